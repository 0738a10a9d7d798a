/*
 * Wraps a SessionTask as an immediate verification outcome. Equality and hash code are delegated
 * to that task, so the result must be non-null for equals and hashCode to work.
 */
package app.recording;

public final class Immediate extends VerificationBase {
	public final SessionTask result;

	public Immediate(SessionTask result) {
		this.result = result;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Immediate)) return false;
		Immediate that = (Immediate) other;
		return result.equals(that.result);
	}

	@Override
	public int hashCode() {
		return result.hashCode();
	}

	@Override
	public String toString() {
		return "Immediate(result=" + result + ")";
	}
}
