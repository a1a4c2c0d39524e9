package com.cyvinor.realtors

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.Album
import backend.BackendServer
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The album details screen from the app's start: an album opened from home is renamed through the
 * rename sheet (on the backend stand-in too), then deleted through the "more" sheet and its
 * confirm dialog (gone from the stand-in and from the home list); an album's medias on the
 * stand-in are fetched and shown as its grid's tiles (their share: ShareSheetTest).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlbumDetailsTest : AppFlowTest() {
    @Test
    fun anOpenedAlbumIsRenamedThenDeleted() {
        lateinit var backend: BackendServer
        start { server ->
            backend = server
            val agent = server.state.users.first()
            listOf("Rue Haute", "Avenue Louise").forEachIndexed { i, name ->
                server.state.albums += Album("album-$i", name, "REF-$i", Date(1_700_000_000_000L + i * 86_400_000L), agent.workspaceId, agent.identifier)
            }
        }
        signIn()
        waitFor { "Rue Haute" in text() }
        click("Rue Haute")
        // The title row's rename picto (described by an empty label) opens the sheet.
        press("")
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action?.invoke(AnnotatedString("12 Rue Haute"))
        idle()
        click(activity.getString(R.string.location_sheet_save))
        waitFor { "12 Rue Haute" in text() }
        assertEquals(listOf("12 Rue Haute", "Avenue Louise"), backend.state.albums.map { it.name })
        assertTrue(text().toString(), "12 Rue Haute" in text())

        press("more")
        click(activity.getString(R.string.media_menu_delete))
        click(activity.getString(R.string.dialog_yes))
        waitFor { "New property" in text() }
        assertEquals(listOf("Avenue Louise"), backend.state.albums.map { it.name })
        assertEquals(listOf("Avenue Louise"), text().filter { "Rue Haute" in it || it == "Avenue Louise" })
    }

    @Test
    fun theAlbumsMediasFromTheBackendAreShown() {
        openAlbumWithTwoMedias()
        // A media's tile is clickable and shows only its image.
        fun tiles() = nodes().count { it.config.getOrNull(SemanticsActions.OnClick) != null && it.labels().isEmpty() }
        waitFor { tiles() == 2 }
        assertEquals(2, tiles())
    }
}
