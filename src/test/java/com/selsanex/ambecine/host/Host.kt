package com.selsanex.ambecine.host

import android.app.Service
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import com.canhub.cropper.CropImage
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.selsanex.stub.ApiServer
import com.selsanex.stub.Store
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation
import java.io.File

/** The host's part, shared by the launcher and the tests: the API stand-in, the machine's settings, waiting. */
object Host {
    /** The Remote Config values configured for this machine (the stand-in reads this file). */
    val remoteConfig: File = File("stubs/remote-config.properties").absoluteFile

    /** The API stand-in on this machine, started afresh from its seed by [configure], on the port the app was pointed at. */
    lateinit var server: ApiServer
    private var port = 0

    fun configure(remoteConfigured: Boolean = true) {
        if (port != 0) server.stop()
        server = ApiServer.start(port).also { port = it.port() }
        System.setProperty("ambecine.apiBaseUrl", server.baseUrl())
        System.setProperty("ambecine.storageBaseUrl", server.baseUrl().removeSuffix("api/") + "storage/")
        providers()
        System.setProperty("robolectric.bindRealServices", "true") // the app's own services are created and bound as on a phone
        if (remoteConfigured) System.setProperty("ambecine.remoteConfig", remoteConfig.path)
        else System.clearProperty("ambecine.remoteConfig")
    }

    /** Creates the content providers the manifest declares, as a phone does when the app starts (Robolectric does not). */
    private fun providers() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
    }

    /** Runs the main looper until it has stayed idle for [quietMs] (network answers arrive on it), at most [maxMs]. */
    fun idle(quietMs: Long = 300, maxMs: Long = 10_000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + maxMs
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            if (!looper.isIdle || callsInFlight()) {
                looper.idle()
                quietSince = System.currentTimeMillis()
            } else if (startCommands()) {
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince >= quietMs) {
                return
            }
            Thread.sleep(10)
        }
    }

    /** OkHttp names its thread after the URL while it runs a call. */
    private fun callsInFlight() = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }

    /** Runs the main looper until [done] holds (an answer from the network shows), at most [maxMs]. */
    fun until(maxMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMs
        while (!done() && System.currentTimeMillis() < end) idle(quietMs = 50, maxMs = 500)
    }

    /** The system's part for started services: each intent the app started (not a bind) reaches its live service's onStartCommand. */
    private fun startCommands(): Boolean {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: return false
        val records = field(field(Shadow.extract(ShadowInstrumentation.getInstrumentation()), "realBoundServices"), "records") as Map<*, *>
        val record = records[intent.component] ?: return true
        if (!(field(record, "binders") as Map<*, *>).containsKey(Intent.FilterComparison(intent)))
            (field(record, "service") as Service).onStartCommand(intent, 0, 1)
        return true
    }

    private fun field(o: Any, name: String): Any = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)!!

    /** Signs the seeded user with [mobile] in as AuthActivity leaves it: a live session on the stand-in, the user and token in the prefs. */
    fun signIn(mobile: String): Store.User {
        val store = server.store()
        val user = store.users.values.first { it.mobile == mobile }
        val token = "test-session-${user.id}"
        store.sessions.removeIf { it.token == token }
        store.sessions.add(Store.Session().apply { userId = user.id; this.token = token; status = "active"; expiresAt = Long.MAX_VALUE })
        RuntimeEnvironment.getApplication().getSharedPreferences("ambe_cine", Context.MODE_PRIVATE).edit()
            .putString("user_data", Gson().toJson(mapOf("id" to user.id, "objectID" to user.objectID, "firstName" to user.firstName, "email" to user.email,
                "mobile" to user.mobile, "isEmailVerified" to user.emailVerified, "isMobileVerified" to user.mobileVerified)))
            .putString("access_token", token).commit()
        return user
    }

    /** What Play services' account picker hands back when the user picks the account [email], [id], [name]. */
    fun googleAccount(email: String, id: String, name: String): Intent = Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(
        Gson().toJson(mapOf("id" to id, "email" to email, "displayName" to name, "obfuscatedIdentifier" to id, "expirationTime" to 4102444800, "grantedScopes" to emptyList<String>()))
    )).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)

    /** What Facebook's login screen, started with [request], hands back for a login with [token] as [userId]. */
    fun facebookLogin(request: Intent, token: String, userId: String): Intent {
        val asked = request.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        val access = AccessToken(token, FacebookSdk.getApplicationId(), userId, listOf("email"), null, null, null, null, null, null)
        val result = Class.forName("com.facebook.login.LoginClient\$Result").getDeclaredMethod("createTokenResult", asked.javaClass, access.javaClass)
            .apply { isAccessible = true }.invoke(null, asked, access) as Parcelable
        return Intent().putExtra("com.facebook.LoginFragment:Result", result)
    }

    /** What the image cropper hands back for the image [file]. */
    fun cropped(file: File): Intent = Uri.fromFile(file).let {
        Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(it, it, null, FloatArray(8), Rect(), 0, Rect(), 1))
    }

    /** [v] and every view below it. */
    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
