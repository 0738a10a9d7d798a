/*
 * Holds one keyword and its comma-separated replacement text, bound by Gson to the "Keyword" and
 * "Replacement" keys.
 */
package com.lorveza.bot.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NegativeWords {
    @Expose
    @SerializedName("Keyword")
    private String keyword;
    @Expose
    @SerializedName("Replacement")
    private String replacement;
    private String[] replacementWordArray;

    public String getKeyword() {
        return keyword;
    }

    public String getReplacement() {
        return replacement;
    }

    /**
     * Splits replacement on every call, so "calm,quiet" gives ["calm", "quiet"] and "a, b" gives
     * "a" and " b" with the space kept; replacement must be non-null.
     */
    public String[] getReplacementWordArray() {
        return replacement.split(",");
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setReplacement(String replacement) {
        this.replacement = replacement;
    }

    public void setReplacementWordArray(String[] replacementWordArray) {
        this.replacementWordArray = replacementWordArray;
    }
}
