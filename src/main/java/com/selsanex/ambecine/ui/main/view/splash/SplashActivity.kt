/*
 * Splash screen that fetches an API key from Firebase Remote Config, keeps it in
 * Constant.REMOTE_KEY, caches it in the "pre_info_screen" preferences and then opens either the
 * info screen or the main screen. onCreate sets up Remote Config settings and defaults before it
 * starts the fetch. The fetch callback picks the next screen. After a successful fetch that
 * returns an empty key, the cached key is used instead. After a failed fetch, the cached key only
 * decides whether to navigate. With no key from either source the activity stays open.
 */
package com.selsanex.ambecine.ui.main.view.splash

import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.ui.main.view.info_screen.InfoScreenActivity
import com.selsanex.ambecine.utils.Constant

class SplashActivity : AppCompatActivity() {
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    lateinit var configSettings: FirebaseRemoteConfigSettings
    lateinit var sharedPref: SharedPreferences
    lateinit var clipboard: ClipboardManager
    lateinit var handler: Handler
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Values fetched within the last 3600 seconds (one hour) are reused instead of fetched
        // again.
        configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // getString returns these XML defaults for keys the backend has not supplied.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        sharedPref = getSharedPreferences("pre_info_screen", 0)
        handler = Handler(Looper.getMainLooper())
        getFireBaseRemoteConfigData()
    }

    /**
     * @see This function used for get data from firebase remote config .
     */
    private fun getFireBaseRemoteConfigData() {
        // The listener runs whether the fetch succeeded or failed; any exception inside it is
        // caught and printed instead of being thrown.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            try {
                if (task.isSuccessful) {
                    val updated = task.result
                    Log.d("TAG", "Config params updated: $updated")

                    // Remote Config Data ---------------------------------------------------------------
                    if (firebaseRemoteConfig.getString("apikey").isNullOrEmpty()){
                        // Uses the key saved by an earlier successful fetch; the "" default keeps
                        // the !! from failing.
                        Constant.REMOTE_KEY = sharedPref.getString("remote_key_value","")!!
                    }else{
                        Constant.REMOTE_KEY = firebaseRemoteConfig.getString("apikey")
                        val editor = sharedPref.edit()
                        editor.putString("remote_key_value",Constant.REMOTE_KEY)
                        // commit writes synchronously, so the key is saved before navigation
                        // starts.
                        editor.commit()
                    }

                    if (Constant.REMOTE_KEY.isNullOrEmpty()){
                        // With an empty key nothing is started and the splash stays on screen.
                        return@addOnCompleteListener
                    }else{
                        // The flag defaults to true, so a device that never stored it goes to the
                        // info screen first.
                        if (sharedPref.getBoolean("first_visit_complete", true)) {
                            startActivity(Intent(this,InfoScreenActivity::class.java))
                            finish()
                        } else {
                            startActivity(Intent(this,MainActivity::class.java))
                            finish()
                        }
                    }
                } else {
                    // The fetch failed: navigate only if a non-empty key was cached earlier.
                    if (sharedPref.getString("remote_key_value", "") != "") {
                        if (sharedPref.getBoolean("first_visit_complete", true)) {
                            startActivity(Intent(this,InfoScreenActivity::class.java))
                            finish()
                        } else {
                            startActivity(Intent(this,MainActivity::class.java))
                            finish()
                        }
                    }
                }
            }catch (e:Exception){
                println(e.localizedMessage)
            }
        }

    }
}
