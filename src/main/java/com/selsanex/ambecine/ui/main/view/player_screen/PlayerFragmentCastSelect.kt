/*
 * Handles a click on a cast item in the player screen by opening the all-cast screen through
 * MainActivity. The bundle carries the full starCastList given at construction and the title
 * currently shown in the player fragment's binding, whichever item was clicked.
 */
package com.selsanex.ambecine.ui.main.view.player_screen

import android.os.Bundle
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.StarCastModel
import com.selsanex.ambecine.data.model.movie_detail.Starcast
import com.selsanex.ambecine.ui.main.adapter.StarCastAdapter

class PlayerFragmentCastSelect(private val starCastList: List<Starcast>, private val fragment: PlayerFragment) :
    StarCastAdapter.CastItemSelect {
    override fun onCastClick(item: List<StarCastModel>, position: Int) {
        val bundle = Bundle()
        bundle.putParcelableArrayList("star_cast", starCastList as java.util.ArrayList<Starcast>)
        bundle.putString("movie_title", fragment.binding.title.text.toString())
        (fragment.activity as MainActivity).openFragment(R.id.allCastFragment, bundle)
    }

}
