/*
 * Keeps mutable transfer figures (count, mode, lowest, total, a timeout) plus a tag, formats them
 * as a summary string and writes that summary through a LogSink. The constructor needs a non-null
 * logger, takes its backoff settings and sets the timeout to 12000 ms before log() can be used.
 */
package app.text;

import app.util.StringJoins;

public class TransferStats {
    public long timeoutMillis = 0;
    public long count = 0;
    public long mode = 0;
    /**
     * Starts at Long.MAX_VALUE, so the summary shows that value until something assigns a lower
     * one.
     */
    public long lowest = Long.MAX_VALUE;
    public long total = 0;
    public BackoffConfig settings = null;

    public String tag = TransferStats.DEFAULT_TAG;
    public LogSink logger;

    public static final String DEFAULT_TAG = StringDecoder.xorDecodeString("", 513, 10, 31);
    public static final String RESERVED_TEXT = StringDecoder.xorDecodeString("", 523, 8, 27);
    public static final String SPARE_TEXT = StringDecoder.xorDecodeString("", 531, 20, 7);
    public static final String LOG_PREFIX = StringDecoder.xorDecodeString("", 551, 21, 31);

    public TransferStats(LogSink logger) {
        this.logger = logger;
        // Dereferences the logger at once, so a null argument fails here with a
        // NullPointerException.
        settings = this.logger.getBackoffConfig();
        timeoutMillis = getDefaultTimeout();
    }

    /**
     * Being final, overriding cannot change the value the constructor assigns to timeoutMillis.
     */
    public final int getDefaultTimeout() {
        return 12000;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.xorDecodeString("", 692, 6, 69))
                .append(tag).append(StringDecoder.xorDecodeString("", 698, 17, 3))
                .append(count).append(StringDecoder.xorDecodeString("", 715, 20, 113))
                .append(timeoutMillis).append(StringDecoder.xorDecodeString("", 735, 3, 45))
                .append(StringDecoder.xorDecodeString("", 738, 16, 121)).append(lowest).append(StringDecoder.xorDecodeString("", 754, 31, 28));
        // The builder's text and mode go to StringJoins.i, whose result is returned; total and
        // settings are not part of the summary.
        return StringJoins.i(mode, "", stringBuilder);
    }

    // Writes the message and current stats only when logging is enabled at level 3 or above.
    public void log(String string) {
        if (logger.logLevel < 3 || !logger.loggingEnabled)
            return;
        logger.log(LOG_PREFIX + string + "" + toString());
    }

}
