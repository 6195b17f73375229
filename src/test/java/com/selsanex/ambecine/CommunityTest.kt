/*
 * Drives MainActivity's Community tab end to end under Robolectric against the server behind Host.
 * Results are read from the views and from that server's store. Each test resets Host and the
 * signed-in Constant fields, then opens the tab through openCommunity. Taps call performClick and
 * then idle, so navigation, replies and list updates land before any assertion. Helpers find the
 * newest fragment of a type in the nav host, bind list rows by scrolling to them, and cut the
 * network. Signed-in cases call signIn before the activity is built, so it starts with that user.
 */
package com.selsanex.ambecine

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.host.Host
import com.selsanex.ambecine.host.Host.signIn
import com.selsanex.ambecine.host.Host.views
import com.selsanex.ambecine.ui.main.view.community.CommunityFragment
import com.selsanex.ambecine.ui.main.view.community.CommunityVideoFragment
import com.selsanex.ambecine.ui.main.view.local_ads.LocalAdsFragment
import com.selsanex.ambecine.ui.main.view.more_option.MoreOptionSheetFragment
import com.selsanex.ambecine.ui.main.view.report_video.ReportFragment
import com.selsanex.ambecine.ui.main.view.search_community.SearchCommunityFragment
import com.selsanex.ambecine.utils.Constant
import com.selsanex.stub.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The community feed, a community video, the watchlist, reports and search. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each read asks Host.server again and sees the server that configure()
     * set up for the current test.
     */
    private val store get() = Host.server.store()
    private lateinit var main: MainActivity

    @Before
    fun reset() {
        Host.configure()
        // Constant is reached statically and keeps its values between tests, so the user and
        // object left by one test are cleared before the next.
        Constant.USER_INFO = null
        Constant.OBJECT_ID = null
    }

    /** Starts the main screen, closes home's pop-up, opens the Community tab and closes its pop-up. */
    private fun openCommunity(): CommunityFragment {
        // setup() runs create, start and resume, so the activity is on screen before the first
        // idle.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.idle()
        // Home opens a LocalAdsFragment pop-up first, and it is closed before the bottom bar is
        // tapped.
        tap(shown<LocalAdsFragment>().binding.closeIV)
        tap(main.binding.bottomNavigation.findViewById(R.id.communityFragment))
        // Switching to Community shows another such pop-up, which is closed the same way.
        tap(shown<LocalAdsFragment>().binding.closeIV)
        return shown()
    }

    /**
     * last() picks the most recently added fragment of type T in the nav host's child manager. It
     * throws when none is attached.
     */
    private inline fun <reified T : Fragment> shown(): T =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<T>().last()

    /**
     * Searches the views that views(this) yields. first() throws NoSuchElementException when no
     * view has the id.
     */
    private fun <T : View> View.find(id: Int): T = views(this).first { it.id == id } as T

    /**
     * Idling after the click lets the navigation or request the click started finish before the
     * caller asserts.
     */
    private fun tap(v: View) = v.performClick().also { Host.idle() }

    /**
     * A RecyclerView binds only the rows near its viewport. The row is therefore scrolled in and
     * laid out before its holder is looked up, and the !! fails if the row is still unbound.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        Host.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Null when no toast has been shown yet.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun typeAndWait(field: TextView, text: String) {
        field.text = text
        // Advances the main looper clock by 800 ms so callbacks posted with a delay after the text
        // change run. Host.idle then lets their results land.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        Host.idle()
    }

    /** Signs a seeded user in as AuthActivity leaves it: a session on the server, the user and token in the prefs. */

    private fun offline() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Clearing the active network affects code that asks ConnectivityManager. Calling onLost
        // on every registered callback affects listeners, so both kinds see the loss.
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        Host.idle()
    }

    /**
     * Index 1 is used because row 0 of the feed is an ad cell, as browseTheFeed checks.
     */
    private fun firstVideo(community: CommunityFragment) = community.adapter.items[1].data as CommunityVideo

    @Test
    fun browseTheFeed() {
        val community = openCommunity()
        val rows = community.adapter.items
        assertEquals(listOf("ads", "video", "shorts"), rows.take(3).map { it.type })
        assertEquals(25, rows.size)                                                       // 20 videos, the shorts row, 4 ad cells
        // Row 2 is the shorts row, and its nested list holds 10 shorts.
        assertEquals(10, row(community.binding.communityRV, 2).find<RecyclerView>(R.id.itemRV).adapter!!.itemCount)
        // Scrolling far past the end reaches the bottom, which loads the next page.
        community.binding.communityRV.scrollBy(0, 100_000)
        Host.idle()
        assertEquals(27, rows.size)                                                       // page 2: the last 2 videos
        community.onRefresh()                                                             // what the pulled-down layout calls
        Host.idle()
        // The refresh drops page 2 and reloads page 1, so the count goes from 27 back to 25.
        assertEquals(25, community.adapter.items.size)
    }

    @Test
    fun offlineFeedSaysDisconnected() {
        val community = openCommunity()
        offline()
        // While offline, the feed shows the disconnected toast and turns off pull-to-refresh.
        assertEquals(app.getString(R.string.disconnected), toast())
        assertFalse(community.binding.swipeRefresh.isEnabled)
    }

    @Test
    fun watchACommunityVideo() {
        val community = openCommunity()
        val video = firstVideo(community)
        // The count is read before the tap, so the +1 below counts only this opening.
        val views = store.community[video.id]!!.views
        tap(row(community.binding.communityRV, 1))
        val screen = shown<CommunityVideoFragment>()
        assertEquals(video.title, screen.binding.title.text)
        assertEquals(10, screen.adapter.itemCount)
        assertEquals(views + 1, store.community[video.id]!!.views)
        // Opening the video also writes a history entry of kind "community" whose target is the
        // video id as a string.
        assertEquals("community", store.history.last().kind)
        assertEquals(video.id.toString(), store.history.last().target)
    }

    @Test
    fun offlineVideoTapSaysNoInternet() {
        val community = openCommunity()
        offline()
        tap(row(community.binding.communityRV, 1))
        // The offline tap only shows a toast, and the destination stays on the feed.
        assertEquals(app.getString(R.string.no_internet_connection), toast())
        assertEquals(R.id.communityFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun likeAndListFromTheVideoScreen() {
        val user = signIn("9876500003")
        val community = openCommunity()
        val video = firstVideo(community)
        tap(row(community.binding.communityRV, 1))
        val screen = shown<CommunityVideoFragment>()
        tap(screen.binding.likeVideoLL)
        tap(screen.binding.addToMyListLL)
        assertTrue(store.communityLikes[user.id]!!.contains(video.id))
        assertTrue(store.watchlist[user.id]!!.contains(video.id))
        assertEquals(app.getString(R.string.removeFromMyMyList), screen.binding.addToMyListLL.text)
        // A null total counts as 0, so after one like the label reads total + 1. For example, null
        // gives "1" and 12 gives "13".
        assertEquals("${(video.totalLikes ?: 0) + 1}", screen.binding.likeVideoLL.text)
        main.onBackPressed(); Host.idle()                                                  // the feed was told
        // The feed's own copy of the item changed, not only the video screen's copy.
        assertEquals(true, (community.adapter.items[1].data as CommunityVideo).isLikedByUser)
        tap(row(community.binding.communityRV, 1).find(R.id.moreIV))
        // The feed's more sheet reads the watchlist state set from the video screen.
        assertEquals(app.getString(R.string.removeFromMyMyList), shown<MoreOptionSheetFragment>().binding.addListText.text)
    }

    @Test
    fun addToAndRemoveFromMyWatchlist() {
        val user = signIn("9876543210")
        val community = openCommunity()
        // othersRow is used because "more" on the user's own video opens the edit sheet. It
        // returns -1 when every video belongs to the user.
        val at = othersRow(community, user)
        val video = community.adapter.items[at].data as CommunityVideo
        // Opens a fresh sheet on each call, so its label reflects the current watchlist state.
        fun sheet(): MoreOptionSheetFragment {
            tap(row(community.binding.communityRV, at).find(R.id.moreIV))
            return shown()
        }
        assertEquals(app.getString(R.string.addToMyList), sheet().binding.addListText.text)
        tap(shown<MoreOptionSheetFragment>().binding.addToMyListLL)
        assertEquals(listOf(video.id), store.watchlist[user.id])
        assertEquals("Added to watchlist", toast())
        assertEquals(app.getString(R.string.removeFromMyMyList), sheet().binding.addListText.text)
        tap(shown<MoreOptionSheetFragment>().binding.addToMyListLL)
        // Removing leaves an empty list under the user rather than dropping the key, because the
        // comparison is against listOf<Int>().
        assertEquals(listOf<Int>(), store.watchlist[user.id])
    }

    @Test
    fun guestWatchlistAsksToSignIn() {
        val community = openCommunity()
        // Copies every list, so later writes to the store's lists cannot alter this snapshot.
        val before = store.watchlist.mapValues { it.value.toList() }
        tap(row(community.binding.communityRV, 1).find(R.id.moreIV))
        tap(shown<MoreOptionSheetFragment>().binding.addToMyListLL)
        // A guest gets the sign-in prompt dialog instead of a watchlist change.
        assertTrue(views(ShadowDialog.getLatestDialog().window!!.decorView).any { (it as? TextView)?.text == app.getString(R.string.login_text) })
        assertEquals(before, store.watchlist)
    }

    /** The row of someone else's video: "more" on one's own opens the edit sheet instead. */
    private fun othersRow(community: CommunityFragment, user: Store.User) =
        community.adapter.items.indexOfFirst { it.type == "video" && (it.data as CommunityVideo).userID != "${user.id}" }

    /**
     * Goes from the feed to another user's video, then to its more sheet, then to the report
     * screen.
     */
    private fun openReport(user: Store.User): ReportFragment {
        val community = openCommunity()
        tap(row(community.binding.communityRV, othersRow(community, user)).find(R.id.moreIV))
        tap(shown<MoreOptionSheetFragment>().binding.reportVideoLL)
        return shown()
    }

    @Test
    fun reportAVideo() {
        val user = signIn("9876500001")
        val report = openReport(user)
        // The report screen receives the video under the "community_video" argument.
        val video = report.requireArguments().getParcelable<CommunityVideo>("community_video")!!
        // The email field is prefilled from the signed-in user.
        assertEquals(user.email, report.binding.userEmailET.text.toString())
        // Selecting position 1 is filed as reason "2", as the assertion below shows.
        report.binding.spinner.setSelection(1)
        Host.idle()
        report.binding.userDescriptionET.setText("This video copies another creator's work.")
        tap(report.binding.signInBtn)
        // single() fails when there is no matching report and also when there is more than one.
        val filed = store.reports.single { it.userId == user.id && it.contentId == video.id }
        assertEquals("2", filed.reason)
        assertEquals("This video copies another creator's work.", filed.description)
        // A successful report navigates back to the feed.
        assertEquals(R.id.communityFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun reportNeedsAnEmailAndADescription() {
        val user = signIn("9876500002")
        val report = openReport(user)
        // An empty email is refused with the email error first.
        report.binding.userEmailET.setText("")
        report.binding.userDescriptionET.setText("Spam links in the description.")
        tap(report.binding.signInBtn)
        assertEquals(app.getString(R.string.user_email_error), report.binding.emailTextInputLayout.error)
        report.binding.userEmailET.setText("meera@example.com")
        // A description of only a space counts as missing.
        report.binding.userDescriptionET.setText(" ")
        tap(report.binding.signInBtn)
        assertEquals(app.getString(R.string.description_error), report.binding.explanationTIL.error)
        // Neither refused attempt filed anything.
        assertTrue(store.reports.none { it.userId == user.id })
    }

    private fun openSearch(): SearchCommunityFragment {
        tap(openCommunity().binding.toolbar.searchCommunityIV)
        // Focus is put on the search field before any text is typed.
        return shown<SearchCommunityFragment>().also { it.binding.commentET.requestFocus() }
    }

    @Test
    fun searchTheCommunity() {
        val search = openSearch()
        // With the shorts filter on, only results of type "short" come back.
        tap(search.binding.addShorts)
        typeAndWait(search.binding.commentET, "a")
        assertTrue(search.adapter.itemCount > 0)
        assertTrue(search.adapter.items.all { it.contentType == "short" })
        // Turning shorts off and videos on switches the results to type "video".
        tap(search.binding.removeShorts)
        tap(search.binding.addVideos)
        typeAndWait(search.binding.commentET, "village")
        assertTrue(search.adapter.items.all { it.contentType == "video" })
        val first = search.adapter.items.first()
        // Tapping the first result opens that video's screen.
        tap(row(search.binding.communitySearchRV, 0))
        assertEquals(first.title, shown<CommunityVideoFragment>().binding.title.text)
    }

    @Test
    fun clearedSearchSendsNothing() {
        val search = openSearch()
        // Text is set first so that clearing it is a real change. An empty query leaves the list
        // with no items.
        search.binding.commentET.setText("village")
        typeAndWait(search.binding.commentET, "")
        assertEquals(0, search.adapter.itemCount)
    }
}
