package com.selsanex.ambecine.host

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ui.PlayerView
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.host.Host.views
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.payment.PaymentNewFragment
import com.selsanex.ambecine.ui.main.view.profile_videos.ProfileVideoFragment
import com.selsanex.ambecine.ui.main.view.splash.SplashActivity
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.player.RadioConstant
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.time.Duration

/**
 * Starts the app as a phone would (its launcher activity, through App) under Robolectric, with the API stand-in,
 * prints each screen (and what it hands to other apps), and reads lines from standard input: `tap ID [N]`,
 * `row LIST [N] [M]` (a finger on row N of the M-th such list), `type ID TEXT`, `scroll ID [N]` (a list to its end),
 * `scroll ID N ROW` (the N-th such list until its row ROW shows),
 * `pick PATH` (the file another app was asked to choose), `back` (a shown pop-up list closes first), `allow` / `deny` (answers the permission request
 * on screen), `wait [MS]` (lets MS of the app's time pass), `notify ID` (a button of the app's latest notification,
 * shown expanded), `touch ID [N]` (a finger down and up on the view), `swipe PAGER` (a finger swipes the pager on
 * to its next page), `choose SPINNER ITEM` (an item of a spinner, by its number or text), `item N` (row N of the
 * shown dialog's list), `offline` / `online` / `wifi` / `mobile` (the phone's connection), `relaunch` (the process
 * ends and the launcher icon is tapped again), and the answers of screens that can't run here: `google EMAIL ID
 * NAME` / `google cancel` (Play services' account picker), `facebook TOKEN USERID` / `facebook cancel` (Facebook's
 * login screen), `crop PATH` (the image cropper, once open, hands back that image cropped).
 * A shown player prints the address it was given to play; every toast is printed.
 */
