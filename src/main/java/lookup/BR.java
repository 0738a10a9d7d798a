package lookup;

import android.util.SparseArray;

/**
 * The binding variable names by id (DataBinderMapperImpl.convertBrIdToString); the app's layouts
 * declare no variables, so only the compiler's "_all" (0) is there.
 */
public final class BR {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }

    private BR() {
    }
}
