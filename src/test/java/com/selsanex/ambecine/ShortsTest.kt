/*
 * Robolectric tests that drive MainActivity from the Community tab into the shorts pager, then
 * check both the views and what the server's store recorded. openShorts builds the activity,
 * closes the LocalAdsFragment pop-up that shows on start and again after the tab switch, and
 * touches the first card of the shorts row at community position 2. The shown and playing helpers
 * find fragments through the nav host's child fragment manager. Every gesture ends in Host.idle so
 * queued work settles before an assertion. Constant's static user fields are cleared before and
 * after each test, so a sign-in cannot leak into the next test.
 */
package com.selsanex.ambecine

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.host.Host
import com.selsanex.ambecine.host.Host.signIn
import com.selsanex.ambecine.host.Host.views
import com.selsanex.ambecine.ui.main.view.community.CommunityFragment
import com.selsanex.ambecine.ui.main.view.local_ads.LocalAdsFragment
import com.selsanex.ambecine.ui.main.view.shorts.ShortPlayerFragment
import com.selsanex.ambecine.ui.main.view.shorts.ShortsHomeFragment
import com.selsanex.ambecine.ui.main.view.shorts.description.ShortsDescriptionFragment
import com.selsanex.ambecine.ui.main.view.shorts.shorts_more_option.ShortsMoreOptionFragment
import com.selsanex.ambecine.ui.main.view.chat.CommentCommunityFragment
import com.selsanex.ambecine.ui.main.view.share_app.ShareAppFragment
import com.selsanex.ambecine.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

/** Shorts — watch, like, comment, share. */
@RunWith(RobolectricTestRunner::class)
class ShortsTest {
    /**
     * Used only to resolve string resources, such as the sign-in prompt compared in dialogShows.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read asks the current Host.server for its store, which is the one
     * Host.configure prepared for this test.
     */
    private val store get() = Host.server.store()
    /**
     * Set by openShorts; close checks isInitialized so a test that never built the activity does
     * not throw there.
     */
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    @Before
    fun reset() {
        // Runs before each test so the host starts from its configured state; the Constant fields
        // are static and would otherwise keep the previous test's user.
        Host.configure()
        Constant.USER_INFO = null
        Constant.OBJECT_ID = null
    }

    /** Ends the screens, so their players stop their threads, and leaves no one signed in. */
    @After
    fun close() {
        // Walks the activity down in lifecycle order (pause, then stop, then destroy) so the
        // screens stop their players.
        if (::screen.isInitialized) screen.pause().stop().destroy()
        // Drains work posted during destruction before the static user fields are cleared below.
        Host.idle()
        Constant.USER_INFO = null
        Constant.OBJECT_ID = null
        Constant.USER_AUTH_TOKEN = ""
    }

    /** Starts the main screen, opens the Community tab (closing the pop-ups) and taps the first short of its shorts row. */
    private fun openShorts(): ShortsHomeFragment {
        // setup() takes the activity through create, start and resume, so its binding and nav host
        // exist before the lookups below.
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = screen.get()
        Host.idle()
        // Closes the pop-up the home screen shows on start.
        tap(shown<LocalAdsFragment>().binding.closeIV)
        tap(main.binding.bottomNavigation.findViewById(R.id.communityFragment))
        // The pop-up shows again after switching to Community, so it is closed a second time.
        tap(shown<LocalAdsFragment>().binding.closeIV)
        val community = shown<CommunityFragment>()
        // Rows off screen have no view holder and findViewHolderForAdapterPosition would return
        // null, so position 2 is scrolled into view and laid out first.
        community.binding.communityRV.scrollToPosition(2)
        Host.idle()
        // The shorts row is a RecyclerView nested inside community item 2, found by searching that
        // item's view tree for itemRV.
        val shorts = community.binding.communityRV.findViewHolderForAdapterPosition(2)!!.itemView.find<RecyclerView>(R.id.itemRV)
        // A dispatched down/up pair reaches the card through normal hit-testing, not through a
        // direct performClick.
        touch(shorts.findViewHolderForAdapterPosition(0)!!.itemView)
        // The return type makes shown resolve to ShortsHomeFragment.
        return shown()
    }

    /**
     * last() takes the most recently added fragment of type T, for example a pop-up or sheet over
     * its parent, and throws if none is attached.
     */
    private inline fun <reified T : Fragment> shown(): T =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<T>().last()

    /**
     * Unchecked cast to the caller's type; first throws if no view under this one has the id.
     */
    private fun <T : View> View.find(id: Int): T = views(this).first { it.id == id } as T

