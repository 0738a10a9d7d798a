/*
 * Builds one read-only set of supported card types, brands and brand values at class load by
 * merging three constant collections.
 */
package app.config;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.binding.ActivityTask;

import app.cards.BrandValueSet;
import app.cards.CardTypeSet;
import app.cards.BrandSet;

public final class BrandRegistry {

    public final ActivityTask helper = new ActivityTask(0);

    public static final Set supportedTypes;

    static {
        // LinkedHashSet keeps first-seen order across the three sources and keeps one copy of each
        // repeated value. The unmodifiable wrapper then rejects any later add or remove.
        Set set = new LinkedHashSet<>();
        set.addAll(CardTypeSet.CARD_TYPES);
        set.addAll(BrandSet.BRANDS);
        set.addAll(BrandValueSet.VALUES);
        supportedTypes = Collections.unmodifiableSet(set);
    }
}
