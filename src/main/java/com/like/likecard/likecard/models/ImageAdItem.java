/*
 * Immutable value holding an id, an image URL and a redirect URL as plain Strings, compared,
 * hashed and printed over all three fields in that order.
 */
package com.like.likecard.likecard.models;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class ImageAdItem extends ErrorLogger implements Serializable {

  private final String id;
  private final String image_url;
  private final String redirect_url;

  public ImageAdItem(
      String id, String image_url, String redirect_url) {
    super(0);
    this.id = id;
    this.image_url = image_url;
    this.redirect_url = redirect_url;
  }

  public final boolean equals(final Object o) {
    if (o instanceof ImageAdItem) {
      final ImageAdItem that = (ImageAdItem)o;
      // Null-safe per field through Objects.equals; all three must match, and a null argument
      // returns false.
      return Objects.equals(this.id, that.id) && Objects.equals(this.image_url, that.image_url) && Objects.equals(this.redirect_url, that.redirect_url);
    }
    return false;
  }

  public final int hashCode() {
    final String id = this.id;
    final String image_url = this.image_url;
    final String redirect_url = this.redirect_url;
    // id's hash times 31 is combined with image_url through combineHash, then redirect_url's hash
    // is added unmultiplied; a null field contributes Objects.hashCode's 0.
    int result = ErrorLogger.combineHash(Objects.hashCode(id) * 31, 31, image_url);
    return Objects.hashCode(redirect_url) + result;
  }

   public String id() {
    return this.id;
  }

   public String image_url() {
    return this.image_url;
  }

   public String redirect_url() {
    return this.redirect_url;
  }

  /**
   * Output looks like ImageAdItem[id=7, image_url=..., redirect_url=...], with null fields printed
   * as null.
   */
  public final String toString() {
    final String id = this.id;
    final String image_url = this.image_url;
    final String redirect_url = this.redirect_url;
    final StringBuilder result = new StringBuilder();
    result.append("ImageAdItem[");
    final String defaultResult = "id=";
    result.append(defaultResult).append(id).append(", ");
    result.append("image_url=").append(image_url).append(", ");
    result.append("redirect_url=").append(redirect_url);
    return result.append("]").toString();
  }
}
