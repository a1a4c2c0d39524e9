package com.cyvinor.realtors

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/**
 * The album details' share sheet from the app's start, on an album with two medias (one version
 * each) selected: shared in HD with the original, then compressed without it (the chooser gets the
 * files of the quality URLs); downloaded into the album's pictures; sent by e-mail by the backend
 * stand-in; shared from the watermark CDN on a free-trial licence; its column scrolled up to the footer
 * below the fold; opened on all the album's medias by the top bar's share.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareSheetTest : AppFlowTest() {
    /** Opens the album's share sheet on both its medias, the storage permission granted. */
    private fun openSheetOnBothMedias(prepare: (BackendServer) -> Unit = {}): BackendServer {
        val stub = openAlbumWithTwoMedias(prepare = prepare)
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        selectBothMedias()
        return stub
    }

    private fun selectBothMedias() {
        press("select medias")
        nodes().filter { it.config.getOrNull(SemanticsActions.OnLongClick) != null }.forEach { it.config[SemanticsActions.OnClick].action?.invoke() }
        idle()
        click("2")
        waitFor { nodes().any { "2 photos" in it.labels() } }
    }

    /** The files the chooser was handed. */
    private fun sharedFiles(): List<Uri> {
        waitFor { shadowOf(activity.application).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        return send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
    }

    private fun cdnFiles(stub: BackendServer) = stub.state.served.filter { "twic" in it }.sorted().also { stub.state.served.clear() }

    @Test
    fun theSelectionIsSharedInHdWithTheOriginalThenCompressed() {
        val stub = openSheetOnBothMedias { it.state.workspaces.values.single().paid = true }
        press("share")
        assertEquals(4, sharedFiles().size)
        assertEquals(listOf(0, 0, 1, 1).map { "/cdn/media/media-$it/v$it?twic=v1/noop" }, cdnFiles(stub))

        selectBothMedias()
        nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action?.invoke()
        // Compose's dropdown menu never lets Robolectric's synchronous vsync go idle: frames wait for the clock.
        ShadowChoreographer.setPaused(true)
        click("HD")
        click("SD")
        press("share")
        assertEquals(2, sharedFiles().size)
        assertEquals(listOf(0, 1).map { "/cdn/media/media-$it/v$it?twic=v1/quality=70/output=jpeg" }, cdnFiles(stub))
    }

    @Test
    fun theSelectionIsDownloadedIntoTheAlbumsPictures() {
        openSheetOnBothMedias()
        val resolver = shadowOf(activity.contentResolver)
        resolver.setNextDatabaseIdForInserts(1)
        // Each media's file and its original (the same version).
        val written = (1..4).map { id -> ByteArrayOutputStream().also { resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id"), it) } }
        press("download")
        waitFor { written.all { it.size() > 0 } }
        val saved = resolver.insertStatements.filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        assertEquals(listOf("v0.jpg", "v0.jpg", "v1.jpg", "v1.jpg"), saved.map { it.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME) }.sorted())
        assertEquals(setOf("Pictures/Rue Haute"), saved.map { it.contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH) }.toSet())
        assertTrue(written.all { BitmapFactory.decodeByteArray(it.toByteArray(), 0, it.size()) != null })
    }

    @Test
    fun theSelectionIsSentByEmail() {
        val stub = openSheetOnBothMedias()
        click(activity.getString(R.string.selection_summary_button))
        waitFor { stub.state.archives.isNotEmpty() }
        val archive = stub.state.archives.single()
        assertEquals("\"agent@example.com\"", archive["email"].toString())
        assertEquals("[\"media-0\",\"media-1\"]", archive["mediaList"].toString())
    }

    @Test
    fun aFreeTrialSharesTheFilesOfTheWatermarkCdn() {
        // The stand-in's licence: a free trial, over.
        val stub = openSheetOnBothMedias()
        // Without the original (from the plain CDN, under the same name), the shared files are the watermarked ones.
        nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action?.invoke()
        idle()
        press("share")
        val files = sharedFiles()
        assertEquals(listOf(0, 1).map { "/cdn-watermark/media/media-$it/v$it?twic=v1/noop" }, cdnFiles(stub))
        // The stand-in's watermark is a white band across the middle of the (black) image.
        files.forEach { uri ->
            val image = activity.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
            assertTrue(image.getPixel(image.width / 2, image.height / 2) and 0xff > 200)
        }
    }

    @Test
    fun theSheetsColumnScrollsItsFooterIntoView() {
        openSheetOnBothMedias()
        // Below the pager, half the screen high, the column shows only the top of its content.
        fun download() = nodes().single { "download" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue(download().boundsInWindow.isEmpty)
        val column = nodes().last { it.config.getOrNull(SemanticsActions.ScrollBy) != null && "download" in it.labels() }
        column.config[SemanticsActions.ScrollBy].action?.invoke(0f, 10_000f)
        idle()
        assertTrue(column.boundsInWindow.contains(download().boundsInWindow.center))
    }

    @Test
    fun theAlbumsShareOpensTheSheetOnAllItsMedias() {
        openAlbumWithTwoMedias()
        press("share album")
        waitFor { nodes().any { "2 photos" in it.labels() } }
        assertTrue(nodes().any { "2 photos" in it.labels() })
    }
}
