/*
 * Starts SplashActivity under Robolectric and checks which activity it opens next, given whether
 * Host is configured with remote config (remoteConfigured) and what the pre_info_screen prefs
 * already hold.
 */
package com.selsanex.ambecine

import android.content.Context
import com.selsanex.ambecine.host.Host
import com.selsanex.ambecine.ui.main.view.info_screen.InfoScreenActivity
import com.selsanex.ambecine.ui.main.view.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Launching the app. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() runs the splash through resume; Host.idle lets it finish its config step before the
     * checks.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { Host.idle() }

    @Test
    fun firstStartWithKeyOpensInfoScreen() {
        Host.configure()
        val splash = launch()
        // On a first start with the key served, the splash opens InfoScreenActivity, finishes, and
        // saves the key under remote_key_value.
        assertEquals(InfoScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assert(splash.isFinishing)
        assertEquals("local-machine-key", app.getSharedPreferences("pre_info_screen", 0).getString("remote_key_value", null))
    }

    @Test
    fun laterStartOpensMain() {
        Host.configure()
        // first_visit_complete set to false in the prefs takes the splash to MainActivity.
        app.getSharedPreferences("pre_info_screen", Context.MODE_PRIVATE).edit().putBoolean("first_visit_complete", false).commit()
        launch()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun noKeyConfiguredNorStoredStaysOnSplash() {
        // With no key served and none stored, nothing is started and the splash does not finish.
        Host.configure(remoteConfigured = false)
        val splash = launch()
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun unreachableConfigWithStoredKeyProceeds() {
        Host.configure(remoteConfigured = false)
        // A key already stored in the prefs lets the splash go on to InfoScreenActivity even
        // though remote config is not configured.
        app.getSharedPreferences("pre_info_screen", Context.MODE_PRIVATE).edit().putString("remote_key_value", "stored").commit()
        launch()
        assertEquals(InfoScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
