/*
 * Hosts the onboarding navigation graph and acts as the fragment's gateway to other screens.
 * attachBaseContext applies the stored language before any layout inflates. changeLanguage stores
 * a new language and recreates the activity so that step runs again. openHomePage, openLoginPage
 * and openSignUpPage each read the clipboard through getReferralCode; when it holds a valid URL,
 * they store its refers query parameter in Constant.REFER_CODE_STORE before starting the next
 * activity. getStatusBarHeight supplies the platform status bar size used for the fragment's
 * margins.
 */
package com.selsanex.ambecine.ui.main.view.info_screen

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.ClipboardManager
import android.util.Log
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.LanguageData
import com.selsanex.ambecine.databinding.ActivityInfoScreenBinding
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.ContextUtils
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

class InfoScreenActivity : AppCompatActivity() {

    lateinit var binding: ActivityInfoScreenBinding
    private lateinit var sharedPref: SharedPreferences
    private lateinit var fragmentManager: FragmentManager
    override fun attachBaseContext(newBase: Context) {

        // Runs before onCreate, so preferences are read from newBase; if nothing is stored, the
        // default gives language hi with country in.
        val prefs = newBase.getSharedPreferences("ambe_cine", Context.MODE_PRIVATE)
        val storedLanguage = prefs.getString("language_type", "hi")
        val locale = Locale(storedLanguage!!, "in")
        super.attachBaseContext(ContextUtils.updateLocale(newBase, locale))
    }


    lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_info_screen)
        sharedPref= getSharedPreferences("ambe_cine", Context.MODE_PRIVATE)
        // Resets first_visit_complete to false every time this activity is created.
        var preferences = getSharedPreferences("pre_info_screen", Context.MODE_PRIVATE)

        fragmentManager= supportFragmentManager

        var preferencesEdit= preferences.edit()
        preferencesEdit.putBoolean("first_visit_complete", false)
        preferencesEdit.apply()

        // The layout must contain nav_host_fragment; its controller is kept for callers.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

    }

    fun changeLanguage(item: LanguageData) {
        var edit: SharedPreferences.Editor = sharedPref.edit()
        edit.putString("language_type", item.type)
        edit.apply()

        // recreate rebuilds the activity, so attachBaseContext runs again with the new
        // language_type.
        recreate()
    }


    fun openHomePage() {

        var referData = getReferralCode()
        // Only a valid URL is parsed. For example, a copied link ending in ?refers=ABC stores ABC,
        // while a URL without refers stores null.
        if(URLUtil.isValidUrl(referData)) {
            var  url = Uri.parse(referData)
            Constant.REFER_CODE_STORE = url.getQueryParameter("refers")
            System.out.println("Refer code is "+Constant.REFER_CODE_STORE)
        }
        startActivity(Intent(this@InfoScreenActivity, MainActivity::class.java))
        // finish removes onboarding from the back stack, unlike the login and sign-up paths, which
        // leave it open.
        finish()
    }

    // The clipboard may hold a referral link copied before the app was installed
    private fun getReferralCode():String
    {
        // Before Honeycomb only the text clipboard API is used. Later versions read the first item
        // of the primary clip, and no clip yields the empty string.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            return clipboard.getText().toString()
        } else {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val item = clipboard.getPrimaryClip()
            if (item != null) {
                val uri = item!!.getItemAt(0)

                val url2 = uri.uri
                return uri.coerceToText().toString()
            }

            return ""
        }
    }

    /**
     * Turns a clip item into text. Plain text is used first. Otherwise a URI is opened as any text
     * type and read as UTF-8 in 8192-character chunks, or an intent is turned into its URI form;
     * with none of these, the result is the empty string.
     */
    fun ClipData.Item.coerceToText(): CharSequence {
        text?.let { return it }
        uri?.let { uri ->
            var stream : FileInputStream? = null
            try {
                stream = contentResolver.openTypedAssetFileDescriptor(
                    uri,
                    "text/*",
                    null)!!.createInputStream()
                val reader = InputStreamReader(stream, "UTF-8")
                val builder = StringBuilder(128)
                val buffer = CharArray(8192)
                var len : Int
                while(true) {
                    len = reader.read(buffer)
                    // read returns -1 at the end of the stream, which ends the loop.
                    if (len <= 0) break
                    builder.append(buffer, 0, len)
                }
                return builder.toString()
            } catch (e: FileNotFoundException) {
            } catch (e: IOException) {
                // An I/O failure returns the exception text as the clip text, while a missing file
                // falls through and returns the URI string.
                Log.w("ClippedData", "Failure loading text", e)
                return e.toString()
            } finally {
                // Runs on every path; an error while closing is ignored so it cannot replace the
                // result.
                try { stream?.close() } catch (e: IOException) {}
            }
            return uri.toString()
        }
        intent?.let { intent ->
            return intent.toUri(Intent.URI_INTENT_SCHEME)
        }
        return ""
    }
    fun openLoginPage(){
        var referData = getReferralCode()
        if(URLUtil.isValidUrl(referData)) {
            var  url = Uri.parse(referData)
            Constant.REFER_CODE_STORE = url.getQueryParameter("refers")
        }
        // Only the GET_STARTTED flag is sent here, while sign-up also adds from=signup.
        startActivity(Intent(this@InfoScreenActivity, AuthActivity::class.java)
            .putExtra(Constant.GET_STARTTED, true))
    }

    fun openSignUpPage() {
        var referData = getReferralCode()
        if(URLUtil.isValidUrl(referData)) {
            var  url = Uri.parse(referData)
            Constant.REFER_CODE_STORE = url.getQueryParameter("refers")
        }
        startActivity(Intent(this@InfoScreenActivity, AuthActivity::class.java)
            .putExtra("from","signup")
            .putExtra(Constant.GET_STARTTED, true))
    }

    fun getStatusBarHeight(): Int {
        var result = 0
        // Looks up the platform's status_bar_height dimension by name; if it is not found the id
        // is 0, and 0 is returned.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
}
