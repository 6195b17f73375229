/*
 * Robolectric tests of AuthActivity's sign-in, sign-up, reset and profile-completion flows,
 * checked against the server's store. auth starts the activity with intent extras. The view-based
 * helpers look in the dialog currently on top before the activity, so pickers and sheets are
 * reached by id. Replies arrive on other threads, so until waits for an expected toast,
 * destination or store change before asserting. signedInHome is the shared success check:
 * MainActivity was started, the saved token maps to an active session of the right user, and
 * Constant.USER_INFO points at that user.
 */
package com.selsanex.ambecine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import com.selsanex.ambecine.host.Host
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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
import java.time.Duration

/** Sign-in with an OTP, Google and Facebook results, sign-up, completing a social account, resets, the legacy form, cultures. */
@RunWith(RobolectricTestRunner::class)
class SignInAndSignUpTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The app's private preferences, read for the access token and flags saved after sign-in.
     */
    private val prefs get() = app.getSharedPreferences("ambe_cine", 0)
    /**
     * A getter, so each read uses the store Host.configure set up for this test.
     */
    private val store get() = Host.server.store()

    @Before
    fun start() {
        // Runs before each test; USER_INFO is static, so a user from an earlier test would
        // otherwise still be set.
        Host.configure()
        Constant.USER_INFO = null
    }

    /**
     * Pairs become intent extras; setup() resumes the activity, and idling lets its first screen
     * load.
     */
    private fun auth(vararg extras: Pair<String, Any>) = Robolectric.buildActivity(
        AuthActivity::class.java, Intent(app, AuthActivity::class.java).putExtras(bundleOf(*extras))
    ).setup().get().also { Host.idle() }

    /**
     * The last dialog still showing wins; if it has no view with the id, the activity is searched
     * instead.
     */
    private fun <T : View> AuthActivity.view(id: Int): T =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<T>(id) ?: findViewById(id)

    private fun AuthActivity.type(id: Int, text: String) = view<EditText>(id).setText(text)

    private fun AuthActivity.tap(id: Int) = view<View>(id).performClick().also { Host.idle() }

    /**
     * Null when the field shows no error.
     */
    private fun AuthActivity.error(id: Int) = view<TextInputLayout>(id).error?.toString()

    /**
     * Jumps straight to a navigation destination with arguments, skipping the screens before it.
     */
    private fun AuthActivity.go(dest: Int, vararg args: Pair<String, Any>) = navController.navigate(dest, bundleOf(*args)).also { Host.idle() }

    private fun AuthActivity.enterOtp(code: String) {
        // Types one digit into each of the four boxes; a code shorter than four characters throws.
        listOf(R.id.text1, R.id.text2, R.id.text3, R.id.text4).forEachIndexed { i, id -> type(id, code[i].toString()) }
        tap(R.id.verifyOtpBtn)
    }

    private fun AuthActivity.pickGender(id: Int) {
        // Opens the gender picker, taps the choice, and submits the picker.
        tap(R.id.userGenderET)
        tap(id)
        tap(R.id.submitBtn)
    }

    private fun AuthActivity.googleResult(email: String, id: String, name: String, code: Int = Activity.RESULT_OK) {
        tap(R.id.googleSignIn)
        // Answers the intent the Google button started for a result, passing back
        // Host.googleAccount's data with the given result code.
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, code, Host.googleAccount(email, id, name))
        Host.idle()
    }

    /**
     * Drains every queued activity start and returns the first one's class name, or null; later
     * calls see only starts made after this one.
     */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList().firstOrNull()?.component?.className

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** Waits for the app and the stand-in until [done] holds (answers come from other threads). */
    private fun until(done: () -> Boolean) = Host.until(done = done)

    private fun otp(contact: String) = store.lastOtp(contact)

    /**
     * Waits for the toast, then asserts so a timeout reports the expected and the actual text.
     */
    private fun expectToast(text: String) = until { toast() == text }.also { assertEquals(text, toast()) }

    private fun AuthActivity.expectAt(dest: Int) = until { navController.currentDestination?.id == dest }.also { assertEquals(dest, navController.currentDestination!!.id) }

    private fun signedInHome(contact: String) {
        // peek leaves the start queued, so started() below still reads it.
        until { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertEquals(MainActivity::class.java.name, started())
        val token = prefs.getString(Constant.ACCESS_TOKEN, null)
        // The token the app saved must match a session in the store, owned by this contact's user
        // and still active.
        val session = store.session(token)
        assertEquals(store.userByContact(contact).id, session.userId)
        assertEquals("active", session.status)
        assertEquals(store.userByContact(contact).objectID, Constant.USER_INFO?.objectID)
    }

    @Test
    fun signInWithMobileAndOtp() {
        // Starts with the GET_STARTTED extra set.
        val a = auth(Constant.GET_STARTTED to true)
        a.type(R.id.userMobileNumberET, "9876500003")
        a.tap(R.id.signInBtn)
        a.expectAt(R.id.otpVerifyFragmentLogin)
        a.enterOtp(otp("9876500003"))
        signedInHome("9876500003")
        // The auth header value is the saved token with a "Bearer " prefix.
        assertEquals("Bearer ${prefs.getString(Constant.ACCESS_TOKEN, null)}", Constant.USER_AUTH_TOKEN)
        assertTrue(prefs.getBoolean("fcm_token_update", false))
        // FCM token keys start with the user id and a slash, so the prefix shows the token was
        // registered for this user.
        assertTrue(store.fcmTokens.keys.any { it.startsWith("${store.userByContact("9876500003").id}/") })
    }

    @Test
    fun otpFromTheSmsRetrieverSignsIn() {
        val a = auth()
        a.type(R.id.userMobileNumberET, "9876500003")
        a.tap(R.id.signInBtn)
        a.expectAt(R.id.otpVerifyFragmentLogin)
        sms(otp("9876500003"))
        signedInHome("9876500003")
    }

    /** The SMS Retriever hands the app the code's message. */
    private fun sms(code: String) {
        // A successful retriever broadcast whose message holds the code and the app's hash key;
        // the app reads the code from it without the boxes being typed.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> $code is your verification code. ${Constant.androidHashKey}"))
        Host.idle()
    }

    /** Signs up with a name and mobile on the sign-up screen, up to the OTP sent. */
    private fun signUp(name: String, mobile: String) = auth("from" to "signup").also { a ->
        a.type(R.id.userFirstName, name)
        // Together with the name above, this is all the sign-up screen needs before an OTP is
        // sent.
        a.type(R.id.userMobileNumberET, mobile)
        a.tap(R.id.registerBtn)
        // The toast names the number the code went to.
        expectToast("OTP sent to $mobile")
    }

    @Test
    fun otpFromTheSmsRetrieverSignsUpOnce() {
        // Reaches the OTP step through sign-up, then signs in from the retriever message alone.
        signUp("Nila Rao", "9811100008")
        sms(otp("9811100008"))
        signedInHome("9811100008")
        assertFalse(ShadowToast.showedToast("Invalid OTP"))                          // the code is checked once, not once per registration
    }

    @Test
    fun signInRefusals() {
        val a = auth()
        // An empty field is refused locally, with an error on the input layout.
        a.tap(R.id.signInBtn)
        assertEquals(a.getString(R.string.email_or_mobile_error), a.error(R.id.userMobileNumberTIL))
        a.type(R.id.userMobileNumberET, "9000000001")
        a.tap(R.id.signInBtn)
        // A well-formed number that is not registered is refused by the server.
        expectToast("User not registered, please sign up")
        // An email address is accepted as a contact, like a mobile number.
        a.type(R.id.userMobileNumberET, "ravi@example.com")
        a.tap(R.id.signInBtn)
        a.expectAt(R.id.otpVerifyFragmentLogin)
        otp("ravi@example.com")
        val sent = store.otps["ravi@example.com"]!!
        a.tap(R.id.resendOtp)
        // A resend right away leaves the very same OTP record in place (an identity check).
        assertSame(sent, store.otps["ravi@example.com"])
        // Picks a code certain to be wrong: 1111 if the real one is 0000, otherwise 0000.
        a.enterOtp(if (sent.code == "0000") "1111" else "0000")
        expectToast("Invalid OTP")
        // Advances the main clock by 31 seconds before the second resend, which does replace the
        // OTP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        a.tap(R.id.resendOtp)
        until { store.otps["ravi@example.com"] !== sent }
        assertNotSame(sent, store.otps["ravi@example.com"])
        // The failed attempts started no activity and saved no token.
        assertNull(started())
        assertFalse(prefs.contains(Constant.ACCESS_TOKEN))
    }

    @Test
    fun signInWithGoogle() {
        val a = auth()
        a.googleResult("meera@example.com", "g-meera", "Meera Devi")
        signedInHome("meera@example.com")
        // The Google account id is stored in the user's social map under "Google".
        assertEquals("g-meera", store.userByContact("meera@example.com").social["Google"])
    }

    @Test
    fun cancelledGooglePickerSendsNothing() {
        val users = store.users.size
        val a = auth()
        // A cancelled picker sends nothing: the user count is unchanged and the flow stays on
        // sign-in.
        a.googleResult("new.person@example.com", "g-new", "New Person", Activity.RESULT_CANCELED)
        assertEquals(users, store.users.size)
        a.expectAt(R.id.signInFragment)
    }

    @Test
    fun signInWithFacebook() {
        val users = store.users.size
        val a = auth()
        a.tap(R.id.facebookSignIn)
        val request = shadowOf(a).nextStartedActivityForResult.intent
        // A Facebook result carrying a token and an id but no email is refused with a toast, and
        // no user is created.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, Host.facebookLogin(request, "fb-token", "fb-42"))
        expectToast(a.getString(R.string.facebook_no_email))
        assertEquals(users, store.users.size)
    }

    @Test
    fun signUpWithNameAndMobile() {
        val a = auth("from" to "signup", Constant.GET_STARTTED to true)
        a.type(R.id.userFirstName, "Nila Rao")
        a.type(R.id.userMobileNumberET, "9811100008")
        a.tap(R.id.registerBtn)
        expectToast("OTP sent to 9811100008")
        val code = otp("9811100008")
        // Registering creates the user before the code is checked; only a correct code marks the
        // mobile verified.
        assertFalse(store.userByContact("9811100008").mobileVerified)
        a.enterOtp(code)
        signedInHome("9811100008")
        assertTrue(store.userByContact("9811100008").mobileVerified)
    }

    @Test
    fun signUpRefusals() {
        val a = auth("from" to "signup")
        a.tap(R.id.registerBtn)
        // With every field empty, the name error is the one shown.
        assertEquals(a.getString(R.string.name_error), a.error(R.id.firstNameTIL))
        a.type(R.id.userFirstName, "Oma")
        a.type(R.id.userMobileNumberET, "9811100018")
        a.tap(R.id.registerBtn)
        expectToast("OTP sent to 9811100018")
        val code = otp("9811100018")
        // A wrong code leaves the new user unverified and starts nothing.
        a.enterOtp(if (code == "0000") "1111" else "0000")
        expectToast("Invalid OTP")
        assertFalse(store.userByContact("9811100018").mobileVerified)
        assertNull(started())
    }

    @Test
    fun completeSocialAccount() {
        val a = auth()
        a.googleResult("tara@example.com", "g-tara", "Tara Das")
        // A Google account new to the store lands on the partial registration screen to add a
        // mobile number.
        a.expectAt(R.id.partialRegistrationFragment2)
        a.type(R.id.userMobileNumberET, "9811100009")
        a.tap(R.id.registerBtn)
        // Registering without a gender is refused with an error on the gender field.
        assertEquals(a.getString(R.string.password_gender_error), a.error(R.id.userGenderTIL))
        a.pickGender(R.id.femaleIB)
        // Picking a gender keeps the user on the same screen.
        a.expectAt(R.id.partialRegistrationFragment2)
        a.tap(R.id.registerBtn)
        expectToast("OTP sent to 9811100009")
        a.enterOtp(otp("9811100009"))
        // The account is still found by its email, and now also holds the mobile, the gender and
        // the verified flag.
        signedInHome("tara@example.com")
        store.userByContact("tara@example.com").let {
            assertEquals("9811100009", it.mobile)
            assertEquals("Female", it.gender)
            assertTrue(it.mobileVerified)
        }
    }

    @Test
    fun resetDevicesWithOtp() {
        val a = auth()
        // Goes straight to the forgot-password screen, whose submit here leads to the
        // reset-devices OTP.
        a.go(R.id.forgotPasswordFragment)
        a.tap(R.id.submit)
        assertEquals(a.getString(R.string.email_or_mobile_error), a.error(R.id.userMobileNumberTIL))
        a.type(R.id.userMobileNumberET, "9876500001")
        a.tap(R.id.submit)
        a.expectAt(R.id.otpVerifyFragmentResetDevices)
        a.enterOtp(otp("9876500001"))
        a.expectAt(R.id.signInFragment)
        // A correct code ends every active session of that user and returns to sign-in.
        until { store.activeSessions(store.userByContact("9876500001").id).isEmpty() }
        assertTrue(store.activeSessions(store.userByContact("9876500001").id).isEmpty())
    }

    @Test
    fun resetPasswordWithOtp() {
        val meera = store.userByContact("9876500002")
        val before = meera.password
        val a = auth()
        // Opens the OTP screen as the forgot-password flow would, passing the contact and country
        // through the arguments.
        a.go(R.id.otpVerifyFragment, "from" to "forget_password", "phone" to "9876500002", "selected_country" to "+91", "isMobile" to true)
        // 31 seconds pass so the resend is accepted and shows "OTP resent".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        a.tap(R.id.resendOtp)
        expectToast("OTP resent")
        a.enterOtp(otp("9876500002"))
        // A three-character password is refused with credential_error.
        a.type(R.id.userPasswordET, "abc")
        a.type(R.id.userConfirmPasswordET, "abc")
        a.tap(R.id.changePasswordBtn)
        expectToast(a.getString(R.string.credential_error))
        // Two passwords that differ are refused with the same error, and the stored password is
        // unchanged.
        a.type(R.id.userPasswordET, "secret12")
        a.type(R.id.userConfirmPasswordET, "secret13")
        a.tap(R.id.changePasswordBtn)
        expectToast(a.getString(R.string.credential_error))
        assertEquals(before, meera.password)
        a.type(R.id.userConfirmPasswordET, "secret12")
        a.tap(R.id.changePasswordBtn)
        // Only the matching pair changes the stored password; the flow then returns to sign-in.
        until { meera.password != before }
        assertNotEquals(before, meera.password)
        a.expectAt(R.id.signInFragment)
    }

    @Test
    fun signUpWithTheLegacyForm() {
        val a = auth()
        // The legacy form takes age, both names, an email and a password in addition to the
        // mobile.
        a.go(R.id.signUpFragmentOld)
        a.type(R.id.userAge, "30")
        a.type(R.id.userFirstName, "Dev")
        a.type(R.id.userLastName, "Nair")
        a.type(R.id.userEmailET, "dev@example.com")
        a.type(R.id.userMobileNumberET, "9811100012")
        a.type(R.id.userPasswordET, "secret1")
        a.tap(R.id.registerBtn)
        // As on the other forms, a missing gender is refused first.
        assertEquals(a.getString(R.string.password_gender_error), a.error(R.id.userGenderTIL))
        a.pickGender(R.id.maleIB)
        a.tap(R.id.registerBtn)
        expectToast("OTP sent to 9811100012")
        a.enterOtp(otp("9811100012"))
        signedInHome("9811100012")
        // The legacy form stores last name, gender and email on the user.
        store.userByContact("9811100012").let {
            assertEquals("Nair", it.lastName)
            assertEquals("Male", it.gender)
            assertEquals("dev@example.com", it.email)
        }
    }

    @Test
    fun legacyFormRefusesAnEmptyAge() {
        val a = auth()
        a.go(R.id.signUpFragmentOld)
        // Age is left empty while gender and mobile are filled.
        a.pickGender(R.id.maleIB)
        a.type(R.id.userMobileNumberET, "9811100012")
        a.tap(R.id.registerBtn)                                                   // read as no number, not as a crash
        assertEquals(a.getString(R.string.user_age_error), a.error(R.id.userAgeTIL))
        // No user with that mobile reached the store.
        assertNull(store.users.values.firstOrNull { it.mobile == "9811100012" })
    }

    @Test
    fun pickCulturesAndPhotoAfterSignUp() {
        val a = signUp("Ira Sen", "9811100013")
        a.enterOtp(otp("9811100013"))
        // Drains the MainActivity start from sign-up, so only starts made after this point are
        // counted.
        started()
        val b = auth()
        // A second AuthActivity goes straight to the culture screen as the user just signed up.
        b.go(R.id.cultureSignUpFragment)
        b.tap(R.id.submitBtn)
        // Submitting with no culture chosen shows the select-genre error.
        expectToast(b.getString(R.string.select_genre_error))
        b.tap(R.id.userSelectedRegionText)
        // Waits until at least three rows are laid out, because rows 0 and 2 are clicked next.
        until { (b.view<RecyclerView>(R.id.cultureRegionRV).childCount) > 2 }
        b.view<RecyclerView>(R.id.cultureRegionRV).run { getChildAt(0).performClick(); getChildAt(2).performClick() }
        b.tap(R.id.submitBtn)
        b.tap(R.id.editProfilePicIV)
        // Writes an 8 by 8 PNG into the cache to act as the cropper's result file.
        val photo = File(app.cacheDir, "cropped.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Answers the cropper's request with Host.cropped's result for that file.
        shadowOf(b).receiveResult(shadowOf(b).nextStartedActivityForResult.intent, Activity.RESULT_OK, Host.cropped(photo))
        // Drains any activity starts queued so far, so the wait below sees only the start made
        // after the final submit.
        started()
        b.tap(R.id.submitBtn)
        until { shadowOf(app).peekNextStartedActivity() != null }
        val user = store.userByContact("9811100013")
        val cultures = store.seed.getAsJsonArray("cultures").map { it.asJsonObject["value"].asString }
        // The chosen cultures are stored in row order, as the seed's values at indexes 0 and 2.
        assertEquals(listOf(cultures[0], cultures[2]), user.cultures)
        // The profile image path, without its "/storage/" prefix, must be a key of an uploaded
        // object in the store.
        assertTrue(store.objects.containsKey(user.profileImage.removePrefix("/storage/")))
        assertEquals(MainActivity::class.java.name, started())
    }
}
