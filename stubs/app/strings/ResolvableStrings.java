/* Stand-in for the Stripe SDK's resolvable-string helper (merged into app.strings): a text by its resource id. */
package app.strings;

import com.stripe.android.core.strings.IdentifierResolvableString;

import java.util.List;

public final class ResolvableStrings {
    private ResolvableStrings() {
    }

    public static IdentifierResolvableString resolvable(int id, Object[] args, List transformations) {
        return new IdentifierResolvableString(id);
    }
}
