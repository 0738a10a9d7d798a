/*
 * Returns MatchLevel's serializer through the enum's cached lazy delegate, which creates it once
 * on first request and then reuses it.
 */
package app.search.model;

import com.algolia.client.model.search.MatchLevel;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MatchLevelSerializerProvider {
    @NotNull
    public final KSerializer<MatchLevel> serializer() {
        return (KSerializer) MatchLevel.$cachedSerializer$delegate.getValue();
    }
}
