package app.compose;

import app.shared.g_2;

import java.util.Comparator;

/**
 * Compares by the order field. Variants 0 and 2 expect VisibleMenuItem, and 1 and any other value
 * expect DropDownMenuItem. Other types throw ClassCastException.
 */
public final class EntryComparator implements Comparator {

    public final int $switching_field;

    @Override
    public final int compare(Object first, Object second) {
        switch ($switching_field) {
            case 0:
                return g_2.w(((VisibleMenuItem) first).order, ((VisibleMenuItem) second).order);
            case 1:
                return g_2.w(((DropDownMenuItem) first).order, ((DropDownMenuItem) second).order);
            case 2:
                return g_2.w(((VisibleMenuItem) first).order, ((VisibleMenuItem) second).order);
            default:
                return g_2.w(((DropDownMenuItem) first).order, ((DropDownMenuItem) second).order);
        }
    }

    public EntryComparator(int switchingField) {
        this.$switching_field = switchingField;
    }
}
