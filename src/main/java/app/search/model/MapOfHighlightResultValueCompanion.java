/*
 * Gives MapOfHighlightResultValue the shared HighlightResultMapSerializer singleton as its
 * serializer.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MapOfHighlightResultValueCompanion {

    @NotNull
    public final KSerializer<MapOfHighlightResultValue> serializer() {
        return HighlightResultMapSerializer.INSTANCE;
    }
}
