package display;

import android.content.Context;
import android.util.TypedValue;

/** The theme's colours, for views that paint themselves. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int getPrimaryColor(Context context) {
        return themeColor(context, android.R.attr.colorPrimary);
    }

    public static int getSecondaryColor(Context context) {
        return themeColor(context, android.R.attr.colorAccent);
    }

    private static int themeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
