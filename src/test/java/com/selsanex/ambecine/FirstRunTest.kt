/*
 * Runs InfoScreenActivity and AuthActivity under Robolectric against the server that Host
 * configures. It checks the get-started slides against that server's seed data, the language
 * choice saved in the "ambe_cine" preferences, and the guest path into MainActivity. The tap
 * helper looks up an id in the open sheet first and in the activity second. Started activities are
 * read back from the application's shadow, except AuthActivity, which is built from the captured
 * intent.
 */
package com.selsanex.ambecine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.selsanex.ambecine.host.Host
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.view.info_screen.InfoScreenActivity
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

/** The first-run info screen (get-started slides, the language sheet) and continuing as a guest. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Mode 0 is MODE_PRIVATE.
     */
    private val prefs get() = app.getSharedPreferences("ambe_cine", 0)

    @Before
    fun start() {
        Host.configure()
        Constant.USER_INFO = null
    }

    /** The info screen once its slides have come from the stand-in (the language sheet then opens by itself). */
    private fun info() = Robolectric.buildActivity(InfoScreenActivity::class.java).setup()
        .also { repeat(100) { if (sheet() == null) Host.idle(quietMs = 100) } }

    /**
     * ProgressDialogue is excluded so a loading dialog is not taken for the sheet. Returns null
     * when nothing is showing.
     */
    private fun sheet() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it !is ProgressDialogue }

    /**
     * Checking the sheet first lets one helper reach ids in either the sheet or the activity.
     */
    private fun Activity.tap(id: Int) = (sheet()?.findViewById(id) ?: findViewById<View>(id)).performClick().also { Host.idle() }

    /**
     * Returns the text of the current slide's description view.
     */
    private fun slideText(a: Activity) = a.findViewById<TextView>(R.id.description).text.toString()

    @Test
    fun walkGetStartedSlides() {
        val a = info().get()
        // Closes the language sheet that opened by itself.
        a.tap(R.id.closeIV)
        val pager = a.findViewById<ViewPager2>(R.id.userInfoVP)
        val slides = Host.server.store().seed.getAsJsonArray("getStarted")
        assertEquals(slides.size(), pager.adapter!!.itemCount)
        // With no language chosen, slides show the hDescription field.
        assertEquals(slides[0].asJsonObject["hDescription"].asString, slideText(a))
        // The page tabs do not respond to clicks.
        assertFalse(a.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.isClickable)
        a.tap(R.id.nextBtn)
        a.tap(R.id.nextBtn)
        // Two taps on next reach index 2, where the button reads ger_started.
        assertEquals(2, pager.currentItem)
        assertEquals(a.getString(R.string.ger_started), a.findViewById<TextView>(R.id.nextBtn).text)
        a.tap(R.id.nextBtn)
        // The third tap starts AuthActivity with "from" set to "signup".
        val signUp = shadowOf(app).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, signUp.component!!.className)
        assertEquals("signup", signUp.getStringExtra("from"))
        // A further tap starts MainActivity.
        a.tap(R.id.nextBtn)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun chooseAppLanguageOnFirstRun() {
        val c = info()
        val rows = sheet()!!.findViewById<RecyclerView>(R.id.languageRV)
        // Picks the second language row.
        rows.getChildAt(1).performClick()
        c.get().tap(R.id.applyLanguage)
        assertEquals("en", prefs.getString("language_type", null))
        // The choice is saved as "en" and sets LANGUAGE_CODE to "1".
        assertEquals("1", Constant.LANGUAGE_CODE)
        Host.idle()
        assertNull(sheet())
        // After the choice, the first slide shows the description field instead of hDescription.
        assertEquals(Host.server.store().seed.getAsJsonArray("getStarted")[0].asJsonObject["description"].asString, slideText(c.get()))
    }

    @Test
    fun applyWithoutChoosingKeepsTheLanguage() {
        val a = info().get()
        // Applying without a choice closes the sheet and stores no language.
        a.tap(R.id.applyLanguage)
        assertNull(sheet())
        assertNull(prefs.getString("language_type", null))
        // first_time_open is still set to true.
        assertTrue(prefs.getBoolean("first_time_open", false))
    }

    @Test
    fun continueAsGuest() {
        val a = info().get()
        a.tap(R.id.closeIV)
        a.tap(R.id.loginTv)
        // AuthActivity is built from the intent that loginTv started.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Host.idle()
        auth.tap(R.id.skipTv)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Skipping opens MainActivity and finishes AuthActivity without saving a user.
        assertTrue(auth.isFinishing)
        assertNull(Constant.USER_INFO)
        assertFalse(prefs.contains("user_data"))
    }

    @Test
    fun skipIsHiddenWhenSignInIsOpenedFromTheApp() {
        // A plain intent with no extras.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, Intent(app, AuthActivity::class.java)).setup().get()
        Host.idle()
        // Skip is hidden for this intent.
        assertEquals(View.GONE, auth.findViewById<View>(R.id.skipTv).visibility)
    }
}
