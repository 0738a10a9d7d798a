package com.lorveza.bot.Others;

import android.util.Log;

import com.lorveza.bot.Models.ReportModel;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.LorvezaTools;

/**
 * The SDK's log: lines go to logcat while the theme's logging flag is on, and error exchanges
 * (tags ending in _ERROR) are reported to Keys.LOGGING_URL while the theme adds logging.
 */
public class LorvezaLogs {

    private static final String TAG = "Lorveza_Logs";

    /** What a logged exchange was about; the _ERROR tags are the failed ones. */
    public enum LoggingTags {
        MESSAGING, MESSAGING_ERROR, HELP_PAGE, HELP_PAGE_ERROR, NEGATIVE_WORDS, PRE_CHAT_FORM,
        PRE_CHAT_FORM_ERROR, RATING_QUESTIONS, RATING_QUESTIONS_ERROR, RATING_SUBMIT, RATING_SUBMIT_ERROR,
        UPDATE_TOKEN, UPDATE_TOKEN_ERROR, UPLOAD, UPLOAD_ERROR, VIDEO, VIDEO_ERROR, VOICE, VOICE_ERROR;

        public boolean isError() {
            return name().endsWith("_ERROR");
        }
    }

    /** Kinds of failure: a short text for the user (getMessage) and a longer one for the log. */
    public enum LoggingMessages {
        AUTHORIZATION("Authorization failed", "The server refused the credentials"),
        EMPTY("No reply", "The server answered with an empty list"),
        GENERAL("Something went wrong", "The server answered with an error"),
        MAPPING("Unreadable reply", "The reply could not be read"),
        TIMEOUT("The request timed out", "The server did not answer in time");

        private final String message;
        private final String description;

        LoggingMessages(String message, String description) {
            this.message = message;
            this.description = description;
        }

        public String getMessage() {
            return message;
        }

        public String getMessage(int code, String cfRay) {
            return message + " (" + code + ")" + (cfRay == null || cfRay.isEmpty() ? "" : " " + cfRay);
        }

        public String getDescription(int code, String cfRay) {
            return description + "\nStatus Code = " + code + (cfRay == null || cfRay.isEmpty() ? "" : "\ncf-ray = " + cfRay);
        }

        public String getDescription(String error, String stack, int code, String cfRay) {
            return getDescription(code, cfRay) + "\n" + error + "\n" + stack;
        }
    }

    private LorvezaLogs() {
    }

    /** The text of one request as it is logged: url, method, headers and body. */
    public static String buildRequestBody(String url, String method, String headers, String body) {
        StringBuilder sb = new StringBuilder();
        sb.append(method).append(' ').append(url);
        if (headers != null && !headers.isEmpty()) sb.append('\n').append(headers);
        if (body != null && !body.isEmpty()) sb.append('\n').append(body);
        return sb.toString();
    }

    public static String generateGeneralLog(String error, int code, String cfRay) {
        return LoggingMessages.GENERAL.getDescription(code, cfRay) + "\n" + error;
    }

    public static String generateGeneralPopup(String error, int code, String cfRay) {
        return LoggingMessages.GENERAL.getMessage(code, cfRay);
    }

    public static void infoLog(String message) {
        if (isLogcatOn()) Log.i(TAG, String.valueOf(message));
    }

    public static void debugLog(String message) {
        if (isLogcatOn()) Log.d(TAG, String.valueOf(message));
    }

    public static void errorLog(String message) {
        if (isLogcatOn()) Log.e(TAG, String.valueOf(message));
    }

    /** Logs one exchange; a failed one is also reported to the logging endpoint when the theme adds logging. */
    public static void errorLog(String description, LoggingTags tag, String request, String response) {
        if (isLogcatOn()) Log.println(tag.isError() ? Log.ERROR : Log.INFO, TAG, tag + ": " + description);
        if (!tag.isError() || !isAddLoggingOn() || Keys.LOGGING_URL.isEmpty()) return;
        ReportModel report = new ReportModel();
        report.setTag(tag.name());
        report.setException(description);
        report.setRequest(request);
        report.setResponse(response);
        report.setSource("Android");
        report.setSDKVersion(LorvezaTools.getSDKVersion());
        report.setDeviceDetails(LorvezaTools.getDeviceDetails());
        report.setUserDetails(Keys.SENDER_ID);
        new RetrofitCall().sendReport(report);
    }

    private static ThemeModel.LorvezaSettingsBean settings() {
        return Theme.getInstance().getThemeModel().getSettings();
    }

    private static boolean isLogcatOn() {
        try {
            return settings().isLoggingEnabled();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static boolean isAddLoggingOn() {
        try {
            return settings().isAddLogging();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
