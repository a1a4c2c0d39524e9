package z1;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.os.Build;
import android.view.DisplayListCanvas;
import android.view.RenderNode;

/**
 * Render node backed by {@link android.view.RenderNode}, tracking its bounds itself.
 */
public final class ApiRenderNode implements n0_2 {
    /** Set until the first instance has touched every node property. */
    public static boolean supportsApi29 = true;

    /** Position fields. */
    public int left;
    public int top;
    public int right;
    public int bottom;

    /** Clip to bounds flag. */
    public boolean clipToBounds;

    /** The underlying RenderNode. */
    public final RenderNode renderNode;

    public ApiRenderNode(t_2 owningView) {
        this.renderNode = RenderNode.create("Compose", owningView);
        if (supportsApi29) {
            // Set every property to its current value once.
            this.renderNode.setScaleX(this.renderNode.getScaleX());
            this.renderNode.setScaleY(this.renderNode.getScaleY());
            this.renderNode.setTranslationX(this.renderNode.getTranslationX());
            this.renderNode.setTranslationY(this.renderNode.getTranslationY());
            this.renderNode.setElevation(this.renderNode.getElevation());
            this.renderNode.setRotation(this.renderNode.getRotation());
            this.renderNode.setRotationX(this.renderNode.getRotationX());
            this.renderNode.setRotationY(this.renderNode.getRotationY());
            this.renderNode.setCameraDistance(this.renderNode.getCameraDistance());
            this.renderNode.setPivotX(this.renderNode.getPivotX());
            this.renderNode.setPivotY(this.renderNode.getPivotY());
            this.renderNode.setClipToOutline(this.renderNode.getClipToOutline());
            // Clip-to-bounds is set to false rather than read back, which matches the clipToBounds
            // field's default of false.
            this.renderNode.setClipToBounds(false);
            this.renderNode.setAlpha(this.renderNode.getAlpha());

            this.renderNode.isValid();

            // Bounds are set to zero and then each offset is applied with zero, so the node ends
            // this pass with empty bounds that match the zero-valued fields.
            this.renderNode.setLeftTopRightBottom(0, 0, 0, 0);
            this.renderNode.offsetLeftAndRight(0);
            this.renderNode.offsetTopAndBottom(0);

            // Accessing API 28+ properties
            if (Build.VERSION.SDK_INT >= 28) {
                // The K0_2 color pair is read and written back only on SDK 28 or later, the same
                // guard that G and z use.
                K0_2 shadowColors = K0_2.a;
                shadowColors.c(this.renderNode, shadowColors.a(this.renderNode));
                shadowColors.d(this.renderNode, shadowColors.b(this.renderNode));
            }

            // J0_2.a.a is the same call that l makes; here it runs once as part of the pass.
            J0_2.a.a(this.renderNode);
            // Layer type 0 is the value that y uses in both of its non-hardware branches.
            this.renderNode.setLayerType(0);

            this.renderNode.setHasOverlappingRendering(this.renderNode.hasOverlappingRendering());
            // The flag is cleared only after every property has been touched; if any call above
            // throws, it stays true and the next instance repeats the pass.
            supportsApi29 = false;
        }
    }

    @Override
    public void A(float value) {
        renderNode.setPivotY(value);
    }

    @Override
    public void B(float value) {
        renderNode.setElevation(value);
    }

    @Override
    public boolean C() {
        return renderNode.getClipToOutline();
    }

    @Override
    public void D(int value) {
        top += value;
        bottom += value;
        renderNode.offsetTopAndBottom(value);
    }

    @Override
    public void E(boolean value) {
        renderNode.setClipToOutline(value);
    }

    @Override
    public void F(Outline outline) {
        renderNode.setOutline(outline);
    }

    @Override
    public void G(int value) {
        // Below SDK 28 this call does nothing.
        if (Build.VERSION.SDK_INT >= 28) {
            K0_2.a.d(renderNode, value);
        }
    }

    @Override
    public boolean H() {
        // Always sets overlapping rendering to true and returns the node's result, without reading
        // the current value first.
        return renderNode.setHasOverlappingRendering(true);
    }

    @Override
    public int I() {
        // Height comes from the stored fields; with top 10 and bottom 50 this is 40.
        return bottom - top;
    }

    @Override
    public int J() {
        // Width comes from the stored fields, so it changes only through x, since r shifts both
        // edges by the same amount.
        return right - left;
    }

    @Override
    public void K(Matrix matrix) {
        renderNode.getMatrix(matrix);
    }

    @Override
    public float L() {
        return renderNode.getElevation();
    }

