/*
 * Singleton companion whose serializer() returns a fresh SealedValueSerializer, built with 21, for
 * AnyValue on every call.
 */
package app.search.model;

import app.insights.model.SealedValueSerializer;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AnyCompanion {

    @NotNull
    public static final AnyCompanion INSTANCE = new AnyCompanion();

    @NotNull
    public final KSerializer<AnyValue> serializer() {
        return new SealedValueSerializer(21);
    }
}
