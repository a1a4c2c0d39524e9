package com.cyvinor.realtors

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.config6.BACKEND_URL_PROPERTY
import backend.BackendServer
import com.cyvinor.realtors.presentation.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper
import testsupport.agentSeed

/**
 * The home's "New property" from the app's start (MainActivity against the backend stand-in): the
 * create-album sheet opens, and its create button makes the album on the backend.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeCreateAlbumTest {
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        stopKoin()
        resetAppSingletons()
    }

    // The sleeps give the io threads (the calls to the backend stand-in) their time.
    private fun idle() = repeat(30) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }

    private fun nodes(): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // Every window's views: the sheet is a window of its own beside the activity's.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.toList().flatMap { roots(it as View) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() + children.flatMap { it.texts() }

    private fun click(label: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.texts() }
            .config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    private fun type(field: SemanticsNode, value: String) {
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        idle()
    }

    private fun field(label: String) = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && label in it.texts() }

    @Test
    fun newPropertyOpensTheSheetAndCreatesTheAlbum() {
        grantInstallPermissions()
        val backend = BackendServer.start(agentSeed(3))
        System.setProperty(BACKEND_URL_PROPERTY, backend.baseUrl)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        listOf("Start", "Next", "Next", "Next", "Next", "Get started", "Sign in").forEach(::click)
        type(field("E-mail"), "agent@example.com")
        type(field("Password"), "s3cret")
        click("Sign in")
        click("New property")
        type(nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }, "Villa Rosa")
        click(activity.getString(R.string.address_action_label))
        assertEquals(listOf("Villa Rosa"), backend.state.albums.map { it.name })
        assertEquals(2, backend.state.workspaces.getValue("ws-1").credits)
    }
}
