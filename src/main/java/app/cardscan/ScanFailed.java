/*
 * Holds a failed scan outcome as a value whose equality, hash and text all come from the wrapped
 * exception.
 */
package app.cardscan;

public final class ScanFailed implements ScanResult {
    public final Exception error;

    public ScanFailed(final Exception error) {
        this.error = error;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ScanFailed) {
            final ScanFailed scanFailed = (ScanFailed) other;
            // Throwable keeps identity equality, so unless the exception class overrides equals,
            // two failures match only when they hold the same instance.
            return this.error.equals(scanFailed.error);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(error=" + this.error + ')';
    }
}
