/* Stand-in for the Customer.io SDK's logger type (the SDK is not served): called members only. */
package logging;

public interface Logger {
    void debug(String message, String tag);

    void error(String message, String tag);
}
