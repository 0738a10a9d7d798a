/*
 * Serializable special gift made of id, image, title, description and button-text strings.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

public class SpecialGiftItem implements Serializable {
    public String id, image, title, description, buttonText;
}
