/*
 * Per-language bot recipient ids are kept under separate keys, and one active id is kept under
 * "Set_RecipientId", which the no-argument getRecipientId returns. The active conversation
 * language is stored as a numeric code string, not an enum name. Each setRecipientId overload
 * saves ids, rebuilds the language list of Theme's settings model through cleanUpList and
 * addLanguage, and then calls prepareRecipientId to pick the active id. The sender id is created
 * on first read, while tokens, survey ids and the first-run flag are plain reads and writes. Every
 * write goes through apply(), so it is committed asynchronously.
 */
package com.lorveza.bot.Others;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import androidx.annotation.Keep;

import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.Keys;

import java.util.Map;

/**
 * Holds the bot's settings in the "Lorveza_Colors" SharedPreferences file and keeps the in-memory
 * copies in Keys and the settings model of Theme in step with it.
 */
public class Options {

    /**
     * The stored language codes are not the enum ordinals: english is stored as 0 and arabic as 1,
     * while their ordinals are 1 and 0. getConversationLanguage, setConversationLanguage and
     * setIdLanguage each hard-code the same 0–4 mapping, so all three must change together.
     */
    @Keep
    public enum languages {
        //Don't change orders
        arabic, english, russian, germany, chinese
    }

    /**
     * Needed only to resolve the localized language titles that are handed to the settings model.
     */
    private Context context;

    private SharedPreferences preferences;
    /**
     * A new editor is taken from preferences.edit() before each write, so this field only holds
     * the editor of the most recent write.
     */
    private SharedPreferences.Editor editor;

    public Options(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("Lorveza_Colors", Context.MODE_PRIVATE);
    }

    /**
     * The id is created on first access and then reused. For example, if elapsedRealtimeNanos is
     * 987654321, the id becomes "5987654321" and is saved through setSenderId, which also updates
     * Keys.SENDER_ID.
     */
    public String getSenderId() {
        String senderId = preferences.getString("Set_Sender_Id", "");
        if (senderId.isEmpty()) {
            senderId = "5" + SystemClock.elapsedRealtimeNanos();
            setSenderId(senderId);
        }
        return senderId;
    }

    public String getRecipientId() {
        return preferences.getString("Set_RecipientId", "");
    }

    /**
     * Any stored value outside "1" to "4", including the default "0" or an unexpected string,
     * falls back to english.
     */
    public languages getConversationLanguage() {
        languages language = languages.english;
        switch (preferences.getString("Set_Conversation_Language", "0")) {
            case "1":
                language = languages.arabic;
                break;
            case "2":
                language = languages.russian;
                break;
            case "3":
                language = languages.germany;
                break;
            case "4":
                language = languages.chinese;
                break;
        }
        return language;
    }

    /**
     * The id for each language is read from its own key; a missing key gives "". The trailing
     * return only covers the compiler's need for a result after the switch.
     */
    public String getRecipientId(languages language) {
        switch (language) {
            case arabic:
                return preferences.getString("Set_RecipientId_ar", "");
            case english:
                return preferences.getString("Set_RecipientId_en", "");
            case russian:
                return preferences.getString("Set_RecipientId_rus", "");
            case germany:
                return preferences.getString("Set_RecipientId_deu", "");
            case chinese:
                return preferences.getString("Set_RecipientId_chn", "");
        }
        return "";
    }

    public String getLastToken() {
        return preferences.getString("Last_Refresh_Token", "");
    }

    public void setLastToken(String token) {
        editor = preferences.edit();
        editor.putString("Last_Refresh_Token", token);
        editor.apply();
    }

    public String getUpdatedToken() {
        return preferences.getString("Set_Update_Token", "");
    }

    public void UpdateToken(String token) {
        editor = preferences.edit();
        editor.putString("Set_Update_Token", token);
        editor.apply();
    }

    /**
     * Clears both the stored value and Keys.SENDER_ID, so the next getSenderId call generates a
     * fresh id.
     */
    public void clearSenderId() {
        String senderId = preferences.getString("Set_Sender_Id", "");
        editor = preferences.edit();
        editor.putString("Set_Sender_Id", "");
        editor.apply();
        Keys.SENDER_ID = "";
    }

