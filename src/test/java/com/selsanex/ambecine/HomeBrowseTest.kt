/*
 * Drives MainActivity under Robolectric through home, category lists, the filter, search, the
 * featured banner, stories, notifications and the cast button, checking each screen against what
 * the Host server's store holds. Before each test, reset reconfigures Host and clears the Constant
 * fields the app shares between screens. Each test then calls start or launch, and launch also
 * closes the promotional pop-up that home opens with. The helpers find the fragment on top of the
 * nav host, tap, scroll and lay out rows, and each ends in Host.idle, so assertions read the
 * screen only after pending work has run. Some tests change the store's data or the network before
 * or during a run to steer the app into a branch.
 */
package com.selsanex.ambecine

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.data.model.home.PlaylistItems
import com.selsanex.ambecine.data.model.home.Playlists
import com.selsanex.ambecine.host.Host
import com.selsanex.stub.Store
import com.selsanex.ambecine.host.Host.signIn
import com.selsanex.ambecine.host.Host.views
import com.selsanex.ambecine.ui.main.adapter.MovieHomeAdapter
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.category_list.CategoryListFragment
import com.selsanex.ambecine.ui.main.view.filter.FilterFragment
import com.selsanex.ambecine.ui.main.view.home.HomeFragment
import com.selsanex.ambecine.ui.main.view.local_ads.LocalAdsFragment
import com.selsanex.ambecine.ui.main.view.more_video.MoreVideosFragment
import com.selsanex.ambecine.ui.main.view.notification.NotificationFragment
import com.selsanex.ambecine.ui.main.view.program_info_sheet.ProgramInfoSheet
import com.selsanex.ambecine.ui.main.view.search.SearchFragment
import com.selsanex.ambecine.ui.main.view.stories.StoriesSheetFragment
import com.selsanex.ambecine.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The main screen, home and what opens from it, as a guest and as a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class HomeBrowseTest {
    /**
     * The application Robolectric runs, used here for system services, shared preferences, toasts
     * and registered receivers.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value, so each use calls Host.server.store() afresh instead of
     * keeping a reference taken when the test instance was built.
     */
    private val store get() = Host.server.store()
    /**
     * Set by start; any helper that reads it before start throws, because it is lateinit.
     */
    private lateinit var main: MainActivity

    @Before
    fun reset() {
        // Constant keeps the home data, trending list, user and object id that the app reads
        // between screens, so clearing them keeps a loaded home or signed-in user from one test
        // out of the next.
        Host.configure()
        Constant.homeFragmentData = null
        Constant.trendingList = arrayListOf()
        Constant.USER_INFO = null
        Constant.OBJECT_ID = null
    }

    /**
     * setup() takes the activity through create, start and resume; main is assigned before
     * Host.idle so that the helpers can use it once the first loads finish.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { main = it; Host.idle() }

    /** Starts the main screen and closes the promotional pop-up home opens with, as a user would. */
    private fun launch() = start().also { closePopUp() }

    /**
     * Fails with NoSuchElementException if no LocalAdsFragment is showing, so each caller also
     * checks that the pop-up appeared.
     */
    private fun closePopUp() = tap(shown<LocalAdsFragment>().binding.closeIV)

    /**
     * The category screen opens with the same pop-up, which is closed here before the
     * CategoryListFragment is returned.
     */
    private fun openMovies(): CategoryListFragment {
        tap(shown<HomeFragment>().binding.moviesTv)
        closePopUp()
        return shown()
    }

    /**
     * Looks only in the nav host's child fragment manager and takes the last fragment of type T,
     * the most recently added one; it throws if there is none or if no nav host fragment exists.
     */
    private inline fun <reified T : Fragment> shown(): T =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<T>().last()

    /**
     * Takes the n-th view with this id in the order views() yields them; the unchecked cast means
     * a wrong type fails where the result is used, and a missing index throws.
     */
    private fun <T : View> View.find(id: Int, n: Int = 0): T = views(this).filter { it.id == id }[n] as T

    /**
     * Every TextView's text under v, in the order views() yields them, so that assertions can look
     * for titles without knowing the row layouts.
     */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    private fun tap(v: View) = v.performClick().also { Host.idle() }

    /** Scrolls a list to its end as a finger would, then waits for the page it asks for. */
    private fun scrollToEnd(list: RecyclerView) {
        // Scrolls 100_000 px only along the axis the layout manager allows and 0 on the other, a
        // distance meant to reach the last row in one call whatever the item sizes.
        list.scrollBy(if (list.layoutManager!!.canScrollHorizontally()) 100_000 else 0, if (list.layoutManager!!.canScrollVertically()) 100_000 else 0)
        Host.idle()
    }

    /** Row [position] of a list, laid out on screen. */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolls first and idles so that the row is laid out; the !! throws if no view holder is
        // attached at that position afterwards.
        list.scrollToPosition(position)
        Host.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Signs a seeded user in as AuthActivity leaves it: a session on the server, the user and token in the prefs. */

    private fun offline() {
        // Clears the active network and also calls onLost on every registered callback, with a
        // network built from id 1, so code that asks for the active network and code that listens
        // for changes both see the loss.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        Host.idle()
    }

    @Test
    fun browseHomeRails() {
        // The first row is the slider with 3 entries; ten playlist rows follow in the order
        // listed, five rows are of type ads, and the last row is preview.
        launch()
        val home = shown<HomeFragment>()
        val rows = home.adapter.getUserList()
        assertEquals(listOf("slider"), rows.take(1).map { it.type })
        assertEquals(3, rows[0].list.size)
        assertEquals(listOf("Trending Now", "Web Series", "New Releases", "Music Videos", "All Movies", "Action", "Comedy", "Drama", "Romance", "Devotional"),
            rows.filter { it.data is Playlists }.map { it.title })
        // Filtering on "ads" counts the ad rows, five, without fixing where they sit between the
        // playlists.
        assertEquals(listOf("ads", "ads", "ads", "ads", "ads"), rows.map { it.type }.filter { it == "ads" })
        assertEquals("preview", rows.last().type)

        // The home row has to be laid out before its inner itemRV rail exists and can be found by
        // id.
        val allMovies = row(home.binding.homeRV, rows.indexOfFirst { it.title == "All Movies" }).find<RecyclerView>(R.id.itemRV)
        // Scrolling to the end of the rail asks for its next page, so the rail holds 18 titles
        // after the wait.
        scrollToEnd(allMovies)
        assertEquals(18, allMovies.adapter!!.itemCount)
        // Scrolling home to its end loads more playlists; drop(10) skips the ten first seen and
        // leaves only the two that arrived with the new page.
        scrollToEnd(home.binding.homeRV)
        assertEquals(listOf("Family Favourites", "Folk Music"), home.adapter.getUserList().filter { it.data is Playlists }.map { it.title }.drop(10))
    }

    @Test
    fun titleLoadedAtTheEndOfARowOpens() {
        launch()
        val home = shown<HomeFragment>()
        val allMovies = row(home.binding.homeRV, home.adapter.getUserList().indexOfFirst { it.title == "All Movies" }).find<RecyclerView>(R.id.itemRV)
        scrollToEnd(allMovies)
        // Position 15 is among the titles in the rail after scrolling to its end (it holds 18
        // then), so the test taps a title from the later page.
        val v = row(allMovies, 15)
        val t = SystemClock.uptimeMillis()
        // A DOWN and UP pair at the centre of the row, both with the same time, rather than
        // performClick, because the rail's items respond to touch events.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            allMovies.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.left + v.width / 2f, v.top + v.height / 2f, 0))
        Host.idle()
        // The destination opened must carry, as media_id, the mediaID of item 15 in the rail's
        // adapter.
        assertEquals((allMovies.adapter as MovieHomeAdapter).items!!.map { (it as PlaylistItems).mediaID }[15],
            main.navController.currentBackStackEntry!!.arguments!!.getString("media_id"))
        // Goes back so that the test ends with home on top.
        main.onBackPressed(); Host.idle()
    }

    @Test
    fun offlineWithNothingLoadedShowsNoConnection() {
        // With no network set before start, the first load of home already fails; offline() then
        // also reports the loss to the callbacks.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        start()
        offline()
        val home = shown<HomeFragment>()
        // With nothing loaded, the no-connection view is shown and the home list is hidden.
        assertEquals(View.VISIBLE, home.binding.noConnection.visibility)
        assertEquals(View.GONE, home.binding.homeRV.visibility)
    }

    @Test
    fun browseCategory() {
        launch()
        // The header shows "Movies", and the category lists seven playlists; its third row, index
        // 2, is All Movies, which pages from its first titles to 18.
        val category = openMovies()
        assertEquals("Movies", category.binding.categoryIdTV.text)
        assertEquals(listOf("Trending Now", "New Releases", "All Movies", "Action", "Comedy", "Drama", "Romance"), category.adapter.playlistData.map { it.playlistName })
        val allMovies = row(category.binding.categoryRV, 2).find<RecyclerView>(R.id.itemRV)
        scrollToEnd(allMovies)
        assertEquals(18, allMovies.adapter!!.itemCount)
    }

    @Test
    fun twoRowsScrolledTogetherKeepTheirOwnTitles() {
        launch()
        val category = openMovies()
        val allMovies = row(category.binding.categoryRV, 2).find<RecyclerView>(R.id.itemRV)
        val action = row(category.binding.categoryRV, 3).find<RecyclerView>(R.id.itemRV)
        // toList copies the rail's titles as they are now, so later changes to the adapter's list
        // cannot alter the expected value.
        val actionTitles = (action.adapter as MovieHomeAdapter).items!!.toList()
        // Both rails are scrolled before Host.idle, so both page requests are open at once; the
        // second rail must still hold its own titles once the first rail's page has arrived.
        allMovies.scrollBy(100_000, 0)
        action.scrollBy(100_000, 0)                                                 // before the first row's page is in
        Host.idle()
        assertEquals(18, allMovies.adapter!!.itemCount)
        assertEquals(actionTitles, (action.adapter as MovieHomeAdapter).items)
    }

    @Test
    fun filterByCultureAndGenre() {
        launch()
        val category = openMovies()
        // The filter opens from the toolbar of the category screen and shows one list of
        // checkboxes for culture or for genre at a time.
        tap(category.binding.toolbar.filterIV)
        val filter = shown<FilterFragment>()
        tap(filter.binding.subCategoryRV.find(R.id.subCategoryCB, 0))                       // culture Bhojpuri
        tap(row(filter.binding.categoryRV, 1))                                                 // genre list
        tap(filter.binding.subCategoryRV.find(R.id.subCategoryCB, 1))                       // genre Drama
        tap(filter.binding.applyBtn)
        // A selected filter shows the toolbar marker, and the results go to filterAdapter; only
        // "Lagan Ka Mela" matches both Bhojpuri and Drama.
        assertEquals(View.VISIBLE, category.binding.toolbar.isFilterSelectedIV.visibility)
        assertEquals(listOf("Lagan Ka Mela"), category.filterAdapter.items.map { it.title })
    }

    /** The filter's answer reaches each screen through this broadcast; coming back from a title must not add a receiver. */
    private fun filterReceivers() = shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction("culture_genre") }

    @Test
    fun filterAfterComingBackFromATitleRunsOnce() {
        // Opens a title from the first row, comes back and expects one receiver; a culture-only
        // filter then gives three titles, each listed once.
        launch()
        val category = openMovies()
        tap(row(row(category.binding.categoryRV, 0).find(R.id.itemRV), 0))
        main.onBackPressed(); Host.idle()
        assertEquals(1, filterReceivers())
        tap(category.binding.toolbar.filterIV)
        tap(shown<FilterFragment>().binding.subCategoryRV.find(R.id.subCategoryCB, 0))       // culture Bhojpuri
        tap(shown<FilterFragment>().binding.applyBtn)
        assertEquals(listOf("Dhool Ka Phool", "Lagan Ka Mela", "Sindoor Daan"), category.filterAdapter.items.map { it.title })

        // Goes back to home, opens a search result and comes back again; the receiver count must
        // still be one.
        main.onBackPressed(); Host.idle()
        tap(shown<HomeFragment>().binding.icSearch)
        tap(row(shown<SearchFragment>().binding.searchRV, 0))
        main.onBackPressed(); Host.idle()
        assertEquals(1, filterReceivers())
    }

    @Test
    fun applyingNoFilterKeepsThePlainList() {
        // Applying with nothing ticked leaves the marker hidden and keeps the plain adapter on
        // categoryRV rather than switching to filterAdapter.
        launch()
        val category = openMovies()
        tap(category.binding.toolbar.filterIV)
        tap(shown<FilterFragment>().binding.applyBtn)
        assertEquals(View.GONE, category.binding.toolbar.isFilterSelectedIV.visibility)
        assertEquals(category.adapter, category.binding.categoryRV.adapter)
    }

    @Test
    fun everyTitleOfARow() {
        launch()
        // Takes the All Movies playlist from the home data and passes it to the more-videos screen
        // as the parcelable user_data.
        val allMovies = shown<HomeFragment>().adapter.getUserList().first { it.title == "All Movies" }.data as Playlists
        main.openFragment(R.id.moreVideosFragment, Bundle().apply { putParcelable("user_data", allMovies) })
        Host.idle()
        val more = shown<MoreVideosFragment>()
        // The screen starts with 15 titles and holds 18 after scrolling to its end; with titles
        // shown, the empty message stays hidden.
        assertEquals(15, more.adapter.itemCount)
        scrollToEnd(more.binding.moreVideosRV)
        assertEquals(18, more.adapter.itemCount)
        assertEquals(View.GONE, more.binding.downloadDescTV.visibility)
    }

    @Test
    fun searchTitles() {
        launch()
        // Before anything is typed, the screen lists trending searches.
        tap(shown<HomeFragment>().binding.icSearch)
        val search = shown<SearchFragment>()
        assertEquals("Trending searches", search.binding.headerTitle.text)
        assertTrue(search.adapter.itemCount > 0)
        search.binding.searchViewET.setText("ganga")
        // Moves the main looper clock 800 ms forward so that work posted with a delay after typing
        // runs, and then waits for the answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        Host.idle()
        assertEquals("Related searches", search.binding.headerTitle.text)
        // Only one text under the results starts with "Ganga", so the query returns the single
        // title.
        assertEquals(listOf("Ganga Kinare"), texts(search.binding.searchRV).filter { it.startsWith("Ganga") })
    }

    @Test
    fun emptyQueryShowsTrendingWithoutSearching() {
        launch()
        tap(shown<HomeFragment>().binding.icSearch)
        val search = shown<SearchFragment>()
        val trending = search.adapter.itemCount
        // A query with no match shows the empty message in downloadDescTV.
        search.binding.searchViewET.setText("zzqx")                                   // no title matches
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        Host.idle()
        assertEquals(View.VISIBLE, search.binding.downloadDescTV.visibility)
        // Clearing the text must bring back the trending list with the same count as before and
        // hide the empty message.
        search.binding.searchViewET.setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        Host.idle()
        assertEquals("Trending searches", search.binding.headerTitle.text)
        assertEquals(trending, search.adapter.itemCount)
        assertEquals(View.GONE, search.binding.downloadDescTV.visibility)
    }

    @Test
    fun featuredTitleInfoSheet() {
        launch()
        // The slider row's ViewPager2 is found within the home list, and its info button opens the
        // sheet for the first banner, "Dhool Ka Phool".
        val slider = shown<HomeFragment>().binding.homeRV.find<View>(R.id.viewPager2)
        tap(slider.find(R.id.infoProgramLL))
        val sheet = shown<ProgramInfoSheet>()
        assertEquals("Dhool Ka Phool", sheet.binding.programNameTV.text)
    }

    @Test
    fun bannerWithoutInfoButtonIgnoresTheTap() {
        // Changes the first banner in the store's seed before launch, so the app loads it with
        // isInfoButton false.
        val banner = store.seed.getAsJsonArray("banners")[0].asJsonObject
        banner.addProperty("isInfoButton", false)
        // The finally block removes the property whether or not the test passes, so that it does
        // not stay in the seed after this test.
        try {
            launch()
            tap(shown<HomeFragment>().binding.homeRV.find<View>(R.id.viewPager2).find(R.id.infoProgramLL))
            // With the info button off, the tap leaves home as the current destination.
            assertEquals(R.id.homeFragment, main.navController.currentDestination!!.id)
        } finally {
            banner.remove("isInfoButton")
        }
    }

    @Test
    fun previewStories() {
        launch()
        val home = shown<HomeFragment>()
        // The preview row is the last row of home; tapping its second item opens the stories sheet
        // on page 1.
        val previews = row(home.binding.homeRV, home.adapter.itemCount - 1).find<RecyclerView>(R.id.itemRV)
        tap(row(previews, 1))
        val stories = shown<StoriesSheetFragment>()
        val pager = stories.binding.storiesViewPager
        // The page on screen is the child fragment that is resumed; it is looked up again after
        // each move because the pager switches fragments.
        fun page() = stories.childFragmentManager.fragments.first { it.isResumed }.requireView()
        assertEquals(1, pager.currentItem)
        assertTrue(texts(page()).contains("Sajna Ke Ghar"))
        // previous goes from page 1 to 0, and two taps on next go from 0 to 2; closing removes the
        // sheet.
        tap(page().find(R.id.previous))
        assertEquals(0, pager.currentItem)
        tap(page().find(R.id.next))
        tap(page().find(R.id.next))
        assertEquals(2, pager.currentItem)
        tap(stories.binding.closeIV)
        assertFalse(stories.isAdded)
    }

    @Test
    fun readNotifications() {
        // The expected count is every notification with no userId, plus those for this user.
        val user = signIn("9876543210")
        launch()
        tap(shown<HomeFragment>().binding.notificationIV)
        val notifications = shown<NotificationFragment>()
        assertEquals(store.notifications.filter { it.userId == null || it.userId == user.id }.size, notifications.adapter.itemCount)
        // The code looks for a notification with mediaID "0", and the row tapped is that one.
        val welcome = notifications.adapter.items.indexOfFirst { it.mediaID == "0" }       // one that opens no title
        tap(row(notifications.binding.notificationRV, welcome))
        // After the tap, the store's record of that notification lists the user in readBy.
        assertTrue(store.notifications.first { it.id == notifications.adapter.items[welcome].id }.readBy.contains(user.id))
    }

    @Test
    fun notificationsComeInPages() {
        val user = signIn("9876543210")
        // Adds 40 notifications for the user, ids 9000 to 9039, so that the list needs several
        // pages.
        repeat(40) { n -> store.notifications.add(Store.Notification().apply { id = 9000 + n; userId = user.id; title = "Note $n"; description = "" }) }
        launch()
        tap(shown<HomeFragment>().binding.notificationIV)
        val notifications = shown<NotificationFragment>()
        // Each scroll to the end asks for one more page; after four, every notification for the
        // user is in the adapter.
        repeat(4) { scrollToEnd(notifications.binding.notificationRV) }               // page after page, to the last
        assertEquals(store.notifications.filter { it.userId == null || it.userId == user.id }.size, notifications.adapter.itemCount)
    }

    @Test
    fun guestNotificationsAreNotRequested() {
        launch()
        val home = shown<HomeFragment>()
        // A guest sees no badge, and the notification screen opens empty.
        assertEquals(View.GONE, home.binding.notificationBadge.visibility)
        tap(home.binding.notificationIV)
        assertEquals(0, shown<NotificationFragment>().adapter.itemCount)
    }

    @Test
    fun promotionalPopUp() {
        start()
        val ad = shown<LocalAdsFragment>()
        // The pop-up's data is for the Home category; closing it removes the fragment and leaves
        // home as the destination.
        assertEquals("Home", ad.binding.data!!.category)
        tap(ad.binding.closeIV)
        assertFalse(ad.isAdded)
        assertEquals(R.id.homeFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun castButton() {
        // Robolectric resets the framework router between tests; the library keeps its own global router from an earlier one.
        androidx.mediarouter.media.MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
        launch()
        tap(shown<HomeFragment>().binding.mediaRouteButton)
        // Tapping the media route button opens a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun endedSessionSignsOut() {
        val user = signIn("9876500001")
        // Marks every one of the user's sessions as ended before launch.
        store.sessions.filter { it.userId == user.id }.forEach { it.status = "ended" }
        launch()
        // The app then starts AuthActivity, removes user_data from the ambe_cine prefs and clears
        // Constant.USER_INFO.
        assertEquals(AuthActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(app.getSharedPreferences("ambe_cine", Context.MODE_PRIVATE).getString("user_data", null))
        assertNull(Constant.USER_INFO)
    }

    @Test
    fun titleTapOfflineShowsNoConnection() {
        launch()
        val category = openMovies()
        // The network is lost after the category has loaded, so the rows are there but the tap on
        // a title finds no connection.
        offline()
        tap(row(row(category.binding.categoryRV, 0).find(R.id.itemRV), 0))
        // The tap shows the no-connection toast and does not navigate; categoryListFragment stays
        // current.
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.categoryListFragment, main.navController.currentDestination!!.id)
    }
}
