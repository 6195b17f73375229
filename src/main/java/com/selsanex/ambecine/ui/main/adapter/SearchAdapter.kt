/*
 * Holds trending movies and search results in one backing list. The isTrending and isTextChanged
 * flags decide whether new results replace the list or are added to its end. setTrendingList fills
 * the list with trending items. The next setDataList clears them and starts the results, and later
 * calls append pages until the caller sets isTextChanged again. setOnCLickListener must be called
 * before any tap.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.databinding.ItemSearchBinding

class SearchAdapter : RecyclerView.Adapter<SearchAdapter.SearchItem?>() {

    lateinit var itemClick: SearchItemSelect
    val items = ArrayList<MovieDetail>()
    /**
     * Starts true, so the first setDataList clears the list before adding.
     */
    var isTrending = true
    /**
     * The caller sets this to true when the query changes, so the next page replaces the old
     * results instead of being appended.
     */
    var isTextChanged = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItem {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_search,
            parent, false
        )
        val bind = binding as ItemSearchBinding
        return SearchItem(bind)
    }

    override fun onBindViewHolder(holder: SearchItem, position: Int) {
        holder.binding.data = items[position]
        holder.binding.root.setOnClickListener {
            itemClick.onSearchClick(items[position], position)
        }
    }

    fun setOnCLickListener(itemClick: SearchItemSelect) {
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Example: with 10 trending items shown, a first call with 20 results clears the list and
     * inserts rows 0 to 19. A second call with 20 more inserts rows 20 to 39.
     */
    fun setDataList(data: List<MovieDetail>) {
        if (isTrending || isTextChanged) {
            items.clear()
            notifyDataSetChanged()
            isTextChanged = false
        }
        isTrending = false
        val currentList = items.size
        items.addAll(data)
        notifyItemRangeInserted(currentList, data.size)
    }

    fun setTrendingList(trendingList: List<MovieDetail>) {
        isTrending = true
        items.clear()
        items.addAll(trendingList)
        notifyDataSetChanged()
    }

    /**
     * Unlike setTrendingList, this leaves isTrending untouched. If it is false, a following
     * setDataList appends to these items unless isTextChanged is set.
     */
    fun resetOldList(trendingList: List<MovieDetail>) {
        items.clear()
        items.addAll(trendingList)
        notifyDataSetChanged()
    }

    interface SearchItemSelect {
        fun onSearchClick(item: MovieDetail, position: Int)
    }

    inner class SearchItem(itemView: ItemSearchBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemSearchBinding

        init {
            binding = itemView
        }
    }
}