    public void setSenderId(String value) {
        editor = preferences.edit();
        editor.putString("Set_Sender_Id", value);
        editor.apply();
        Keys.SENDER_ID = value;
    }

    /**
     * Set each recipient id with its language base
     *
     * @param hashMap languages keys
     */
    public void setRecipientId(Map<languages, String> hashMap) {
        // The language list is emptied first and rebuilt only from non-empty map entries.
        // Per-language keys for skipped entries are not removed and keep whatever value was stored
        // before.
        editor = preferences.edit();
        Theme.getInstance().getSettingsModel().cleanUpList();
        languages engLang = languages.english;
        String en = hashMap.get(engLang);
        languages arLang = languages.arabic;
        String ar = hashMap.get(arLang);
        languages ruLang = languages.russian;
        String rus = hashMap.get(ruLang);
        languages deuLang = languages.germany;
        String deu = hashMap.get(deuLang);
        languages chnLang = languages.chinese;
        String chn = hashMap.get(chnLang);

        // Stored values are trimmed, while the raw value is passed on to prepareRecipientId, which
        // trims again itself.
        if (en != null && !en.isEmpty()) {
            editor.putString("Set_RecipientId_en", en.trim());
            Theme.getInstance().getSettingsModel().addLanguage(context.getResources().getString(R.string.english_title), engLang);
        }
        if (ar != null && !ar.isEmpty()) {
            editor.putString("Set_RecipientId_ar", ar.trim());
            Theme.getInstance().getSettingsModel().addLanguage(context.getResources().getString(R.string.arabic_title), arLang);
        }
        if (rus != null && !rus.isEmpty()) {
            editor.putString("Set_RecipientId_rus", rus.trim());
            Theme.getInstance().getSettingsModel().addLanguage(context.getResources().getString(R.string.russian_title), ruLang);
        }
        if (deu != null && !deu.isEmpty()) {
            editor.putString("Set_RecipientId_deu", deu.trim());
            Theme.getInstance().getSettingsModel().addLanguage(context.getResources().getString(R.string.germany_title), deuLang);
        }
        if (chn != null && !chn.isEmpty()) {
            editor.putString("Set_RecipientId_chn", chn.trim());
            Theme.getInstance().getSettingsModel().addLanguage(context.getResources().getString(R.string.chinese_title), chnLang);
        }
        editor.apply();

        //Set default conversation language
        switch (getConversationLanguage()) {
            case english:
                prepareRecipientId(en, engLang);
                break;
            case arabic:
                prepareRecipientId(ar, arLang);
                break;
            case russian:
                prepareRecipientId(rus, languages.russian);
                break;
            case germany:
                prepareRecipientId(deu, languages.germany);
                break;
            case chinese:
                prepareRecipientId(chn, languages.chinese);
                break;
        }
    }

    /**
     * @param value recipientId value to set for setRecipientLanguage
     */
    public void setRecipientId(String value, languages setRecipientLanguage) {
        // value must not be null, because isEmpty is called on it. An empty value leaves the
        // settings model's list empty after cleanUpList.
        Theme.getInstance().getSettingsModel().cleanUpList();
        if (!value.isEmpty()) {
            if (!Theme.getInstance().getSettingsModel().findLanguage(setRecipientLanguage))
                Theme.getInstance().getSettingsModel().addLanguage(getLanguageTitle(setRecipientLanguage), setRecipientLanguage);

            // setIdLanguage also switches the conversation language and sets the language count to
            // 1. For example, " abc " with russian stores "abc" under "Set_RecipientId_rus" with
            // code "2", and prepareRecipientId then makes "abc" the active id.
            setIdLanguage(value, setRecipientLanguage);
            prepareRecipientId(value, setRecipientLanguage);
        }
    }

