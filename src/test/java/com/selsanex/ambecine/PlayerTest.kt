package com.selsanex.ambecine

import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.selsanex.ambecine.data.model.home.PlaylistItems
import com.selsanex.ambecine.data.model.home.Playlists
import com.selsanex.ambecine.host.Host
import com.selsanex.ambecine.ui.main.view.home.HomeFragment
import com.selsanex.ambecine.ui.main.view.local_ads.LocalAdsFragment
import com.selsanex.ambecine.ui.main.view.player_screen.PlayerFragment
import com.selsanex.ambecine.utils.Constant
import com.selsanex.stub.Store
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Issue 7: the player and what opens from it. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store get() = Host.server.store()
    private lateinit var main: MainActivity

    @Before
    fun reset() {
        Host.configure()
        Constant.homeFragmentData = null
        Constant.USER_INFO = null
        Constant.OBJECT_ID = null
    }

    private fun launch(): MainActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.idle()
        tap(shown<LocalAdsFragment>().binding.closeIV)
        return main
    }

    private inline fun <reified T : Fragment> shown(): T =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<T>().last()

    private fun tap(v: View) = v.performClick().also { Host.idle() }

    private fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }

    /** Row [position] of a list, laid out on screen. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        Host.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A finger down and up on row [position], as the home rails' touch listener expects. */
    private fun touch(list: RecyclerView, position: Int) {
        val v = row(list, position)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.left + v.width / 2f, v.top + v.height / 2f, 0))
        Host.idle()
    }

    /** Opens the first title of the home rail [title] and returns the player and the title's id. */
    private fun openFromHome(title: String): Pair<PlayerFragment, String> {
        val home = shown<HomeFragment>()
        val index = home.adapter.getUserList().indexOfFirst { it.title == title }
        val id = ((home.adapter.getUserList()[index].data as Playlists).playlistItems!![0] as PlaylistItems).mediaID!!
        touch(all(row(home.binding.homeRV, index)).first { it.id == R.id.itemRV } as RecyclerView, 0)
        return shown<PlayerFragment>() to id
    }

    @Test
    fun playAMovie() {
        launch()
        val (player, id) = openFromHome("All Movies")
        val seed = store.items[id]!!
        assertEquals(seed.get("title").asString, player.binding.title.text)
        assertEquals("/media/movie/$id.mp4", player.binding.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.path)
        assertEquals(true, player.binding.playerView.player!!.playWhenReady)
        assertEquals(listOf(id), store.history.filter { it.kind == "media" }.map { it.target })
    }
}
