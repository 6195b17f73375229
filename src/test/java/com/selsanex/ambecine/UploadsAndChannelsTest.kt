package com.selsanex.ambecine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selsanex.ambecine.host.Host
import com.selsanex.ambecine.host.Host.signIn
import com.selsanex.ambecine.host.Host.views
import com.selsanex.ambecine.ui.main.view.add_playlist_dialog.AddPlaylistFragment
import com.selsanex.ambecine.ui.main.view.community.CommunityFragment
import com.selsanex.ambecine.ui.main.view.community.UpdateVideoFragment
import com.selsanex.ambecine.ui.main.view.community.UploadVideoFragment
import com.selsanex.ambecine.ui.main.view.culture_region_dialog.CultureRegionSingleFragment
import com.selsanex.ambecine.ui.main.view.edit_sheet.EditBottomSheetFragment
import com.selsanex.ambecine.ui.main.view.genre.GenreFragment
import com.selsanex.ambecine.ui.main.view.local_ads.LocalAdsFragment
import com.selsanex.ambecine.ui.main.view.more_option.MoreOptionSheetFragment
import com.selsanex.ambecine.ui.main.view.more_video.MoreVideosCommunityFragment
import com.selsanex.ambecine.ui.main.view.playlist.PlaylistBottomSheetFragment
import com.selsanex.ambecine.ui.main.view.profile_videos.ProfileVideoFragment
import com.selsanex.ambecine.utils.Constant
import com.selsanex.stub.Store
import org.junit.After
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** Uploads, playlists and channels. */
@RunWith(RobolectricTestRunner::class)
class UploadsAndChannelsTest {
    /**
     * The application context used for prefs, strings and the cache directory where picked files
     * are written.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each use reads the server that the latest
     * Host.configure started; a value captured once would keep pointing at the previous test's
     * stopped server.
     */
    private val store get() = Host.server.store()
    /**
     * Set by openCommunity; shown, pick and the navigation checks read it, so they only work after
     * a test has opened the main screen.
     */
    private lateinit var main: MainActivity

    @Before
    fun reset() {
        Host.configure()
        Constant.USER_INFO = null
        Constant.OBJECT_ID = null
    }

    /**
     * Clears the "ambe_cine" prefs that signIn fills, using commit so the next test cannot see a
     * half-written user or token.
     */
    @After
    fun signOut() {
        app.getSharedPreferences("ambe_cine", Context.MODE_PRIVATE).edit().clear().commit()
        Constant.USER_INFO = null
    }

    /** Signs a seeded user in as AuthActivity leaves it: a session on the server, the user and token in the prefs. */

    /** Starts the main screen, closes home's pop-up, opens the Community tab and closes its pop-up. */
    private fun openCommunity(): CommunityFragment {
        // setup() takes the activity through create, start and resume, so the home screen and its
        // pop-up exist once the looper has idled.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.idle()
        // Home opens a LocalAdsFragment pop-up; it must be closed before the bottom navigation can
        // be tapped.
        tap(shown<LocalAdsFragment>().binding.closeIV)
        tap(main.binding.bottomNavigation.findViewById(R.id.communityFragment))
        // The Community tab opens a second LocalAdsFragment of its own, which is closed before the
        // fragment is returned.
        tap(shown<LocalAdsFragment>().binding.closeIV)
        return shown()
    }

    /**
     * The toolbar icon leads to the signed-in user's own channel; for a guest it shows a sign-in
     * dialog instead, so callers sign in first.
     */
    private fun openChannel(): ProfileVideoFragment {
        tap(openCommunity().binding.toolbar.communityIV)
        return shown()
    }

    /**
     * Takes the last fragment of type T in the nav host's child manager, so after several
     * navigations it returns the newest one; it throws when none is present.
     */
    private inline fun <reified T : Fragment> shown(): T =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<T>().last()

