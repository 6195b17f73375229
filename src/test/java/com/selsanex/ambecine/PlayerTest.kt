/*
 * Checks the player screen and what opens from it: titles opened from the home rails, the info
 * sheet, cast lists, or directly with openFragment. The tests look at the media handed to the
 * player, its title, seasons, my list, likes, comments, cast and the paid lock. Store checks
 * confirm the matching record on the server side, such as history, likes or comments. launch keeps
 * the ActivityController so that close can pause, stop and destroy the screen after each test, and
 * reset and close clear the user fields in Constant. Values that arrive after a request are read
 * through expect, which waits with Host.until before it asserts.
 */
package com.selsanex.ambecine

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.data.model.download.DownloadFile
import com.selsanex.ambecine.data.model.home.PlaylistItems
import com.selsanex.ambecine.data.model.home.Playlists
import com.selsanex.ambecine.host.Host
import com.selsanex.ambecine.host.Host.signIn
import com.selsanex.ambecine.host.Host.views
import com.selsanex.ambecine.ui.main.view.all_cast.AllCastFragment
import com.selsanex.ambecine.ui.main.view.cast_videos.CastVideosFragment
import com.selsanex.ambecine.ui.main.view.chat.CommentFragment
import com.selsanex.ambecine.ui.main.view.home.HomeFragment
import com.selsanex.ambecine.ui.main.view.local_ads.LocalAdsFragment
import com.selsanex.ambecine.ui.main.view.player_screen.PlayerFragment
import com.selsanex.ambecine.ui.main.view.program_info_sheet.ProgramInfoSheet
import com.selsanex.ambecine.ui.main.view.season.SeasonSheetFragment
import com.selsanex.ambecine.utils.App
import com.selsanex.ambecine.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The player and what opens from it. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use calls Host.server.store() afresh rather than holding one reference for
     * the whole test.
     */
    private val store get() = Host.server.store()
    /**
     * Kept so that close can take the activity through its end; the isInitialized check covers
     * tests that failed before launch.
     */
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    @Before
    fun reset() {
        Host.configure()
        Constant.homeFragmentData = null
        Constant.USER_INFO = null
        Constant.OBJECT_ID = null
    }

    /** Ends the screens, so their players stop their threads, and leaves no one signed in. */
    @After
    fun close() {
        // Pause, stop and destroy in lifecycle order, then idle so that the work these steps post
        // runs before the next test.
        if (::screen.isInitialized) screen.pause().stop().destroy()
        Host.idle()
        // Clears the user, object id and auth token that a signed-in test leaves in Constant.
        Constant.USER_INFO = null
        Constant.OBJECT_ID = null
        Constant.USER_AUTH_TOKEN = ""
    }

    private fun launch(): MainActivity {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = screen.get()
        Host.idle()
        // Home opens with the promotional pop-up, which is closed so that the home rails can be
        // tapped.
        tap(shown<LocalAdsFragment>().binding.closeIV)
        return main
    }

    private inline fun <reified T : Fragment> shown(): T =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<T>().last()

    private fun tap(v: View) = v.performClick().also { Host.idle() }

    /** Waits until [actual] shows [expected] (an answer from the stand-in), then checks it. */
    private fun <T> expect(expected: T, actual: () -> T) {
        // Host.until waits while the value differs; the assertEquals after it then reports both
        // values if they still differ.
        Host.until { actual() == expected }
        assertEquals(expected, actual())
    }

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /** Row [position] of a list, laid out on screen. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        Host.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A finger down and up on row [position], as the home rails' touch listener expects. */
    private fun touch(list: RecyclerView, position: Int) {
        val v = row(list, position)
        // Both events use the same down time t, at the centre of the row in the list's
        // coordinates.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.left + v.width / 2f, v.top + v.height / 2f, 0))
        Host.idle()
    }

    /** Taps the first title of the home rail [title] and returns its id. */
    private fun tapOnHome(title: String): String {
        val home = shown<HomeFragment>()
        // Finds the rail by its playlist title; its inner itemRV is the first view with that id in
        // the home row.
        val index = home.adapter.getUserList().indexOfFirst { it.title == title }
        touch(views(row(home.binding.homeRV, index)).first { it.id == R.id.itemRV } as RecyclerView, 0)
        // The id is taken from the playlist's first item in the adapter data, not from the screen,
        // so it is returned even when the tap opens nothing.
        return ((home.adapter.getUserList()[index].data as Playlists).playlistItems!![0] as PlaylistItems).mediaID!!
    }

    /**
     * shown throws if no PlayerFragment is on top, so this also checks that the tap opened the
     * player.
     */
    private fun openFromHome(title: String): Pair<PlayerFragment, String> = tapOnHome(title).let { shown<PlayerFragment>() to it }

    /** The path of what the player was given, if it plays. */
    private fun PlayerFragment.playing(): String? =
        binding.playerView.player!!.takeIf { it.playWhenReady }?.currentMediaItem?.localConfiguration?.uri?.path

    /** Signs a seeded user in as AuthActivity leaves it: a session on the server, the user and token in the prefs. */

    @Test
    fun playAMovie() {
        launch()
        // Records the history size first so that only the entries added by this play are compared.
        val plays = store.history.size
        val (player, id) = openFromHome("All Movies")
        expect(store.items[id]!!.get("title").asString) { player.binding.title.text.toString() }
        // Movies are handed to the player as /media/movie/<id>.mp4, and the more-videos list under
        // it holds 15 titles.
        assertEquals("/media/movie/$id.mp4", player.playing())
        expect(15) { player.binding.moreVideosRV.adapter!!.itemCount }
        // Opening the title adds exactly one history entry, which targets that id.
        expect(listOf(id)) { store.history.drop(plays).map { it.target } }
    }

    @Test
    fun titleTapOfflineFromHomeDoesNotOpenThePlayer() {
        launch()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Only the active network is cleared here, with no callbacks; the tap on the rail then
        // shows the toast and home stays current.
        shadowOf(cm).setActiveNetworkInfo(null)
        tapOnHome("All Movies")
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.homeFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun watchTheTrailer() {
        launch()
        val plays = store.history.size
        // The first infoProgramLL in the home list is the slider's info button, which opens the
        // sheet for title 1001.
        tap(views(shown<HomeFragment>().binding.homeRV).first { it.id == R.id.infoProgramLL })
        tap(shown<ProgramInfoSheet>().binding.previewIV)
        expect("/media/trailer/1001.mp4") { shown<PlayerFragment>().playing() }
        // The trailer plays from /media/trailer/1001.mp4 and adds no history entry.
        assertEquals(plays, store.history.size)
    }

    @Test
    fun watchAWebSeriesEpisode() {
        launch()
        val (player, id) = openFromHome("Web Series")
        val seasons = store.items[id]!!.getAsJsonArray("seasons").map { it.asJsonObject }
        // A series starts on the first episode of season 1, played from that episode's url.
        expect(seasons[0].getAsJsonArray("episodes")[0].asJsonObject.get("url").asString) { player.playing() }
        assertEquals("Season 1", player.binding.seasonTV.text)
        tap(player.binding.seasonRL)
        // Row 1 of the season sheet is season 2, and picking it relabels the season and refills
        // the more-videos list with that season's episodes.
        tap(row(shown<SeasonSheetFragment>().binding.genreRV, 1))
        assertEquals("Season 2", player.binding.seasonTV.text)
        val episodes = seasons[1].getAsJsonArray("episodes").map { it.asJsonObject.get("title").asString }
        expect(episodes[0]) { texts(row(player.binding.moreVideosRV, 0)).last() }
        // Each row's last text is its episode title, and the rows must match season 2's titles in
        // order.
        assertEquals(episodes, (0 until episodes.size).map { texts(row(player.binding.moreVideosRV, it)).last() })
        // Opening the sheet again and closing it without a choice leaves the player as the
        // destination.
        tap(player.binding.seasonRL)
        tap(shown<SeasonSheetFragment>().binding.closeIV)
        assertEquals(R.id.playerFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun addToAndRemoveFromMyList() {
        val user = signIn("9876500003")
        launch()
        val (player, id) = openFromHome("All Movies")
        // Waits for the title so that the details have loaded before the button is tapped.
        Host.until { player.binding.title.text.isNotEmpty() }
        tap(player.binding.addToMyListLL)
        // Once the title is added, the button reads removeFromMyMyList and the store holds the id;
        // a second tap empties the user's list.
        expect(app.getString(R.string.removeFromMyMyList)) { player.binding.addToMyListLL.text.toString() }
        assertEquals(listOf(id), store.myList[user.id])
        tap(player.binding.addToMyListLL)
        expect(emptyList<String>()) { store.myList[user.id] }
    }

    @Test
    fun likeAndUnlike() {
        val user = signIn("9876500003")
        launch()
        val (player, id) = openFromHome("All Movies")
        Host.until { player.binding.title.text.isNotEmpty() }
        tap(player.binding.likeVideoLL)
        expect(listOf(id)) { store.likes[user.id] }
        // Waiting for the toast puts the second tap after the first like has been answered, so the
        // unlike removes the id.
        Host.until { ShadowToast.getTextOfLatestToast() == "Added to liked videos" }
        tap(player.binding.likeVideoLL)
        expect(emptyList<String>()) { store.likes[user.id] }
    }

    @Test
    fun guestIsAskedToSignInToListLikeOrComment() {
        launch()
        val (player, _) = openFromHome("All Movies")
        // Each of the three buttons opens, for a guest, a dialog whose first text is login_text;
        // the dialog is dismissed before the next button.
        for (button in listOf(player.binding.addToMyListLL, player.binding.likeVideoLL, player.binding.commentLL)) {
            tap(button)
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(app.getString(R.string.login_text), texts(dialog.window!!.decorView).first())
            dialog.dismiss()
        }
        assertEquals(R.id.playerFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun commentAndDeleteMyComment() {
        val user = signIn("9876500003")
        launch()
        val (player, id) = openFromHome("All Movies")
        tap(player.binding.commentLL)
        val comments = shown<CommentFragment>()
        // The comment is typed and sent, and the wait ends once its text shows in the list.
        comments.binding.commentET.setText("Lovely songs")
        tap(comments.binding.sendCommentIV)
        expect(true) { texts(comments.binding.userCommentRV).contains("Lovely songs") }
        // The store keeps the newest comment by this user on this title, with the text sent.
        val comment = store.comments.last { it.target == id && it.userId == user.id }
        assertEquals("Lovely songs", comment.text)
        // Row 0 is taken as the new comment; its delete button asks for confirmation, and
        // confirming empties the list and marks the stored comment deleted.
        tap(views(row(comments.binding.userCommentRV, 0)).first { it.id == R.id.deleteIV })
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button))
        expect(0) { comments.adapter.itemCount }
        assertTrue(comment.deleted)
    }

    @Test
    fun emptyCommentIsNotSentAndOfflineShowsTheError() {
        signIn("9876500003")
        launch()
        val sent = store.comments.size
        tap(openFromHome("All Movies").first.binding.commentLL)
        val comments = shown<CommentFragment>()
        // Sending with an empty field shows please_enter_comment and sends nothing.
        tap(comments.binding.sendCommentIV)
        assertEquals(app.getString(R.string.please_enter_comment), ShadowToast.getTextOfLatestToast())
        // With the network cleared, a real comment gives the no-connection toast, and the store's
        // comment count is unchanged.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        comments.binding.commentET.setText("Lovely songs")
        tap(comments.binding.sendCommentIV)
        expect("No Internet Connection") { ShadowToast.getTextOfLatestToast() }
        assertEquals(sent, store.comments.size)
    }

    @Test
    fun castListAndACastMembersTitles() {
        launch()
        val (player, id) = openFromHome("All Movies")
        // The cast list is filled after the title's details arrive, so the test waits for its
        // adapter.
        Host.until { player.binding.starCastTV.adapter != null }
        tap(row(player.binding.starCastTV, 0))
        val cast = shown<AllCastFragment>()
        val ids = store.items[id]!!.getAsJsonArray("cast").map { it.asString }
        // The cast screen lists the title's cast in the store's order, one name per row.
        assertEquals(ids.map { store.cast[it]!!.get("name").asString }, (ids.indices).map { texts(row(cast.binding.castRV, it)).single() })
        tap(row(cast.binding.castRV, 0))
        val titles = shown<CastVideosFragment>()
        // The first cast member's screen lists every store item whose cast includes them; row 1 of
        // that list opens the player on that title.
        val featuring = store.items.values.filter { it.getAsJsonArray("cast").any { c -> c.asString == ids[0] } }
        expect(featuring.size) { titles.adapter.itemCount }
        tap(row(titles.binding.castVideoRV, 1))
        expect("/media/movie/${titles.adapter.items[1].mediaID}.mp4") { shown<PlayerFragment>().playing() }

        val next = shown<PlayerFragment>()                                    // that title's cast, another member
        Host.until { next.binding.starCastTV.adapter != null }
        tap(row(next.binding.starCastTV, 0))
        val playedCast = store.items[titles.adapter.items[1].mediaID]!!.getAsJsonArray("cast").map { it.asString }
        // Picks a member of the played title other than the first, found by their index in that
        // title's cast, since the cast screen follows that order.
        val other = playedCast.first { it != ids[0] }
        tap(row(shown<AllCastFragment>().binding.castRV, playedCast.indexOf(other)))
        val otherTitles = shown<CastVideosFragment>()
        assertEquals(store.cast[other]!!.get("name").asString, otherTitles.binding.toolbar.titleTV.text)
        // The other member's screen shows their name and exactly the store items with them in the
        // cast; ids are sorted because the order is not compared.
        expect(store.items.filterValues { it.getAsJsonArray("cast").any { c -> c.asString == other } }.keys.sorted()) {
            otherTitles.adapter.items.map { it.mediaID!! }.sorted() }
    }

    @Test
    fun paidTitleShowsTheLockAndDoesNotPlay() {
        launch()
        val plays = store.history.size
        // Opens title 1016 directly by id and category rather than through a rail.
        main.openFragment(R.id.playerFragment, Bundle().apply { putString("media_id", "1016"); putString("media_category", "Movies") })
        Host.idle()
        val player = shown<PlayerFragment>()
        // The title shows the lock, the player is not set to play, and no history entry is added.
        expect(View.VISIBLE) { player.binding.ivLocked.visibility }
        assertNull(player.playing())
        assertEquals(plays, store.history.size)
    }

    @Test
    fun downloadedTitlePlaysItsFile() {
        val file = File(app.getExternalFilesDir(""), "videoFile1002.mp4")
        // Adds a downloaded-file row for title 1002 on its own thread and joins it, so the row
        // exists before launch.
        Thread { App.database.databaseDao().insertFileData(DownloadFile("Ganga Kinare", "1002", "Movies", null, file.path, null, "Low", 1, null, 100)) }
            .apply { start(); join() }
        launch()
        // from_download_page set to true makes the player use the stored file, and its path is
        // what plays, with the title from the download record.
        main.openFragment(R.id.playerFragment, Bundle().apply { putString("media_id", "1002"); putString("media_category", "Movies"); putBoolean("from_download_page", true) })
        Host.idle()
        val player = shown<PlayerFragment>()
        expect(file.path) { player.playing() }
        assertEquals("Ganga Kinare", player.binding.title.text)
    }
}
