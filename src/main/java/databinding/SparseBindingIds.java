/*
 * Holds a static sparse array mapping binding id 0 to the name "_all", filled once when the class
 * loads.
 */
package databinding;

import android.util.SparseArray;

public abstract class SparseBindingIds {

    public final static SparseArray sparseIds;

    static {
        sparseIds = new SparseArray(1);
        sparseIds.put(0, "_all");
    }
}