    /**
     * Bottom sheets are added to the child manager of the fragment that opens them, so they are
     * looked up under that fragment rather than the nav host.
     */
    private inline fun <reified T : Fragment> sheet(of: Fragment): T = of.childFragmentManager.fragments.filterIsInstance<T>().last()

    /**
     * Only views that are on screen count, so index positions such as the genre checkboxes refer
     * to visible rows alone.
     */
    private fun views(root: View, id: Int) = views(root).filter { it.id == id && it.isShown }

    /**
     * Clicking only posts work; idling afterwards lets navigation, sheets and any network answer
     * land before the next step.
     */
    private fun tap(v: View) = v.performClick().also { Host.idle() }

    /** The upload buttons act after 700 ms. */
    private fun tapAndWait(v: View) {
        // The click schedules the action 700 ms later on the paused main looper; idleFor moves the
        // looper's clock forward so it runs, and Host.idle then settles what it started.
        v.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        Host.idle()
    }

    /** Opens "see all" of the channel's first row of [type]. */
    private fun seeAll(channel: ProfileVideoFragment, type: String): MoreVideosCommunityFragment {
        // indexOfFirst returns -1 when no row has that type, and the `!!` below then fails because
        // there is no holder at -1.
        val n = channel.adapter.getUserList().indexOfFirst { it.type == type }
        // A row scrolled off screen has no bound view holder, so the list is scrolled to it and
        // idled before the holder is asked for.
        channel.binding.profileVideoRV.scrollToPosition(n)
        Host.idle()
        // single() insists that this row shows exactly one "see all" link.
        tap(views(channel.binding.profileVideoRV.findViewHolderForAdapterPosition(n)!!.itemView, R.id.viewAllTV).single())
        return shown()
    }

    /** Six of the shorts become [user]'s, so the channel's shorts row has a "see all". */
    private fun sixShorts(user: Store.User) = store.community.values.filter { it.type == "short" }.take(6).forEach { it.ownerId = user.id }

    /**
     * Text of the most recent toast in the run, or null when none has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Searches every view under the latest dialog's window for a TextView whose text equals [text]
     * exactly.
     */
    private fun dialogSays(text: String) = views(ShadowDialog.getLatestDialog().window!!.decorView).any { (it as? TextView)?.text == text }

