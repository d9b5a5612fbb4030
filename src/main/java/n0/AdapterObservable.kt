// Stands for RecyclerView.Adapter's mObservable (a) and AdapterDataObservable.notifyItemRangeRemoved (f).
package n0

import androidx.recyclerview.widget.RecyclerView

class AdapterObservable(private val adapter: RecyclerView.Adapter<*>) {
    fun f(positionStart: Int, itemCount: Int) = adapter.notifyItemRangeRemoved(positionStart, itemCount)
}

val RecyclerView.Adapter<*>.a: AdapterObservable
    get() = AdapterObservable(this)
