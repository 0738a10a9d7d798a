/*
 * Returns the serializer cached on ConversionEvent through its lazy delegate, cast to the typed
 * KSerializer, so repeated calls share one instance once it is built.
 */
package app.insights.model;

import com.algolia.client.model.insights.ConversionEvent;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConversionEventCompanion {

    @NotNull
    public KSerializer<ConversionEvent> serializer() {
        return (KSerializer<ConversionEvent>)
                ConversionEvent.$cachedSerializer$delegate.getValue();
    }
}
