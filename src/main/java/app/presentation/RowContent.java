/*
 * Composable content lambda that renders a title and value pair, either as a section header when i
 * is 0 or as a stats row for any other i.
 */
package app.presentation;

import app.runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import app.common.util.SharedUtilsKt;
import app.input.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowContent implements Function2 {

    public final String title;
    public final String value;
    // Selects which row composable this instance renders.
    public final int i;

    /**
     * The constructor order is title, id, i, value, while both composables take title and then
     * value.
     */
    public RowContent(String title, int id, int i, String value) {
        this.title = title;
        this.value = value;
        this.i = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;

        switch (i) {
            case 0:
                // Both branches pass the same ComposeKey.make(1) flag and the cast composer.
                int changed = ComposeKey.make(1);
                SharedUtilsKt.sectionHeader(title, value, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = ComposeKey.make(1);
                UiHelpers.StatsRow(title, value, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
