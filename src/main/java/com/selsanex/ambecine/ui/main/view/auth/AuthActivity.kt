/*
 * Hosts the sign-in and sign-up navigation flow, applies the saved language before any view is
 * built, and stores the signed-in user once a login or sign-up succeeds. The nav graph is chosen
 * from the launching intent, and fragments call back into this activity for the progress dialog,
 * analytics, device details and storing the user. A coroutine started in onCreate fills the device
 * map with the advertising ID and device details. The store methods write the user JSON and token
 * to the shared "ambe_cine" preferences and update the Constant globals, then either open
 * MainActivity or route to partial registration.
 */
package com.selsanex.ambecine.ui.main.view.auth

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.login.LoginResponse
import com.selsanex.ambecine.data.model.login.UserInfo
import com.selsanex.ambecine.databinding.ActivityAuthBinding
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.ContextUtils
import com.selsanex.ambecine.utils.PermissionUtils
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.annotations.AfterPermissionGranted
import com.vmadalin.easypermissions.dialogs.DEFAULT_SETTINGS_REQ_CODE
import com.vmadalin.easypermissions.dialogs.SettingsDialog
import java.lang.reflect.Field
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragments in the auth graph reach this activity to share navigation, the progress dialog and the
 * device map; permission results come back through the EasyPermissions callbacks.
 */
class AuthActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {

    lateinit var navController: NavController
    lateinit var binding: ActivityAuthBinding
    lateinit var dialog: ProgressDialogue
    /**
     * Read from the intent in onCreate, so fragments see its real value only after the activity is
     * created.
     */
    var showSkipButton = false
    private lateinit var sharedPref: SharedPreferences
    /**
     * Filled asynchronously by the coroutine in onCreate, so callers that read it earlier may find
     * some or all entries missing.
     */
    private val hashMap = hashMapOf<String, String?>()
    private lateinit var fragmentManager: FragmentManager
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Runs before onCreate, so sharedPref is first set here and read before any layout is
     * inflated. With nothing stored the language defaults to "hi". A stored "en" gives
     * Locale("en", "in") and LANGUAGE_CODE "1".
     */
    override fun attachBaseContext(newBase: Context) {
        sharedPref = newBase.getSharedPreferences("ambe_cine", MODE_PRIVATE)
        val language_type = sharedPref.getString("language_type", "hi")
        val newLocale = Locale(language_type, "in")
        Constant.LANGUAGE_CODE = if (language_type == "hi") "2" else "1"
        super.attachBaseContext(ContextUtils.updateLocale(newBase, newLocale))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth)
        sharedPref = getSharedPreferences("ambe_cine", Context.MODE_PRIVATE)
        firebaseAnalytics = Firebase.analytics
        dialog = ProgressDialogue(this)
        dialog.setCancelable(false)
        fragmentManager = supportFragmentManager
        val navHostFragment =
            fragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        (navController as NavHostController).setOnBackPressedDispatcher(onBackPressedDispatcher)
        val inflater = navController.navInflater
        showSkipButton = intent.getBooleanExtra(Constant.GET_STARTTED, false)
        // An extra "from" equal to "signup" starts in the sign-up graph; any other value, or none,
        // uses the default auth graph.
        if (intent.getStringExtra("from") == "signup") {
            val graph = inflater.inflate(R.navigation.auth_nav_signup_graph)
            navController.graph = graph
        } else {
            val graph = inflater.inflate(R.navigation.auth_nav_graph)
            navController.graph = graph
        }

        // Look up the version code name matching the running SDK level
        val fields: Array<Field> = Build.VERSION_CODES::class.java.fields
        var codeName = "UNKNOWN"
        // The constants are static, so the object passed to getInt is ignored. If no constant
        // matches, the name stays "UNKNOWN"; if several match, the last one in the list wins.
        fields.filter { it.type == Int::class.javaPrimitiveType && it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT }
            .forEach { codeName = it.name }