object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(Session::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    class Session {
        private val stack = ArrayList<ActivityController<out Activity>>()
        private var toasts = 0
        private var picking: Intent? = null
        private var wifi = false
        private lateinit var fresh: Map<Field, Any?>

        /** Sign-in screens of libraries that can't run here, with the lines that answer the app as they would. */
        private val answered = mapOf("com.google.android.gms.auth.api.signin.internal.SignInHubActivity" to "google EMAIL ID NAME | google cancel",
            "com.facebook.FacebookActivity" to "facebook TOKEN USERID | facebook cancel")

        /** The extra of a permission request (the activity's own request intent) that names the permissions it asks for. */
        private val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"

        /** The image cropper: its source chooser runs, its crop screen can't (it needs native EGL), so `crop PATH` answers for it. */
        private val cropper = "com.canhub.cropper.CropImageActivity"

        @Test
        fun run() {
            Host.configure()
            println("API stand-in: ${Host.server.baseUrl()}")
            fresh = listOf(Constant::class.java, RadioConstant::class.java, PaymentNewFragment::class.java, ProfileVideoFragment::class.java)
                .flatMap { it.declaredFields.filter { f -> Modifier.isStatic(f.modifiers) && !Modifier.isFinal(f.modifiers) } }
                .associateWith { copy(it.apply { isAccessible = true }.get(null)) }
            stack.add(Robolectric.buildActivity(SplashActivity::class.java).setup())
            var open = settle()
            val input = System.`in`.bufferedReader()
            while (open) {
                val line = input.readLine()?.trim() ?: break
                if (line.isEmpty()) continue
                println("> $line")
                try {
                    act(line.split(" ", limit = 3))
                } catch (e: Exception) {
                    println("! ${e.javaClass.simpleName}: ${e.message}")
                }
                open = settle()
            }
        }

        private fun act(words: List<String>) {
            when (words[0]) {
                "nav" -> navigate(words[1], words.getOrNull(2)?.split(Regex(" (?=[^ =]+=)")).orEmpty())
                "tap" -> find(words[1], words.getOrNull(2)?.toInt() ?: 0).performClick()
                "type" -> (find(words[1], 0) as EditText).apply { check(isEnabled) { "'${words[1]}' is disabled: a finger can't type there" }; requestFocus() }
                    .setText(words.getOrElse(2) { "" })
                "scroll" -> (words.getOrNull(2)?.split(" ")?.map { it.toInt() } ?: listOf(0)).let { n -> (find(words[1], n[0]) as RecyclerView).let {
                    if (n.size > 1) it.scrollToPosition(n[1])  // until row n[1] shows
                    else it.scrollBy(if (it.layoutManager!!.canScrollHorizontally()) 100_000 else 0, if (it.layoutManager!!.canScrollVertically()) 100_000 else 0)
                } }
                "row" -> (words.getOrNull(2)?.split(" ")?.map { it.toInt() } ?: listOf(0)).let {
                    touchRow(find(words[1], it.getOrElse(1) { 0 }) as RecyclerView, it[0])
                }
                "touch" -> find(words[1], words.getOrNull(2)?.toInt() ?: 0).let { v ->
                    val t = SystemClock.uptimeMillis()
                    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.width / 2f, v.height / 2f, 0))
                }
                "swipe" -> (find(words[1], 0) as ViewPager2).run {
                    beginFakeDrag()
                    fakeDragBy(-0.6f * if (orientation == ViewPager2.ORIENTATION_VERTICAL) height else width)
                    endFakeDrag()
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                }
                "pick" -> answer(Intent().setData(android.net.Uri.fromFile(File(words[1]).absoluteFile)))
                "google" -> answer(if (words[1] == "cancel") null else Host.googleAccount(words[1], words[2].substringBefore(" "), words[2].substringAfter(" ", "")))
                "facebook" -> answer(if (words[1] == "cancel") null else Host.facebookLogin(waiting(), words[1], words[2]))
                "crop" -> (stack.last().takeIf { it.get().javaClass.name == cropper } ?: error("the cropper is not open")).let { c ->
                    c.get().finish()
                    shadowOf(stack[stack.size - 2].get()).receiveResult(c.intent, Activity.RESULT_OK, Host.cropped(File(words[1]).absoluteFile))
                }
                "choose" -> (find(words[1], 0) as Spinner).let { s -> s.setSelection(words[2].toIntOrNull() ?: (0 until s.count).first { item(s, it) == words[2] }) }
                "item" -> views((shownDialog() ?: error("no dialog on screen")).window!!.decorView).filterIsInstance<ListView>().firstOrNull { it.isShown }?.let { l ->
                    val n = words[1].toInt()
                    l.performItemClick(l.getChildAt(n - l.firstVisiblePosition), n, l.adapter.getItemId(n))
                } ?: error("no list in the dialog")
                "offline", "online", "wifi", "mobile" -> connect(words[0])
                "relaunch" -> relaunch()
                "back" -> shadowOf(top().application).latestPopupWindow?.takeIf { it.isShowing && it.isFocusable }?.dismiss() ?: shownDialog()?.let { d -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { d.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
                    ?: top().onBackPressed()
                "allow", "deny" -> (picking?.getStringArrayExtra(PERMISSION_NAMES) ?: error("no permission request on screen")).let { asked ->
                    val allow = words[0] == "allow"
                    if (allow) shadowOf(top().application).grantPermissions(*asked)
                    answer(Intent().putExtra(PERMISSION_NAMES, asked).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        IntArray(asked.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }))
                }
                "wait" -> (words.getOrNull(1)?.toLong() ?: 3000).let {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(it))
                    Host.idle(maxMs = it)
                }
                "notify" -> views(notification()!!).first { name(it) == words[1] && shown(it) }.performClick()
                else -> println("? tap ID [N] | touch ID [N] | row LIST [N] [M] | type ID TEXT | scroll ID [N] [ROW] | swipe PAGER | choose SPINNER ITEM | item N | " +
                    "pick PATH | google EMAIL ID NAME | google cancel | facebook TOKEN USERID | facebook cancel | crop PATH | back | allow | deny | wait [MS] | " +
                    "notify ID | offline | online | wifi | mobile | relaunch | nav DEST [K=V ...]")
            }
        }

        /** Waits for the app, follows the activities it starts and finishes, and prints the screen. */
        private fun settle(): Boolean {
            Host.idle()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            while (true) {
                val intent = app.nextStartedActivity ?: break
                if (intent.component == null) { picking = intent; outside(intent); continue }
                answered[intent.component!!.className]?.let { picking = intent; println("-> ${intent.component!!.shortClassName.substringAfterLast('.')} can't run here; answer: $it"); continue }
                stack.lastOrNull()?.let { if (!it.get().isFinishing) it.pause().stop() }
                if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.get().finish() }
                val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                println("-> ${type.simpleName}" + if (type.name == cropper) " (its crop screen can't run here; answer: crop PATH)" else "")
                try {
                    stack.add(Robolectric.buildActivity(type, intent).setup())
                } catch (e: Throwable) {
                    println("! ${type.simpleName} can't open: $e")
                    stack.lastOrNull()?.let { if (!it.get().isFinishing) it.restart().resume() }
                }
                Host.idle()
            }
            var topGone = false
            for (c in stack.toList()) if (c.get().isFinishing) {
                if (c == stack.last()) { topGone = true; runCatching { c.pause().stop() } }
                stack.remove(c)
                runCatching { c.destroy() }
            }
            if (stack.isEmpty()) return false.also { println("== the app has closed") }
            if (topGone) stack.last().restart().resume().also { Host.idle() }
            print()
            return true
        }

        /** An intent for another app (a share chooser, a link): what it carries is printed, the app stays. */
        private fun outside(intent: Intent) {
            val inner = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
            println("-> another app: " + listOfNotNull(intent, inner).joinToString(" / ") { "${it.action} ${it.data ?: ""} ${it.getStringExtra(Intent.EXTRA_TEXT) ?: ""}".trim() })
        }

        private fun top(): Activity = stack.last().get()

        /** Hands the activity on top what the screen it started gives back: [data], or a cancel (RESULT_CANCELED, no data) when null. */
        private fun answer(data: Intent?) = shadowOf(top()).receiveResult(waiting().also { picking = null },
            if (data == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)

        private fun waiting(): Intent = picking ?: error("no screen waits for an answer")

        /** The phone's connection changes: its active network, NetworkInfo and capabilities, and the app's registered callbacks hear it. */
        private fun connect(how: String) {
            val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            val was = cm.activeNetwork
            if (how == "wifi" || how == "mobile") wifi = how == "wifi"
            val type = if (wifi) ConnectivityManager.TYPE_WIFI else ConnectivityManager.TYPE_MOBILE
            for (t in listOf(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE)) (how != "offline" && t == type).let { on ->
                shadowOf(cm).setNetworkInfo(t, ShadowNetworkInfo.newInstance(if (on) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
                    t, 0, true, if (on) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED))
            }
            shadowOf(cm).setActiveNetworkInfo(if (how == "offline") null else cm.getNetworkInfo(type))
            val now = cm.activeNetwork
            val callbacks = shadowOf(cm).networkCallbacks.toList()
            if (now != null && now != was) {
                val caps = ShadowNetworkCapabilities.newInstance().also { c ->
                    shadowOf(c).addTransportType(if (wifi) NetworkCapabilities.TRANSPORT_WIFI else NetworkCapabilities.TRANSPORT_CELLULAR)
                    listOfNotNull(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                        NetworkCapabilities.NET_CAPABILITY_NOT_METERED.takeIf { wifi }).forEach { shadowOf(c).addCapability(it) }
                }
                shadowOf(cm).setNetworkCapabilities(now, caps)
                callbacks.forEach { it.onAvailable(now); it.onCapabilitiesChanged(now, caps) }
            }
            if (was != null && was != now) callbacks.forEach { it.onLost(was) }
        }

        /** The process ends (its activities and its in-memory state go; stored preferences, databases and files stay) and the launcher icon is tapped again. */
        private fun relaunch() {
            for (c in stack.reversed()) { if (c == stack.last()) runCatching { c.pause().stop() }; runCatching { c.destroy() } }
            stack.clear()
            Host.idle()
            picking = null
            while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
            fresh.forEach { (f, v) -> f.set(null, copy(v)) }
            stack.add(Robolectric.buildActivity(SplashActivity::class.java).setup())
        }

        /** A value of the app's static state as it starts (its collections copied, as the app fills them in place). */
        private fun copy(v: Any?): Any? = when (v) { is HashMap<*, *> -> HashMap(v); is ArrayList<*> -> ArrayList(v); else -> v }

        /** A finger down and up on the middle of row [row] of the list, as the list's touch listeners expect. */
        private fun touchRow(list: RecyclerView, row: Int) {
            list.scrollToPosition(row)
            Host.idle()
            val v = list.findViewHolderForAdapterPosition(row)?.itemView ?: error("no row $row")
            val (x, y) = v.left + v.width / 2f to v.top + v.height / 2f
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }

        /** The dialog showing over the top activity (one a finished activity left behind is not on screen). */
        private fun shownDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context) == top() }

        private fun owner(c: Context): Context = if (c is Activity || c !is ContextWrapper) c else owner(c.baseContext)

        private fun roots(): List<View> = listOfNotNull(shadowOf(top().application).latestPopupWindow?.takeIf { it.isShowing }?.contentView,
            shownDialog()?.window?.decorView, top().window.decorView)

        /** The expanded view of the latest notification the app posted. */
        private fun notification(): View? = shadowOf(top().getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull()
            ?.let { (it.bigContentView ?: it.contentView)?.apply(top(), FrameLayout(top())) }

        private fun shown(v: View): Boolean = v.visibility == View.VISIBLE && (v.parent as? View)?.let { shown(it) } ?: true

        private fun find(idName: String, index: Int): View {
            val id = top().resources.getIdentifier(idName, "id", top().packageName)
            val found = roots().flatMap { root -> views(root).filter { it.id == id && it.isShown } }
                .let { all -> all.filter { it.getGlobalVisibleRect(Rect()) }.ifEmpty { all } }  // a pager's kept pages lie off screen
            return found.getOrNull(index) ?: error("no view '$idName' on screen")
        }

        /** The text a spinner shows for its item [i]. */
        private fun item(s: Spinner, i: Int): String = views(s.adapter.getDropDownView(i, null, s)).filterIsInstance<TextView>().joinToString(" ") { it.text }

        private fun name(v: View): String? =
            if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

        /**
         * `nav DEST [KEY=VALUE ...]`: opens a destination of the screen's navigation graph by its id, with these arguments;
         * `KEY=row:TITLE` hands it the Playlists of the home row with that title, from the home list the app loaded.
         * A sign-in screen asked for over MainActivity opens in AuthActivity, started as the app's screens start it.
         */
        private fun navigate(dest: String, args: List<String>) {
            val bundle = android.os.Bundle()
            for (a in args) a.split("=", limit = 2).let { (k, v) ->
                if (v == "true" || v == "false") bundle.putBoolean(k, v.toBoolean())
                else if (v.startsWith("row:")) bundle.putParcelable(k, Constant.homeFragmentData?.playlists?.firstOrNull { it.playlistName == v.removePrefix("row:") }
                    ?: error("no home row '${v.removePrefix("row:")}' loaded"))
                else bundle.putString(k, v)
            }
            val id = { name: String -> top().resources.getIdentifier(name, "id", top().packageName) }
            val nav = { ((top() as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(id("nav_host_fragment"))
                as androidx.navigation.fragment.NavHostFragment).navController }
            if (top() is MainActivity && nav().graph.findNode(id(dest)) == null && nav().navInflater.inflate(R.navigation.auth_nav_graph).findNode(id(dest)) != null) {
                top().startActivity(Intent(top(), AuthActivity::class.java))  // as the app's own screens open the sign-in screens
                settle()
            }
            nav().navigate(id(dest), bundle)
        }

        private fun print() {
            println("== ${top().javaClass.simpleName}" + (shownDialog()?.let { " + dialog" } ?: ""))
            val shown = roots().first().let { views(it) }.filter { it.isShown }
            shown.filterIsInstance<TextView>().map { it.text.toString().trim().ifEmpty { it.hint?.toString()?.let { h -> "[$h]" } ?: "" } }
                .filter { it.isNotEmpty() }.distinct().let { if (it.isNotEmpty()) println("text: " + it.joinToString(" | ")) }
            shown.filter { it is EditText }.mapNotNull { name(it) }.distinct().let { if (it.isNotEmpty()) println("type: " + it.joinToString(", ")) }
            shown.filter { it !is EditText && (it.hasOnClickListeners() || it.isClickable) }
                .mapNotNull { v -> name(v)?.let { if (v is CompoundButton) "$it(${if (v.isChecked) "on" else "off"})" else it } }.distinct()
                .let { if (it.isNotEmpty()) println("tap: " + it.joinToString(", ")) }
            shown.filterIsInstance<Spinner>().mapNotNull { s -> name(s)?.let { "$it(" + (0 until s.count).joinToString(" | ") { i -> item(s, i) } + ")" } }
                .let { if (it.isNotEmpty()) println("choose: " + it.joinToString(", ")) }
            notification()?.let { n -> views(n).filter { shown(it) }.let { v ->
                println("notification: " + v.filterIsInstance<TextView>().map { it.text }.filter { it.isNotEmpty() }.joinToString(" | ") +
                    " (notify: " + v.filter { it.hasOnClickListeners() }.mapNotNull { name(it) }.joinToString(", ") + ")") } }
            shown.filterIsInstance<WebView>().mapNotNull { shadowOf(it).lastLoadDataWithBaseURL?.data }
                .forEach { println("page: " + it.replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim()) }
            shown.filterIsInstance<PlayerView>().mapNotNull { v -> v.player?.takeIf { it.playWhenReady }?.currentMediaItem?.localConfiguration?.uri }
                .let { if (it.isNotEmpty()) println("playing: " + it.joinToString(", ")) }
            shadowOf(top().application).shownToasts.let { all ->
                all.drop(toasts).mapNotNull { ReflectionHelpers.getField<String?>(Shadow.extract(it), "text") }.forEach { println("toast: $it") }
                toasts = all.size
            }
        }
    }
}
