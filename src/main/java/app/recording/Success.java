package app.recording;

/**
 * Successful operation with no return value.
 */
public final class Success extends VideoResult {
	/**
	 * Shared stateless instance; there is no equals override, so compare results with instanceof.
	 */
	public static final Success INSTANCE = new Success();
}
