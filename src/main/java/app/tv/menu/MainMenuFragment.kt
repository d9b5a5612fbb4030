/*
 * Shows a fixed six-entry menu in a VerticalGridView and passes the chosen entry's name to the
 * host activity. onAttach runs before the view exists. It takes the host as the
 * OnMenuItemClickListener and throws if the host does not implement it, so the click lambda built
 * in onViewCreated finds the listener set.
 */
package app.tv.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.VerticalGridView
import com.valvolio.xtvNuevo.R
import fragment.Fragment

class MainMenuFragment : Fragment() {
    /**
     * List order is display order. The host receives these exact name strings, so renaming an
     * entry changes what the host must match.
     */
    private val menuItems = listOf(
        MenuItem("Buscar", R.drawable.icon_search),
        MenuItem("TV", R.drawable.icon_tv),
        MenuItem("+18", R.drawable.icon_18),
        MenuItem("Actualizar", R.drawable.icon_bussiness),
        MenuItem("Perfil", R.drawable.icon_user),
        MenuItem("Salir", R.drawable.icon_id)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val view = inflater.inflate(R.layout.activity_menu_main, container, false)
        return view
    }

    var menuListener: OnMenuItemClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMenuItemClickListener) {
            menuListener = context
        } else {
            throw RuntimeException("$context debe implementar OnMenuItemClickListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<VerticalGridView>(R.id.VideosRV)
        val adapter = MenuAdapter(menuItems) { item: MenuItem ->
            menuListener?.onMenuItemClick(item.name)
        }
        recyclerView.setAdapter(adapter)
        // The menu list never changes size after creation.
        recyclerView.setHasFixedSize(true)
    }

}
