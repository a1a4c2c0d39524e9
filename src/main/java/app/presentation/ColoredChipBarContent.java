/*
 * Composable content lambda that, given a composer, renders guidelineGrid with two colour ints, a
 * start and end time and a modifier captured at construction.
 */
package app.presentation;

import app.runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.common.util.SharedUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredChipBarContent implements Function2 {

    public final int textColor;
    public final int backgroundColor;
    public final long startTime;
    public final long endTime;
    public final Modifier modifier;

    public ColoredChipBarContent(int textColor, int backgroundColor, long startTime, long endTime, Modifier modifier, int id) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.startTime = startTime;
        this.endTime = endTime;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The first invocation argument must be a Composer; the flag from ComposeKey.make is the
        // last argument to guidelineGrid.
        int changed = ComposeKey.make(24577);
        SharedUtilsKt.guidelineGrid(textColor, backgroundColor, startTime, endTime, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