    /**
     * @param ar arabic bot id
     * @param en english bot id
     */
    public void setRecipientId(String ar, String en) {
        // Both arguments must be non-null, since they are trimmed. This always records exactly two
        // languages, arabic and english, whatever the other per-language keys hold.
        editor = preferences.edit();
        editor.putString("Set_RecipientId_en", en.trim());
        editor.putString("Set_RecipientId_ar", ar.trim());
        editor.putInt("Set_Languages_Count", 2);
        editor.apply();
        Theme.getInstance().getSettingsModel().cleanUpList();
        Theme.getInstance().getSettingsModel().addLanguage(context.getResources().getString(R.string.arabic_title), languages.arabic);
        Theme.getInstance().getSettingsModel().addLanguage(context.getResources().getString(R.string.english_title), languages.english);

        // The active id changes only when the stored conversation language is english or arabic;
        // for any other language it stays as it was.
        if (getConversationLanguage() == languages.english) {
            prepareRecipientId(en, languages.english);
        } else if (getConversationLanguage() == languages.arabic)
            prepareRecipientId(ar, languages.arabic);
    }

    /**
     * The parameter named languages shadows the enum type, so languages.arabic and
     * languages.english here are static enum constants reached through that variable.
     */
    public void setRecipientId(String ar, String en, languages languages) {
        editor = preferences.edit();
        editor.putString("Set_RecipientId_ar", ar.trim());
        editor.putString("Set_RecipientId_en", en.trim());
        editor.putInt("Set_Languages_Count", 2);
        editor.apply();
        Theme.getInstance().getSettingsModel().cleanUpList();
        Theme.getInstance().getSettingsModel().addLanguage(context.getResources().getString(R.string.arabic_title), languages.arabic);
        Theme.getInstance().getSettingsModel().addLanguage(context.getResources().getString(R.string.english_title), languages.english);

        if (getConversationLanguage() == languages.english) {
            prepareRecipientId(en, languages.english);
        } else if (getConversationLanguage() == languages.arabic)
            prepareRecipientId(ar, languages.arabic);

        // Applied last, after both ids are saved. setConversationLanguage only switches if the
        // chosen language has a non-blank stored id, so passing russian with no russian id leaves
        // the language unchanged.
        setConversationLanguage(languages);
    }

    /**
     * @param value RecipientId value
     */
    @Deprecated
    public void setRecipientId(String value) {
        // The value is passed on with a null language, which prepareRecipientId treats as english.
        // Only the active id is written, never the "Set_RecipientId_en" key.
        Theme.getInstance().getSettingsModel().cleanUpList();
        if (!value.isEmpty()) {
            if (!Theme.getInstance().getSettingsModel().findLanguage(languages.english))
                Theme.getInstance().getSettingsModel().addLanguage(context.getResources().getString(R.string.english_title), languages.english);
            prepareRecipientId(value, null);
        }
    }

    /**
     * A null value removes the stored agent survey id but leaves Keys.SURVEY_ID_AGENT as it was.
     */
    public void setSurveyId(String value) {
        if (value != null) {
            editor = preferences.edit();
            editor.putString("Set_Survey_Id_Agent", value);
            editor.apply();
            Keys.SURVEY_ID_AGENT = value;
        } else {
            editor = preferences.edit();
            editor.remove("Set_Survey_Id_Agent");
            editor.apply();
        }
    }

    /**
     * Each id is handled on its own: a null one is removed from preferences, while a non-null one
     * is stored and copied into its Keys field.
     */
    public void setSurveyId(String agent, String bot) {
        if (agent != null) {
            editor = preferences.edit();
            editor.putString("Set_Survey_Id_Agent", agent);
            editor.apply();
            Keys.SURVEY_ID_AGENT = agent;
        } else {
            editor = preferences.edit();
            editor.remove("Set_Survey_Id_Agent");
            editor.apply();
        }
        if (bot != null) {
            editor = preferences.edit();
            editor.putString("Set_Survey_Id_Bot", bot);
            editor.apply();
            Keys.SURVEY_ID_BOT = bot;
        } else {
            editor = preferences.edit();
            editor.remove("Set_Survey_Id_Bot");
            editor.apply();
        }
    }

    public String getSurveyIdAgent() {
        String value = preferences.getString("Set_Survey_Id_Agent", "");
        if (value.isEmpty())
            return "";
        return value;
    }

    public String getSurveyIdBot() {
        String value = preferences.getString("Set_Survey_Id_Bot", "");
        if (value.isEmpty())
            return "";
        return value;
    }

