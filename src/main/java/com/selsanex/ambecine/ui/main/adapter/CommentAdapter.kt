/*
 * Shows user comments, where new pages are added to the end and a newly posted comment goes to the
 * top. A tap on a row's delete icon is reported through CommentItemSelect with the comment and its
 * position. Because each click handler keeps the position from its last bind, the inserts and
 * removals redraw the rows after the change so the stored positions stay current.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.comment.CommentDetail
import com.selsanex.ambecine.databinding.ItemUserCommentBinding

class CommentAdapter : RecyclerView.Adapter<CommentAdapter.CommentItem>() {
    val items = arrayListOf<CommentDetail>()
    lateinit var itemClick: CommentItemSelect
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentItem {
        val binding =
            DataBindingUtil.inflate<ItemUserCommentBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_user_comment,
                parent,
                false
            )
        return CommentItem(binding)
    }

    override fun onBindViewHolder(holder: CommentItem, position: Int) {
        holder.binding.data = items[position]
        // The position is fixed when the row is bound, and the later range-change notices rebind
        // the row to update it.
        holder.binding.deleteIV.setOnClickListener {
            itemClick.onCommentClick(items[position],position)
        }
    }

    fun setOnCLickListener(itemClick: CommentItemSelect) {
        this.itemClick = itemClick
    }

    /**
     * Only the new rows are announced. For example, with 20 comments, adding 10 inserts positions
     * 20 to 29.
     */
    fun setCommentList(list: List<CommentDetail>) {
        val position = items.size
        items.addAll(list)
        notifyItemRangeInserted(position,list.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every row shifts down by one, so all rows are rebound to refresh their stored positions.
     */
    fun addComment(data: CommentDetail) {
        items.add(0,data)
        notifyItemInserted(0)
        notifyItemRangeChanged(0,items.size)
    }

    /**
     * With 5 comments, removing position 1 leaves 4 comments, so the rows from 1 to 3 are rebound.
     */
    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, items.size - position)
    }

    interface CommentItemSelect {
        fun onCommentClick(item: CommentDetail, position: Int)
    }

    inner class CommentItem(itemView: ItemUserCommentBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemUserCommentBinding = itemView
    }
}
