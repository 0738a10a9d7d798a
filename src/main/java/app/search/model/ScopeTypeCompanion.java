/*
 * serializer() returns the ScopeType serializer kept in that class's lazy delegate, so every call
 * yields the same instance.
 */
package app.search.model;

import com.algolia.client.model.search.ScopeType;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ScopeTypeCompanion {
    @NotNull
    public final KSerializer<ScopeType> serializer() {
        return (KSerializer) ScopeType.$cachedSerializer$delegate.getValue();
    }
}
