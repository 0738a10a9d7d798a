/* Stand-in for the session recorder SDK's log level (used by its logger Verbose and log-size config). */
package com.uxcam.internals.screenaction;

public enum LogLevel { VERBOSE, DEBUG, INFO, WARNING, ERROR }
