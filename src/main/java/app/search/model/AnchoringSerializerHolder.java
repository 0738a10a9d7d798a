/*
 * Supplies the kotlinx.serialization serializer for Anchoring through an instance method, reading
 * it from the delegate stored on the Anchoring type.
 */
package app.search.model;

import com.algolia.client.model.search.Anchoring;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AnchoringSerializerHolder {
    public AnchoringSerializerHolder() {
        super();
    }

    @NotNull
    public final KSerializer<Anchoring> serializer() {
        return (KSerializer) Anchoring.$cachedSerializer$delegate.getValue();
    }
}
