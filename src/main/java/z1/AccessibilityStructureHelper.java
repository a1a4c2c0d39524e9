package z1;

import android.view.View;
import android.view.ViewStructure;

/**
 * Copies a view's accessibility class name into a {@link ViewStructure}.
 */
public final class AccessibilityStructureHelper {
    /** Singleton instance. */
    public static final AccessibilityStructureHelper INSTANCE = new AccessibilityStructureHelper();

    /**
     * Sets the class name from the given view into the given [ViewStructure].
     *
     * @param structure The [ViewStructure] to set the class name into.
     * @param info The view providing the accessibility class name.
     */
    public final void setClassNameFrom(ViewStructure structure, View info) {
        // A view whose accessibility class name is null makes toString throw NullPointerException
        // here.
        structure.setClassName(info.getAccessibilityClassName().toString());
    }
}
