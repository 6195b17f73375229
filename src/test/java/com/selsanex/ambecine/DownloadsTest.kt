/*
 * Exercises downloads from MainActivity under Robolectric. It covers starting one from a home
 * banner, pausing and resuming it, playing and deleting a saved title, deleting everything from
 * Settings, and the Wi-Fi-only setting. Results are checked on the screens, in the Room table
 * reached through App.database, and in the download records of the server behind Host. Room
 * queries go through room(), which runs each one on a new thread and waits for it. slowSource
 * serves a body slowly on a local port so that a download is still running while its status sheet
 * is used. close() tears down the activity and that server after each test.
 */
package com.selsanex.ambecine

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selsanex.ambecine.data.model.download.DownloadFile
import com.selsanex.ambecine.host.Host
import com.selsanex.ambecine.host.Host.signIn
import com.selsanex.ambecine.host.Host.views
import com.selsanex.ambecine.ui.main.view.download_page.DownloadFragment
import com.selsanex.ambecine.ui.main.view.download_sheet.DownloadQualityFragment
import com.selsanex.ambecine.ui.main.view.download_sheet.DownloadStatusFragment
import com.selsanex.ambecine.ui.main.view.home.HomeFragment
import com.selsanex.ambecine.ui.main.view.local_ads.LocalAdsFragment
import com.selsanex.ambecine.ui.main.view.player_screen.PlayerFragment
import com.selsanex.ambecine.ui.main.view.profile.ProfileFragment
import com.selsanex.ambecine.ui.main.view.program_info_sheet.ProgramInfoSheet
import com.selsanex.ambecine.ui.main.view.settings.SettingsFragment
import com.selsanex.ambecine.utils.App
import com.selsanex.ambecine.utils.Constant
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.Executors
import kotlin.random.Random

