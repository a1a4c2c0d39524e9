package com.cyvinor.realtors

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testsupport.agentSeed
import org.robolectric.shadows.ShadowChoreographer

/**
 * The media details screen from the app's start: an album's tile opens it on that media, a swipe
 * shows the next one and the gallery's thumbnails move the pager; its
 * ratings are kept for the media's version (one row, up then down); the menu's help opens the
 * help centre and its delete removes the media on the backend stand-in, the next one showing; the
 * bar's share sends the media shown to the chooser.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaDetailsTest : AppFlowTest() {
    @Test
    fun aMediaIsRatedThenDeletedFromItsDetails() {
        val server = openAlbumWithTwoMedias()
        openFirstMedia()
        fun title() = listOf("photo0.jpg", "photo1.jpg").single { it in text() }
        // The gallery's thumbnails (under the pager) move the pager to their media.
        fun thumbnail(index: Int) {
            nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Role) == null && it.labels().isEmpty() }
                .takeLast(2)[index].config[SemanticsActions.OnClick].action?.invoke()
            idle()
        }
        // A swipe to the left shows the next media.
        val first = title()
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, time: Long) =
            MotionEvent.obtain(start, start + time, action, x, 200f, 0).also { activity.window.decorView.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 280f, 0)
        for (k in 1..10) touch(MotionEvent.ACTION_MOVE, 280f - 25 * k, 16L * k)
        touch(MotionEvent.ACTION_UP, 30f, 176)
        idle()
        val second = title()
        assertNotEquals(first, second)
        thumbnail(0)
        val shown = title()
        assertNotEquals(second, shown)

        press("Good result")
        assertEquals(listOf(listOf(1, 0)), ratings())
        press("Bad result")
        assertEquals(listOf(listOf(0, 1)), ratings())

        // Compose's dropdown menu never lets Robolectric's synchronous vsync go idle: frames wait for the clock.
        ShadowChoreographer.setPaused(true)
        // The top bar's unlabelled "more" button opens the menu.
        fun openMenu() {
            nodes().last { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.labels().isEmpty() }
                .config[SemanticsActions.OnClick].action?.invoke()
            idle()
        }
        openMenu()
        click("Help")
        assertEquals("android.intent.action.VIEW", shadowOf(activity.application).nextStartedActivity.action)

        openMenu()
        click(activity.getString(R.string.media_menu_delete))
        waitFor { shown !in text() }
        assertEquals(listOf(shown), server.state.media.filter { it.deleted }.map { it.filename })
        assertEquals(listOf("photo0.jpg", "photo1.jpg").single { it != shown }, title())

        // The bar's share opens the share sheet on the media shown; shared, it goes to the chooser.
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        press("Share")
        press("share")
        waitFor { shadowOf(activity.application).peekNextStartedActivity() != null }
        val send = shadowOf(activity.application).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // Its file and its original (the same version).
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.size)
    }

    @Test
    fun aNegativeRatingAsksTheWorkspacesFeedbackReasonsAndTracksThem() {
        val stub = openAlbumWithTwoMedias(
            agentSeed(workspaceConfig = """{"setup":{"feedbacks":[{"name":"media_feedback","triggerCount":1,"items":[
                {"key":"blurry","label":{"en":"Blurry"}},{"key":"dark","label":{"en":"Too dark"}}]}]}}"""),
        )
        openFirstMedia()
        press("Bad result")
        waitFor { "Too dark" in sheetText() }
        click("Blurry")
        type("Your feedback", "The sky is grey")
        click("Send feedback")
        waitFor { "Thank you!" in sheetText() }
        assertTrue(sheetText().toString(), "Thank you!" in sheetText())
        val sent = sentEvents(stub, "track").joinToString()
        assertTrue(sent, listOf("Negative Media Satisfaction Clicked", "\"feedback\":\"The sky is grey\"", "\"blurry\":\"true\"", "\"dark\":\"false\"").all { it in sent })
        click("Finish")
        waitFor { "Thank you!" !in sheetText() }
        assertTrue(sheetText().toString(), "Thank you!" !in sheetText() && "Bad result" in text())
    }

    /** The text of every window: the feedback sheet is a window of its own, which text() does not read. */
    private fun sheetText() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The stored ratings' positive and negative flags. */
    private fun ratings() = activity.openOrCreateDatabase("app_database", 0, null).use { db ->
        db.rawQuery("SELECT positive_rating, negative_rating FROM media_rating", null)
            .use { c -> buildList { while (c.moveToNext()) add(listOf(c.getInt(0), c.getInt(1))) } }
    }
}
