/* Stand-in for the Customer.io push module's logger (the SDK is not served). */
package push;

import logging.LogcatLogger;
import logging.Logger;

public class PushLogger {
    public final Logger logger = new LogcatLogger();

    public void logError(Exception exception) {
        logger.error("Failed to get device token", "Push", exception);
    }
}
