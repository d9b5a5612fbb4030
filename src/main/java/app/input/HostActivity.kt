// Stands for the activity androidx.activity's ImmLeaksCleaner is built with.
package app.input

typealias HostActivity = android.app.Activity
