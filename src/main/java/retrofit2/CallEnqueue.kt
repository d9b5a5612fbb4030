// Stands for retrofit2.Call.enqueue under its obfuscated name h (a callback of a wider body type is
// accepted, as Java callers may pass raw callbacks).
package retrofit2

@Suppress("UNCHECKED_CAST")
fun <T> Call<T>.h(callback: Callback<in T>) = enqueue(callback as Callback<T>)
