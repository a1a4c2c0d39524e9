package app.mediaedit

import android.app.Application
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import app.miverel.LoadedMarker
import app.miverel.OnWallPaintingItemSelected
import app.miverel.VisibleColorsViewState
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Picking a wall colour sends its id and, once the sheet is hidden, marks the colour sheet hidden. */
@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickHandlerTest {

    @Test
    fun wallColourPickSendsEventAndHidesSheet() {
        val sheet = SheetState(skipPartiallyExpanded = true, density = Density(1f))
        val uiState = mutableStateOf<Any?>(VisibleColorsViewState(kotlinx.collections.immutable.persistentListOf(), "c0"))
        val events = mutableListOf<Any?>()
        runBlocking {
            withTimeout(5_000) {
                ClickHandler(0, sheet, uiState, { events.add(it) }, this).invoke("c1")
            }
        }
        assertEquals(listOf<Any?>(OnWallPaintingItemSelected("c1")), events)
        assertEquals(LoadedMarker, uiState.value)
    }
}