    /**
     * Returns performClick's result once the main thread is idle.
     */
    private fun tap(v: View) = v.performClick().also { Host.idle() }

    /** A finger down and up on the middle of [v]. */
    private fun touch(v: View) {
        // The touch point is the view's centre in window coordinates: a view at (0, 400) that is
        // 1080 by 600 is touched at (540, 700).
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        // Down and up share one timestamp, so the touch has zero duration.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Dispatched from the root view so the hierarchy routes the event to whatever lies
            // under that point.
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        Host.idle()
    }

    /**
     * The pager keeps neighbouring pages as fragments; only the resumed one is the page on screen,
     * and first throws if none is resumed.
     */
    private fun playing(shorts: ShortsHomeFragment) =
        shorts.childFragmentManager.fragments.filterIsInstance<ShortPlayerFragment>().first { it.isResumed }

    /** A finger swipes the pager up to the next short. */
    private fun swipe(pager: androidx.viewpager2.widget.ViewPager2) {
        pager.beginFakeDrag()
        // A negative drag moves the content up, by more than half the pager's height, toward the
        // next page.
        pager.fakeDragBy(-pager.height * 0.6f)
        pager.endFakeDrag()
        // Advances the main looper's clock by a second so the settling scroll can finish before
        // the page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Host.idle()
    }

    /**
     * Null when no toast has been shown yet.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Looks for a TextView with exactly this text anywhere in the latest dialog's window; throws
     * if no dialog has been shown.
     */
    private fun dialogShows(text: String) = views(ShadowDialog.getLatestDialog().window!!.decorView).any { (it as? TextView)?.text == text }

    @Test
    fun shortsOutliveTheScreenBeingRecreated() {
        // Remembers which short is playing before the activity is torn down and rebuilt.
        val id = playing(openShorts()).binding.data!!.id
        // recreate() returns a new activity instance, so main is reassigned before shown() reads
        // it.
        main = screen.recreate().get()
        Host.idle()
        // shown() resolves to ShortsHomeFragment here because that is the type playing takes.
        assertEquals(id, playing(shown()).binding.data!!.id)
    }

    @Test
    fun watchShorts() {
        val shorts = openShorts()
        val first = playing(shorts)
        assertEquals(shorts.dataVideo!!.id, first.binding.data!!.id)                        // the short tapped comes first
        val player = first.binding.playerView.player!!
        // Playback starts on its own; each touch on the player below flips playWhenReady.
        assertTrue(player.playWhenReady)
        touch(first.binding.playerView)
        assertFalse(player.playWhenReady)
        // Puts a second between the two touches, which would otherwise share the same clock time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touch(first.binding.playerView)
        assertTrue(player.playWhenReady)
        tap(first.binding.viewDescription)
        // Opening the description sheet pauses playback.
        assertFalse(player.playWhenReady)
        tap(shown<ShortsMoreOptionFragment>().binding.showDescription)
        assertEquals(first.binding.data!!.description, shown<ShortsDescriptionFragment>().binding.addListText.text.toString())
        tap(shown<ShortsDescriptionFragment>().binding.closeIV)
        tap(shown<ShortsMoreOptionFragment>().binding.closeIV)
        // Collects the playing id after every swipe: the first short plus 13 swipes gives 14
        // entries.
        val seen = mutableListOf(first.binding.data!!.id)
        repeat(13) {
            swipe(shorts.binding.shortsHomePager)
            seen += playing(shorts).binding.data!!.id
        }
        // 16 items after 14 shorts have played means more shorts were loaded while paging.
        assertEquals(16, shorts.adapter.itemCount)                                            // page 2 came before the end
        // History targets are strings, so ids are compared as text and in the order they played.
        assertEquals(seen.map { "$it" }, store.history.map { it.target })                     // each short played is recorded
    }

    @Test
    fun likeAndUnlikeAShort() {
        // communityLikes is keyed by user id and holds the ids of the shorts that user liked.
        val user = signIn("9876543210")
        val short = playing(openShorts())
        val id = short.binding.data!!.id
        tap(short.binding.likebtn)
        assertEquals(listOf(id), store.communityLikes[user.id])
        assertEquals("1", short.binding.tvLikeCount.text)
        // A second tap on the same button unlikes: the list empties and the count goes back to 0.
        tap(short.binding.likebtn)
        assertEquals(listOf<Int>(), store.communityLikes[user.id])
        assertEquals("0", short.binding.tvLikeCount.text)
    }

