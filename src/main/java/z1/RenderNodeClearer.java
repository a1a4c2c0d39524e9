package z1;

import android.graphics.RenderNode;

/**
 * Singleton used on API 31+ to reset a RenderNode.
 */
public final class RenderNodeClearer {
    public static final RenderNodeClearer INSTANCE = new RenderNodeClearer();

    /**
     * @param renderNode RenderNode instance to reset.
     * @param renderEffect unused.
     */
    public final void clearRenderNode(RenderNode renderNode, androidx.compose.ui.graphics.RenderEffect renderEffect) {
        // Only the node is passed on; renderEffect never reaches b1.a_2.k.
        renderNode.setRenderEffect(null);
    }
}
