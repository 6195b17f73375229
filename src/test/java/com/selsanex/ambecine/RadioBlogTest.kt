/*
 * Robolectric tests for the radio tab and the blog list, reached from MainActivity as a user
 * would. launch() starts the activity and closes home's pop-up, and openRadio() waits on the
 * looper until the first station is ready. notification() inflates the radio's latest expanded
 * notification so that its buttons can be clicked. nowPlaying() reads the same station from four
 * places: the mini player, the notification, the stream URL and the player itself. That lets one
 * assertion check that they agree. The blog tests open the list through home's category pop-up and
 * follow paging, detail and sharing.
 */
package com.selsanex.ambecine

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.host.Host
import com.selsanex.ambecine.ui.main.view.blog.BlogFragment
import com.selsanex.ambecine.ui.main.view.blog_details.BlogDetailFragment
import com.selsanex.ambecine.ui.main.view.home.HomeFragment
import com.selsanex.ambecine.ui.main.view.local_ads.LocalAdsFragment
import com.selsanex.ambecine.ui.main.view.radio.RadioFragment
import com.selsanex.ambecine.ui.main.viewModel.BlogViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Radio and blogs, from the main screen as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class RadioBlogTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    /**
     * Host is configured again before each test.
     */
    @Before
    fun reset() = Host.configure()

    /** Starts the main screen and closes the promotional pop-up home opens with. */
    private fun launch() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.idle()
        tap(shown<LocalAdsFragment>().binding.closeIV)
    }

    private inline fun <reified T : Fragment> shown(): T =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<T>().last()

    private fun tap(v: View) = v.performClick().also { Host.idle() }

    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        Host.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the radio tab and waits until the first station is ready and its mini-player button shows. */
    private fun openRadio(): RadioFragment {
        // The tab is found by its id in the bottom navigation, and the first station starts
        // loading once it opens.
        tap(main.findViewById(R.id.radioFragment))
        return shown<RadioFragment>().also { radio -> until { radio.binding.miniPlayerBtn.visibility == View.VISIBLE } }
    }

    /**
     * At most 40 rounds. Each skipped once done() holds, and otherwise advances the main looper
     * 500 ms and idles Host. That allows 20 s of looper time before the final assert fails the
     * test.
     */
    private fun until(done: () -> Boolean) {
        repeat(40) { if (!done()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)).also { Host.idle() } }
        assertTrue(done())
    }

    /** The expanded notification the radio shows, as the status bar would draw it. */
    private fun notification(): View = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        .bigContentView.apply(app, FrameLayout(app))

    private fun notify(id: Int) = tap(notification().findViewById(id))

    private fun nowPlaying(radio: RadioFragment): List<String> {
        // The !! fails if the activity has no bound player service yet.
        val service = main.musicPlayerService!!
        // Title, channel, the stream file name and isPlaying as text, in that order, so a test can
        // take(3) to skip playback state.
        return listOf(radio.binding.miniPlayerTitle.text.toString(), notification().findViewById<TextView>(R.id.channelName).text.toString(),
            service.mStreamingURL.substringAfterLast("/"), "" + service.simpleExoPlayer!!.isPlaying)
    }

    @Test
    fun listenToRadio() {
        launch()
        val radio = openRadio()
        assertEquals(listOf("Lok Geet FM", "Bhakti Radio", "Filmi Dhun"), radio.adapter.items.map { it.title })
        // The first station starts playing by itself when the tab opens.
        assertEquals(listOf("Lok Geet FM", "Lok Geet FM", "1.mp3", "true"), nowPlaying(radio))

        // The mini-player button and the notification's play and pause buttons all toggle the same
        // player.
        tap(radio.binding.miniPlayerBtn)
        assertEquals(listOf("Lok Geet FM", "Lok Geet FM", "1.mp3", "false"), nowPlaying(radio))
        notify(R.id.play)
        assertEquals("true", nowPlaying(radio)[3])
        notify(R.id.pause)
        assertEquals("false", nowPlaying(radio)[3])
        tap(radio.binding.miniPlayerBtn)
        assertEquals("true", nowPlaying(radio)[3])

        // Row 2 switches to the third station, and only that station is flagged as playing.
        tap(row(radio.binding.radioRV, 2))
        until { main.musicPlayerService!!.simpleExoPlayer!!.isPlaying }
        assertEquals(listOf("Filmi Dhun", "Filmi Dhun", "3.mp3", "true"), nowPlaying(radio))
        assertEquals(listOf(false, false, true), radio.adapter.items.map { it.isPlaying })
    }

    @Test
    fun radioComingBackFollowsThePlayingStation() {
        launch()
        // Bhakti Radio is picked and the tab is left for home.
        tap(row(openRadio().binding.radioRV, 1))
        tap(main.findViewById(R.id.homeFragment))
        val radio = openRadio()
        // Coming back shows the station that is playing, not the first one.
        assertEquals(listOf("Bhakti Radio", "Bhakti Radio", "2.mp3", "true"), nowPlaying(radio))
    }

    @Test
    fun notificationStepsRoundTheStations() {
        launch()
        val radio = openRadio()
        // Rewind from the first station wraps to the last, and forward from the last wraps back to
        // the first.
        notify(R.id.rewind)
        assertEquals(listOf("Filmi Dhun", "Filmi Dhun", "3.mp3"), nowPlaying(radio).take(3))
        notify(R.id.forword)
        assertEquals(listOf("Lok Geet FM", "Lok Geet FM", "1.mp3"), nowPlaying(radio).take(3))
    }

    /** Home's category pop-up, "Blogs". */
    private fun openBlogs(): BlogFragment {
        launch()
        tap(shown<HomeFragment>().binding.categoryLL)
        // Row 3 of the category pop-up is Blogs.
        tap(row(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.categorySpinnerRV), 3))
        return shown()
    }

    @Test
    fun readBlogs() {
        val blogs = openBlogs()
        val list = blogs.adapter!!
        val blogRV = blogs.requireView().findViewById<RecyclerView>(R.id.blogRV)
        // The first page holds 12 entries, ads at positions 3 and 8, and starts with the newest
        // blog title.
        assertEquals("vvvavvvvavvv", list.items.joinToString("") { if (it.type == "ads") "a" else "v" })
        assertEquals("Subtitles and you", list.items[0].data.title)
        // Scrolling to the end loads one more blog, bringing the list to 13.
        blogRV.scrollBy(0, 100_000)
        Host.idle()
        assertEquals(13, list.itemCount)
        assertEquals("How folk songs travel", list.items[12].data.title)

        tap(row(blogRV, 0))
        // Opening a blog raises the activity's counter from 0 to 1.
        assertEquals(1, main.counter)
        val detail = shown<BlogDetailFragment>()
        val page = shadowOf(detail.binding.blogDetailWV).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("<h3>Subtitles and you</h3>"))
        tap(detail.binding.shareBtn)
        assertEquals(R.id.shareAppFragment, main.navController.currentDestination!!.id)
        // The share text is the title, a newline, then the server base without "api/" followed by
        // blog/ and the slug.
        assertEquals("Subtitles and you\n${Host.server.baseUrl().removeSuffix("api/")}blog/subtitles-and-you",
            main.navController.currentBackStackEntry!!.arguments!!.getString("app_share"))
    }

    @Test
    fun blogsLoadMoreAfterComingBackFromABlog() {
        val blogs = openBlogs()
        tap(row(blogs.requireView().findViewById(R.id.blogRV), 0))
        // After going back, the same fragment is scrolled, so the detail screen must not have
        // stopped its paging.
        main.onBackPressed(); Host.idle()
        blogs.requireView().findViewById<RecyclerView>(R.id.blogRV).scrollBy(0, 100_000)
        Host.idle()
        assertEquals("How folk songs travel", blogs.adapter!!.items.last().data.title)
    }

    @Test
    fun blogPagingStopsOnAShortPage() {
        val blogs = openBlogs()
        // Two scrolls to the end still give 13 items. The last response carried a single blog,
        // fewer than a full page, and no further page is added.
        repeat(2) { blogs.requireView().findViewById<RecyclerView>(R.id.blogRV).scrollBy(0, 100_000).also { Host.idle() } }
        assertEquals(13, blogs.adapter!!.itemCount)
        assertEquals(1, ViewModelProvider(blogs)[BlogViewModel::class.java].userResponseData.value!!.data!!.data.size)
    }
}
