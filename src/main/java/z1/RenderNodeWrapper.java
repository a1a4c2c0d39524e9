/*
 * Implements n0_2 over an android.graphics.RenderNode that each instance creates once through
 * RenderNodeCompat. Unlike ApiRenderNode, it keeps no bounds of its own: size and position getters
 * read the node directly, and most setters forward through g1.t_2 or j1.f_2 helpers. Drawing
 * records into the node in u, between beginRecording and endRecording, with the holder's canvas
 * swapped for the recording canvas in between. t then draws the finished node onto a canvas.
 */
package z1;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

/**
 * Render node backed by {@link android.graphics.RenderNode}.
 */
public final class RenderNodeWrapper implements n0_2 {
    /** The underlying RenderNode. */
    public final RenderNode renderNode = RenderNodeCompat.createRenderNode();

    @Override
    public void A(float value) {
        g1.t_2.A(renderNode, value);
    }

    @Override
    public void B(float value) {
        g1.t_2.u(renderNode, value);
    }

    @Override
    public boolean C() {
        return renderNode.getClipToOutline();
    }

    @Override
    public void D(int value) {
        j1.f_2.m(renderNode, value);
    }

    @Override
    public void E(boolean value) {
        g1.t_2.j(renderNode, value);
    }

    @Override
    public void F(Outline outline) {
        g1.t_2.i(renderNode, outline);
    }

    @Override
    public void G(int value) {
        g1.t_2.o(renderNode, value);
    }

    @Override
    public boolean H() {
        // Works like ApiRenderNode.H: overlapping rendering is forced to true and the node's
        // return value is passed back.
        return RenderNodeCompat.setOverlappingRenderingCompat(renderNode);
    }

    @Override
    public int I() {
        return renderNode.getHeight();
    }

    @Override
    public int J() {
        return renderNode.getWidth();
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
        return renderNode.getBottom();
    }

    @Override
    public int b() {
        return renderNode.getTop();
    }

    @Override
    public int c() {
        return renderNode.getLeft();
    }

    @Override
    public int d() {
        return renderNode.getRight();
    }

    @Override
    public float e() {
        return renderNode.getAlpha();
    }

    @Override
    public void f(float value) {
        g1.t_2.D(renderNode, value);
    }

    @Override
    public void g(float value) {
        g1.t_2.n(renderNode, value);
    }

    @Override
    public void h() {
        // Only on SDK 31 or later is the node handed to RenderNodeClearer, which sets its render
        // effect to null; on earlier versions this does nothing.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderNodeClearer.INSTANCE.clearRenderNode(renderNode, null);
        }
    }

    @Override
    public void i(float value) {
        g1.t_2.p(renderNode, value);
    }

    @Override
    public void j(float value) {
        g1.t_2.q(renderNode, value);
    }

    @Override
    public void k(float value) {
        g1.t_2.s(renderNode, value);
    }

    @Override
    public void l() {
        // Drops the recorded display list, after which p returns false until u records again.
        renderNode.discardDisplayList();
    }

    @Override
    public void m(float value) {
        g1.t_2.C(renderNode, value);
    }

    @Override
    public void n(float value) {
        g1.t_2.e(renderNode, value);
    }

    @Override
    public void o(float value) {
        // Passes value to g1.t_2.B unchanged, whereas ApiRenderNode.o negates it first.
        g1.t_2.B(renderNode, value);
    }

    @Override
    public boolean p() {
        return renderNode.hasDisplayList();
    }

    @Override
    public void q(float value) {
        g1.t_2.w(renderNode, value);
    }

    @Override
    public void r(int value) {
        RenderNodeCompat.offsetLeftAndRightCompat(renderNode, value);
    }

    @Override
    public boolean s() {
        // Reads the node's own clip-to-bounds flag rather than a cached field.
        return renderNode.getClipToBounds();
    }

    @Override
    public void t(Canvas canvas) {
        canvas.drawRenderNode(renderNode);
    }

    @Override
    public void u(g1.s_2 canvasHolder, g1.K_2 clipPath, i3.X_2 drawBlock) {
        // beginRecording takes its width and height from the node's position, so x must have been
        // called first for a non-empty recording.
        RecordingCanvas recording = this.renderNode.beginRecording();
        g1.c_2 drawCanvas = canvasHolder.a;
        // The holder canvas's previous inner canvas is saved and replaced by the recording, so
        // drawBlock's calls on drawCanvas land in the node.
        Canvas previousCanvas = drawCanvas.a;
        drawCanvas.a = recording;
        // m and p run only when clipPath is present, and k runs afterwards under the same test, so
        // the setup and the closing call stay paired.
        if (clipPath != null) {
            drawCanvas.m();
            drawCanvas.p(clipPath);
        }
        drawBlock.invoke(drawCanvas);

        if (clipPath != null) {
            drawCanvas.k();
        }

        // The previous canvas is put back before endRecording, so the holder is restored before
        // the recording closes.
        canvasHolder.a.a = previousCanvas;
        this.renderNode.endRecording();
    }

    @Override
    public void v(float value) {
        g1.t_2.y(renderNode, value);
    }

    @Override
    public void w(boolean value) {
        j1.f_2.o(renderNode, value);
    }

    @Override
    public boolean x(int left, int top, int right, int bottom) {
        // Returns setPosition's result; no fields are updated here because the getters read the
        // node.
        return renderNode.setPosition(left, top, right, bottom);
    }

    @Override
    public void y() {
        RenderNode node = this.renderNode;
        // Covers the same three cases as ApiRenderNode.y, chosen by g1.M_2.q(1) and q(2), with
        // each case expressed as a pair of g1.t_2 calls on the node.
        if (g1.M_2.q(1)) {
            g1.t_2.m(node);
            g1.t_2.r(node);
        } else if (g1.M_2.q(2)) {
            g1.t_2.t(node);
            g1.t_2.v(node);
        } else {
            g1.t_2.t(node);
            g1.t_2.r(node);
        }
    }

    @Override
    public void z(int value) {
        g1.t_2.f(renderNode, value);
    }
}
