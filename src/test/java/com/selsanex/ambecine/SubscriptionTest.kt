/*
 * Robolectric tests of the subscription screens in MainActivity: the detail and transaction views,
 * buying a plan or pack through Razorpay checkout, coupons, payment failures and cancelling. start
 * signs a seeded user in, builds the activity and closes home's pop-up; it must run first because
 * main and user are set there. buy taps a plan card and waits for the payment screen to load.
 * order taps pay, waits for a new order in the store and checks that the checkout activity was
 * launched. paid then feeds a signed payment result back to the activity, as the checkout would.
 */
package com.selsanex.ambecine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.razorpay.Checkout
import com.razorpay.CheckoutActivity
import com.razorpay.PaymentData
import com.selsanex.ambecine.host.Host
import com.selsanex.ambecine.host.Host.views
import com.selsanex.ambecine.ui.main.view.local_ads.LocalAdsFragment
import com.selsanex.ambecine.ui.main.view.payment.PaymentNewFragment
import com.selsanex.ambecine.ui.main.view.subscription.SubscriptionFragment
import com.selsanex.ambecine.ui.main.view.subscription_details.SubscriptionDetailFragment
import com.selsanex.ambecine.utils.Constant
import com.selsanex.stub.Store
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
import org.robolectric.shadows.ShadowToast
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** My subscription and transactions, buying a plan with Razorpay, cancelling it. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    /**
     * Used only to resolve string resources compared with dialog and toast texts.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val store get() = Host.server.store()
    private lateinit var main: MainActivity
    /**
     * Set by start; order() checks that each new order belongs to this user.
     */
    private lateinit var user: Store.User

    @Before
    fun reset() {
        Host.configure()
        Constant.USER_INFO = null
        Constant.OBJECT_ID = null
    }

    /** Signs a seeded user in (a session on the server, the user and token in the prefs), starts the main screen, closes home's pop-up. */
    private fun start(mobile: String) {
        // Host.signIn both creates the session and returns the store's record of the user.
        user = Host.signIn(mobile)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.idle()
        tap(shown<LocalAdsFragment>().binding.closeIV)
    }

    /** My subscription, opened as Profile's "subscription" row opens it. */
    private fun openDetail(mobile: String): SubscriptionDetailFragment {
        start(mobile)
        // An empty bundle opens the detail screen the way the Profile row does.
        main.openFragment(R.id.subscriptionDetailFragment, Bundle()).also { Host.idle() }
        // Waits until the data has loaded, which shows either the cancel button (a plan exists) or
        // the empty layout (none).
        return shown<SubscriptionDetailFragment>().also { d -> Host.until { d.binding.cancelsubscriptionBtn.isShown || d.binding.noSubscriptionFoundLL.isShown } }
    }

    /** Buy on the plan card [card] of the plans screen, then the payment screen once its payment mode is in. */
    private fun buy(card: Int): PaymentNewFragment {
        val plans = shown<SubscriptionFragment>()
        // The plan cards arrive asynchronously, so the wait comes before a card is read.
        Host.until { plans.adapter.itemCount > 0 }
        tap(row(plans.binding.viewPager, card).find(R.id.buyButton))
        // The customer service number is the last field to fill, so a non-empty value means the
        // payment screen has loaded.
        return shown<PaymentNewFragment>().also { p -> Host.until { p.binding.customerServiceNumberTV.text.isNotEmpty() } }
    }

    /** Buy on the payment screen: the order on the server and the checkout it opened. */
    private fun order(pay: PaymentNewFragment): Store.Order {
        // A new order is detected by the order list growing; the last one is taken as it.
        val before = store.orders.size
        tap(pay.binding.buyRazorpaySubscriptionBtn)
        Host.until { store.orders.size > before }
        // Consumes the started-for-result intent and checks it targets Razorpay's
        // CheckoutActivity.
        assertEquals(CheckoutActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
        return store.orders.last().also { assertEquals(user.id, it.userId) }
    }

    /** The result Razorpay's checkout hands the activity after a payment, signed as Razorpay signs it (or not). */
    private fun paid(orderId: String, paymentId: String, secret: String = store.razorpayKeySecret) {
        // The signature is HMAC-SHA256 of "orderId|paymentId" under the given secret, in lowercase
        // hex with two digits per byte.
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        val signature = mac.doFinal("$orderId|$paymentId".toByteArray()).joinToString("") { "%02x".format(it) }
        // Calls the activity's success callback directly with a PaymentData whose getters return
        // these values.
        main.onPaymentSuccess(paymentId, object : PaymentData() {
            override fun getOrderId() = orderId
            override fun getPaymentId() = paymentId
            override fun getSignature() = signature
        })
        Host.idle()
    }

    private inline fun <reified T : Fragment> shown(): T =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<T>().last()

    private fun <T : View> View.find(id: Int): T = views(this).first { it.id == id } as T

    /**
     * Texts of the visible TextViews under v, in the order Host.views walks them.
     */
    private fun texts(v: View) = views(v).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

    private fun tap(v: View) = v.performClick().also { Host.idle() }

    /**
     * Scrolling first binds the row; the holder lookup throws if it still has not been laid out.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        Host.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The decor view of the newest dialog still showing; throws if none is showing.
     */
    private fun dialog() = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * "dd MMM yyyy" in English and the default time zone, which is how the validity date is
     * compared with the screen.
     */
    private fun day(t: Long) = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(t))

    @Test
    fun seeMySubscriptionAndTransactions() {
        val detail = openDetail("9876543210")
        // The seeded user has exactly one subscription; its validTill feeds the expected date
        // text.
        val plan = store.subscriptions.single { it.userId == user.id }
        assertEquals("Asha", detail.binding.userNameTV.text)
        assertEquals(listOf("Monthly", "Valid till ${day(plan.validTill)}", "₹199"), texts(detail.binding.subscriptionData))
        assertTrue(detail.binding.cancelsubscriptionBtn.isShown)
        assertFalse(detail.binding.noSubscriptionFoundLL.isShown)
        // The seeded plan comes with one transaction.
        assertEquals(1, detail.binding.transactionRV.adapter!!.itemCount)
        assertEquals(listOf("Monthly", "₹199"), texts(row(detail.binding.transactionRV, 0)).take(2))
    }

    @Test
    fun buyAPlan() {
        val detail = openDetail("9876500003")
        // This user has no subscription, so the empty layout shows and the details do not.
        assertTrue(detail.binding.noSubscriptionFoundLL.isShown)                       // no subscription: the empty layout
        assertFalse(detail.binding.subscriptDetailLL.isShown)
        tap(detail.binding.buySubscriptionBtn)
        val pay = buy(0)
        // Card 0 is the monthly plan: type, name, price and the customer service number.
        assertEquals(listOf("Subscription", "Monthly", "₹199", "+91 90000 12345"), listOf(pay.binding.packageTypeTV, pay.binding.packageNameTV,
            pay.binding.amountTV, pay.binding.customerServiceNumberTV).map { it.text.toString() })
        assertFalse(pay.binding.couponCodeContainerRL.isShown)                        // coupons are for packs only
        val order = order(pay)
        // The new order is created with amount "199.00" as a string and plan id 1.
        assertEquals(listOf("created", "199.00", "1"), listOf(order.status, order.amount, "${order.planId}"))
        paid(order.orderId, "pay_42")
        // A correctly signed result marks the order paid and returns the app to the detail screen.
        assertEquals("paid", order.status)
        assertEquals(R.id.subscriptionDetailFragment, main.navController.currentDestination!!.id)
        Host.until { detail.binding.cancelsubscriptionBtn.isShown }
        // The detail screen reloads to show the new plan, its transaction, and an Active
        // subscription in the store.
        assertEquals("Monthly", texts(detail.binding.subscriptionData)[0])
        Host.until { detail.binding.transactionRV.childCount > 0 }
        assertEquals(listOf("Monthly", "₹199"), texts(detail.binding.transactionRV).take(2))
        assertEquals("Active", store.subscriptions.single { it.userId == user.id }.status)
    }

    @Test
    fun couponOnAPackFromThePlayer() {
        start("9876500003")
        // media_id, media_category and from="player" make the plans screen offer packs for that
        // title.
        val pack = Bundle().apply { putString("media_id", "1016"); putString("media_category", "Movie"); putString("from", "player") }
        main.openFragment(R.id.subscriptionFragment, pack).also { Host.idle() }                              // as the player opens it for a locked title
        var pay = buy(0)
        // With these arguments card 0 is a pack, shown as a Package at ₹79.
        assertEquals(listOf("Package", "Premiere Pack", "₹79"), listOf(pay.binding.packageTypeTV, pay.binding.packageNameTV, pay.binding.amountTV).map { it.text.toString() })
        main.onBackPressed()                                                           // system Back asks before leaving
        assertEquals(app.getString(R.string.payment_exit), dialog().find<TextView>(R.id.content_text).text)
        tap(dialog().find(R.id.confirm_button))
        // Confirming the exit dialog returns to the plans screen.
        assertEquals(R.id.subscriptionFragment, main.navController.currentDestination!!.id)
        pay = buy(0)
        tap(pay.binding.checkCoupon)
        // Checking an empty box shows the no-coupon toast.
        assertEquals(app.getString(R.string.no_coupon_code), toast())
        tap(pay.binding.checkCoupon)                                                   // the next tap frees the box
        // After the next tap the box is enabled, ready for a code.
        assertTrue(pay.binding.couponCodeET.isEnabled)
        pay.binding.couponCodeET.setText("OLD50")
        tap(pay.binding.checkCoupon)                                                   // refused by the stand-in
        tap(pay.binding.checkCoupon)
        // The refused code leaves the box enabled and the price at ₹79.
        assertTrue(pay.binding.couponCodeET.isEnabled)
        assertEquals("₹79", pay.binding.amountTV.text.toString())
        pay.binding.couponCodeET.setText("save10")
        tap(pay.binding.checkCoupon)
        assertEquals(app.getString(R.string.coupon_code_applied), toast())
        // The applied coupon lowers the shown price to ₹71, while the order below carries 71.10.
        assertEquals("₹71", pay.binding.amountTV.text.toString())
        val order = order(pay)
        // The order records the discounted amount, the coupon and the media id of the pack.
        assertEquals(listOf("71.10", "save10", "1016"), listOf(order.amount, order.coupon, order.mediaId))
        tap(pay.binding.checkCoupon)                                                   // removed, it isn't sent with the next order
        assertEquals("₹79", pay.binding.amountTV.text.toString())
        // The second order carries no coupon.
        assertNull(order(pay).coupon)
    }

    @Test
    fun expiredCouponLeftInTheBoxStopsTheOrder() {
        start("9876500003")
        main.openFragment(R.id.subscriptionFragment, bundleOf("media_id" to "1016", "media_category" to "Movie", "from" to "player")).also { Host.idle() }
        val pay = buy(0)
        // The code is typed but never checked before paying.
        pay.binding.couponCodeET.setText("OLD50")
        tap(pay.binding.buyRazorpaySubscriptionBtn)
        // Paying with that code still in the box is refused with a toast, and no order is created.
        assertEquals("Invalid or expired coupon", toast())
        assertTrue(store.orders.none { it.userId == user.id })
    }

    @Test
    fun unpaidCheckoutEndsInPaymentError() {
        start("9876500003")
        // from="subscriptionDetail" opens the plans screen as the detail screen does; buy(1) uses
        // the second card.
        main.openFragment(R.id.subscriptionFragment, bundleOf("from" to "subscriptionDetail")).also { Host.idle() }
        val order = order(buy(1))
        main.onPaymentError(Checkout.PAYMENT_CANCELED, "Payment Cancelled", null)     // what the checkout reports when closed unpaid
        Host.idle()
        // The payment error dialog appears; confirming it returns to the plans screen.
        assertEquals(app.getString(R.string.payment_error), dialog().find<TextView>(R.id.content_text).text)
        tap(dialog().find(R.id.confirm_button))
        assertEquals(R.id.subscriptionFragment, main.navController.currentDestination!!.id)
        // Buys again from card 0 to get a fresh order for the forged result.
        tap(row(shown<SubscriptionFragment>().binding.viewPager, 0).find(R.id.buyButton))
        paid(order(shown()).orderId, "pay_forged", secret = "not-the-merchant-secret")  // a result Razorpay did not sign
        // No order of this user is paid and no subscription exists, because the signature did not
        // match.
        assertTrue(store.orders.filter { it.userId == user.id }.none { it.status == "paid" })
        assertTrue(store.subscriptions.none { it.userId == user.id })
    }

    @Test
    fun cancelMySubscription() {
        val detail = openDetail("9876543210")
        tap(detail.binding.cancelsubscriptionBtn)
        // Cancelling asks first, with the cancel_validation text.
        assertEquals(app.getString(R.string.cancel_validation), dialog().find<TextView>(R.id.content_text).text)
        tap(dialog().find(R.id.confirm_button))
        assertFalse(detail.binding.cancelsubscriptionBtn.isShown)
        // On confirm the button hides and the store marks the plan Cancelled.
        assertEquals("Cancelled", store.subscriptions.single { it.userId == user.id }.status)
    }

    @Test
    fun cancelAsksFirstAndIsOfferedOnlyForAnActivePlan() {
        var detail = openDetail("9876543210")
        tap(detail.binding.cancelsubscriptionBtn)
        // Declining the dialog leaves the plan Active.
        tap(dialog().find(R.id.cancel_button))
        assertEquals("Active", store.subscriptions.single { it.userId == user.id }.status)
        // Marks the plan cancelled directly in the store, then reopens the detail screen so it
        // reloads.
        store.subscriptions.single { it.userId == user.id }.status = "Cancelled"
        main.onBackPressed()
        Host.idle()
        main.openFragment(R.id.subscriptionDetailFragment, Bundle()).also { Host.idle() }
        detail = shown()
        // Waits until the plan's data shows, so the hidden button below reflects the Cancelled
        // plan and not a screen still loading.
        Host.until { texts(detail.binding.subscriptionData).firstOrNull() == "Monthly" }
        assertFalse(detail.binding.cancelsubscriptionBtn.isShown)
    }
}
