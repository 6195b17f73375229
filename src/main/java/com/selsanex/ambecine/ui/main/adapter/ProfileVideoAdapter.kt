/*
 * Renders a profile screen as a vertical list of rows, where each row's type string selects a view
 * type. The profile row shows channel details, and every other row hosts a horizontal nested
 * RecyclerView with its own child adapter. getItemViewType maps type strings to the companion
 * constants, onCreateViewHolder inflates a matching holder, and onBindViewHolder builds a new
 * child adapter on each bind and appends it to one of two registries, passing in the registry size
 * at that moment. updateItem and updateCommunityItem then use a CommunityVideo's adapterType and
 * adapterPosition to find the child adapter in those registries. setOnCLickListener has to run
 * before any non-profile row binds, because itemClick is lateinit.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.HomeItemType
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.data.model.user_profile.ChannelInfoDetails
import com.selsanex.ambecine.data.model.user_profile.PlaylistData
import com.selsanex.ambecine.databinding.ItemVideoProfileBinding
import com.selsanex.ambecine.databinding.ItemVideoRecyclerviewBinding
import com.selsanex.ambecine.utils.RecyclerViewProfileClick

/**
 * userType is only compared with "self", and only playlist rows use it, to decide whether to show
 * their delete button.
 */
class ProfileVideoAdapter(val context: Context, val userType: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows in display order; setDataList only appends to it and deletePlaylist only removes single
     * rows.
     */
    private var homePageList = ArrayList<HomeItemType>()
    /**
     * Child adapters for short rows; one is appended on every bind and none are ever removed, so
     * an index here counts binds, not rows.
     */
    private var shortsProfileAdapter = ArrayList<ShortsProfileAdapter>()
    /**
     * Child adapters for video, wishlist, liked and non-short playlist rows; they share one index
     * space, which grows by one on every such bind.
     */
    private var profileVideoAdapter = ArrayList<ProfileMyVideoAdapter>()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which would
     * happen when any non-profile row binds or is clicked.
     */
    lateinit var itemClick: RecyclerViewProfileClick

    /**
     * Every type except profileName inflates the same item_video_recyclerview layout; only the
     * holder class differs, and onBindViewHolder uses that class to pick its branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            shortItem -> {
                // The cast only works because the item_video_recyclerview layout generates the
                // ItemVideoRecyclerviewBinding class.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_video_recyclerview, parent, false) as ItemVideoRecyclerviewBinding
                ShortsItem(binding)
            }
            videoItem -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_video_recyclerview, parent, false) as ItemVideoRecyclerviewBinding
                VideoItem(binding)
            }
            wishListItem -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_video_recyclerview, parent, false) as ItemVideoRecyclerviewBinding
                WishListItem(binding)
            }
            myLike -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_video_recyclerview, parent, false) as ItemVideoRecyclerviewBinding
                MyLikeItem(binding)
            }
            profileName -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_video_profile, parent, false) as ItemVideoProfileBinding
                ProfileItem(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_video_recyclerview, parent, false) as ItemVideoRecyclerviewBinding
                PlayListItem(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, not by viewType, so each holder class must map to exactly
        // one branch.
        if (holder is ProfileItem) {
            // The as-cast throws ClassCastException if a "profile" row carries data of any other
            // class.
            holder.binding.data = homePageList[position].data as ChannelInfoDetails
        } else if (holder is ShortsItem) {
            // The registry size before appending is this adapter's index, e.g. 0 for the first
            // short row bound and 1 for the next.
            val position0 = shortsProfileAdapter.size
            // Passes null where playlist short rows pass their PlaylistData.
            val adapter = ShortsProfileAdapter(position0, null)
            shortsProfileAdapter.add(adapter)
            holder.binding.title.text = homePageList[position].title
            holder.binding.itemRV.adapter = adapter
            holder.binding.data = homePageList[position]
            holder.binding.itemRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter.setClickListener(itemClick)
            adapter.setDataList(homePageList[position].list)
            holder.binding.deleteBtn.visibility = View.GONE
            // The !! throws NullPointerException when list is null; "view all" appears only above
            // five entries, so six entries show it and five hide it.
            if (homePageList[position].list?.size!! > 5) {
                holder.binding.viewAllTV.visibility = View.VISIBLE
            } else {
                holder.binding.viewAllTV.visibility = View.GONE
            }
            // The lambda captures the position at bind time, so the row must be rebound after rows
            // shift, which deletePlaylist triggers.
            holder.binding.viewAllTV.setOnClickListener {
                itemClick.onElementClick(null, null, "all_short", emptyList(), position)
            }


        } else if (holder is VideoItem) {
            val position1 = profileVideoAdapter.size
            // An unchecked cast of the row list; the row's type string is also passed to the child
            // adapter.
            val adapter = ProfileMyVideoAdapter(homePageList[position].list as ArrayList<Any>?, null, position1, homePageList[position].type)
            profileVideoAdapter.add(adapter)
            holder.binding.title.text = homePageList[position].title
            holder.binding.data = homePageList[position]
            holder.binding.itemRV.adapter = adapter
            holder.binding.itemRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter.setClickListener(itemClick)
            if (homePageList[position].list?.size!! > 5) {
                holder.binding.viewAllTV.visibility = View.VISIBLE
            } else {
                holder.binding.viewAllTV.visibility = View.GONE
            }
            holder.binding.deleteBtn.visibility = View.GONE

            holder.binding.viewAllTV.setOnClickListener {
                // Video rows report "all_community" for their view-all action.
                itemClick.onElementClick(null, null, "all_community", emptyList(), position)
            }

        } else if (holder is WishListItem) {
            // Identical to the video branch apart from the "all_wishlist" tag; it draws from the
            // same profileVideoAdapter index space.
            val position4 = profileVideoAdapter.size
            val adapter = ProfileMyVideoAdapter(homePageList[position].list as ArrayList<Any>?, null, position4, homePageList[position].type)
            profileVideoAdapter.add(adapter)
            holder.binding.title.text = homePageList[position].title
            holder.binding.data = homePageList[position]
            holder.binding.itemRV.adapter = adapter
            holder.binding.itemRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter.setClickListener(itemClick)
            holder.binding.deleteBtn.visibility = View.GONE
            if (homePageList[position].list?.size!! > 5) {
                holder.binding.viewAllTV.visibility = View.VISIBLE
            } else {
                holder.binding.viewAllTV.visibility = View.GONE
            }
            holder.binding.viewAllTV.setOnClickListener {
                itemClick.onElementClick(null, null, "all_wishlist", emptyList(), position)
            }

        } else if (holder is MyLikeItem) {
            // Liked rows also register in profileVideoAdapter and report "all_liked_video".
            val position3 = profileVideoAdapter.size
            val adapter = ProfileMyVideoAdapter(homePageList[position].list as ArrayList<Any>?, null, position3, homePageList[position].type)
            profileVideoAdapter.add(adapter)
            holder.binding.title.text = homePageList[position].title
            holder.binding.data = homePageList[position]
            holder.binding.itemRV.adapter = adapter
            holder.binding.itemRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter.setClickListener(itemClick)
            holder.binding.deleteBtn.visibility = View.GONE
            if (homePageList[position].list?.size!! > 5) {
                holder.binding.viewAllTV.visibility = View.VISIBLE
            } else {
                holder.binding.viewAllTV.visibility = View.GONE
            }
            holder.binding.viewAllTV.setOnClickListener {
                itemClick.onElementClick(null, null, "all_liked_video", emptyList(), position)
            }

        } else if (holder is PlayListItem) {
            // Playlist rows must carry PlaylistData; "short" (matched case-insensitively, e.g.
            // "SHORT") sends the row to the shorts registry, and anything else, including null,
            // goes to the video registry.
            val item = homePageList[position].data as PlaylistData
            if (item.playListType != null && item.playListType.equals("short", true)){
                val position5 = shortsProfileAdapter.size
                val adapter = ShortsProfileAdapter(position5, item)
                shortsProfileAdapter.add(adapter)
                holder.binding.title.text = homePageList[position].title
                holder.binding.itemRV.adapter = adapter
                holder.binding.data = homePageList[position]
                holder.binding.itemRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter.setClickListener(itemClick)
                adapter.setDataList(homePageList[position].list)
                if (homePageList[position].list?.size!! > 5) {
                    holder.binding.viewAllTV.visibility = View.VISIBLE
                } else {
                    holder.binding.viewAllTV.visibility = View.GONE
                }

                // An exact, case-sensitive match on "self" shows delete; any other userType hides
                // it.
                if (userType == "self") {
                    holder.binding.deleteBtn.visibility = View.VISIBLE
                    holder.binding.deleteBtn.setOnClickListener {
                        // Sends the playlist and this row's position, which is the index
                        // deletePlaylist takes.
                        itemClick.onElementClick(null, item, "delete_playlist", emptyList(), position)
                    }
                } else {
                    holder.binding.deleteBtn.visibility = View.GONE
                }
                holder.binding.viewAllTV.setOnClickListener {
                    itemClick.onElementClick(null, item, "all_short", emptyList(), position)
                }
            }else{
                holder.binding.title.text = homePageList[position].title
                val position2 = profileVideoAdapter.size
                // Unlike the other video-registry rows, this one gives the child adapter its
                // PlaylistData.
                val adapter = ProfileMyVideoAdapter(homePageList[position].list as ArrayList<Any>?, item, position2, homePageList[position].type)
                profileVideoAdapter.add(adapter)
                holder.binding.data = homePageList[position]
                holder.binding.itemRV.adapter = adapter
                holder.binding.itemRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter.setClickListener(itemClick)
                if (homePageList[position].list?.size!! > 5) {
                    holder.binding.viewAllTV.visibility = View.VISIBLE
                } else {
                    holder.binding.viewAllTV.visibility = View.GONE
                }
                if (userType == "self") {
                    holder.binding.deleteBtn.visibility = View.VISIBLE
                    holder.binding.deleteBtn.setOnClickListener {
                        itemClick.onElementClick(null, item, "delete_playlist", emptyList(), position)
                    }
                } else {
                    holder.binding.deleteBtn.visibility = View.GONE
                }

                holder.binding.viewAllTV.setOnClickListener {
                    itemClick.onElementClick(null, item, "all_playlist", emptyList(), position)
                }
            }


        }

    }

    /**
     * Has to be called before rows bind, because every non-profile bind reads itemClick.
     */
    fun setOnCLickListener(itemClick: RecyclerViewProfileClick) {
        this.itemClick = itemClick
    }


    override fun getItemCount(): Int {
        return homePageList.size
    }

    /**
     * Unknown type strings fall into communityPlaylist, so a row typed "foo" renders as a
     * PlayListItem and must then hold PlaylistData.
     */
    override fun getItemViewType(position: Int): Int {
        when (homePageList[position].type) {
            "shorts" -> {
                return shortItem
            }

            "video" -> {
                return videoItem
            }

            "wishlist" -> {
                return wishListItem
            }

            "my_liked" -> {
                return myLike
            }

            "profile" -> {
                return profileName
            }

            else -> return communityPlaylist
        }

    }

    /**
     * Returns the live backing list, so any change made through it bypasses the adapter's notify
     * calls.
     */
    fun getUserList(): List<HomeItemType> {
        return homePageList
    }

    /**
     * Appends rows and notifies only the new range, e.g. 3 existing rows plus 4 new ones notifies
     * insertion at 3 with count 4.
     */
    fun setDataList(userDataList: ArrayList<HomeItemType>) {
        val lastSize = homePageList.size
        homePageList.addAll(userDataList)
        notifyItemRangeInserted(lastSize, userDataList.size)
    }

    /**
     * These numbers are the view types, and updateItem and updateCommunityItem also compare them
     * with CommunityVideo.adapterType.
     */
    companion object {
        const val shortItem = 1
        const val videoItem = 2
        const val communityPlaylist = 3
        const val wishListItem = 4
        const val myLike = 5
        const val profileName = 0
    }

    /**
     * Removes one entry from a child adapter; adapterType 1 routes to the shorts registry, 2 or 3
     * to the video registry, and any other value, including 4 or 5, or a null argument, does
     * nothing.
     */
    fun updateItem(videoData: CommunityVideo?) {
        if (videoData != null) {
            if (videoData.adapterType == shortItem) {
                // adapterPosition is an index into the registry, not a row position; a value
                // outside its size throws IndexOutOfBoundsException.
                val rowAdapter = shortsProfileAdapter[videoData.adapterPosition]
                rowAdapter.removeItem(videoData.currentPosition)
            } else if (videoData.adapterType == videoItem || videoData.adapterType == communityPlaylist) {
                val rowAdapter = profileVideoAdapter[videoData.adapterPosition]
                rowAdapter.removeItem(videoData.currentPosition)
            }
        }

    }
    /**
     * Routes exactly like updateItem but replaces the entry at currentPosition with videoData
     * instead of removing it.
     */
    fun updateCommunityItem(videoData: CommunityVideo?) {
        if (videoData != null) {
            if (videoData.adapterType == shortItem) {
                val rowAdapter = shortsProfileAdapter[videoData.adapterPosition]
                rowAdapter.updateItem(videoData.currentPosition,videoData)
            } else if (videoData.adapterType == videoItem || videoData.adapterType == communityPlaylist) {
                val rowAdapter = profileVideoAdapter[videoData.adapterPosition]
                rowAdapter.updateItem(videoData.currentPosition,videoData)
            }
        }

    }

    /**
     * Removes one row and then rebinds every row after it so their captured click positions stay
     * current; e.g. deleting row 1 of 5 leaves 4 rows and refreshes 3 rows starting at 1.
     */
    fun deletePlaylist(position: Int) {
        notifyItemRemoved(position)
        homePageList.removeAt(position)
        // The count is computed after the removal, so it covers exactly the rows that shifted up.
        notifyItemRangeChanged(position, homePageList.size - position)
    }

    /**
     * The holders differ only by class, and that class is what onBindViewHolder dispatches on.
     */
    inner class ShortsItem(itemView: ItemVideoRecyclerviewBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemVideoRecyclerviewBinding = itemView
    }

    inner class VideoItem(itemView: ItemVideoRecyclerviewBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemVideoRecyclerviewBinding = itemView
    }

    inner class WishListItem(itemView: ItemVideoRecyclerviewBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemVideoRecyclerviewBinding = itemView
    }

    inner class MyLikeItem(itemView: ItemVideoRecyclerviewBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemVideoRecyclerviewBinding = itemView
    }

    inner class PlayListItem(itemView: ItemVideoRecyclerviewBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemVideoRecyclerviewBinding = itemView
    }

    /**
     * The only holder built on ItemVideoProfileBinding; its data is set straight from the row's
     * ChannelInfoDetails.
     */
    inner class ProfileItem(itemView: ItemVideoProfileBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemVideoProfileBinding = itemView
    }
}
