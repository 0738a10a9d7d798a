/*
 * Mutable serializable holder for an icon, title, count and deep link string.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

public class AccountDeeplinkItem implements Serializable {
    public String icon;
    public String  title;
    public int count;
    public String  deepLink;
}
