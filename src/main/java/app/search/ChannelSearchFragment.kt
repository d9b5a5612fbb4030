/*
 * Filters a channel list by name and shows the matches as rows of cards. onCreate registers this
 * fragment in the j0 and l0 slots, builds the shared presenter and the outer adapter, and starts a
 * getMovies call whose result goes to a DispatchHandler. searchChannels reads only channels and
 * the adapters built in onCreate, so it must run after onCreate.
 */
package app.search

import com.valvolio.xtvNuevo.network.ApiClient
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.leanback.app.d_2
import androidx.leanback.app.h_2
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.app.SearchSupportFragment
import androidx.leanback.app.l0
import androidx.leanback.app.q0
import retrofit2.Callback
import app.dispatch.DispatchHandler
import app.dispatch.DispatchListener
import app.tv.presenter.CardPresenter
import com.valvolio.xtvNuevo.contentTv.models.Channel

class ChannelSearchFragment : h_2(), SearchSupportFragment.SearchResultProvider {

    /**
     * Both adapters are lateinit and are assigned only in onCreate, so calling searchChannels
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var rowsAdapter: ArrayObjectAdapter
    lateinit var presenter: CardPresenter

    var allChannels: List<Channel> = emptyList()
    /**
     * searchChannels reads channels and never reads allChannels; both start empty, and while
     * channels is empty every search ends in the no-results toast.
     */
    var channels: List<Channel> = emptyList()

    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Establecer el listener de resultados de búsqueda
        if (j0 !== this) {
            // The identity check keeps a repeated onCreate from queuing f0 again, and
            // removeCallbacks drops any pending f0 before the new post, so at most one is queued.
            j0 = this
            val handler: Handler = d0
            handler.removeCallbacks(f0)
            handler.post(f0)
        }

        // Establecer el listener de clic
        val clickListener = DispatchListener(14, this)
        if (clickListener !== l0) {
            l0 = clickListener
            val rowsFragment: RowsSupportFragment? = h0
            if (rowsFragment != null) {
                rowsFragment.q0 = clickListener
                if (rowsFragment.l0) {
                    throw IllegalStateException("Item clicked listener must be set before views are created")
                }
            }
        }

        // Inicializar el ArrayObjectAdapter
        presenter = CardPresenter(2)
        rowsAdapter = ArrayObjectAdapter(ListRowPresenter())

        ApiClient.service(requireContext()).getMovies().enqueue(DispatchHandler(12, this) as Callback<List<Channel>>)
    }

    /**
     * Names are matched as case-insensitive substrings, and a channel whose getName returns null
     * throws NullPointerException at the !! operator.
     */
    fun searchChannels(query: String?) {
        rowsAdapter.clear()

        val filteredChannels = ArrayList<Channel>()
        channels.forEach { channel ->
            if (channel.name!!.contains(query ?: "", true)) {
                filteredChannels.add(channel)
            }
        }

        Log.d("ChannelSearchFragment", "Canales encontrados: ${filteredChannels.size}")

        // With no matches, only a toast appears and no row is added.
        if (filteredChannels.isEmpty()) {
            Toast.makeText(requireContext(), "No se encontraron canales", Toast.LENGTH_SHORT).show()
        } else {
            // Crear una lista de filas para rowsAdapter
            // Definir el tamaño de cada fila
            val rowSize = 6

            // Convertir el filteredChannels (ArrayList<Channel>) a una lista de listas
            val rows = filteredChannels.chunked(rowSize)
            // Matches are split into rows of six in list order, so 14 matches give rows of 6, 6
            // and 2.
            rows.forEachIndexed { _, rowChannels ->
                // Crear un ArrayObjectAdapter para cada fila
                val rowAdapter = ArrayObjectAdapter(presenter)
                val count = rowChannels.size
                if (count != 0) {
                    rowAdapter.addAll(0, rowChannels)
                }

                // Crear la fila con el adaptador correspondiente y agregarla a rowsAdapter
                val row = ListRow(rowAdapter)
                rowsAdapter.add(row)
            }
        }
    }

    override fun getResultsAdapter(): ObjectAdapter = rowsAdapter

    override fun onQueryTextChange(newQuery: String): Boolean {
        searchChannels(newQuery)
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        searchChannels(query)
        return true
    }
}
