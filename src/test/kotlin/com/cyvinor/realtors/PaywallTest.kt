package com.cyvinor.realtors

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import backend.BackendServer
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StandInBillingBuilder
import testsupport.StandInPlayStore

/**
 * The paywall of the unpaid licence (settings' "Upgrade") on the Play Store stand-in: the store's
 * plans with their prices, a purchase the user leaves unpaid, the terms and privacy links, and a
 * purchase the test itself makes, which the app verifies with the backend and acknowledges.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StandInBillingBuilder::class])
class PaywallTest : AppFlowTest() {
    private lateinit var backend: BackendServer

    private fun openPaywall() {
        start(
            """{"workspaces":[{"uuid":"ws-1","name":"Agency","credits":3}],
               "users":[{"email":"agent@example.com","password":"s3cret","workspace":"ws-1"}],
               "products":[{"id":"p-1","name":"Monthly","productId":"plan_monthly","monthlyPropertyCredit":10,"price":"€9.99"},
                           {"id":"p-2","name":"Yearly","productId":"plan_yearly","monthlyPropertyCredit":15,"price":"€99.99"}]}""",
        ) { backend = it }
        signIn()
        click("Settings")
        // The plans' borders rotate without end: frames run with the clock (an unpaused choreographer never idles).
        ShadowChoreographer.setPaused(true)
        click("Upgrade")
        waitFor { "Monthly - €9.99" in text() }
    }

    @Test
    fun thePaywallListsTheStoresPlansAndAPurchaseLeftInTheStoreBuysNothing() {
        openPaywall()
        assertTrue(text().toString(), listOf("Monthly - €9.99", "10 credits per month", "Yearly - €99.99", "15 credits per month").all { it in text() })
        click("Yearly - €99.99")
        click("Restore purchases")
        // The store showed the selected plan's purchase sheet and the user left it: no message, the
        // paywall stays with its button ready again, nothing reached the backend.
        assertEquals(listOf("plan_yearly"), StandInPlayStore.launched)
        assertTrue(text().toString(), "Restore purchases" in text() && "Something went wrong. Please try again." !in text())
        assertTrue(backend.state.purchases.isEmpty())
    }

    @Test
    fun theTermsAndPrivacyLinksOpenTheirPages() {
        openPaywall()
        tapSpan("Terms of use")
        assertEquals(backend.baseUrl + "pages/terms", shadowOf(activity).nextStartedActivity.dataString)
        tapSpan("Privacy policy")
        assertEquals(backend.baseUrl + "pages/privacy", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aPurchaseTheStoreDeliversIsVerifiedAcknowledgedAndTheCreditsFetchedAgain() {
        openPaywall()
        // The test's own purchase (the stand-ins never make one) and the credits its backend gives.
        synchronized(backend.state) { backend.state.workspaces.getValue("ws-1").credits = 13 }
        val purchase = StandInPlayStore.addPurchase("plan_monthly")
        waitFor { "Log out" in text() }
        assertEquals(purchase.purchaseToken, backend.state.purchases.single()["purchaseToken"]?.jsonPrimitive?.content)
        assertTrue(StandInPlayStore.purchases.single().isAcknowledged)
        // Back on the settings with the credits fetched again; the licence is the backend's, still unpaid.
        assertTrue(text().toString(), "13" in text() && "Expired" in text())
    }

    /** Taps [label] inside the clickable text that shows it (a touch: such text has no click action). */
    private fun tapSpan(label: String) {
        val node = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { label in it.text } }
        val layouts = ArrayList<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action?.invoke(it) }
        val box = layouts.first().getBoundingBox(layouts.first().layoutInput.text.text.indexOf(label) + 1)
        val at = node.positionInWindow + box.center
        val time = SystemClock.uptimeMillis()
        for ((k, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).withIndex()) {
            MotionEvent.obtain(time, time + 50L * k, action, at.x, at.y, 0).also { activity.window.decorView.dispatchTouchEvent(it) }.recycle()
        }
        idle()
    }
}
