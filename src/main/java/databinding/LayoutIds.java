/*
 * Holds a one-entry static map from a layout tag string to its generated layout resource id,
 * filled once when the class loads.
 */
package databinding;

import com.like.likecard.R;

import java.util.HashMap;

public abstract class LayoutIds {

    public final static HashMap layoutIds;

    static {
        layoutIds = new HashMap(1);
        layoutIds.put("layout/activity_3dsecure_0", R.layout.activity_3dsecure);
    }
}
