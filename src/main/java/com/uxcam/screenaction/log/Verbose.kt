/*
 * Gates Android logcat output behind two process-wide flags set by configure: the plain methods
 * (d, e, i, w) log only when verbose is on, while the debug-prefixed methods also need debug on.
 * Every call takes a LogTag, defaulting to DEFAULT, and goes through one of two private helpers
 * that map the LogLevel to the matching Log call. The flags are volatile so a configure call on
 * one thread is seen by loggers on others. Until configure runs, nothing is printed.
 */
package com.uxcam.screenaction.log

import android.util.Log
import com.uxcam.internals.screenaction.LogLevel

class Verbose {

    /**
     * Each tag string is passed to Log as the logcat tag, and toString returns it so a LogTag
     * prints as its tag text.
     */
    enum class LogTag(val tag: String) {
        DEFAULT("UXCam:"),
        VERIFY("UXCam: Verify"),
        SESSION("UXCam: Session"),
        RECORDING("UXCam: Recording"),
        SESSION_UPLOAD("UXCam: Session Upload"),
        USER_PROPERTIES("UXCam: UserProperties"),
        EVENT("UXCam: Event"),
        OCCLUSION("UXCam: Occlusion"),
        SCREEN_RECORDING("UXCam: Screen Recording");

        override fun toString(): String {
            return this.tag
        }
    }

    companion object {
        @Volatile
        private var verboseEnabled = false

        @Volatile
        private var debugEnabled = false

        /**
         * Configures verbose and debug logging.
         */
        @JvmStatic
        fun configure(verbose: Boolean, debug: Boolean = false) {
            // Both flags are overwritten on every call, so configure(true) alone turns debug
            // logging off again because debug defaults to false.
            verboseEnabled = verbose
            debugEnabled = debug
        }

        @JvmStatic
        fun d(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithLevel(message, LogLevel.DEBUG, logTag)
        }

        @JvmStatic
        fun debugD(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithDebugLevel(message, LogLevel.DEBUG, logTag)
        }

        @JvmStatic
        fun debugE(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithDebugLevel(message, LogLevel.ERROR, logTag)
        }

        @JvmStatic
        fun debugI(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithDebugLevel(message, LogLevel.INFO, logTag)
        }

        @JvmStatic
        fun debugV(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithDebugLevel(message, LogLevel.VERBOSE, logTag)
        }

        @JvmStatic
        fun debugW(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithDebugLevel(message, LogLevel.WARNING, logTag)
        }

        @JvmStatic
        fun e(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithLevel(message, LogLevel.ERROR, logTag)
        }

        @JvmStatic
        fun i(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithLevel(message, LogLevel.INFO, logTag)
        }

        @JvmStatic
        fun w(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithLevel(message, LogLevel.WARNING, logTag)
        }

        private fun logWithDebugLevel(message: String, level: LogLevel, logTag: LogTag) {
            try {
                // Both flags must be on: with verbose true and debug false, debugW prints nothing
                // while w still prints.
                if (!verboseEnabled || !debugEnabled) return
                val tag = logTag.tag
                when (level) {
                    LogLevel.DEBUG -> Log.d(tag, message)
                    LogLevel.VERBOSE -> Log.v(tag, message)
                    LogLevel.INFO -> Log.i(tag, message)
                    LogLevel.ERROR -> Log.e(tag, message)
                    LogLevel.WARNING -> Log.w(tag, message)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        private fun logWithLevel(message: String, level: LogLevel, logTag: LogTag) {
            try {
                // Only verbose is checked here, so the plain methods ignore the debug flag.
                if (!verboseEnabled) return
                val tag = logTag.tag
                when (level) {
                    LogLevel.DEBUG -> Log.d(tag, message)
                    LogLevel.VERBOSE -> Log.v(tag, message)
                    LogLevel.INFO -> Log.i(tag, message)
                    LogLevel.ERROR -> Log.e(tag, message)
                    LogLevel.WARNING -> Log.w(tag, message)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
