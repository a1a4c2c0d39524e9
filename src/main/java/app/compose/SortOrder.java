/*
 * Four list sort orders, each carrying the string resource id used as its label.
 */
package app.compose;

import com.cyvinor.realtors.R;

public enum SortOrder {
    NEW_TO_OLD(R.string.sort_new_to_old),
    OLD_TO_NEW(R.string.sort_old_to_new),
    A_Z(R.string.sort_a_z),
    Z_A(R.string.sort_z_a);

    /**
     * The Android string resource id fixed for each constant at declaration.
     */
    public final int labelRes;

    SortOrder(int labelRes) {
        this.labelRes = labelRes;
    }
}
