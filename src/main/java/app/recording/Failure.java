/*
 * Wraps an exception as a failed VideoResult. Throwable keeps identity equality, so two failures
 * are equal only when they hold the same exception object; a null exception makes equals and
 * hashCode throw.
 */
package app.recording;

public final class Failure extends VideoResult {
	public final Exception exception;

	public Failure(Exception exception) {
		this.exception = exception;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Failure)) return false;
		Failure that = (Failure) other;
		return exception.equals(that.exception);
	}

	@Override
	public int hashCode() {
		return exception.hashCode();
	}

	@Override
	public String toString() {
		return "Failure(exception=" + exception + ")";
	}
}
