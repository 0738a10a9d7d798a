/*
 * Returns ViewEvent's serializer by reading the value held in its cached serializer delegate, then
 * casting it to KSerializer.
 */
package app.insights.model;

import com.algolia.client.model.insights.ViewEvent;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ViewEventCompanion {
    @NotNull
    public final KSerializer<ViewEvent> serializer() {
        return (KSerializer) ViewEvent.$cachedSerializer$delegate.getValue();
    }
}
