/*
 * Hosts ChannelSearchFragment in a window sized to full width and content height. Leaving the
 * screen takes two back presses within one second.
 */
package com.valvolio.xtvNuevo.search

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import app.search.ChannelSearchFragment

import com.valvolio.xtvNuevo.R

class SearchActivity : FragmentActivity() {
    /**
     * Starts at zero, so the gap to the current time is huge and the first press always shows the
     * toast.
     */
    private var lastBackPressTime: Long = 0
    private val backPressInterval: Long = 1000 // 1 segundo

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Example: presses at 5000 and 5800 ms are 800 ms apart, so the second one closes; presses
        // at 5000 and 6200 ms only show the toast again and reset the timer to 6200.
        if (currentTime - lastBackPressTime <= backPressInterval) {
            super.onBackPressed() // Cerrar la actividad
        } else {
            Toast.makeText(this, "Toque para atrás 2 veces", Toast.LENGTH_SHORT).show()
            lastBackPressTime = currentTime
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        // Skipped on recreation, so a restored activity does not get a second fragment placed over
        // the first.
        if (savedInstanceState == null) {
            // Coloca el fragmento de búsqueda en el contenedor
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            val fragment = ChannelSearchFragment()
            fragmentTransaction.replace(R.id.containerL, fragment)
            fragmentTransaction.commit()
        }

        // Ajustar tamaño de la actividad
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
