/*
 * Returns the shared SynonymHitSerializer singleton, so every call yields the same serializer for
 * SynonymHit.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SynonymHitSerializerProvider {
    @NotNull
    public final KSerializer<SynonymHit> serializer() {
        return SynonymHitSerializer.INSTANCE;
    }
}
