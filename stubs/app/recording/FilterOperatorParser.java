// Stand-in for the session recorder SDK's operator parser (internal SDK type): an operator name, any
// case, or null when there is no such operator.
package app.recording;

import com.uxcam.internals.FilterOperator;
import java.util.Locale;

public final class FilterOperatorParser {
    private FilterOperatorParser() {
    }

    public static FilterOperator parse(String name) {
        if (name == null) return null;
        try {
            return FilterOperator.valueOf(name.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
