/*
 * Static helpers hold no state of their own but write the shared Keys.VOICE_LANGUAGE and
 * Keys.LANGUAGE fields. Incoming text can be stripped of HTML and URLs before script-based
 * language detection. Network checks can be switched off through the theme model, and the activity
 * class used for chat is chosen here.
 */
package com.lorveza.bot.Others;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.LorvezaTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Settings {

    /**
     * Returns the cleaned message, not a language. With fewer than three added languages only
     * Arabic versus English is decided. Otherwise the checks run in a fixed order: Arabic script,
     * then Cyrillic, then German umlauts or ß, then CJK ideographs, and English when none match.
     * For example, "Привет" sets "ru-RU".
     */
    public static String detectLanguage(String currentMessage, boolean cleanHyperlink, boolean cleanHtml) {
        if (cleanHtml)
            currentMessage = LorvezaTools.removeHtmlTags(currentMessage);
        if (cleanHyperlink)
            currentMessage = removeUrl(currentMessage);
        // Matches code points in the Arabic script blocks and presentation forms. Only one match
        // is needed for the message to count as Arabic.
        String pattern = "[\\u0600-\\u06ff]|[\\u0750-\\u077f]|[\\ufb50-\\ufc3f]|[\\ufe70-\\ufefc]";
        String pattern2 = "[\\u0401\\u0451\\u0410-\\u044f]";
        String pattern3 = "[\u00f6\u00e4\u00fc\u00d6\u00c4\u00dc\u00df]";
        String pattern4 = "[\\u3000\\u3400-\\u4DBF\\u4E00-\\u9FFF]";
        ChatEnums.SRLanguages language;

        if (Theme.getInstance().getSettingsModel().getAddedLanguages().size() < 3) {
            if (!Pattern.compile(pattern).matcher(currentMessage).find()) {
                Keys.VOICE_LANGUAGE = "en-US";
                language = ChatEnums.SRLanguages.English;
            } else {
                Keys.VOICE_LANGUAGE = "ar-XA";
                language = ChatEnums.SRLanguages.Arabic;
            }
        } else {
            // Once German has been picked, detection stops early and Keys.LANGUAGE is left
            // untouched for every later message.
            if (Keys.VOICE_LANGUAGE.equals("de-DE")) {
                return currentMessage;
            } else if (!Pattern.compile(pattern).matcher(currentMessage).find()) {
                if (Pattern.compile(pattern2).matcher(currentMessage).find()) {
                    Keys.VOICE_LANGUAGE = "ru-RU";
                    language = ChatEnums.SRLanguages.Russian;
                } else if (Pattern.compile(pattern3).matcher(currentMessage).find()) {
                    Keys.VOICE_LANGUAGE = "de-DE";
                    language = ChatEnums.SRLanguages.Germany;
                } else if (Pattern.compile(pattern4).matcher(currentMessage).find()) {
                    Keys.VOICE_LANGUAGE = "cmn-CN";
                    language = ChatEnums.SRLanguages.Chinese;
                } else {
                    Keys.VOICE_LANGUAGE = "en-US";
                    language = ChatEnums.SRLanguages.English;
                }
            } else {
                Keys.VOICE_LANGUAGE = "ar-XA";
                language = ChatEnums.SRLanguages.Arabic;
            }
        }
        Keys.LANGUAGE = language.getLanguage();
        return currentMessage;
    }

    private static String removeUrl(String commentstr) {
        String urlPattern = "((https?|ftp|gopher|telnet|file|Unsure|http):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";
        Pattern p = Pattern.compile(urlPattern, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(commentstr);
        while (m.find()) {
            commentstr = commentstr.replace(m.group(), "").trim();
        }
        return commentstr;
    }

    /**
     * Returns true without querying the system when the theme model turns the check off.
     */
    public static boolean isConnected(Context context) {
        if (Theme.getInstance().getThemeModel().isCheckInternetConnection()) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetInfo != null && activeNetInfo.isConnected();
        }
        return true;

    }

    /**
     * The voice chat bot type always uses ChatBotMainActivity, and a null class falls back to it
     * as well. Any other non-null class is returned unchanged.
     */
    public static Class getChatClass(Class chatBotClass) {
        if (ChatEnums.ChatBotType != null && ChatEnums.ChatBotType == BotInitializer.UiType.VoiceChatBot)
            chatBotClass = ChatBotMainActivity.class;
        if (chatBotClass == null)
            chatBotClass = ChatBotMainActivity.class;
        return chatBotClass;
    }

}
