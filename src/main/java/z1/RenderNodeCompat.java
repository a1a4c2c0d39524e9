/*
 * Static helpers over android.graphics.RenderNode: create one named "Compose", force overlapping
 * rendering on and return the node's result, and shift the horizontal bounds by dx.
 */
package z1;

import android.graphics.RenderNode;

/**
 * Static helpers around {@link RenderNode}.
 */
public abstract class RenderNodeCompat {

    public static RenderNode createRenderNode() {
        return new RenderNode("Compose");
    }

    public static boolean setOverlappingRenderingCompat(RenderNode node) {
        return node.setHasOverlappingRendering(true);
    }

    public static void offsetLeftAndRightCompat(RenderNode node, int dx) {
        node.offsetLeftAndRight(dx);
    }
}
