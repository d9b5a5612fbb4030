/*
 * Shows a horizontal list with one hint entry and sends its text to the host activity when
 * clicked. onAttach throws unless the host implements OnMenuItemClickListener. recyclerView is set
 * in onCreateView before onViewCreated requests focus on it again.
 */
package app.tv.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvolio.xtvNuevo.R
import fragment.Fragment

class SearchFragment : Fragment() {

    lateinit var recyclerView: RecyclerView
    var menuListener: OnMenuItemClickListener? = null

    /**
     * This is the only entry, so the host receives "Buscar pelicula" when the list is clicked;
     * adding entries adds more strings the host must handle.
     */
    private val searchHints = listOf(
        "Buscar pelicula"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.activity_menu_search, container, false)
        recyclerView = view.findViewById(R.id.searchRV)

        recyclerView.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)) // orientación horizontal

        val adapter = MenuAdapter(searchHints) { item: String ->
            // Acción al hacer clic en un elemento
            menuListener?.onMenuItemClick(item)
        }

        recyclerView.setAdapter(adapter)
        recyclerView.requestFocus()

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMenuItemClickListener) {
            menuListener = context
        } else {
            throw RuntimeException("$context debe implementar OnMenuItemClickListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This repeats the focus request made in onCreateView, now that the view has been created.
        recyclerView.requestFocus()

    }

}
