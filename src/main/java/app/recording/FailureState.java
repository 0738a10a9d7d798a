/*
 * Result state carrying an error message; equality, hashing and the printed form all depend only
 * on that message.
 */
package app.recording;

public final class FailureState extends ResultState {
    public final String error;

    public FailureState(String error) {
        super();
        this.error = error;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof FailureState) {
                FailureState state = (FailureState) other;
                // Two failures with the same text are equal. error must be non-null, since equals
                // and hashCode both dereference it.
                if (this.error.equals(state.error)) {
                    return true;
                }
            }

            return false;
        }
    }

    public int hashCode() {
        return this.error.hashCode();
    }

    public java.lang.String toString() {
        return "Failure(error=" + this.error + ')';
    }
}
