/*
 * Turns a selected item string into two actions: a coroutine launched in scope that runs job.b(),
 * with a StateUpdater attached to its completion, and an immediate call to eventHandler with a
 * selection event wrapping the string. kind picks both the event type and the number given to
 * StateUpdater.
 */
package app.mediaedit

import K0.s2_2
import N0.q0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.miverel.OnFloorReplacementItemSelected as FloorReplacementItemSelected
import app.miverel.OnGenerationModeSelected as GenerationModeSelected
import app.miverel.OnRoomTypeSelected as RoomTypeSelected
import app.miverel.OnSkyReplacementItemSelected as SkyReplacementItemSelected
import app.miverel.OnStyleSelected as StyleSelected
import app.miverel.OnWallPaintingItemSelected as WallPaintingItemSelected
import N0.*
import K0.*

class ClickHandler(
    val kind: Int,
    val job: s2_2,
    val adapter: q0_2,
    val eventHandler: (Any) -> Unit,
    val scope: CoroutineScope,
) : (String) -> Unit {

    override fun invoke(t: String) {
        // Mapping: 0 wall painting gives 3, 1 floor gives 4, 2 room type gives 5, 3 style gives 8,
        // 4 generation mode gives 9; any other kind, negatives included, is sky replacement with
        // 10.
        when (this.kind) {
            0 -> {
                // launch returns at once, so eventHandler is called before job.b() finishes; the
                // completion handler also runs if the coroutine fails or is cancelled.
                scope.launch { job.b() }.invokeOnCompletion(StateUpdater(job, adapter, 3))
                eventHandler.invoke(WallPaintingItemSelected(t))
            }

            1 -> {
                scope.launch { job.b() }.invokeOnCompletion(StateUpdater(job, adapter, 4))
                eventHandler.invoke(FloorReplacementItemSelected(t))
            }

            2 -> {
                scope.launch { job.b() }.invokeOnCompletion(StateUpdater(job, adapter, 5))
                eventHandler.invoke(RoomTypeSelected(t))
            }

            3 -> {
                scope.launch { job.b() }.invokeOnCompletion(StateUpdater(job, adapter, 8))
                eventHandler.invoke(StyleSelected(t))
            }

            4 -> {
                scope.launch { job.b() }.invokeOnCompletion(StateUpdater(job, adapter, 9))
                eventHandler.invoke(GenerationModeSelected(t))
            }

            else -> {
                scope.launch { job.b() }.invokeOnCompletion(StateUpdater(job, adapter, 10))
                eventHandler.invoke(SkyReplacementItemSelected(t))
            }
        }
    }
}
