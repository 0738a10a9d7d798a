/*
 * Returns the shared BrowseResponseSerializer singleton, so every call yields the same serializer
 * for BrowseResponse.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BrowseResponseCompanion {
    @NotNull
    public final KSerializer<BrowseResponse> serializer() {
        return BrowseResponseSerializer.INSTANCE;
    }
}
