/*
 * Gives callers the AroundRadiusAll serializer held in that class's lazy delegate, so repeated
 * calls reuse one instance.
 */
package app.search.model;

import com.algolia.client.model.search.AroundRadiusAll;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AroundRadiusCompanion {
    @NotNull
    public final KSerializer<AroundRadiusAll> serializer() {
        return (KSerializer) AroundRadiusAll.$cachedSerializer$delegate.getValue();
    }
}