    @Override
    public int a() {
        // a to d return the cached bottom, top, left and right fields rather than values read from
        // the node.
        return bottom;
    }

    @Override
    public int b() {
        return top;
    }

    @Override
    public int c() {
        return left;
    }

    @Override
    public int d() {
        return right;
    }

    @Override
    public float e() {
        return renderNode.getAlpha();
    }

    @Override
    public void f(float value) {
        renderNode.setRotationY(value);
    }

    @Override
    public void g(float value) {
        renderNode.setAlpha(value);
    }

    @Override
    public void h() {
        // noop
    }

    @Override
    public void i(float value) {
        renderNode.setRotation(value);
    }

    @Override
    public void j(float value) {
        renderNode.setTranslationY(value);
    }

    @Override
    public void k(float value) {
        renderNode.setScaleX(value);
    }

    @Override
    public void l() {
        J0_2.a.a(renderNode);
    }

    @Override
    public void m(float value) {
        renderNode.setTranslationX(value);
    }

    @Override
    public void n(float value) {
        renderNode.setScaleY(value);
    }

    @Override
    public void o(float value) {
        // The value is negated before it is passed on; for example, 8 becomes a camera distance of
        // -8.
        renderNode.setCameraDistance(-value);
    }

    @Override
    public boolean p() {
        return renderNode.isValid();
    }

    @Override
    public void q(float value) {
        renderNode.setRotationX(value);
    }

    @Override
    public void r(int value) {
        // Shifts left and right together; with left 0, right 100 and value 20, the edges end at 20
        // and 120 and the width stays 100.
        left += value;
        right += value;
        renderNode.offsetLeftAndRight(value);
    }

    @Override
    public boolean s() {
        // Returns the field last stored by w, which is false before any call, rather than asking
        // the node.
        return clipToBounds;
    }

    @Override
    public void t(Canvas canvas) {
        ((DisplayListCanvas) (Object) canvas).drawRenderNode(renderNode);
    }

    @Override
    public void u(g1.s_2 canvasHolder, g1.K_2 clipPath, i3.X_2 drawBlock) {
        // The recording size comes from J and I, so bounds must be set through x before drawing;
        // with all-zero bounds the recording is 0 by 0.
        DisplayListCanvas drawnCanvas = renderNode.start(J(), I());
        // The canvas returned by v() is saved; between the two w calls, all drawing on the
        // holder's canvas goes into this node's display list.
        Canvas nativeCanvas = canvasHolder.a().v();
        canvasHolder.a().w((Canvas) (Object) drawnCanvas);

        g1.c_2 internalCanvas = canvasHolder.a();
        // m and k are called as a pair around drawBlock only when clipPath is not null, so either
        // both run or neither does.
        if (clipPath != null) {
            internalCanvas.m();
            g1.r_2.b(internalCanvas, clipPath);
        }
        drawBlock.invoke(internalCanvas);
        if (clipPath != null) {
            internalCanvas.k();
        }

        // The saved canvas is restored before end, so the holder is back on its earlier canvas
        // when the display list closes.
        canvasHolder.a().w(nativeCanvas);
        renderNode.end(drawnCanvas);
    }

    @Override
    public void v(float value) {
        renderNode.setPivotX(value);
    }

    @Override
    public void w(boolean value) {
        this.clipToBounds = value;
        // The flag is stored as well, because s reads it from the field.
        renderNode.setClipToBounds(value);
    }

    @Override
    public boolean x(int left, int top, int right, int bottom) {
        // The fields are updated before the node call, so they change even when
        // setLeftTopRightBottom returns false.
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        return renderNode.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void y() {
        // If g1.M_2.q(1) holds, the node gets a hardware layer with overlapping rendering; else if
        // q(2) holds, no layer and no overlapping rendering; otherwise no layer but overlapping
        // rendering on.
        if (g1.M_2.q(1)) {
            renderNode.setLayerType(2); // View.LAYER_TYPE_HARDWARE
            renderNode.setHasOverlappingRendering(true);
        } else if (g1.M_2.q(2)) {
            renderNode.setLayerType(0); // View.LAYER_TYPE_NONE
            renderNode.setHasOverlappingRendering(false);
        } else {
            renderNode.setLayerType(0); // View.LAYER_TYPE_NONE
            renderNode.setHasOverlappingRendering(true);
        }
    }

    @Override
    public void z(int value) {
        // Ignored below SDK 28, the same guard that G uses.
        if (Build.VERSION.SDK_INT >= 28) {
            K0_2.a.c(renderNode, value);
        }
    }
}
