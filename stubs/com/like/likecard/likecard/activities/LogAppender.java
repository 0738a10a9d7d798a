/* Stand-in for the session recorder SDK's log appender of a session: lets through entries at or
 * above the configured level. */
package com.like.likecard.likecard.activities;

import app.recording.LogConfig;
import com.uxcam.internals.lp;
import logfile.RotatingFileWriter;

public class LogAppender implements LogFilter {
    public final LogConfig config;
    public final RotatingFileWriter writer;
    public final Object queue;

    public LogAppender(LogConfig config, RotatingFileWriter writer, Object queue) {
        this.config = config;
        this.writer = writer;
        this.queue = queue;
    }

    @Override
    public boolean accept(lp entry) {
        return entry != null && entry.ordinal() >= config.minimumLevel.ordinal();
    }
}
