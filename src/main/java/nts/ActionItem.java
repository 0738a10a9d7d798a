/*
 * Wraps a ChallengeData session built from the Config. The constructor creates the session, runs
 * the configured settings in two passes around a setup command, and reads the log level and mode.
 * It then loads or creates a persisted session id whose signature is computed by the session
 * itself. Getters read fields of session.data and return an empty string when the session is null.
 * Setters write those fields and turn ProtocolException into ApiException. close() nulls the
 * session, and ensureInitialized() rebuilds it on the next call that needs it.
 */
package nts;

import android.content.Context;
import android.content.SharedPreferences;

import com.nsoftware.ipworks3ds.sdk.exception.InvalidInputException;
import com.nsoftware.ipworks3ds.sdk.exception.SDKRuntimeException;

import events.FrameData;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ActionItem implements PromptListener {
    /**
     * Appended to the setup command that initSession executes between the two settings passes.
     */
    public static final String SETTING_PREFIX = StringDecoder.xorDecodeString("", 0, 29, 83);
    /**
     * SharedPreferences file, opened in private mode, that holds the four stored id values below.
     */
    public static final String PREFS_FILE = StringDecoder.xorDecodeString("", 29, 23, 82);
    public static final String KEY_SESSION_ID = StringDecoder.xorDecodeString("", 52, 19, 60);
    public static final String KEY_DEVICE = StringDecoder.xorDecodeString("", 71, 21, 102);
    /**
     * Despite the key name, loadOrCreateSessionId stores the app's versionName under this key.
     */
    public static final String KEY_LANGUAGE = StringDecoder.xorDecodeString("", 92, 21, 114);
    public static final String KEY_SIGNATURE = StringDecoder.xorDecodeString("", 113, 21, 38);
    /**
     * Null after close(); most readers check for null and return "" instead of failing.
     */
    public ChallengeData session;
    public String sessionId;
    public List<BerNodeWrapper> items;
    /**
     * Upper bound used by log(); it stays 0 when the session's answer is not a number.
     */
    public int logLevel;
    public Config config;
    public Context context;
    public LocaleTable locales;
    /**
     * May be null; log() and logEvent() both check it before firing.
     */
    public final FrameData logger;

    /**
     * Order matters: config and locales are set before initSession, which reads config.settings
     * and config.debugMode. The id is loaded last because computing a signature executes a command
     * on the session.
     */
    public ActionItem(Context context, FrameData logger, Config eventEntry) {
        this.context = context;
        this.logger = logger;
        config = eventEntry;
        locales = new LocaleTable(eventEntry);
        initSession(context, eventEntry.getLicense());
        sessionId = loadOrCreateSessionId();
    }

    // The stored id is reused only while app version and device info match and its signature verifies.
    public final String loadOrCreateSessionId() {
        // Stays empty if the package lookup fails, so a comparable version value always exists.
        String appVersion = "";
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        String deviceInfo;
        ensureInitialized();
        deviceInfo = session.getDeviceInfo();
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String storedSessionId = prefs.getString(KEY_SESSION_ID, null);
        String storedDevice = prefs.getString(KEY_DEVICE, null);
        String storedLanguage = prefs.getString(KEY_LANGUAGE, null);
        String storedSignature = prefs.getString(KEY_SIGNATURE, null);

        // If the stored version or device is missing, nothing is checked and a fresh id is created
        // below.
        if (storedLanguage != null && storedDevice != null) {
            // A version or device mismatch also falls through to a fresh id, which overwrites all
            // four stored keys.
            if (appVersion.equals(storedLanguage) && deviceInfo.equals(storedDevice)) {
                if (storedSessionId != null && storedSignature != null) {
                    String expectedSignature = computeSignature(storedSessionId, storedLanguage, storedDevice);
                    if (expectedSignature.equals(storedSignature)) {
                        return storedSessionId;
                    }
                }
                // Version and device match, but the id or signature is absent or wrong. All four
                // keys are wiped before throwing, so the next call finds nothing stored and issues
                // a new id.
                prefs.edit().remove(KEY_SESSION_ID).commit();
                prefs.edit().remove(KEY_LANGUAGE).commit();
                prefs.edit().remove(KEY_DEVICE).commit();
                prefs.edit().remove(KEY_SIGNATURE).commit();
                throw new SDKRuntimeException(StringDecoder.xorDecodeString("", 396, 25, 11));
            }
        }
        String newSessionId = UUID.randomUUID().toString().toLowerCase();
        // The signature uses the same three values, in the same order, that verification
        // recomputes above.
        String newSignature = computeSignature(newSessionId, appVersion, deviceInfo);
        // Each key uses its own synchronous commit, so the values are on disk before the id is
        // returned.
        prefs.edit().putString(KEY_SESSION_ID, newSessionId).commit();
        prefs.edit().putString(KEY_LANGUAGE, appVersion).commit();
        prefs.edit().putString(KEY_DEVICE, deviceInfo).commit();
        prefs.edit().putString(KEY_SIGNATURE, newSignature).commit();
        return newSessionId;
    }

    public String getMessage() {
        ensureInitialized();
        boolean isChoiceMode = isChoiceMode();
        ChallengeData session = this.session;
        // In choice mode choiceMessage wins, unless StringDecoder.isDarkMode() is true and
        // textMessage is non-empty.
        if (isChoiceMode) {
            String choiceMessage = session.data.choiceMessage.value.toString();
            if (StringDecoder.isDarkMode()) {
                String textMessage = this.session.data.textMessage.value.toString();
                if (textMessage.length() > 0) {
                    return textMessage;
                }
            }
            return choiceMessage;
        } else {
            // Otherwise the first non-empty of text, then choice, is returned; the fallback is
            // returned even when it is empty.
            String textMessage = session.data.textMessage.value.toString();
            if (textMessage.length() > 0) {
                return textMessage;
            }
            String choiceMessage = this.session.data.choiceMessage.value.toString();
            if (choiceMessage.length() > 0) {
                return choiceMessage;
            }
            return this.session.data.fallbackMessage.value.toString();
        }
    }

    public String getTitle() {
        ChallengeData session = this.session;
        return session == null ? "" : session.data.title.value.toString();
    }

    public int getTimeout() {
        try {
            // Any exception, including a parse failure or a NullPointerException from a null
            // session, yields 300.
            return Integer.parseInt(this.session.execute(StringDecoder.xorDecodeString("", 186, 22, 20)));
        } catch (Exception e) {
            return 300;
        }
    }

    public String getFooter() {
        ChallengeData session = this.session;
        return session == null ? "" : session.data.footer.value.toString();
    }

    public String getHeader() {
        ChallengeData session = this.session;
        return session == null ? "" : session.data.header.value.toString();
    }

    /**
     * Does nothing when the session is null.
     */
    public void setTimeout(int i) throws ApiException {
        ChallengeData session = this.session;
        if (session != null) {
            try {
                session.data.timeout = i;
            } catch (ProtocolException e) {
                throw new ApiException(e);
            }
        }
    }

    public final void initSession(Context context, String key) {
        session = new ChallengeData(context, key);
        // First pass: only the settings that start with the marker are run, before the listener
        // and the setup command.
        applyPrefixed(true);
        ChallengeData session = this.session;
        // The lock is taken on this, then on the session, while registering this object as the
        // session's listener.
        synchronized (this) {
            synchronized (session) {
                session.listener = this;
            }
        }
        try {
            this.session.execute(StringDecoder.xorDecodeString("", 369, 19, 58) + SETTING_PREFIX);
        } catch (ApiException err) {
            // Wrapped in an unchecked exception so the constructor need not declare ApiException.
            throw new WrappedException(err);
        }
        applyPrefixed(false);
        try {
            // A non-numeric answer is ignored and logLevel keeps its previous value.
            logLevel = Integer.parseInt(session.execute(StringDecoder.xorDecodeString("", 388, 8, 26)));
        } catch (ApiException err) {
            throw new WrappedException(err);
        } catch (NumberFormatException ignored) {
        }
        try {
            // debugMode selects mode 1; otherwise mode 3 is used.
            if (config.debugMode) {
                session.setMode(1);
            } else {
                session.setMode(3);
            }
        } catch (ApiException err) {
            throw new WrappedException(err);
        }

    }

    /**
     * Maps three known status strings to 0, 1 and 2, and any other status to -1; isChoiceMode
     * tests for 2.
     */
    public int getAnswerType() {
        ensureInitialized();
        String status = session.data.getStatus();
        if (StringDecoder.xorDecodeString("", 171, 5, 44).equals(status))
            return 0;
        if (StringDecoder.xorDecodeString("", 176, 5, 33).equals(status))
            return 1;
        if (StringDecoder.xorDecodeString("", 181, 5, 87).equals(status))
            return 2;
        return -1;
    }

    public ChallengeType getPromptType() {
        ChallengeData session = this.session;
        // A null session and any code outside 1 to 7 both give INVALID; only the unknown code is
        // logged.
        if (session == null) {
            return ChallengeType.INVALID;
        }
        int challengeType = session.data.challengeType;
        if (1 == challengeType) {
            return ChallengeType.TEXT;
        } else if (2 == challengeType) {
            return ChallengeType.SINGLE_SELECT;
        } else if (3 == challengeType) {
            return ChallengeType.MULTI_SELECT;
        } else if (4 == challengeType) {
            return ChallengeType.OOB;
        } else if (5 == challengeType) {
            return ChallengeType.HTML;
        } else if (6 == challengeType) {
            return ChallengeType.HTML_OOB;
        } else if (7 == challengeType) {
            return ChallengeType.INFORMATION;
        } else {
            Analytics.logger.log(StringDecoder.xorDecodeString("", 480, 16, 34) + challengeType);
            return ChallengeType.INVALID;
        }
    }

    public boolean isChoiceMode() {
        return getAnswerType() == 2;
    }

    public String getValue() {
        ChallengeData session = this.session;
        // Returns the raw value from the session data, not one of the text, choice or fallback
        // fields that getText picks from.
        return session == null ? "" : session.data.getRawValue();
    }

    /**
     * Same choice order as getMessage, applied to the value fields instead of the message fields.
     */
    public String getText() {
        ensureInitialized();
        boolean isChoiceMode = isChoiceMode();
        ChallengeData session = this.session;
        if (isChoiceMode) {
            String choiceValue = session.data.choiceValue.value.toString();
            if (StringDecoder.isDarkMode()) {
                String textValue = this.session.data.textValue.value.toString();
                if (textValue.length() > 0) {
                    return textValue;
                }
            }
            return choiceValue;
        } else {
            String textValue = session.data.textValue.value.toString();
            if (textValue.length() > 0) {
                return textValue;
            }
            String choiceValue = this.session.data.choiceValue.value.toString();
            if (choiceValue.length() > 0) {
                return choiceValue;
            }
            return this.session.data.fallbackValue.value.toString();
        }
    }

    public void setLocale(String code) throws ApiException {
        String languageCode;
        ensureInitialized();
        try {
            // The language is set even for a null or empty code; the steps below run only for a
            // non-empty code.
            session.data.language.set(code);
        } catch (ProtocolException err) {
            throw new ApiException(err);
        }
        if (code != null && code.length() != 0) {
            try {
                ChallengeData challengeData = session;
                // Replaces the session's selections: the list is cleared, then each selection the
                // locale table returns for the code is added.
                new CloneableWrapperList(challengeData.data.selections, false).clear();
                for (Selection selection : locales.getSelections(code)) {
                    ChallengeData challengeData2 = session;
                    new CloneableWrapperList(challengeData2.data.selections, false).add(selection);
                }
            } catch (ApiException err) {
                // Each step wraps its failure in a WrappedException whose message ends with the
                // code.
                throw new WrappedException(StringDecoder.xorDecodeString("", 236, 24, 51) + code, err);
            }
            try {
                // secondaryId is taken from the single selection the table maps to this code.
                Selection selection = locales.getSelection(code);
                try {
                    session.data.secondaryId = selection.id;
                } catch (ProtocolException err) {
                    throw new ApiException(err);
                }
            } catch (ApiException err) {
                throw new WrappedException(StringDecoder.xorDecodeString("", 260, 33, 41) + code, err);
            }
            try {
                Map<String, String> overrides = locales.overrides;
                String override = null;
                if (overrides != null) {
                    override = overrides.get(code);
                }
                // An override is used only if present and non-empty. Otherwise the code is looked
                // up upper-cased in localeCodes, so "en" looks up "EN", and the result may be
                // null.
                if (override == null || override.length() == 0) {
                    if (code.length() == 0) {
                        languageCode = null;
                    } else {
                        languageCode = LocaleTable.localeCodes.get(code.toUpperCase());
                    }
                } else {
                    languageCode = override;
                }
                try {
                    session.data.localeCode.set(languageCode);
                } catch (ProtocolException err) {
                    throw new ApiException(err);
                }
            } catch (ApiException err) {
                throw new WrappedException(StringDecoder.xorDecodeString("", 293, 39, 58) + code, err);
            }
        }
    }

    public void setPlaceholder(String value) throws ApiException {
        ChallengeData session = this.session;
        if (session != null) {
            try {
                session.data.placeholder.set(value);
            } catch (ProtocolException e) {
                throw new ApiException(e);
            }
        }
    }

    /**
     * The rebuild uses config.actionKey, while the constructor passes eventEntry.getLicense().
     */
    public void ensureInitialized() {
        if (session == null) {
            initSession(context, config.actionKey);
        }
    }

    public String getErrorText() {
        ChallengeData session = this.session;
        return session == null ? "" : session.data.errorText.value.toString();
    }

    /**
     * Passes the property string straight to execute; returns "" when the session is null.
     */
    public String queryProperty(String property) throws ApiException {
        ChallengeData session = this.session;
        return session == null ? "" : session.execute(property);
    }

    public void setPattern(String pattern) throws ApiException {
        ChallengeData session = this.session;
        if (session != null) {
            try {
                session.data.pattern.set(pattern);
            } catch (ProtocolException e) {
                throw new ApiException(e);
            }
        }
    }

    /**
     * Runs each setting whose marker check equals the flag. Calling it with true and then false
     * runs every setting once, marked ones first. A null list runs nothing.
     */
    public final void applyPrefixed(boolean prefixed) {
        List<String> settings = config.settings;
        if (settings != null) {
            for (String item : settings) {
                if (prefixed == item.startsWith(StringDecoder.xorDecodeString("", 332, 4, 64))) {
                    try {
                        session.execute(item);
                    } catch (ApiException err) {
                        // The failing setting's text is appended to the message, and the
                        // ApiException is kept as the cause.
                        throw new InvalidInputException(StringDecoder.xorDecodeString("", 336, 33, 24) + item, err);
                    }
                }
            }
        }

    }

    public void close() {
        if (session != null) {
            try {
                // Failures of this final command are ignored so the session is always cleared.
                session.execute(StringDecoder.xorDecodeString("", 134, 18, 118));
            } catch (Exception ignored) {
            }
            // Later getters return "", and ensureInitialized() builds a new session.
            session = null;
        }

    }

    public final String computeSignature(String sessionId, String versionName, String deviceInfo) {
        // The three values are concatenated with no separator after the command text; the session
        // computes the signature from them.
        String formula = StringDecoder.xorDecodeString("", 421, 20, 69) + sessionId + versionName + deviceInfo;
        try {
            return session.execute(formula);
        } catch (ApiException e) {
            // Any ApiException becomes an unchecked SDKRuntimeException.
            throw new SDKRuntimeException(StringDecoder.xorDecodeString("", 441, 39, 58));
        }
    }

    /**
     * Failures are caught and dropped, so the caller cannot tell whether the count was stored.
     */
    public void setRetryCount(int secondary) {
        ChallengeData session = this.session;
        if (session != null) {
            try {
                try {
                    session.data.retryCount = secondary;
                } catch (ProtocolException e) {
                    throw new ApiException(e);
                }
            } catch (ApiException ignored) {
            }
        }
    }

    public void submitText(String text) throws ApiException {
        ChallengeData session = this.session;
        if (session != null) {
            try {
                // The session is opened lazily on the first submit, and the flag makes sure open()
                // runs only once.
                if (!session.initialized) {
                    session.open();
                    session.initialized = true;
                }
                // Both open() and sendCommand failures surface as ApiException.
                session.data.sendCommand(text);
            } catch (ProtocolException e) {
                throw new ApiException(e);
            }
        }
    }

    public void log(int level, String message, String source) {
        // A message passes when its level is at or below logLevel; with logLevel 2, levels 0 to 2
        // are sent and 3 is dropped. Exceptions thrown by the logger are swallowed.
        if (logger != null && logLevel >= level) {
            try {
                logger.fireLog(level, message, source);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Ignores logLevel and always fires at level 1 under the Analytics source while a logger is
     * present.
     */
    public void logEvent(LogEvent event) {
        if (logger != null) {
            // The message is a fixed prefix followed by the event's category and detail, with
            // nothing between them.
            String msg = StringDecoder.xorDecodeString("", 496, 15, 75) + event.category + "" + event.detail;
            logger.fireLog(1, msg, Analytics.SOURCE);
        }
    }

    public String getRegion() {
        ChallengeData session = this.session;
        // Returns "" when no session exists.
        return session == null ? "" : session.data.region.value.toString();
    }

    public void setCustomData(String value) throws ApiException {
        ChallengeData session = this.session;
        // Like the other setters, it does nothing without a session.
        if (session != null) {
            try {
                session.data.customData.set(value);
            } catch (ProtocolException e) {
                throw new ApiException(e);
            }
        }
    }
}
