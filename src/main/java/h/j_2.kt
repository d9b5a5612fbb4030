// Stands for androidx.appcompat.app.AppCompatActivity under its obfuscated accessor names.
package h

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

open class j_2 : AppCompatActivity() {

    /** getViewModelStore. */
    fun d(): ViewModelStore = viewModelStore

    /** getDefaultViewModelCreationExtras. */
    fun a(): CreationExtras = defaultViewModelCreationExtras
}
