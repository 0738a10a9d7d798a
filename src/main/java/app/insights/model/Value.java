/*
 * Common type for values such as StringValue. ValueSerializer handles serialization for every
 * Value, and Companion holds ValueCompanion.INSTANCE.
 */
package app.insights.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable(with = ValueSerializer.class)
public interface Value {
    @NotNull
    ValueCompanion Companion = ValueCompanion.INSTANCE;
}
