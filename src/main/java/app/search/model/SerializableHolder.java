/*
 * Marks a type serialized through SealedValueSerializer and exposes
 * SerializableHolderCompanion.INSTANCE as its Companion constant.
 */
package app.search.model;

import app.insights.model.SealedValueSerializer;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable(with = SealedValueSerializer.class)
public interface SerializableHolder {
    @NotNull
    public static final SerializableHolderCompanion Companion = SerializableHolderCompanion.INSTANCE;
}
