// Stands for androidx.lifecycle.LiveData.observe under its obfuscated name d.
package com.valvolio.xtvNuevo.ui.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.d(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
