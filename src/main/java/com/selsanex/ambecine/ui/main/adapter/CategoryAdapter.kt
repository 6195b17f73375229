/*
 * Shows playlists as a vertical list in which each row holds its own horizontal list of movies,
 * filled by a MovieHomeAdapter. When a row's horizontal list is scrolled to its last item, the row
 * asks CategoryListFragment to fetch more items for that playlist, handing over the row's movie
 * adapter and position. A click listener must be set through setOnCLickListener before rows are
 * bound, because each bind passes it on to the movie adapter.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.home.Playlists
import com.selsanex.ambecine.databinding.ItemRecyclerviewBinding
import com.selsanex.ambecine.ui.main.view.category_list.CategoryListFragment
import com.selsanex.ambecine.utils.RecyclerViewClick

class CategoryAdapter(
    val context: Context,
    private val categoryListFragment: CategoryListFragment
) : RecyclerView.Adapter<CategoryAdapter.RecyclerViewItem>() {
    /**
     * Rows read from this list by adapter position, and setDataList only ever appends to it.
     */
    var playlistData = ArrayList<Playlists>()
    /**
     * This is lateinit, so binding a row before setOnCLickListener runs throws.
     */
    lateinit var itemClick: RecyclerViewClick
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewItem {
        val binding =
            DataBindingUtil.inflate<ItemRecyclerviewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_recyclerview,
                parent,
                false
            )
        return RecyclerViewItem(binding)
    }

    override fun onBindViewHolder(itemHolder: RecyclerViewItem, position: Int) {
        val item = playlistData[position]
        // Each bind builds a fresh movie adapter, so a recycled row never shows the movies of the
        // playlist it held before.
        val movieAdapter = MovieHomeAdapter()
        itemHolder.binding.title.text = item.playlistName
        itemHolder.binding.itemRV.adapter = movieAdapter
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        itemHolder.binding.itemRV.layoutManager = layoutManager
        movieAdapter.setDataList(item.playlistItems)
        movieAdapter.setClickListener(itemClick)

        itemHolder.binding.viewMoreTV.visibility = View.GONE
        // Loads more items for this playlist once the last position is fully visible
        itemHolder.binding.itemRV.clearOnScrollListeners()
        itemHolder.binding.itemRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, with 10 movies this matches when position 9 is fully visible.
                when (layoutManager.findLastCompletelyVisibleItemPosition()) {
                    (movieAdapter.itemCount - 1) -> {
                        // The position captured at bind time picks the playlist id, and the
                        // fragment receives the same adapter that this row displays.
                        categoryListFragment.callApiPlayListItem(
                            playlistData[position].playListId,
                            movieAdapter, position
                        )
                    }
                }
            }
        })
    }

    fun setOnCLickListener(itemClick: RecyclerViewClick) {
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int {
        return playlistData.size
    }

    /**
     * New playlists go after the existing ones, and then every row is redrawn.
     */
    fun setDataList(list: List<Playlists>) {
        val initPosition = playlistData.size
        playlistData.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData() {
        playlistData.clear()
    }

    inner class RecyclerViewItem(itemView: ItemRecyclerviewBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemRecyclerviewBinding = itemView

    }
}
