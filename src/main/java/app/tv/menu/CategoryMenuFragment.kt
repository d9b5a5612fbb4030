/*
 * Shows seven category labels in a horizontal list and forwards the clicked label string to the
 * host activity, which onAttach requires to implement OnMenuItemClickListener. recyclerView is
 * assigned in onCreateView, and onViewCreated depends on that order, since reading the lateinit
 * field earlier would throw. Focus is requested while building the view and again once it is
 * created.
 */
package app.tv.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvolio.xtvNuevo.R
import fragment.Fragment

class CategoryMenuFragment : Fragment() {

    lateinit var recyclerView: RecyclerView
    private lateinit var titleView: TextView
    /** The plan's end date, shown by the account check. */
    val dateText: TextView get() = titleView
    var menuListener: OnMenuItemClickListener? = null

    /**
     * The host gets these exact strings on click; "+18", "Perfil" and "Salir" match the texts the
     * main menu sends for the same entries.
     */
    private val menuItems = listOf(
        "Televisión","Deportes","Televisión 2","Películas","+18","Perfil","Salir"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.activity_menu_category, container, false)
        recyclerView = view.findViewById(R.id.categoryRV)
        titleView = view.findViewById(R.id.textViewHorizontal)

        recyclerView.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)) // orientación horizontal

        val adapter = MenuAdapter(menuItems) { item: String ->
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
        recyclerView.requestFocus()
    }

}
