/*
 * Hands out the shared BannerSerializer singleton as the serializer for Banner values.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BannerCompanion {
    @NotNull
    public final KSerializer<Banner> serializer() {
        return BannerSerializer.INSTANCE;
    }
}
