// FragmentActivity's getSupportFragmentManager under its obfuscated name k.
package b0

import androidx.fragment.app.FragmentManager

fun s_2.k(): FragmentManager = supportFragmentManager
