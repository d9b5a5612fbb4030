/*
 * TextWatcher that passes the field's whole text to a function after every edit (the login
 * template's afterTextChanged helper).
 */
package com.valvolio.xtvNuevo.ui.login

import android.text.Editable
import android.text.TextWatcher

class AfterTextChangedWatcher(private val afterTextChanged: (String) -> Unit) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        afterTextChanged.invoke(editable.toString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
