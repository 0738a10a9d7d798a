/*
 * Holds an unchanging pair of a JSON payload and the time it was created, and compares and hashes
 * entries on both fields together.
 */
package app.recording;

import org.json.JSONObject;

public final class CachedVerificationEntry {

    public final JSONObject payload;
    public final long createdAt;

    public CachedVerificationEntry(long createdAt, JSONObject payload) {
        this.payload = payload;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedVerificationEntry)) {
            return false;
        }
        CachedVerificationEntry other = (CachedVerificationEntry) obj;
        // payload must be non-null, because equals and hashCode call its methods directly.
        return this.payload.equals(other.payload) && this.createdAt == other.createdAt;
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes with the usual multiplier of 31, using the same fields as
        // equals so equal entries hash alike.
        return Long.hashCode(this.createdAt) + (this.payload.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return app.util.ToStringParts.closeWithNumber(new StringBuilder("CachedVerificationEntry(payload=").append(this.payload)
                .append(", createdAt="), this.createdAt, ')');
    }
}
