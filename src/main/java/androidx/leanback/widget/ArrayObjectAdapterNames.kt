// ArrayObjectAdapter.add under its obfuscated name a.
package androidx.leanback.widget

fun ArrayObjectAdapter.a(item: Any?) = add(item)
