/*
 * Holds runtime settings: a lazily created list of languages, each a title plus an
 * Options.languages type, and two string header maps, one of them named for sockets. The language
 * list feeds a PopupMenu, but only when more than one language is present. DEBUG_MODE is static,
 * so it is shared by every instance.
 */
package com.lorveza.bot.Theme;

import android.content.Context;
import android.widget.PopupMenu;

import com.lorveza.bot.Others.Options;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingsModel {
    public static boolean DEBUG_MODE = true;
    private List<LanguagesModel> addedLanguages;
    private Map<String, String> headersMap = new HashMap<>();
    private Map<String, String> socketHeadersMap = new HashMap<>();

    /**
     * Duplicates are allowed; adding the same type twice gives two entries and two menu items.
     */
    public void addLanguage(String title, Options.languages languageType) {
        if (addedLanguages == null)
            addedLanguages = new ArrayList<>();
        addedLanguages.add(new LanguagesModel(title, languageType));
    }

    /**
     * Replaces the list instead of clearing it, so a list obtained earlier from getAddedLanguages
     * keeps its old items.
     */
    public void cleanUpList() {
        addedLanguages = new ArrayList<>();
    }

    /**
     * Returns true if any entry has the given type; a null or empty list gives false. Enum values
     * can safely be compared with ==.
     */
    public boolean findLanguage(Options.languages type) {
        if (addedLanguages == null)
            addedLanguages = new ArrayList<>();
        boolean found = false;
        for (LanguagesModel item :
                addedLanguages) {
            if (item.getLanguageType() == type)
                found = true;
        }

        return found;
    }

    public SettingsModel() {

    }

    public List<LanguagesModel> getAddedLanguages() {
        if (addedLanguages == null)
            addedLanguages = new ArrayList<>();
        return addedLanguages;
    }

    /**
     * Titles are appended in list order only when there are two or more languages; with one or
     * none the menu is left as it is. Calling this twice adds each title twice.
     */
    public void preparePopupMenu(PopupMenu menu, Context context) {
        if (addedLanguages != null && addedLanguages.size() > 1) {
            for (int i = 0; i < addedLanguages.size(); i++) {
                menu.getMenu().add(addedLanguages.get(i).getLanguageTitle());
            }

        }


    }


    /**
     * An inner, non-static class, so each instance needs an enclosing SettingsModel, as in
     * addLanguage.
     */
    public class LanguagesModel {
        private Options.languages languageType;
        private String languageTitle;

        public LanguagesModel(String languageTitle, Options.languages languageType) {
            this.languageType = languageType;

            this.languageTitle = languageTitle;
        }

        public String getLanguageTitle() {
            return languageTitle;
        }

        public Options.languages getLanguageType() {
            return languageType;
        }

        public void setLanguageTitle(String languageTitle) {
            this.languageTitle = languageTitle;
        }

        public void setLanguageType(Options.languages languageType) {
            this.languageType = languageType;
        }
    }

    /**
     * Accepts null; the getters and addLanguage recreate an empty list on next use.
     */
    public void setAddedLanguages(List<LanguagesModel> addedLanguages) {
        this.addedLanguages = addedLanguages;
    }

    public Map<String, String> getHeadersMap() {
        return headersMap;
    }

    /**
     * Stores the given map object itself.
     */
    public void setHeadersMap(Map<String, String> headersMap) {
        this.headersMap = headersMap;
    }

    public Map<String, String> getSocketHeadersMap() {
        return socketHeadersMap;
    }

    public void setSocketHeadersMap(Map<String, String> socketHeadersMap) {
        this.socketHeadersMap = socketHeadersMap;
    }


}
