/*
 * On resume, moves the rows grid to the card of the channel in ChannelRegistry.currentChannel,
 * then always schedules a SelectRowTask 200 ms later. The search compares each MediaItemVideo id
 * in every ListRow with the channel's _id. The matching column goes into a SelectItemViewHolderTask
 * carried by a DispatchHandler. If the row has a view holder, that handler gets it at once;
 * otherwise it is wrapped in a c_2 with the grid and row index and added to the layout manager's B
 * list.
 * That inlined Leanback code is now one setSelectedPosition(row, true, task) call.
 */
package app.tv.presenter

import android.view.View
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.app.d_2
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ArrayObjectAdapter
import com.valvolio.xtvNuevo.contentTv.models.MediaItemVideo
import app.dispatch.DispatchHandler
import app.player2.ChannelRegistry

class BrowseRowsFragment : d_2() {
    val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
    private var restoreSelection = false
    private val rootView: View? get() = view

    fun clearRows() {
        rowsAdapter.clear()
    }

    fun setRowsAdapter(rows: ObjectAdapter) {
        adapter = rows
    }

    /** Rows of channels are shown: a resume may select the last played channel's card. */
    fun setRestoreSelection(restore: Boolean) {
        restoreSelection = restore
    }

    override fun onResume() {
        // registra la llamada a onResume
        called = true
        if (restoreSelection && ChannelRegistry.currentChannel != null) {
            val binding = this.rootView
            if (binding != null) {
                binding.requestFocus()
            }
                val canalId = ChannelRegistry.currentChannel!!
                // Iterar sobre las filas para hacer la selección
                rows@ for (i in rowsAdapter.c.indices) {
                    // Every row must be a ListRow and every entry a MediaItemVideo; any other type
                    // throws ClassCastException here or below.
                    val row = rowsAdapter.c[i] as ListRow
                    val list = row.b.c
                    for (j in list.indices) {
                        val channel = list[j] as MediaItemVideo
                        if (channel.id == canalId._id) {
                            // Establecer la selección
                            val holder = ListRowPresenter.SelectItemViewHolderTask(0)
                            // Example: a match at row 2, position 3 stores 3 here, scrolls the
                            // grid to row 2 and posts SelectRowRunnable(2, 1, this).
                            holder.itemPosition = j // Indicar la posición seleccionada dentro de la fila
                            val gridView = d0
                            if (gridView != null) {
                                setSelectedPosition(i, true, holder)
                            }

                            // Actualizar la UI para que se refleje la selección
                            if (rootView != null) {
                                rootView!!.post(SelectRowRunnable(i, 1, this))
                            }
                            break@rows
                        }
                    }
                }

        }
        if (rootView != null) {
            // This runs on every resume, whether or not there is a current channel or a match.
            rootView!!.postDelayed(SelectRowTask(this, 1), 200L)
        }

    }
}

// Names the build gave these Leanback members: ListRow's adapter (an ArrayObjectAdapter of cards), its items.
private val ListRow.b: ArrayObjectAdapter get() = adapter as ArrayObjectAdapter
private val ArrayObjectAdapter.c: List<Any?> get() = unmodifiableList()
