/*
 * Gives callers the shared InsightsEvents serializer INSTANCE.
 */
package app.insights.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InsightsEventsCompanion {

    @NotNull
    public KSerializer<InsightsEvents> serializer() {
        return InsightsEventsSerializer.INSTANCE;
    }
}