/** Downloads, their management, Wi-Fi only and deleting them all. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store get() = Host.server.store()
    /**
     * This is a getter, so it follows App.database as it stands at each read.
     */
    private val dao get() = App.database.databaseDao()
    /**
     * The controller is kept so that close() can pause, stop and destroy the activity.
     */
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    /**
     * Null unless slowSource was called in this test.
     */
    private var slow: HttpServer? = null

    @Before
    fun reset() {
        Host.configure()
        // Cleared together with the user fields, so this test's launch does not see home content
        // from an earlier test.
        Constant.homeFragmentData = null
        Constant.USER_INFO = null
        Constant.OBJECT_ID = null
        // Emptying the table means the downloads tab starts with exactly the rows the test
        // inserts.
        room { dao.removeAllDownload() }
    }

    @After
    fun close() {
        // isInitialized is false when the test never launched the activity.
        if (::screen.isInitialized) screen.pause().stop().destroy()
        Host.idle()
        // stop(0) closes the server without waiting for open exchanges.
        slow?.stop(0)
        Constant.USER_INFO = null
        Constant.OBJECT_ID = null
        Constant.USER_AUTH_TOKEN = ""
    }

    private fun launch() {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = screen.get()
        Host.idle()
        tap(shown<LocalAdsFragment>().binding.closeIV)
    }

    private inline fun <reified T : Fragment> shown(): T =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<T>().last()

    private fun tap(v: View) = v.performClick().also { Host.idle() }

    /**
     * The first TextView in the newest dialog is the message that the tests compare.
     */
    private fun dialogText() = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first().text.toString()

    /**
     * Runs the query on a new thread and joins it, so the result is ready on the next line. The
     * query also stays off the test's main thread, where Room refuses queries by default.
     */
    private fun <T> room(query: () -> T): T { var r: T? = null; Thread { r = query() }.apply { start(); join() }; return r as T }

    /**
     * Reports a connected network of type Wi-Fi or mobile with subtype 0 and marks it available.
     */
    private fun onWifi(wifi: Boolean) = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, if (wifi) ConnectivityManager.TYPE_WIFI else ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))

    /** The first home banner's info sheet (Dhool Ka Phool, 1001), its download button tapped. */
    private fun tapDownloadOnHome(): ProgramInfoSheet {
        // Taps the first info button among the home list's views, which belongs to the first
        // banner.
        tap(views(shown<HomeFragment>().binding.homeRV).first { it.id == R.id.infoProgramLL })
        return shown<ProgramInfoSheet>().also { tap(it.binding.downloadLL) }
    }

    /** Picks quality [row] (none when null) on the quality sheet and applies it. */
    private fun pickQuality(row: Int?) {
        // Waits for navigation to reach the quality sheet before reading it.
        Host.until { main.navController.currentDestination!!.id == R.id.downloadQuality }
        val sheet = shown<DownloadQualityFragment>()
        // Passing null skips the choice, so applying tests the "select quality" refusal.
        if (row != null) tap(sheet.binding.genreRV.findViewHolderForAdapterPosition(row)!!.itemView)
        tap(sheet.binding.applyGenre)
    }

    /** The Settings screen, from the Profile tab's row. */
    private fun settings(): View {
        tap(main.binding.bottomNavigation.findViewById(R.id.profileFragment))
        val list = shown<ProfileFragment>().binding.profileSettingRV
        // Binds rows one position at a time by scrolling to each. The sequence is lazy, so it
        // stops at the first row whose text contains the app_settings label.
        val row = (0 until list.adapter!!.itemCount).asSequence().map { list.scrollToPosition(it); Host.idle(); list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { views(it).any { v -> (v as? TextView)?.text?.contains(app.getString(R.string.app_settings)) == true } }
        tap(row)
        return shown<SettingsFragment>().requireView()
    }

    private fun downloads(): DownloadFragment {
        // Switches to the Downloads tab and returns its fragment.
        tap(main.binding.bottomNavigation.findViewById(R.id.downloadFragment))
        return shown()
    }

    /**
     * Always reads from the row at position 0.
     */
    private fun DownloadFragment.row(view: Int): View = binding.downloadRV.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(view)

    /** Opens row 0's status sheet once it shows [status] and taps its play/pause/resume button, while a download runs. */
    private fun DownloadFragment.statusButton(status: Int, label: Int) {
        // Waits until row 0 reaches the given status before opening its sheet.
        Host.until { adapter.currentList.firstOrNull()?.status == status }
        row(R.id.downloadBox).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = shown<DownloadStatusFragment>()
        // The button label depends on the status. In manageDownloads, status 2 shows resume and
        // status 0 shows pause.
        assertEquals(app.getString(label), sheet.binding.playBtn.text)
        sheet.binding.playBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A slow network to a copy of [body]: a kilobyte every 20 ms, from the offset a "Range: bytes=N-" asks for. */
    private fun slowSource(body: ByteArray, offsets: MutableList<Int>): String {
        slow = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val from = ex.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.removeSuffix("-")?.toInt() ?: 0
                // Offsets are recorded in request order, so a resume shows up as a second entry.
                offsets.add(from)
                // Replies 206 when from is past 0 and 200 otherwise. The length is the remaining
                // bytes, for example 65536 - 8192 = 57344.
                ex.sendResponseHeaders(if (from > 0) 206 else 200, (body.size - from).toLong())
                // Writing 1 KB every 20 ms makes a 64 KB body take about 1.3 s. runCatching ends
                // the loop without error when a write fails, for example after the client closes
                // the connection.
                runCatching { for (i in from until body.size step 1024) { ex.responseBody.write(body, i, minOf(1024, body.size - i)); ex.responseBody.flush(); Thread.sleep(20) } }
                ex.close()
            }
            // A cached pool gives each request its own thread, so a resume is served even while an
            // earlier exchange is still writing.
            executor = Executors.newCachedThreadPool()
            start()
        }
        // Context "/" matches every path, so the path in this URL only names the file.
        return "http://127.0.0.1:${slow!!.address.port}/movie/1002_low.mp4"
    }

    @Test
    fun downloadATitle() {
        val user = signIn("9876543210")
        launch()
        val sheet = tapDownloadOnHome()
        // Applying with no quality chosen only shows a toast.
        pickQuality(null)
        assertEquals(app.getString(R.string.select_video_quality), ShadowToast.getTextOfLatestToast())
        pickQuality(0)
        // The download is saved in the app's external files directory as videoFile plus the media
        // id.
        val file = File(app.getExternalFilesDir(""), "videoFile1001.mp4")
        Host.until { sheet.binding.tvDownload.text == app.getString(R.string.completed) }
        assertEquals(app.getString(R.string.completed), sheet.binding.tvDownload.text)
        // The saved bytes must equal what the server serves for that title at low quality.
        assertArrayEquals(URL(Host.server.baseUrl().replace("/api/", "/media/movie/1001_low.mp4")).readBytes(), file.readBytes())
        // The Room row for 1001 points at the saved file.
        assertEquals(file.path, room { dao.getFileData("1001") }!!.localFileUrl)
        // The server's record can arrive after the sheet reads "completed", so the test waits for
        // it.
        Host.until { store.downloads.isNotEmpty() }
        // Exactly one record exists: the user, media 1001 and quality Low.
        assertEquals(listOf("${user.id} 1001 Low"), store.downloads.map { "${it.userId} ${it.mediaID} ${it.quality}" })
    }

    @Test
    fun guestAndUnsubscribedUserCannotDownload() {
        launch()
        tapDownloadOnHome()
        // A guest gets the sign-in dialog.
        assertEquals(app.getString(R.string.login_text), dialogText())
        // The first activity is torn down so the relaunch starts with the signed-in user.
        screen.pause().stop().destroy()
        signIn("9876500003")
        launch()
        tapDownloadOnHome()
        // This signed-in user is refused with the subscription toast, which can arrive after a
        // reply, so the test waits for it.
        Host.until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.download_subscription_message) }
        assertEquals(app.getString(R.string.download_subscription_message), ShadowToast.getTextOfLatestToast())
        // The refusal leaves the info sheet open.
        assertEquals(R.id.programInfoSheet, main.navController.currentDestination!!.id)
    }

    @Test
    fun manageDownloads() {
        val user = signIn("9876543210")
        // A fixed seed gives the same 64 KB body on every run.
        val body = Random(8).nextBytes(64 * 1024)
        val offsets = mutableListOf<Int>()
        val file = File(app.getExternalFilesDir(""), "videoFile1002.mp4")
        // Inserts a row with status 2 and progress 0 whose remote URL points at slowSource. The
        // tab therefore shows it ready to resume.
        room { dao.insertFileData(DownloadFile("Ganga Kinare", "1002", "Movies", null, file.path, slowSource(body, offsets), "Low", 2, null, 0)) }
        launch()
        val page = downloads()
        page.statusButton(2, R.string.resume)
        // Waiting for more than 8 KB on disk makes the pause land partway through the file.
        Host.until { file.length() > 8 * 1024 }
        (page.row(R.id.tvStatus) as TextView).let { assertEquals(app.getString(R.string.downloading), it.text.takeIf { _ -> it.isShown }) }
        // Status 0 is the running state, and its button pauses.
        page.statusButton(0, R.string.pause)
        // The status returns to 2 once the pause has taken effect.
        Host.until { page.adapter.currentList[0].status == 2 }
        val stoppedAt = file.length().toInt()
        // The file is partial: at least 1 byte and short of the full 65536.
        assertTrue(stoppedAt in 1 until body.size)
        page.statusButton(2, R.string.resume)
        // Status 1 marks the finished download.
        Host.until { page.adapter.currentList[0].status == 1 }
        // Two requests were made: one from 0, and a resume from exactly the bytes on disk, for
        // example [0, 20480].
        assertEquals(listOf(0, stoppedAt), offsets)
        // The resumed file joins up byte for byte with the served body.
        assertArrayEquals(body, file.readBytes())
        // Waits for the server record, so its removal after the delete can be checked.
        Host.until { store.downloads.isNotEmpty() }
        tap(page.row(R.id.downloadBox))
        tap(shown<DownloadStatusFragment>().binding.deleteBtn)
        // Delete asks for confirmation with the download_text message.
        assertEquals(app.getString(R.string.download_text), dialogText())
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button))
        // The empty-state text appears once the list has no rows.
        Host.until { page.binding.downloadDescTV.visibility == View.VISIBLE }
        assertFalse(file.exists())
        assertNull(room { dao.getFileData("1002") })
        // Deleting also removes the user's record on the server.
        Host.until { store.downloads.none { it.userId == user.id } }
        assertTrue(store.downloads.isEmpty())
    }

    @Test
    fun playADownloadedTitle() {
        // A 1 KB file on disk acts as the finished download.
        val file = File(app.getExternalFilesDir(""), "videoFile1002.mp4").apply { writeBytes(ByteArray(1024)) }
        // Status 1 with progress 100 and no remote URL is a completed title.
        room { dao.insertFileData(DownloadFile("Ganga Kinare", "1002", "Movies", null, file.path, null, "Low", 1, null, 100)) }
        launch()
        val page = downloads()
        // Tapping the row of a finished title opens the player.
        tap(page.row(R.id.rootLL))
        val player = shown<PlayerFragment>()
        Host.until { player.binding.title.text == "Ganga Kinare" }
        // The player is given the local file's path.
        assertEquals(file.path, player.binding.playerView.player!!.currentMediaItem?.localConfiguration?.uri?.path)
        // back on the tab, its sheet's delete asks once (the page listens once however often it is shown)
        tap(player.binding.backBtnIV)
        tap(page.row(R.id.downloadBox))
        tap(shown<DownloadStatusFragment>().binding.deleteBtn)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button))
        // With no dialog left showing, the confirmation was shown once and then closed.
        assertEquals(0, ShadowDialog.getShownDialogs().count { it.isShowing })
    }

    @Test
    fun deleteAllDownloads() {
        val file = File(app.getExternalFilesDir(""), "videoFile1002.mp4").apply { writeBytes(ByteArray(1024)) }
        room { dao.insertFileData(DownloadFile("Ganga Kinare", "1002", "Movies", null, file.path, null, "Low", 1, null, 100)) }
        signIn("9876543210")
        launch()
        val settings = settings()
        // The first pass deletes the single title. The second pass finds nothing, so the toasts
        // differ.
        for (message in listOf("Videos are deleted.", "Videos not found.")) {
            tap(settings.findViewById(R.id.deleteAllVideoRL))
            assertEquals(app.getString(R.string.delete_all_downloads_dialog), dialogText())
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button))
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // The file and its Room row are both gone.
        assertFalse(file.exists())
        assertNull(room { dao.getFileData("1002") })
    }

    @Test
    fun wifiOnlyRefusesADownloadOnMobileData() {
        signIn("9876543210")
        // Mobile data is set before launch so the app sees it from the start.
        onWifi(false)
        launch()
        // Tapping the switch turns on Wi-Fi only.
        tap(settings().findViewById(R.id.swWifi))
        // The setting is stored under "wifi_only" in the PREF_NAME preferences.
        assertTrue(app.getSharedPreferences(Constant.PREF_NAME, Context.MODE_PRIVATE).getBoolean("wifi_only", false))
        tap(main.binding.bottomNavigation.findViewById(R.id.homeFragment))
        tapDownloadOnHome()
        pickQuality(0)
        // On mobile data with Wi-Fi only on, the download is refused with a dialog.
        assertEquals(app.getString(R.string.error_mobile_data), dialogText())
        // The refusal leaves no Room row and no file behind.
        assertNull(room { dao.getFileData("1001") })
        assertFalse(File(app.getExternalFilesDir(""), "videoFile1001.mp4").exists())
    }

    @Test
    fun downloadsRowOpensOnlyFinishedTitlesAndAPausedOneOnMobileDataWithWifiOnly() {
        // A paused row at 40 percent with no local file.
        room { dao.insertFileData(DownloadFile("Ganga Kinare", "1002", "Movies", null, null, null, "Low", 2, null, 40)) }
        // commit() writes the setting synchronously, before the activity reads it.
        app.getSharedPreferences(Constant.PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean("wifi_only", true).commit()
        onWifi(false)
        launch()
        val page = downloads()
        // Waits until the row is in the list before tapping it.
        Host.until { page.adapter.itemCount == 1 }
        tap(page.row(R.id.rootLL))
        // On mobile data the paused title is refused.
        assertEquals(app.getString(R.string.error_mobile_data), dialogText())
        // Dismissing the dialog keeps it from being taken for a later one.
        ShadowDialog.getLatestDialog().dismiss()
        onWifi(true)
        tap(page.row(R.id.rootLL))
        // On Wi-Fi the same tap opens the status sheet.
        assertEquals(R.id.downloadStatusFragment, main.navController.currentDestination!!.id)
    }
}