        // deviceID is set only after getAdId resumes, and the other three entries are set after
        // that.
        lifecycleScope.launch {
            hashMap["deviceID"] = getAdId()
            hashMap["deviceType"] = "Android"
            hashMap["deviceName"] = getDeviceName()
            hashMap["deviceOS"] = "Android $codeName"

        }
    }

    fun uploadLog(logName: String, params: Bundle?) {
        firebaseAnalytics.logEvent(logName, params)
    }

    /**
     * If the destination is already on the back stack, the stack is popped back to it and the
     * bundle is not delivered. Otherwise the app navigates to it as a new entry carrying the
     * bundle.
     */
    fun openFragment(fragmentId: Int, bundle: Bundle?) {
        if (!navController.popBackStack(fragmentId, false)) {
            navController.navigate(fragmentId, bundle)
        }

    }

    fun showDialog() {
        dialog.show()
    }

    /**
     * Calling this when the dialog is not showing does nothing, so it can be called more than
     * once.
     */
    fun hideDialog() {
        if (dialog.isShowing) {
            dialog.cancel()
        }
    }

    /**
     * The advertising ID lookup blocks, so it runs on the Default dispatcher. Any exception, such
     * as the ID service being unavailable, gives null.
     */
    suspend fun getAdId(): String? {
        return withContext(Dispatchers.Default) {
            try {
                AdvertisingIdClient.getAdvertisingIdInfo(applicationContext).id
            } catch (ex: Exception) {
                null
            }
        }
    }

    /**
     * The prefix check is case-sensitive. Manufacturer "maker" with model "maker one" gives "Maker
     * One", while model "Tab 5" gives "Maker Tab 5".
     */
    private fun getDeviceName(): String? {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    /**
     * Upper-cases the first letter at the start and the first letter after each whitespace,
     * leaving every other character unchanged. A non-letter does not clear the flag, so "9lives x"
     * becomes "9Lives X". Empty input is returned as it is.
     */
    private fun capitalize(str: String): String? {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val arr = str.toCharArray()
        var capitalizeNext = true
        var phrase = ""
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c)
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase += c
        }
        return phrase
    }

    fun getDeviceHashMap(): HashMap<String, String?> {
        return hashMap
    }

    /**
     * When goToPartialRegistraion is true, the edit is committed synchronously and routing happens
     * only if the commit succeeds. A user with both a mobile and a gender goes to MainActivity;
     * anyone else is sent to partial registration with their info. When it is false, the data is
     * only applied and no navigation happens.
     */
    fun storeUser(it: LoginResponse, goToPartialRegistraion: Boolean = true) {
        val editor = sharedPref.edit()
        editor.putString("user_data", Gson().toJson(it.userInfo))
        editor.putString(Constant.ACCESS_TOKEN, it.token)
        Constant.USER_INFO = it.userInfo
        if (goToPartialRegistraion) {
            if (editor.commit()) {
                if (!it.userInfo?.mobile.isNullOrEmpty() && !it.userInfo?.gender.isNullOrEmpty()) {


                    val i = Intent(this, MainActivity::class.java)
                    startActivity(i)
                    finish()
                } else {
                    val bundle = Bundle()
                    bundle.putParcelable("user_data", it.userInfo)
                    bundle.putString("from", "Authactivity")
                    openFragment(R.id.partialRegistrationFragment2, bundle)
                }
            }
        } else {
            editor.apply()
        }

    }

    /**
     * Resets first_visit_complete to false, then launches MainActivity in a cleared task only if
     * the synchronous commit succeeds; a failed commit leaves the user on this screen.
     */
    fun storeUserAndOpenHome(it: LoginResponse) {
        val editor = sharedPref.edit()
        editor.putString("user_data", Gson().toJson(it.userInfo))
        editor.putString(Constant.ACCESS_TOKEN, it.token)
        Constant.USER_INFO = it.userInfo
        val pref = getSharedPreferences("pre_info_screen", 0) // 0 - for private mode
        pref.edit().putBoolean("first_visit_complete", false).apply()
        val i = Intent(this, MainActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        if (editor.commit()) {
            startActivity(i)
            finish()
        }

    }

    /**
     * Mutates the passed object so that a non-empty email or mobile is marked verified before it
     * is serialized. Unlike storeSignUpUserLogin it does not call checkUser, so the auth token
     * globals are left as they were.
     */
    fun storeSignUpUser(it: UserInfo?) {
        val editor = sharedPref.edit()
        if (!it?.email.isNullOrEmpty()) {
            it?.isEmailVerified = true
        }

        if (!it?.mobile.isNullOrEmpty()) {
            it?.isMobileVerified = true
        }
        editor.putString("user_data", Gson().toJson(it))
        editor.putString(Constant.ACCESS_TOKEN, it?.token)
        Constant.USER_INFO = it
        editor.apply()
        val pref = getSharedPreferences("pre_info_screen", 0) // 0 - for private mode
        pref.edit().putBoolean("first_visit_complete", false).apply()
    }

    fun storeSignUpUserLogin(it: UserInfo?) {
        val editor = sharedPref.edit()
        if (!it?.email.isNullOrEmpty()) {
            it?.isEmailVerified = true
        }

        if (!it?.mobile.isNullOrEmpty()) {
            it?.isMobileVerified = true
        }
        editor.putString("user_data", Gson().toJson(it))
        editor.putString(Constant.ACCESS_TOKEN, it?.token)
        Constant.USER_INFO = it
        editor.apply()
        // apply updates the in-memory prefs at once, so checkUser sees the user and token just written.
        checkUser()
        val pref = getSharedPreferences("pre_info_screen", 0) // 0 - for private mode
        pref.edit().putBoolean("first_visit_complete", false).apply()
    }

    /**
     * Loads the user from the stored JSON rather than the object in memory. The token "abc" gives
     * USER_AUTH_TOKEN "Bearer abc". A missing token gives just "Bearer " and an empty AUTH_TOKEN.
     * Nothing changes when no user is stored.
     */
    private fun checkUser() {
        val userInfo = sharedPref.getString("user_data", null)
        if (userInfo != null) {
            val info = Gson().fromJson(userInfo, UserInfo::class.java)
            Constant.USER_INFO = info
            Constant.USER_AUTH_TOKEN = "Bearer ${sharedPref.getString(Constant.ACCESS_TOKEN, "")}"
            Constant.AUTH_TOKEN = sharedPref.getString(Constant.ACCESS_TOKEN, "")
            Constant.OBJECT_ID = info?.objectID

        }
    }

    /**
     * Clearing the task means back from MainActivity cannot return to the auth screens.
     */
    fun goToHome() {
        val i = Intent(this, MainActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        finish()
    }

    /**
     * A settings dialog is shown only for permanent denials. Its result comes back through
     * onActivityResult with DEFAULT_SETTINGS_REQ_CODE.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            SettingsDialog.Builder(this).build().show()
        }

    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions uses the result to call the granted or denied callbacks and to re-run
        // methods annotated for this request code, such as cameraTask.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == DEFAULT_SETTINGS_REQ_CODE) {
            println("Open permission ")
        }
    }

    /**
     * EasyPermissions calls this again once request code RC_CAMERA_PERM is granted, so the code here and in
     * requestPermissions must match.
     */
    @AfterPermissionGranted(Constant.RC_CAMERA_PERM)
    fun cameraTask() {
        // If the permission is already held, nothing happens here.
        if (!PermissionUtils.hasCameraPermission(this)) {
            val rationale = getString(R.string.rationale_camera)
            EasyPermissions.requestPermissions(
                this,
                rationale,
                Constant.RC_CAMERA_PERM,
                android.Manifest.permission.CAMERA
            )
        }
    }

    /**
     * Reads the platform "status_bar_height" dimen by name and returns 0 when that resource cannot
     * be found.
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier(
            "status_bar_height", "dimen",
            "android"
        )
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
}
