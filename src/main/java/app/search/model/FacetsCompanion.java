/*
 * serializer() exposes the shared FacetsSerializer.INSTANCE as the KSerializer for Facets.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FacetsCompanion {
    @NotNull
    public final KSerializer<Facets> serializer() {
        return FacetsSerializer.INSTANCE;
    }
}
