/*
 * Mutable serializable holder for an announcement's title, description, background, button text
 * and button deep link.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

public class AnnouncementItem implements Serializable {
    public String description;
    public String  title;
    public String background;
    public String buttonText;
    public String buttonDeeplink;
}
