/*
 * Holds a language's id and display name as a final, serializable pair.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class LangItem implements Serializable {
    public final String langID;
    public final String langName;

    public LangItem(String langID, String langName) {

        this.langID = langID;
        this.langName = langName;
    }
}