    public void firstRunDone() {
        editor = preferences.edit();
        editor.putBoolean("First_Run", false);
        editor.apply();
    }

    /**
     * Returns true until firstRunDone has stored false.
     */
    public boolean isFirstRun() {
        return preferences.getBoolean("First_Run", true);
    }

    /**
     * Whitespace-only stored ids count as missing, so in that case neither the code nor the active
     * id changes. For example, arabic with "Set_RecipientId_ar" = "x9" stores code "1" and makes
     * "x9" the active id.
     */
    public void setConversationLanguage(languages language) {
        int languageId = 0;
        String recipient = "";

        switch (language) {
            case english:
                recipient = preferences.getString("Set_RecipientId_en", "");
                languageId = 0;
                break;
            case arabic:
                recipient = preferences.getString("Set_RecipientId_ar", "");
                languageId = 1;
                break;
            case russian:
                recipient = preferences.getString("Set_RecipientId_rus", "");
                languageId = 2;
                break;
            case germany:
                recipient = preferences.getString("Set_RecipientId_deu", "");
                languageId = 3;
                break;
            case chinese:
                recipient = preferences.getString("Set_RecipientId_chn", "");
                languageId = 4;
                break;
        }
        if (!recipient.trim().isEmpty()) {
            editor = preferences.edit();
            editor.putString("Set_Conversation_Language", "" + languageId);
            editor.apply();

            prepareRecipientId(recipient, language);
        }
    }

    public void setTheme(ThemeModel themeModel) {
        Theme.getInstance().setThemeModel(themeModel);
    }

    /**
     * Adds a leading "#" only when it is absent. For example, "ff0000" becomes "#ff0000", while
     * "#ff0000" is returned unchanged.
     */
    private String CheckHash(String value) {
        if (!value.startsWith("#"))
            value = "#" + value;
        return value;
    }

    /**
     * Maps each enum constant to its localized string resource, and falls back to the english
     * title for anything else.
     */
    @Keep
    private String getLanguageTitle(languages languages) {
        String title;
        switch (languages) {
            case arabic:
                title = context.getResources().getString(R.string.arabic_title);
                break;
            case english:
                title = context.getResources().getString(R.string.english_title);
                break;
            case chinese:
                title = context.getResources().getString(R.string.chinese_title);
                break;
            case germany:
                title = context.getResources().getString(R.string.germany_title);
                break;
            case russian:
                title = context.getResources().getString(R.string.russian_title);
                break;
            default:
                title = context.getResources().getString(R.string.english_title);
        }
        return title;
    }

    /**
     * A null language means english. Null or empty values are ignored, so the previously active id
     * is kept. The language is added to the settings model only when findLanguage reports it
     * missing, which avoids duplicate entries.
     */
    private void prepareRecipientId(String value, languages language) {
        if (language == null) {
            language = languages.english;
        }
        if (value != null && !value.isEmpty()) {
            if (!Theme.getInstance().getSettingsModel().findLanguage(language))
                Theme.getInstance().getSettingsModel().addLanguage(getLanguageTitle(language), language);
            editor = preferences.edit();
            editor.putString("Set_RecipientId", value.trim());
            editor.apply();
        }
    }

    /**
     * The language count is forced to 1 even if ids for other languages are still stored under
     * their own keys.
     */
    private void setIdLanguage(String id, languages setRecipientLanguage) {
        editor = preferences.edit();
        int languageId = 0;

        switch (setRecipientLanguage) {
            case arabic:
                languageId = 1;
                editor.putString("Set_RecipientId_ar", id.trim());
                break;
            case english:
                languageId = 0;
                editor.putString("Set_RecipientId_en", id.trim());
                break;
            case chinese:
                languageId = 4;
                editor.putString("Set_RecipientId_chn", id.trim());
                break;
            case germany:
                languageId = 3;
                editor.putString("Set_RecipientId_deu", id.trim());
                break;
            case russian:
                languageId = 2;
                editor.putString("Set_RecipientId_rus", id.trim());
                break;
        }
        editor.putString("Set_Conversation_Language", "" + languageId);
        editor.putInt("Set_Languages_Count", 1);
        editor.apply();
    }

}
