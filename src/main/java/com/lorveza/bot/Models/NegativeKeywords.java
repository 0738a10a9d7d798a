/*
 * Holds an on/off switch and a list of keyword/replacement pairs, bound by Gson to the JSON keys
 * isEnabled, keywords, keyword and replacement.
 */
package com.lorveza.bot.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NegativeKeywords {
    private boolean isEnabled = false;
    private List<NegativeModelItem> keywords;

    public List<NegativeModelItem> getKeywords() {
        return keywords;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setKeywords(List<NegativeModelItem> keywords) {
        this.keywords = keywords;
    }

    public static class NegativeModelItem {
        @SerializedName("keyword")
        private String keyword;
        @SerializedName("replacement")
        private String replacement;

        public String getKeyword() {
            return keyword;
        }

        public String getReplacement() {
            return replacement;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setReplacement(String replacement) {
            this.replacement = replacement;
        }
    }
}
