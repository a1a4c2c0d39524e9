/*
 * Placement callback in which kind chooses which PlacementContext call puts placeable at (0, 0).
 * Kind 15 is the exception: it computes its own x offset and places through prepare and placeAt.
 */
package app.media

import kotlin.jvm.internal.Lambda
import offsets.IntPacking
import placement.PlacedItem
import placement.PlacementContext
import units.Direction
import units.OffsetValue

/** Places [placeable] at the origin; kind 15 moves it to the right edge outside left-to-right layouts. */
class LayoutLambda(val placeable: PlacedItem, val kind: Int) :
    Lambda<Unit>(1), (PlacementContext) -> Unit {
    override fun invoke(p1: PlacementContext) {
        when (kind) {
            0, 5, 6, 7, 12, 13, 14, 16, 17 -> PlacementContext.placeRelative(p1, placeable, 0, 0)
            1, 2, 3, 4, 9, 10, 11 -> PlacementContext.place(p1, placeable, 0, 0)
            8 -> PlacementContext.placeRelative(p1, placeable, 0, 0)
            15 -> {
                // Outside Ltr, x is parentWidth − width, so a parent of 300 and a width of 100
                // give x = 200. A parent width of 0 falls back to x = 0.
                if (p1.direction() != Direction.Ltr && p1.parentWidth() != 0) {
                    val width: Int = p1.parentWidth() - placeable.width
                    val width2: Int = width - 0
                    val x = IntPacking.pack(width2, 0)
                    // prepare runs before placeAt on both paths, and the placeable's
                    // positionOffset is added to the computed offset.
                    PlacementContext.prepare(p1, placeable)
                    placeable.placeAt(OffsetValue.add(x, placeable.positionOffset), 0.0f, null)
                } else {
                    PlacementContext.prepare(p1, placeable)
                    placeable.placeAt(OffsetValue.add(0L, placeable.positionOffset), 0.0f, null)
                }
            }

            else -> PlacementContext.placeWithLayer(p1, placeable, 0, 0)
        }
    }
}