    /**
     * Presses the confirm button of whichever dialog was shown last.
     */
    private fun confirm() = tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button))

    /** Answers the file picker the screen opened with [file]. */
    private fun pick(file: File) {
        // Takes the next activity the screen started; it must be the picker intent, so pick is
        // called right after the tap that opens it.
        val asked = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, asked.action)
        // Delivers the chosen file as a file URI with RESULT_OK, as the system picker would.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Host.idle()
    }

    /**
     * Writes [bytes] into the cache directory, replacing any earlier file with the same name.
     */
    private fun file(name: String, bytes: ByteArray) = File(app.cacheDir, name).apply { writeBytes(bytes) }

    private fun openUpload(community: CommunityFragment, short: Boolean): UploadVideoFragment {
        // The short flag selects which of the two upload buttons is pressed.
        tapAndWait(if (short) community.binding.oonUploadShort else community.binding.onVideoUpload)
        // The screen moves only after the delayed button action finishes its checks; for an
        // unverified user it goes to profile edit instead, and this wait then runs out after 30
        // seconds.
        Host.until { main.navController.currentDestination?.id == R.id.uploadVideoFragment }
        return shown()
    }

    /**
     * Each channel row as its type paired with its title, which the channel tests compare as
     * lists.
     */
    private fun rows(channel: ProfileVideoFragment) = channel.adapter.getUserList().map { it.type to it.title }

    @Test
    fun uploadAVideoAndAShort() {
        // Sign-in comes before the activity is built so the screens start with the stored user and
        // token.
        val user = signIn("9876500001")
        val community = openCommunity()
        var upload = openUpload(community, short = false)
        tap(upload.binding.parentSelectVideoLS)
        // Only the size of this content matters: the store is later expected to hold an object of
        // exactly 4000 bytes.
        pick(file("walk.mp4", ByteArray(4000) { it.toByte() }))
        tap(upload.binding.ivThumbnailLS)
        pick(file("walk.png", byteArrayOf(1, 2, 3)))
        upload.binding.edtTitleLS.setText("My river walk")
        upload.binding.edtDescription.setText("A walk along the river at dawn.")
        // Opens the further fields where genre, playlist and culture are chosen.
        tap(upload.binding.mainDropDownIV)
        tap(upload.binding.parentSelectGenre)
        // Ticks the first and third visible genre boxes, which the store later records as genres
        // "1,3".
        sheet<GenreFragment>(upload).binding.genreRV.let { list -> listOf(0, 2).forEach { tap(views(list, R.id.isSelectedMCB)[it]) } }
        tap(sheet<GenreFragment>(upload).binding.applyGenre)
        tap(upload.binding.parentPlaylist)
        tap(sheet<PlaylistBottomSheetFragment>(upload).binding.genreRV.getChildAt(0))
        tap(sheet<PlaylistBottomSheetFragment>(upload).binding.btnApply)
        tap(upload.binding.parentCulture)
        // The second culture row, stored later as cultures "2".
        tap(sheet<CultureRegionSingleFragment>(upload).binding.languageRV.getChildAt(1))
        tap(sheet<CultureRegionSingleFragment>(upload).binding.applyLanguage)
        assertEquals("Village life", upload.binding.selectedPlaylistTV.text)
        tap(upload.binding.btnSubmit)
        // The upload goes over the network, so the success panel is polled for.
        Host.until { upload.binding.parentSuccess.isShown }
        assertEquals("Uploaded successfully", upload.binding.tvStatus.text)
        val video = store.community.values.single { it.title == "My river walk" }
        assertEquals(listOf("video", user.id, "A walk along the river at dawn.", "1,3", "2"),
            listOf(video.type, video.ownerId, video.description, video.genres, video.cultures))
        // Stored media sits under the user's objectID; stripping "/storage/" gives the key into
        // store.objects.
        assertTrue(video.play.startsWith("/storage/community/${user.objectID}/video/"))
        assertEquals(4000, store.objects[video.play.removePrefix("/storage/")]!!.size)
        assertEquals(3, store.objects[video.thumb.removePrefix("/storage/")]!!.size)
        assertTrue(store.playlists.first { it.name == "Village life" }.items.contains(video.id))
        tap(upload.binding.btnDone)

        // Done returns to the same Community fragment, so its button is used again for the short.
        upload = openUpload(community, short = true)
        tap(upload.binding.parentSelectVideo)
        // No duration metadata is registered for this file, so unlike the 45000 ms file in the
        // rules test the length check lets it through.
        pick(file("jump.mp4", ByteArray(100)))
        upload.binding.edtTitle.setText("Jump")
        tap(upload.binding.btnSubmit)
        Host.until { upload.binding.parentSuccess.isShown }
        assertEquals("short", store.community.values.single { it.title == "Jump" }.type)
        tap(upload.binding.btnDone)
        // The feed does not reload on its own after an upload, so a refresh is started by hand.
        community.onRefresh()
        Host.idle()
        // Feed items hold mixed data; the safe cast skips anything that is not a video.
        assertTrue(community.adapter.items.any { (it.data as? com.selsanex.ambecine.data.model.community.CommunityVideo)?.title == "My river walk" })
        tap(community.binding.toolbar.communityIV)
        // On the user's own channel the long video lands in the "video" row and the short in the
        // "shorts" row.
        val mine = shown<ProfileVideoFragment>().adapter.getUserList()
        assertTrue(mine.any { row -> row.type == "video" && row.list.orEmpty().any { (it as com.selsanex.ambecine.data.model.community.CommunityVideo).title == "My river walk" } })
        assertTrue(mine.any { row -> row.type == "shorts" && row.list.orEmpty().any { (it as com.selsanex.ambecine.data.model.community.CommunityVideo).title == "Jump" } })
    }

    @Test
    fun unverifiedUploaderIsSentToProfileEdit() {
        signIn("9876500003")
        val community = openCommunity()
        tapAndWait(community.binding.onVideoUpload)
        Host.until { main.navController.currentDestination?.id == R.id.profileEditFragment }
        assertEquals(app.getString(R.string.email_mobile_validation), toast())
        // Being sent to profile edit must leave nothing uploaded for that user.
        assertEquals(0, store.community.values.count { it.ownerId == store.users.values.first { u -> u.mobile == "9876500003" }.id })
    }

    @Test
    fun uploadRulesGenresVideoTitleAndShortLength() {
        signIn("9876500001")
        val upload = openUpload(openCommunity(), short = true)
        // Kept to show at the end that none of the refused attempts created a record.
        val before = store.community.size
        tap(upload.binding.btnSubmit)
        assertEquals(app.getString(R.string.select_video_error), toast())
        val long = file("long.mp4", ByteArray(100))
        // Registers a duration of 45000 ms for exactly this file's data source, so the shadow
        // retriever reports it when the screen reads the picked video.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(long)), MediaMetadataRetriever.METADATA_KEY_DURATION, "45000")
        tap(upload.binding.parentSelectVideo)
        pick(long)
        assertEquals(app.getString(R.string.short_duration_error, Constant.SHORT_VIDEO_MAX_DURATION), toast())
        // The cancel icon stays hidden because the rejected video is not kept as the selection.
        assertFalse(upload.binding.ivCancel.isShown)
        tap(upload.binding.parentSelectVideo)
        pick(file("ok.mp4", ByteArray(100)))
        tap(upload.binding.btnSubmit)
        assertEquals(app.getString(R.string.title_error), toast())
        tap(upload.binding.settingIV)
        tap(upload.binding.parentSelectGenre)
        val genres = sheet<GenreFragment>(upload)
        // Five boxes are tapped; the fifth is refused with a toast and four stay chosen.
        views(genres.binding.genreRV, R.id.isSelectedMCB).take(5).forEach { tap(it) }
        assertEquals("Please select max 4 genre", toast())
        tap(genres.binding.applyGenre)
        assertEquals(4, upload.genreAdapter.itemCount)
        assertEquals(4, upload.binding.genreRv.childCount)  // the form scrolls, so the chosen genres get room on screen
        assertEquals(before, store.community.size)
    }

    @Test
    fun createAPlaylist() {
        val user = signIn("9876500002")
        val upload = openUpload(openCommunity(), short = true)
        tap(upload.binding.mainDropDownIV)
        tap(upload.binding.parentPlaylist)
        val playlists = sheet<PlaylistBottomSheetFragment>(upload)
        assertEquals(1, playlists.adapter.itemCount)                                        // Meera's short playlist "Laughs"
        tap(playlists.binding.addPlaylistIV)
        val add = shown<AddPlaylistFragment>()
        // A two-letter name is refused with the name error and nothing is created.
        add.binding.playlistNameET.setText("ab")
        tap(add.binding.addPlaylistTV)
        assertEquals(app.getString(R.string.playlist_name_error), toast())
        add.binding.playlistNameET.setText("Dance steps")
        tap(add.binding.addPlaylistTV)
        assertTrue(store.playlists.any { it.ownerId == user.id && it.name == "Dance steps" && it.type == "short" })
        // The new playlist is appended after the existing one in the open sheet.
        assertEquals(listOf("Laughs", "Dance steps"), playlists.adapter.items.map { it.text })
        // Creating a playlist also selects it in the upload form.
        assertEquals("Dance steps", upload.binding.selectedPlaylistTV.text)
    }

    /** My channel's edit sheet for the first video of my playlist row. */
    private fun editSheet(channel: ProfileVideoFragment): EditBottomSheetFragment {
        tap(views(channel.binding.profileVideoRV, R.id.moreIV).first())
        return shown()
    }

    @Test
    fun editMyVideo() {
        signIn("9876500001")
        tap(editSheet(openChannel()).binding.editVideoLL)
        val edit = shown<UpdateVideoFragment>()
        // The form's fields are filled from a network answer after the screen opens, so the
        // playlist text is polled for.
        Host.until { edit.binding.selectedPlaylistTV.text.isNotEmpty() }
        assertEquals(listOf("Harvest day in the village", "Village life", "Bhojpuri"),
            listOf(edit.binding.edtTitleLS.text.toString(), edit.binding.selectedPlaylistTV.text, edit.binding.selectedCultureTV.text))
        edit.binding.edtTitleLS.setText("Harvest day, retold")
        tap(edit.binding.ivThumbnailLS)
        pick(file("new.png", byteArrayOf(9, 9)))
        tap(edit.binding.btnUpdate)
        Host.until { edit.binding.parentSuccess.isShown }
        assertEquals("Video updated", edit.binding.tvStatus.text)
        val video = store.community.values.single { it.title == "Harvest day, retold" }
        // A two-byte object means the new thumbnail replaced the old one.
        assertEquals(2, store.objects[video.thumb.removePrefix("/storage/")]!!.size)
        tap(edit.binding.btnDone)
        // Done goes back to the channel the edit was started from.
        assertEquals(R.id.profileVideoFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun deleteMyVideoAfterConfirming() {
        signIn("9876500001")
        val all = seeAll(openChannel(), "video")
        val video = all.adapter.items.first()
        tap(views(all.binding.moreVideosRV, R.id.moreIV).first())
        tap(shown<EditBottomSheetFragment>().binding.deleteVideoLL)
        assertTrue(dialogSays(app.getString(R.string.delete_text)))
        // Deletion is a soft flag: the record stays in the store and only removed turns true.
        assertFalse(store.community[video.id]!!.removed)
        confirm()
        Host.until { store.community[video.id]!!.removed }
        // The open see-all list drops the video without being reopened.
        assertFalse(all.adapter.items.any { it.id == video.id })
    }

    @Test
    fun removeAVideoFromMyPlaylist() {
        signIn("9876500001")
        val channel = openChannel()
        val playlist = store.playlists.first { it.name == "Village life" }
        val first = playlist.items.first()
        // This item sits in the playlist row, so the delete action removes it from the playlist
        // instead of deleting the video, as the last assertion checks.
        tap(editSheet(channel).binding.deleteVideoLL)
        confirm()
        Host.until { !playlist.items.contains(first) }
        assertEquals("Removed from playlist", toast())
        assertFalse(store.community[first]!!.removed)
    }

    @Test
    fun viewMyChannel() {
        val user = signIn("9876500001")
        // One video owned by someone else is put on the watch list so the channel has a watch-list
        // row.
        store.watchlist[user.id] = mutableListOf(store.community.values.first { it.ownerId != user.id }.id)
        val channel = openChannel()
        // Polled until the "video" row has arrived before the full order is compared.
        Host.until { rows(channel).any { it.first == "video" } }
        assertEquals(listOf("wishlist" to app.getString(R.string.watch_list), "playlist" to "Village life",
            "my_liked" to app.getString(R.string.my_liked_video), "shorts" to app.getString(R.string.all_shorts),
            "video" to app.getString(R.string.all_videos)), rows(channel))
    }

    @Test
    fun guestChannelAsksToSignIn() {
        // No user is signed in, so the channel icon shows the sign-in dialog and the screen stays
        // put.
        tap(openCommunity().binding.toolbar.communityIV)
        assertTrue(dialogSays(app.getString(R.string.login_text)))
        assertEquals(R.id.communityFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun viewAnotherCreatorsChannel() {
        val community = openCommunity()
        // The first feed item's avatar opens that creator's channel.
        tap(views(community.binding.communityRV, R.id.userCIV).first())
        val channel = shown<ProfileVideoFragment>()
        assertEquals(listOf("profile", "shorts", "video", "playlist"), rows(channel).map { it.first })
        assertEquals("Village life", rows(channel).last().second)
        // Another creator's playlist rows offer no delete button.
        assertFalse(views(channel.binding.profileVideoRV, R.id.deleteBtn).any())
    }

    @Test
    fun seeAllOfEachChannelSection() {
        val user = signIn("9876500001")
        // The same six videos, owned by others, are put in the watch list, the likes and the
        // user's playlist.
        val others = store.community.values.filter { it.ownerId != user.id && it.type == "video" }.take(6).map { it.id }
        store.watchlist[user.id] = others.toMutableList()
        store.communityLikes[user.id] = others.toMutableList()
        store.playlists.first { it.name == "Village life" }.items.addAll(others)
        sixShorts(user)
        val channel = openChannel()
        Host.until { rows(channel).any { it.first == "video" } }
        val kinds = listOf("shorts", "video", "playlist", "wishlist", "my_liked").map { type ->
            seeAll(channel, type).let { it.contentType to it.adapter.itemCount }.also { main.onBackPressed(); Host.idle() }
        }
        // Watch list and likes each hold the six seeded videos; playlist holds its seeded items
        // plus those six; shorts and videos count what the user owns after sixShorts.
        assertEquals(listOf(1 to 9, 2 to 8, 3 to 10, 4 to 6, 5 to 6), kinds)
    }

    @Test
    fun unlikeFromMyLikedVideos() {
        val user = signIn("9876500001")
        val liked = store.community.values.filter { it.ownerId != user.id && it.type == "video" }.take(6).map { it.id }
        store.communityLikes[user.id] = liked.toMutableList()
        val watchlist = store.watchlist[user.id].orEmpty().toList()
        val channel = openChannel()
        Host.until { rows(channel).any { it.first == "video" } }
        val all = seeAll(channel, "my_liked")
        tap(views(all.binding.moreVideosRV, R.id.moreIV).first())
        // In the liked list this option removes the like after confirming, taking the count from
        // six to five.
        tap(shown<MoreOptionSheetFragment>().binding.addToMyListLL)
        confirm()
        Host.until { store.communityLikes[user.id]!!.size == 5 }
        assertEquals(5, store.communityLikes[user.id]!!.size)
        // Removing a like must leave the watch list exactly as it was.
        assertEquals(watchlist, store.watchlist[user.id].orEmpty())
        // The open list now shows exactly the remaining likes.
        assertEquals(store.communityLikes[user.id]!!.toSet(), all.adapter.items.map { it.id }.toSet())
    }

    @Test
    fun guestItemMenuInSeeAllAsksToSignIn() {
        tap(views(openCommunity().binding.communityRV, R.id.userCIV).first())
        // shown() resolves to the creator's channel, whose video see-all list is opened; a guest
        // tapping an item's menu there gets the sign-in dialog.
        tap(views(seeAll(shown(), "video").binding.moreVideosRV, R.id.moreIV).first())
        assertTrue(dialogSays(app.getString(R.string.login_text)))
    }

    @Test
    fun deleteOneOfMyPlaylists() {
        val user = signIn("9876500001")
        val channel = openChannel()
        val before = rows(channel).size
        // The first delete button belongs to the user's playlist row.
        tap(views(channel.binding.profileVideoRV, R.id.deleteBtn).first())
        assertTrue(dialogSays(app.getString(R.string.delete_playlist)))
        confirm()
        // The user's playlists are gone from the store once the delete has reached the server.
        Host.until { store.playlists.none { it.ownerId == user.id } }
        assertEquals(before - 1, rows(channel).size)
        assertFalse(rows(channel).any { it.first == "playlist" })
    }
}
