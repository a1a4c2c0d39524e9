package com.cyvinor.realtors

import android.content.Intent
import app.events.NavigateToRoute
import app.navigation.Navigator
import backend.BackendServer
import com.cyvinor.realtors.core.navigation.routes.DebugMenuScreenRoute
import com.jakewharton.processphoenix.ProcessPhoenix
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The settings of a signed-in agent: the stand-in's licence and credits shown, the referral row for
 * its workspace's referral programme, contact us with the workspace's support details (the mail
 * intent carries its address), the referral code and its invitations, the paywall of the unpaid
 * licence, and the account's deletion.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest : AppFlowTest() {
    private lateinit var backend: BackendServer

    private fun openSettings() {
        start(
            """{"workspaces":[{"uuid":"ws-1","name":"Agency","credits":3,"referralCode":"AGENCY7"}],
               "users":[{"email":"agent@example.com","password":"s3cret","workspace":"ws-1"}],
               "products":[{"id":"p-1","name":"Monthly","productId":"plan_monthly","monthlyPropertyCredit":10}],
               "workspaceConfig":{"contactDetails":{"email":"support@agency.example","phoneNumber":"+3225550100"}}}""",
        ) { backend = it }
        signIn()
        click("Settings")
    }

    @Test
    fun settingsShowTheLicenceAndCreditsAndContactUsMailsTheSupport() {
        openSettings()
        // The referral row shows for a workspace with the referral programme (the stand-in's).
        assertTrue(text().toString(), listOf("agent@example.com", "3", "Expired", "Referral").all { it in text() })
        click("Contact us")
        click("support@agency.example")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertTrue(intent.toString(), "support@agency.example" in intent.data.toString() + intent.getStringArrayExtra(Intent.EXTRA_EMAIL).orEmpty().joinToString())
    }

    @Test
    fun theReferralScreenShowsTheCodeAndInvitesTheAddresses() {
        openSettings()
        click("Referral")
        waitFor { "AGENCY7" in text() }
        assertTrue(text().toString(), "AGENCY7" in text())
        type("E-mail addresses to invite", "ann@example.com, bob@example.com")
        click("Invite")
        waitFor { backend.state.workspaces.getValue("ws-1").invited.isNotEmpty() }
        assertEquals(listOf("ann@example.com", "bob@example.com"), backend.state.workspaces.getValue("ws-1").invited)
    }

    @Test
    fun upgradeOpensThePaywallWhichWithoutAStoreShowsTheAppsErrorAndCloses() {
        openSettings()
        click("Upgrade")
        // The stand-in's products are fetched; Robolectric has no Play store to price them, so the
        // paywall gives its error and goes back.
        assertTrue(text().toString(), "Something went wrong. Please try again." in text() && "Log out" in text())
    }

    @Test
    fun aReferredWorkspacesPaidLicenceManagesItsSubscriptionInTheCustomerPortal() {
        start(
            """{"workspaces":[{"uuid":"ws-0","name":"Referrer"},{"uuid":"ws-1","name":"Agency","referredBy":"ws-0"}],
               "users":[{"email":"agent@example.com","password":"s3cret","workspace":"ws-1"}]}""",
        ) { server ->
            backend = server
            // The stand-in never answers a paid licence: this test sets it.
            server.state.workspaces.getValue("ws-1").paid = true
        }
        signIn()
        // Home's licence chip for the paid licence (its product named).
        waitFor { "Active" in text() }
        assertTrue(text().toString(), "Active" in text())
        click("Settings")
        click("Manage")
        assertEquals(backend.portalUrl + "ws-1", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun theDebugMenusPreprodSwitchLogsOutAndRestartsTheApp() {
        openSettings()
        // A coroutine's exception on the main dispatcher only reaches the main thread's handler.
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            // Nothing of the tree's screens leads to the debug menu: the app's navigator is asked for it.
            GlobalContext.get().get<Navigator>().eventLauncher.launchEvent(NavigateToRoute(DebugMenuScreenRoute))
            waitFor { "PREPROD" in text() }
            click("PREPROD")
            waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), uncaught)
        assertEquals(ProcessPhoenix::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        assertTrue(text().toString(), "Sign in" in text())
    }

    @Test
    fun deletingTheAccountDisablesItAndSignsOut() {
        openSettings()
        click("Delete account")
        click("Delete")
        assertTrue(text().toString(), "Sign in" in text() && "Settings" !in text())
        assertTrue(backend.state.users.single().disabled)
    }
}
