/*
 * Compose modifier element that hands a GestureController, a touch-consumption flag, a ZoomAnchor
 * and tap callbacks to an ObservableQueryCallable node. Compose builds the node once with create.
 * When a new element is not equal to the previous one, Compose calls update on that same node
 * instead of recreating it. Equality covers all five constructor fields, so a change to any of
 * them reaches the node through update.
 */
package com.cyvinor.realtors.core.design.compose.components.zoomable

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ModifierNodeElement
import app.ui.zoomable.GestureController
import zoomable.ObservableQueryCallable
import zoomable.ZoomAnchor

internal class ZoomableElement(
    private val zoomState: GestureController,
    private val consumeSingleTouchWhileZoomedIn: Boolean,
    private val scrollGesturePropagation: ZoomAnchor,
    private val onTap: (Offset) -> Unit,
    private val onDoubleTap: suspend (Offset) -> Unit,
) : ModifierNodeElement<ObservableQueryCallable>() {

    override fun create() = ObservableQueryCallable(
        zoomState = zoomState,
        consumeSingleTouchWhileZoomedIn = consumeSingleTouchWhileZoomedIn,
        scrollGesturePropagation = scrollGesturePropagation,
        onTap = onTap,
        onDoubleTap = onDoubleTap,
    )

    override fun update(node: ObservableQueryCallable) {
        val zoomState = zoomState
        val scrollGesturePropagation = scrollGesturePropagation
        val onTap = onTap
        val onDoubleTap = onDoubleTap

        if (node.zoomState != zoomState) {
            // Detach from the old controller before replacing it. After the assignment the node no
            // longer refers to the old controller, so its attachment could not be removed from it.
            node.zoomState.detach(node.attachment)
            node.zoomState = zoomState
        }

        // Both flags are set to true on every update, matching the constants folded into hashCode
        // and printed by toString.
        node.zoomEnabled = true
        node.enableOneFingerZoom = true
        node.consumeSingleTouchWhileZoomedIn = consumeSingleTouchWhileZoomedIn
        node.scrollGesturePropagation = scrollGesturePropagation
        node.onTap = onTap
        node.onDoubleTap = onDoubleTap
    }

    /**
     * Lambdas compare by their own equals, so passing a recreated onTap or onDoubleTap makes the
     * elements unequal and triggers update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZoomableElement) return false
        if (zoomState != other.zoomState) return false
        if (consumeSingleTouchWhileZoomedIn != other.consumeSingleTouchWhileZoomedIn) return false
        if (scrollGesturePropagation != other.scrollGesturePropagation) return false
        if (onTap != other.onTap) return false
        if (onDoubleTap != other.onDoubleTap) return false
        return true
    }

    override fun hashCode(): Int {
        var result = zoomState.hashCode()
        // zoomEnabled and enableOneFingerZoom are always true
        result = 31 * result + true.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + consumeSingleTouchWhileZoomedIn.hashCode()
        result = 31 * result + scrollGesturePropagation.hashCode()
        result = 31 * result + onTap.hashCode()
        result = 31 * result + onDoubleTap.hashCode()
        return result
    }

    override fun toString(): String =
        "ZoomableElement(zoomState=$zoomState, zoomEnabled=true, enableOneFingerZoom=true, " +
            "consumeSingleTouchWhileZoomedIn=$consumeSingleTouchWhileZoomedIn, " +
            "scrollGesturePropagation=$scrollGesturePropagation, onTap=$onTap, onDoubleTap=$onDoubleTap)"
}
