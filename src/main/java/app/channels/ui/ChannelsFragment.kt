package app.channels.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.player2.SortComparator
import app.profile.ProfileContentAdapter
import base.ValuePair
import com.valvolio.xtvNuevo.contentTv.models.MediaItemVideo

/**
 * The phone's channel list: per category a header row, then its channels (ProfileContentAdapter's
 * header and channel-row modes). A click on a channel plays it (ItemClickListener kind 1).
 */
class ChannelsFragment : Fragment() {
    private var recyclerView: RecyclerView? = null
    private var contentAdapter: RecyclerView.Adapter<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = contentAdapter
        recyclerView = list
        return list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
    }

    /** The "Cargando ..." row while a list loads; may be called before the view exists. */
    fun showLoadingAdapter() {
        show(ProfileContentAdapter("Cargando ..."))
    }

    /** Categories by their orderCategory, channels by orden; an empty list clears the screen. */
    fun setChannels(channels: List<MediaItemVideo>) {
        val categoryOrder = LinkedHashMap<String, Int>()
        for (video in channels) {
            val category = video.categoria ?: continue
            categoryOrder[category] = video.orderCategory ?: Int.MAX_VALUE
        }
        val groups = channels.filter { it.categoria != null }.groupBy { it.categoria!! }
        val sections = ArrayList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
        val pairs = groups.map { ValuePair(it.key, it.value) }
        for (pair in pairs.sortedWith(SortComparator(1, categoryOrder))) {
            @Suppress("UNCHECKED_CAST")
            val videos = pair.second as List<MediaItemVideo>
            sections.add(ProfileContentAdapter(pair.first as String))
            sections.add(ProfileContentAdapter(ArrayList(videos.sortedBy { it.orden })))
        }
        show(ConcatAdapter(sections))
    }

    private fun show(adapter: RecyclerView.Adapter<*>) {
        contentAdapter = adapter
        recyclerView?.adapter = adapter
    }
}
