/*
 * Draws the runs of a TextLayout from top to bottom on one canvas. After each run draws, the
 * canvas is moved down by that run's height so the next run starts below it. These moves add up
 * and are not undone here, so the caller's canvas ends up offset by the total height.
 */
package app.text;

import textlayout.LayoutRun;
import textlayout.TextLayout;

import graphics.AlbumClient;
import graphics.FocusHost;
import graphics.PathProperties;

import drawing.PaintStyle;

import decoration.Decoration;

import java.util.ArrayList;

public abstract class LayoutDrawer {
    public static final void drawItems(TextLayout textLayout, AlbumClient canvas, FocusHost focusHost, float alpha, PathProperties pathProperties, Decoration decoration, PaintStyle paintStyle) {
        ArrayList list = textLayout.runs;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            LayoutRun layoutRun = (LayoutRun) list.get(index);
            layoutRun.drawer.draw(canvas, focusHost, alpha, pathProperties, decoration, paintStyle);
            canvas.translate(0.0f, layoutRun.drawer.getHeight());
        }
    }
}
