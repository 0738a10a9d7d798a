/* Stand-in for an obfuscated image-loading library type: opens a resource id as data (a: data class,
 * b: close, c: open). */
package z2;

import android.content.res.Resources;

public interface h {
    Class<?> a();

    void b(Object value);

    Object c(Resources resources, int id, Resources.Theme theme);
}
