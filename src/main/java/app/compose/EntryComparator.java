/*
 * Orders menu entries ascending by their getOrder value through Kotlin's compareValues, which
 * places null before non-null. Values 0 and 2 compare VisibleMenuItem objects, while 1 and any
 * other value compare DropDownMenu objects. Passing the other type throws ClassCastException.
 */
package app.compose;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class EntryComparator implements Comparator {

    public final int $switching_field;

    @Override
    public final int compare(Object first, Object second) {
        switch ($switching_field) {
            case 0:
                // Ascending order, so an entry with order 1 sorts before one with order 3.
                return ComparisonsKt.compareValues(((VisibleMenuItem) first).getOrder(), ((VisibleMenuItem) second).getOrder());
            case 1:
                return ComparisonsKt.compareValues(((DropDownMenu) first).getOrder(), ((DropDownMenu) second).getOrder());
            case 2:
                return ComparisonsKt.compareValues(((VisibleMenuItem) first).getOrder(), ((VisibleMenuItem) second).getOrder());
            default:
                return ComparisonsKt.compareValues(((DropDownMenu) first).getOrder(), ((DropDownMenu) second).getOrder());
        }
    }

    public EntryComparator(int switchingField) {
        this.$switching_field = switchingField;
    }
}
