/*
 * Wraps a single double as a Value variant, with value-based equality and a readable toString.
 */
package app.insights.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class DoubleValue implements Value {

    @NotNull
    public static final DoubleValueCompanion Companion = new DoubleValueCompanion();

    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DoubleValue)) return false;
        DoubleValue that = (DoubleValue) other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        // Double.hashCode below keeps the hash consistent with this.
        return Double.compare(this.value, that.value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

    @NotNull
    @Override
    public String toString() {
        return "DoubleValue(value=" + value + ")";
    }
}
