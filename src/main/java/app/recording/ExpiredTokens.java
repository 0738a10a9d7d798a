/*
 * Token status carrying the reason the tokens expired, with value equality based on that reason
 * alone.
 */
package app.recording;

public final class ExpiredTokens extends TokenStatus {

    public final String reason;

    public ExpiredTokens(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpiredTokens)) {
            return false;
        }
        // The reason is never null-checked, so a null reason throws NullPointerException here and
        // in hashCode.
        return this.reason.equals(((ExpiredTokens) obj).reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return app.util.ToStringParts.closeWithText(new StringBuilder("ExpiredTokens(reason="), this.reason, ')');
    }
}
