/*
 * Wraps a failure as a PaymentResult whose equality, hash code and text all come from the wrapped
 * Throwable.
 */
package app.payment;

public final class ErrorResult
implements PaymentResult {
    public final Throwable error;

    /**
     * Two results are equal when they are the same object or both wrap equal errors; a null error
     * makes equals and hashCode throw NullPointerException.
     */
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ErrorResult) {
                ErrorResult errorResult = (ErrorResult)object;
                if (this.error.equals(errorResult.error)) return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return common.ViewAndLogHelpers.wrap("Error(error=", this.error, ")");
    }

    public ErrorResult(Throwable throwable) {
        this.error = throwable;
    }
}
