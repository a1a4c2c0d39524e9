package com.cyvinor.realtors

import backend.Album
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
 * The home's album list from the app's start: the workspace's albums on the backend stand-in are
 * fetched, stored and listed (newest first, with their media counts); search narrows the list and
 * the sort orders reorder it; a click opens the album. A running free trial shows its start screen
 * once before home.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeAlbumsTest : AppFlowTest() {
    private val names = listOf("Rue Haute", "Avenue Louise", "Place Flagey")

    /** The album names in the order the screen shows them. */
    private fun listed() = text().filter { it in names }

    @Test
    fun homeListsSearchesAndSortsTheWorkspaceAlbums() {
        start { backend ->
            val agent = backend.state.users.first()
            names.forEachIndexed { i, name ->
                backend.state.albums += Album("album-$i", name, "REF-$i", Date(1_700_000_000_000L + i * 86_400_000L), agent.workspaceId, agent.identifier)
            }
        }
        signIn()
        waitFor { listed().size == names.size }
        assertEquals(text().toString(), names.reversed(), listed())
        assertEquals(text().toString(), 3, text().count { it == "0" })
        click("A to Z")
        waitFor { listed() == names.sorted() }
        assertEquals(names.sorted(), listed())
        type("Search", "louise")
        waitFor { listed().size == 1 }
        assertEquals(listOf("Avenue Louise"), listed())
        // A click opens the album: its details screen, empty so far.
        click("Avenue Louise")
        waitFor { "Add your first pictures" in text() }
        assertTrue(text().toString(), "Avenue Louise" in text() && "New property" !in text())
    }

    @Test
    fun aFreeTrialShowsItsStartScreenOnceThenHome() {
        start("""{"workspaces":[{"uuid":"ws-1","name":"Agency","credits":3,"trialDays":14}],
                 "users":[{"email":"agent@example.com","password":"s3cret","workspace":"ws-1"}]}""")
        signIn()
        waitFor { "Your 14-day free trial has started" in text() }
        click("Start")
        // Home shows again (and checks again): the e-mail is stored among those that saw the screen.
        waitFor { "New property" in text() }
        idle()
        assertTrue(text().toString(), "New property" in text() && "Trial" in text() && "Start" !in text())
    }
}
