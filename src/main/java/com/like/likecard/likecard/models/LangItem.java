/*
 * Immutable pair of a language id and a display name, equal when both Strings match under
 * Objects.equals and printed as LangItem[langID=..., langName=...].
 */
package com.like.likecard.likecard.models;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class LangItem extends ErrorLogger implements Serializable {

  private final String langID;
  private final String langName;

  public LangItem(String langID,
      String langName) {
    super(0);
    this.langID = langID;
    this.langName = langName;
  }

  public final boolean equals(final Object o) {
    if (o instanceof LangItem) {
      final LangItem that = (LangItem)o;
      return Objects.equals(this.langID, that.langID) && Objects.equals(this.langName, that.langName);
    }
    return false;
  }

  public final int hashCode() {
    final String langID = this.langID;
    final String langName = this.langName;
    // Plain 31-multiplier hash with no combineHash step: langID "a" (hash 97) with a null langName
    // gives 97 * 31 + 0 = 3007, and two nulls give 0.
    int result = Objects.hashCode(langID) * 31;
    return Objects.hashCode(langName) + result;
  }

  public String langID() {
    return this.langID;
  }

  public String langName() {
    return this.langName;
  }

  public final String toString() {
    final String langID = this.langID;
    final String langName = this.langName;
    final StringBuilder result = new StringBuilder();
    result.append("LangItem[");
    final String defaultResult = "langID=";
    result.append(defaultResult).append(langID).append(", ");
    result.append("langName=").append(langName);
    return result.append("]").toString();
  }
}
