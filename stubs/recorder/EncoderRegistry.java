/* Stand-in for the session recorder SDK's current encoder configuration (renamed). */
package recorder;

public final class EncoderRegistry {
    public static Object current;

    private EncoderRegistry() {
    }
}
