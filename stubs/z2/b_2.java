/* Stand-in for an obfuscated image-loading library type: loads a resource id, through an opener
 * (with a context) or through another loader (with resources). */
package z2;

import android.content.Context;
import android.content.res.Resources;

public final class b_2 implements s {
    public final Object source;
    public final Object delegate;

    public b_2(Context context, h opener) {
        this.source = context;
        this.delegate = opener;
    }

    public b_2(Resources resources, s loader) {
        this.source = resources;
        this.delegate = loader;
    }
}
