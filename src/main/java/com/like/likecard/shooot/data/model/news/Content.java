/*
 * Wraps a single rendered text value that callers read through its only getter.
 */
package com.like.likecard.shooot.data.model.news;

import java.io.Serializable;

public class Content implements Serializable {
    private String rendered;

    public String getRendered() {
        return rendered;
    }
}
