/*
 * Robolectric tests that drive the Profile tab, and the account screens it opens, as a signed-in
 * user, and then check both the screen and the records in Host's server store. reset() configures
 * Host and clears the static Constant session fields. signIn() then adds sessions to the store and
 * writes the server's own user JSON and token into the app's prefs. Only after that does profile()
 * build MainActivity, so every test signs in before the activity starts. All clicks go through
 * tap(), which idles Host after each one, so network and UI work has finished before a test
 * asserts. shown() finds the newest fragment of a type in the nav host.
 */
package com.selsanex.ambecine

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.selsanex.ambecine.host.Host
import com.selsanex.ambecine.host.Host.views
import com.selsanex.ambecine.ui.main.view.account.AccountFragment
import com.selsanex.ambecine.ui.main.view.all_devices.MyDevicesFragment
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.change_password.ChangePasswordFragment
import com.selsanex.ambecine.ui.main.view.contact_us.ContactUsFragment
import com.selsanex.ambecine.ui.main.view.culture_region_dialog.CultureRegionDialogFragment
import com.selsanex.ambecine.ui.main.view.language.LanguageFragment
import com.selsanex.ambecine.ui.main.view.local_ads.LocalAdsFragment
import com.selsanex.ambecine.ui.main.view.mylist.UserLikeFragment
import com.selsanex.ambecine.ui.main.view.otp_verify_dialog.OtpVerifyDialogFragment
import com.selsanex.ambecine.ui.main.view.profile.ProfileFragment
import com.selsanex.ambecine.ui.main.view.profile_edit.ProfileEditFragment
import com.selsanex.ambecine.ui.main.view.refer_earn.ReferFragment
import com.selsanex.ambecine.ui.main.view.settings.SettingsFragment
import com.selsanex.ambecine.ui.main.view.share_app.ShareAppFragment
import com.selsanex.ambecine.ui.main.view.state.StateFragment
import com.selsanex.ambecine.ui.main.view.webview.CustomWebviewFragment
import com.selsanex.ambecine.utils.Constant
import com.selsanex.stub.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** The Profile tab and the account screens it opens, as a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ProfileAccountTest {
    /**
     * The Robolectric application, used for resources, system services and shadows.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each use asks Host.server for its store again instead of keeping one
     * from before configure() ran.
     */
    private val store get() = Host.server.store()
    /**
     * The prefs file that signIn writes and the tests read back, for "user_data", "access_token"
     * and "language_type".
     */
    private val prefs get() = app.getSharedPreferences("ambe_cine", Context.MODE_PRIVATE)
    private lateinit var main: MainActivity
    private lateinit var user: Store.User
    private lateinit var token: String

    /**
     * Runs before each test. Constant fields are static and outlive a test, so stale home data and
     * any signed-in user are cleared here as well as after the test.
     */
    @Before
    fun reset() {
        Host.configure()
        Constant.homeFragmentData = null
        leaveNoOneSignedIn()
    }

    @After
    fun leaveNoOneSignedIn() {
        Constant.USER_INFO = null
        Constant.OBJECT_ID = null
    }

    /** Signs a seeded user in on this device (and on [others] more) as AuthActivity leaves it: a live session, the server's user in the prefs. */
    private fun signIn(mobile: String = "9876500001", others: Int = 0, change: Store.User.() -> Unit = {}) {
        // change runs on the store's own user object before the server is queried, so an edit such
        // as mobileVerified = false reaches the prefs JSON and the screens.
        user = store.userByContact(mobile).apply(change)
        // token must be set before the get() below, because that request sends it as the bearer
        // token.
        token = "session-${user.id}"
        // The range is inclusive, so others = 1 makes two sessions. Session 900 is this device,
        // with this test's token and an empty deviceID; session 901 holds "other-1" and "phone-1".
        // An expiry of Long.MAX_VALUE keeps them all active until the store ends them.
        for (i in 0..others) store.sessions.add(Store.Session().apply {
            id = 900 + i; userId = user.id; token = if (i == 0) this@ProfileAccountTest.token else "other-$i"
            status = "active"; expiresAt = Long.MAX_VALUE; deviceID = if (i == 0) "" else "phone-$i"; deviceName = "Phone $i"
        })
        // Only the response's "data" object is stored as user_data, next to the access token.
        // commit() writes synchronously, so the prefs are set before the activity reads them.
        prefs.edit().putString("user_data", JsonParser.parseString(get("Account/GetUserByID/${user.objectID}"))
            .asJsonObject["data"].toString()).putString("access_token", token).commit()
    }

    /**
     * A plain GET to the server with this test's bearer token, returning the response body as
     * text.
     */
    private fun get(path: String) = URL(Host.server.baseUrl() + path).openConnection()
        .apply { setRequestProperty("Authorization", "Bearer $token") }.getInputStream().reader().readText()

    /** Starts the main screen, closes home's pop-up and opens the Profile tab, as a user would. */
    private fun profile(): ProfileFragment {
        // setup() takes the activity through its start-up lifecycle, and idle() lets its first
        // loads complete.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.idle()
        // Home opens its promotional pop-up over everything, and it is closed before the bottom
        // navigation is used.
        tap(shown<LocalAdsFragment>().binding.closeIV)
        tap(main.binding.bottomNavigation.findViewById(R.id.profileFragment))
        return shown()
    }

    /** Taps the Profile row titled [title]. */
    private fun openRow(title: Int) {
        val list = shown<ProfileFragment>().binding.profileSettingRV
        tap(rowWith(list, main.getString(title)))
    }

    /**
     * Looks in the nav host's child fragments and takes the last one of type T, so when two of the
     * same screen are stacked the newer one wins. It throws if none is shown.
     */
    private inline fun <reified T : Fragment> shown(): T =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<T>().last()

    /**
     * Every TextView text under v, as found by Host.views.
     */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Returns performClick's result only after Host has idled, so the click's effects are in
     * place.
     */
    private fun tap(v: View) = v.performClick().also { Host.idle() }

    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling first makes the holder at position exist. The !! fails the test if it still is
        // not laid out.
        list.scrollToPosition(position)
        Host.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The row of [list] that shows [text]. */
    private fun rowWith(list: RecyclerView, text: String) =
        row(list, (0 until list.adapter!!.itemCount).first { position -> texts(row(list, position)).any { it.contains(text) } })

    /**
     * Presses the confirm button of the most recently shown dialog.
     */
    private fun confirm() = tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button))

    /**
     * Returns null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * With no active network info, the app sees the device as offline.
     */
    private fun offline() = shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    private fun editProfile(): ProfileEditFragment {
        tap(profile().binding.editProfileIV)
        return shown()
    }

    /** A view of the Settings screen, opened from Profile. */
    private fun <T : View> settings(id: Int): T {
        profile()
        openRow(R.string.app_settings)
        return shown<SettingsFragment>().requireView().findViewById(id)
    }

    /**
     * The store holds "1001" then "1002", and row 0 is "1002", so trashing it leaves only "1001".
     * Lists show the stored ids in reverse.
     */
    @Test
    fun myListRemoveAfterConfirming() {
        signIn()
        store.myList[user.id] = mutableListOf("1001", "1002")
        profile()
        openRow(R.string.watch_list)
        val list = shown<UserLikeFragment>()
        assertEquals(2, list.adapter.itemCount)
        tap(row(list.binding.userLikeRV, 0).findViewById(R.id.trashBtn))
        confirm()
        assertEquals(1, list.adapter.itemCount)
        assertEquals(listOf("1001"), store.myList[user.id])
    }

    /**
     * After the only like is removed, the list is empty and downloadDescTV becomes visible.
     */
    @Test
    fun likedTitlesUnlike() {
        signIn()
        store.likes[user.id] = mutableListOf("1003")
        profile()
        openRow(R.string.my_liked_video)
        val liked = shown<UserLikeFragment>()
        assertEquals(1, liked.adapter.itemCount)
        tap(row(liked.binding.userLikeRV, 0).findViewById(R.id.trashBtn))
        confirm()
        assertEquals(0, liked.adapter.itemCount)
        assertEquals(View.VISIBLE, liked.binding.downloadDescTV.visibility)
        assertEquals(emptyList<String>(), store.likes[user.id])
    }

    /**
     * 16 likes arrive as a first page of 15. Scrolling far down loads the 16th, and the whole list
     * then matches the stored ids reversed.
     */
    @Test
    fun likedTitlesComeInPages() {
        signIn()
        store.likes[user.id] = store.items.keys.take(16).toMutableList()
        profile()
        openRow(R.string.my_liked_video)
        val liked = shown<UserLikeFragment>()
        assertEquals(15, liked.adapter.itemCount)
        liked.binding.userLikeRV.scrollBy(0, 100_000)
        Host.idle()
        assertEquals(store.likes[user.id]!!.reversed(), liked.adapter.items.map { it.mediaID })
    }

    /**
     * Offline, the watch list only shows a toast, and the liked-videos row leaves navigation on
     * Profile.
     */
    @Test
    fun listsOfflineShowNoConnection() {
        signIn()
        profile()
        offline()
        openRow(R.string.watch_list)
        assertEquals(app.getString(R.string.no_internet_connection), toast())
        openRow(R.string.my_liked_video)
        assertEquals(R.id.profileFragment, main.navController.currentDestination!!.id)
    }

    /** Signs in with the camera allowed and taps Profile's photo: the cropper the app starts. */
    private fun openCropper(): Intent {
        // Granting the camera first lets the photo tap go straight to the cropper, without a
        // permission request.
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        tap(profile().binding.changeImage)
        // The cropper is started for a result, so it is read from the activity's
        // started-for-result queue.
        return shadowOf(main).nextStartedActivityForResult.intent
    }

    /** A square JPEG of [size] pixels, as the cropper saves it. */
    private fun photo(size: Int) = File(app.cacheDir, "cropped.jpg").also { f ->
        f.outputStream().use { Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    fun changeMyPhoto() {
        val crop = openCropper()
        assertEquals("com.canhub.cropper.CropImageActivity", crop.component!!.className)
        // Hands the activity a successful cropper result for a 400-pixel photo, as if the user had
        // finished cropping.
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, Host.cropped(photo(400)))
        Host.until { user.profileImage.startsWith("/storage/") && Constant.USER_INFO!!.profileimage!!.endsWith(user.profileImage) } // compressing runs off the main thread
        // The upload lands under profile/<objectID>/. The store keys its objects by that path
        // without "/storage/", and the saved bytes are non-empty.
        assertTrue(user.profileImage.startsWith("/storage/profile/${user.objectID}/"))
        assertTrue(store.objects[user.profileImage.removePrefix("/storage/")]!!.isNotEmpty())
        assertTrue(Constant.USER_INFO!!.profileimage!!.endsWith(user.profileImage))
    }

    @Test
    fun photoOnAnEndedSessionSaysSoAndSignsOut() {
        val crop = openCropper()
        // This happens after the cropper opened and before its result came back, so the upload is
        // sent with a session the server no longer accepts.
        store.sessions.filter { it.userId == user.id }.forEach { it.status = "ended" }      // ended on another device meanwhile
        val image = user.profileImage
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, Host.cropped(photo(40)))
        // Sign-out is detected by user_data leaving the prefs. The toast and the unchanged image
        // are checked after that.
        Host.until { prefs.getString("user_data", null) == null }
        assertEquals("Session expired, please login again", toast())
        assertEquals(image, user.profileImage)
    }

    @Test
    fun deniedCameraShowsItsToast() {
        signIn()
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        tap(profile().binding.changeImage)
        // Robolectric only records the request. The test answers it itself, as denied, through the
        // activity's callback.
        val asked = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        Host.idle()
        assertEquals("These permissions are denied: [${Manifest.permission.CAMERA}]", toast())
    }

    @Test
    fun editMyProfile() {
        signIn()
        val edit = editProfile()
        // The seeded user's state is already in the field when the edit screen opens.
        assertEquals("Uttar Pradesh", edit.binding.userStateET.text.toString())
        edit.binding.userAge.setText("31")
        tap(edit.binding.userStateET)
        val states = shown<StateFragment>()
        // The state picker opens over the edit screen; choosing a state and applying it writes the
        // name back into the field.
        tap(rowWith(states.binding.genreRV, "Jharkhand"))
        tap(states.binding.applyGenre)
        assertEquals("Jharkhand", edit.binding.userStateET.text.toString())
        tap(edit.binding.registerBtn)
        // Saving updates both the store's user and Constant.USER_INFO.
        assertEquals("31", user.age)
        assertEquals("Jharkhand", user.stateName)
        assertEquals("Jharkhand", Constant.USER_INFO!!.stateName)
    }

    @Test
    fun profileFieldRules() {
        // This user starts with an unverified mobile, which the prefs JSON reflects.
        signIn("9876500003") { mobileVerified = false }
        val edit = editProfile()
        edit.binding.userAge.setText("")
        tap(edit.binding.registerBtn)
        // An empty age is refused on the field itself, and the store keeps "22".
        assertEquals(app.getString(R.string.user_age_error), edit.binding.userAgeTIL.error)
        assertEquals("22", user.age)
        edit.binding.userAge.setText("22")
        edit.binding.userMobileNumberET.setText("12345")
        tap(edit.binding.registerBtn)
        // A 5-digit number is refused with a toast, and no code is ever requested for it.
        assertEquals(app.getString(R.string.mobile_number_error), toast())
        assertNull(store.lastOtp("12345"))
    }

    @Test
    fun addAndVerifyAnEmail() {
        // The email entered here is new to this user, so saving asks for it to be verified by a
        // code.
        signIn("9876500003")
        val edit = editProfile()
        edit.binding.emailET.setText("kiran@example.com")
        saveAndVerify(edit, "kiran@example.com")
        assertEquals("kiran@example.com", user.email)
        assertTrue(user.emailVerified)
        assertTrue(Constant.USER_INFO!!.isEmailVerified)
    }

    @Test
    fun addAndVerifyAMobile() {
        // This account signs in by email and gets a mobile number added.
        signIn("neha@example.com")
        editProfile()
        main.openFragment(R.id.profileEditFragment, bundleOf()).also { Host.idle() }  // home's prompt opens another over it
        val edit = shown<ProfileEditFragment>()
        edit.binding.userMobileNumberET.setText("9876500004")
        saveAndVerify(edit, "9876500004")
        assertEquals("9876500004", user.mobile)
        assertTrue(user.mobileVerified)
        assertTrue(Constant.USER_INFO!!.isMobileVerified)
        // Counting toasts before going back shows that closing the top screen triggers no save
        // from the edit screen beneath.
        val toasts = ShadowToast.shownToastCount()
        main.onBackPressed().also { Host.idle() }
        assertEquals(toasts, ShadowToast.shownToastCount())                           // the one under it saved nothing
    }

    /** Saves the profile and types the code the stand-in sent to [contact] into the OTP dialog that opens. */
    private fun saveAndVerify(edit: ProfileEditFragment, contact: String) {
        // Saving a changed contact opens the OTP dialog instead of finishing the save.
        tap(edit.binding.registerBtn)
        val otp = shown<OtpVerifyDialogFragment>()
        // The latest code the store issued for contact. The !! fails if none was sent, and code
        // must have at least four characters, one for each box.
        val code = store.lastOtp(contact)!!
        listOf(otp.binding.text1, otp.binding.text2, otp.binding.text3, otp.binding.text4).forEachIndexed { i, box -> box.setText(code[i].toString()) }
        tap(otp.binding.verifyOtpBtn)
    }

    @Test
    fun chooseMyCultures() {
        signIn()
        profile()
        openRow(R.string.account)
        val account = shown<AccountFragment>()
        // The user's saved culture is shown before any change.
        assertEquals("Bhojpuri", account.binding.userCultureTV.text.toString())
        tap(account.binding.selectCultureLL)
        tap(rowWith(shown<CultureRegionDialogFragment>().binding.cultureRegionRV, "Maithili"))
        tap(shown<CultureRegionDialogFragment>().binding.closeIV)                 // closed unsent: reopened, only the saved culture is chosen
        tap(account.binding.selectCultureLL)
        val cultures = shown<CultureRegionDialogFragment>()
        tap(rowWith(cultures.binding.cultureRegionRV, "Maithili"))
        tap(cultures.binding.submitBtn)
        // After submitting, the store holds ids "1" and "2", and the label joins both names with a
        // comma.
        assertEquals(listOf("1", "2"), user.cultures)
        assertEquals("Bhojpuri, Maithili", account.binding.userCultureTV.text.toString())
    }

    /**
     * Fills old, new and confirm with new typed twice, then presses update, returning the screen
     * so tests can inspect it.
     */
    private fun changePassword(old: String, new: String): ChangePasswordFragment {
        val screen = shown<ChangePasswordFragment>()
        screen.binding.oldPasswordET.setText(old)
        screen.binding.newPasswordET.setText(new)
        screen.binding.confirmNewPasswordET.setText(new)
        tap(screen.binding.updatePassword)
        return screen
    }

    @Test
    fun changeMyPassword() {
        signIn()
        profile()
        openRow(R.string.change_password)
        // The user starts with no stored password, and the old value "anything" is still accepted.
        changePassword("anything", "secret1")
        assertEquals("Password changed successfully", toast())
        // Success closes the screen back to Profile.
        assertEquals(R.id.profileFragment, main.navController.currentDestination!!.id)
        assertNotEquals(null, user.password)
    }

    @Test
    fun passwordRules() {
        signIn()
        profile()
        openRow(R.string.change_password)
        val screen = shown<ChangePasswordFragment>()
        screen.binding.newPasswordET.setText("abc")
        // Typing a short new password shows the length error at once, before any tap.
        assertEquals(app.getString(R.string.user_password_error), screen.binding.newPasswordTIL.error)
        changePassword("anything", "abc")
        // Update with a 3-character password changes nothing.
        assertNull(user.password)
        screen.binding.newPasswordET.setText("secret9")                          // confirmed, then changed: refused
        screen.binding.confirmNewPasswordET.setText("secret9")
        screen.binding.newPasswordET.setText("secret8")
        tap(screen.binding.updatePassword)
        assertNull(user.password)
        // This succeeds and sets a password. From then on the old value is checked, so "wrong-one"
        // is refused and the screen stays open.
        changePassword("anything", "secret1")
        openRow(R.string.change_password)
        changePassword("wrong-one", "secret2")
        assertEquals("Old password is incorrect", toast())
        assertEquals(R.id.changePasswordFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun myDevicesLogOutOne() {
        // Two sessions, "Phone 0" for this device and "Phone 1" for another.
        signIn(others = 1)
        profile()
        openRow(R.string.all_devices)
        val devices = shown<MyDevicesFragment>().binding.deviceRecyclerView
        // This device's own row has no logout button.
        assertEquals(View.GONE, rowWith(devices, "Phone 0").findViewById<View>(R.id.logoutDeviceType).visibility)
        tap(rowWith(devices, "Phone 1").findViewById(R.id.logoutDeviceType))
        confirm()
        // Only the other device's session ends, and its row leaves the list.
        assertEquals(listOf(token), store.activeSessions(user.id).map { it.token })
        assertEquals(1, devices.adapter!!.itemCount)
    }

    @Test
    fun signOut() {
        signIn(others = 1)
        profile()
        openRow(R.string.sign_out)
        confirm()
        // Signing out ends only this device's session, clears user_data and opens AuthActivity.
        assertEquals(listOf("other-1"), store.activeSessions(user.id).map { it.token })
        assertNull(prefs.getString("user_data", null))
        assertEquals(AuthActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun signOutOfAllDevices() {
        signIn(others = 2)
        profile()
        // The all-devices sign-out row, different from the all_devices screen row, ends every
        // session after confirming.
        openRow(R.string.all_device)
        confirm()
        assertTrue(store.activeSessions(user.id).isEmpty())
        assertNull(Constant.USER_INFO)
        // A request with the old token is now answered with statusCode 401 in its body.
        assertEquals(401, JsonParser.parseString(get("User/GetUserPlaylist/1/15")).asJsonObject["statusCode"].asInt)
    }

    @Test
    fun referAndEarn() {
        signIn()
        profile()
        openRow(R.string.refer)
        val refer = shown<ReferFragment>()
        // Both the code and the link built from it come from the user's own referral code.
        assertEquals(user.ownCode, refer.binding.referCodeTV.text.toString())
        assertTrue(refer.binding.referLinkTV.text.endsWith("app?refers=${user.ownCode}"))
        tap(refer.binding.copyCode)
        // Copying puts the bare code on the clipboard.
        assertEquals(user.ownCode, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        tap(refer.binding.inviteBtn)
        // Invite opens the share screen with a text that contains the code.
        assertTrue(shown<ShareAppFragment>().requireArguments().getString("app_share")!!.contains(user.ownCode))
    }

    @Test
    fun contactSupport() {
        signIn()
        profile()
        openRow(R.string.contact)
        val contact = shown<ContactUsFragment>()
        contact.binding.userSubjectET.setText("Playback")
        contact.binding.userDescriptionET.setText("The video stops after ten minutes")
        // signInBtn is the send button on this screen.
        tap(contact.binding.signInBtn)
        // The store records the description under "Remarks", and the field is then cleared.
        assertEquals("The video stops after ten minutes", store.contactMessages.last()["Remarks"])
        assertEquals("", contact.binding.userDescriptionET.text.toString())
    }

    @Test
    fun shortDescriptionIsRefused() {
        signIn()
        profile()
        openRow(R.string.contact)
        val sent = store.contactMessages.size
        val contact = shown<ContactUsFragment>()
        contact.binding.userSubjectET.setText("Playback")
        // "It stops" is refused as too short, so nothing is sent.
        contact.binding.userDescriptionET.setText("It stops")
        tap(contact.binding.signInBtn)
        assertEquals(app.getString(R.string.description_error), toast())
        assertEquals(sent, store.contactMessages.size)
    }

    @Test
    fun infoPageInTheWebView() {
        signIn()
        // The privacy row opens the web view screen, which loads its page as HTML data, not from a
        // URL.
        tap(settings(R.id.privacyPolicyRL))
        val page = shown<CustomWebviewFragment>().binding.customWebView
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("<h2>Privacy Policy</h2>"))
    }

    @Test
    fun shareTheApp() {
        signIn()
        profile()
        openRow(R.string.share_app)
        // "More options" opens a system chooser that wraps a send intent.
        tap(shown<ShareAppFragment>().binding.moreOptionLL)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is app_share_text formatted with Constant.APP_LINK.
        assertEquals(app.getString(R.string.app_share_text, Constant.APP_LINK), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aShortsShareIsTold() {
        signIn()
        profile()
        // Opened directly with from_short set, as a shorts screen would open it.
        main.openFragment(R.id.shareAppFragment, android.os.Bundle().apply { putString("app_share", "a short"); putBoolean("from_short", true) })
        Host.idle()
        tap(shown<ShareAppFragment>().binding.copyToClickBoardLL)
        // A share from a short also broadcasts "share_intent".
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "share_intent" })
    }

    @Test
    fun notificationsOffAndOn() {
        signIn()
        val switch = settings<View>(R.id.notificationSwitch)
        tap(switch)
        // The store keeps this user's token record under the user id followed by "/", and each tap
        // of the switch flips its action.
        assertEquals("off", store.fcmTokens["${user.id}/"]!!["action"])
        tap(switch)
        assertEquals("on", store.fcmTokens["${user.id}/"]!!["action"])
    }

    @Test
    fun changeTheAppLanguage() {
        signIn()
        tap(settings(R.id.languageChangeLL))
        val sheet = shown<LanguageFragment>()
        tap(rowWith(sheet.binding.languageRV, app.getString(R.string.english)))
        tap(sheet.binding.applyLanguage)
        // Choosing English stores "en" in the prefs and sets Constant.LANGUAGE_CODE to "1".
        // Applying also closes the sheet.
        assertEquals("en", prefs.getString("language_type", null))
        assertEquals("1", Constant.LANGUAGE_CODE)
        assertFalse(sheet.isAdded)
    }
}
