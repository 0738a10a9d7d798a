/*
 * Marks a result as skipped with a reason string. Two instances are equal when their reasons have
 * the same text; a null reason makes equals and hashCode throw.
 */
package app.recording;

public final class SkippedResult extends ResultState {
	public final String reason;

	public SkippedResult(String reason) {
		this.reason = reason;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof SkippedResult)) return false;
		SkippedResult that = (SkippedResult) other;
		return reason.equals(that.reason);
	}

	@Override
	public int hashCode() {
		return reason.hashCode();
	}

	@Override
	public String toString() {
		return "Skipped(reason=" + reason + ')';
	}
}
