/* Stand-in for the Customer.io push module's logger (the SDK is not served): called members only. */
package push;

import logging.LogcatLogger;
import logging.Logger;

public class PushLogger {
    public final Logger logger;

    public PushLogger(Logger logger) {
        this.logger = logger == null ? new LogcatLogger() : logger;
    }

    public void logError(Exception exception) {
        logger.error("Failed to get device token: " + exception, "Push");
    }
}
