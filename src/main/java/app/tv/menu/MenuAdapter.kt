/*
 * Binds a fixed list to inflated item_menu rows, one row per element, with the count taken from
 * the list's size. onBindViewHolder picks each row's look by the element's type and sets a new
 * click listener on every bind, so a recycled row reports the element it shows now.
 */
package app.tv.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvolio.xtvNuevo.R

/**
 * Menu rows: a MenuItem shows its icon and title, any other item its text. A click on a row hands
 * its item to onItemClick.
 */
class MenuAdapter<T>(
    private val items: List<T>,
    private val onItemClick: (T) -> Unit
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.menu_icon)
        val title: TextView = view.findViewById(R.id.menu_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu, parent, false)
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = items[position]
        if (item is MenuItem) {
            holder.title.text = item.title
            holder.icon.setImageResource(item.icon)
            // Visibility is set in both branches because a recycled holder keeps the icon state of
            // its last item.
            holder.icon.visibility = View.VISIBLE
        } else {
            holder.title.text = item.toString()
            // Non-menu elements show toString, so a null element shows "null".
            holder.icon.visibility = View.GONE
        }
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