    @Test
    fun shortsGoOnAfterComingBackFromAChannel() {
        signIn("9876543210")
        val shorts = openShorts()
        // Opens the uploader's channel from the avatar; Back then returns to the same pager.
        tap(playing(shorts).binding.userCiv)
        main.onBackPressed(); Host.idle()
        val short = playing(shorts)
        tap(short.binding.likebtn)
        assertEquals("1", short.binding.tvLikeCount.text)
        // Paging still loads more after the round trip: 16 items after 13 swipes, as in
        // watchShorts.
        repeat(13) { swipe(shorts.binding.shortsHomePager) }
        assertEquals(16, shorts.adapter.itemCount)
    }

    @Test
    fun guestIsAskedToSignInToLikeOrComment() {
        // Copies each list, so an in-place change to the store's lists cannot make the final
        // comparison pass trivially.
        val likes = store.communityLikes.mapValues { it.value.toList() }
        val short = playing(openShorts())
        tap(short.binding.likebtn)
        // No one is signed in, so liking shows the sign-in prompt instead.
        assertTrue(dialogShows(app.getString(R.string.login_text)))
        // Dismissed so the comment attempt's prompt is the latest dialog checked later.
        ShadowDialog.getLatestDialog().dismiss()
        tap(short.binding.commentContainerRL)
        val comments = shown<CommentCommunityFragment>()
        comments.binding.commentET.setText("Nice")
        tap(comments.binding.sendCommentIV)
        assertTrue(dialogShows(app.getString(R.string.login_text)))
        assertEquals(likes, store.communityLikes)
        // Neither a like nor a comment reached the store.
        assertTrue(store.comments.isEmpty())
    }

    @Test
    fun commentOnAShortAndDeleteIt() {
        val user = signIn("9876500001")
        val short = playing(openShorts())
        tap(short.binding.commentContainerRL)
        val comments = shown<CommentCommunityFragment>()
        comments.binding.commentET.setText("Lovely steps!")
        tap(comments.binding.sendCommentIV)
        // single fails if the send stored no comment or more than one.
        val saved = store.comments.single { it.userId == user.id }
        assertEquals("Lovely steps!", saved.text)
        // The short's comment count follows the send without reloading.
        assertEquals("1", short.binding.commentTV.text)
        val list = comments.binding.userCommentRV
        // The delete icon on the first comment row opens a confirmation dialog; the deletion
        // happens only on confirm.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.find(R.id.deleteIV))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button))
        // The stored comment is flagged deleted, while the list and the short's count drop to
        // zero.
        assertTrue(saved.deleted)
        assertEquals(0, comments.adapter.itemCount)
        assertEquals("0", short.binding.commentTV.text)
    }

    @Test
    fun emptyCommentIsNotSent() {
        signIn("9876500001")
        tap(playing(openShorts()).binding.commentContainerRL)
        val comments = shown<CommentCommunityFragment>()
        // A comment of only spaces counts as empty: a toast, and nothing is sent.
        comments.binding.commentET.setText("   ")
        tap(comments.binding.sendCommentIV)
        assertEquals(app.getString(R.string.please_enter_comment), toast())
        assertTrue(store.comments.isEmpty())
    }

    @Test
    fun shareAShort() {
        signIn("9876500001")
        val short = playing(openShorts())
        val id = short.binding.data!!.id
        for (n in 1..2) {                                                   // a second share counts once too, and on this short only
            tap(short.binding.shareContainerRL)
            tap(shown<ShareAppFragment>().binding.moreOptionLL)
            // moreOptionLL starts a system chooser; nextStartedActivity removes that start from
            // the queue, so each pass checks only its own.
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
            // Only this short has any shares, and after pass n it has exactly n.
            assertEquals(mapOf(id to n), store.community.values.filter { it.shares > 0 }.associate { it.id to it.shares })
            assertEquals("$n", short.binding.shareTV.text)
            // Back returns to the short before the next share.
            main.onBackPressed(); Host.idle()
        }
        // Sets a large count on the bound data; invalidateAll re-binds so the label shows it in
        // short form.
        short.binding.data!!.totalShared = 1205                                   // a count shown short ("1.2k") still goes up by one
        short.binding.invalidateAll(); Host.idle()
        tap(short.binding.shareContainerRL)
        tap(shown<ShareAppFragment>().binding.moreOptionLL)
        // The count rises from the number held in data (1205 to 1206), not from the shortened
        // label, which still reads 1.2k.
        assertEquals(1206, short.binding.data!!.totalShared)
        assertEquals("1.2k", short.binding.shareTV.text)
    }
}
