/*
 * Immutable value record for one product entry: eight String fields set once by the constructor
 * and read back unchanged through same-named accessors. equals, hashCode and toString each go
 * through the fields in declaration order, puzzleId first and amazon_image last. The three must be
 * changed together when a field is added or removed, so that equal objects keep equal hashes.
 */
package com.like.likecard.likecard.models;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class GuessWinProductItem extends ErrorLogger implements Serializable {

  private final String puzzleId;
  private final String product_id;
  private final String char_type;
  private final String color_type;
  private final String title_en;
  /**
   * Held as a String like every other field here, so equality compares the text exactly: "5" and
   * "05" are different values.
   */
  private final String count_digit;
  private final String title_ar;
  private final String amazon_image;

  public GuessWinProductItem(
      String puzzleId,
      String product_id,
      String char_type,
      String color_type,
      String title_en,
      String count_digit,
      String title_ar,
      String amazon_image) {
    super(0);
    this.puzzleId = puzzleId;
    this.product_id = product_id;
    this.char_type = char_type;
    this.color_type = color_type;
    this.title_en = title_en;
    this.count_digit = count_digit;
    this.title_ar = title_ar;
    this.amazon_image = amazon_image;
  }

  public String amazon_image() {
    return this.amazon_image;
  }

  public String char_type() {
    return this.char_type;
  }

  public String color_type() {
    return this.color_type;
  }

  public String count_digit() {
    return this.count_digit;
  }

  public final boolean equals(final Object o) {
    if (o instanceof GuessWinProductItem) {
      final GuessWinProductItem that = (GuessWinProductItem)o;
      // All eight fields must match under Objects.equals, where two nulls count as equal; a null
      // argument fails the instanceof check and gives false.
      return Objects.equals(this.puzzleId, that.puzzleId)
          && Objects.equals(this.product_id, that.product_id) && Objects.equals(this.char_type, that.char_type)
          && Objects.equals(this.color_type, that.color_type) && Objects.equals(this.title_en, that.title_en)
          && Objects.equals(this.count_digit, that.count_digit) && Objects.equals(this.title_ar, that.title_ar)
          && Objects.equals(this.amazon_image, that.amazon_image);
    }
    return false;
  }

  public final int hashCode() {
    final String puzzleId = this.puzzleId;
    final String product_id = this.product_id;
    final String char_type = this.char_type;
    final String color_type = this.color_type;
    final String title_en = this.title_en;
    final String count_digit = this.count_digit;
    final String title_ar = this.title_ar;
    final String amazon_image = this.amazon_image;
    // Seeds with puzzleId's hash times 31 and passes the running value through combineHash once
    // per field from product_id to title_ar, each time with multiplier 31; amazon_image's hash is
    // then added on its own.
    int result = ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(Objects.hashCode(puzzleId) * 31, 31, product_id), 31, char_type),
        31, color_type), 31, title_en), 31, count_digit), 31, title_ar);
    return Objects.hashCode(amazon_image) + result;
  }

  public String product_id() {
    return this.product_id;
  }

  public String puzzleId() {
    return this.puzzleId;
  }

  public String title_ar() {
    return this.title_ar;
  }

  public String title_en() {
    return this.title_en;
  }

  /**
   * Prints GuessWinProductItem[puzzleId=..., ..., amazon_image=...]; a null field shows as the
   * text null, so the output cannot tell a null field from one holding the string "null".
   */
  public final String toString() {
    final String puzzleId = this.puzzleId;
    final String product_id = this.product_id;
    final String char_type = this.char_type;
    final String color_type = this.color_type;
    final String title_en = this.title_en;
    final String count_digit = this.count_digit;
    final String title_ar = this.title_ar;
    final String amazon_image = this.amazon_image;
    final StringBuilder result = new StringBuilder();
    result.append("GuessWinProductItem[");
    final String defaultResult = "puzzleId=";
    result.append(defaultResult).append(puzzleId).append(", ");
    result.append("product_id=").append(product_id).append(", ");
    result.append("char_type=").append(char_type).append(", ");
    result.append("color_type=").append(color_type).append(", ");
    result.append("title_en=").append(title_en).append(", ");
    result.append("count_digit=").append(count_digit).append(", ");
    result.append("title_ar=").append(title_ar).append(", ");
    result.append("amazon_image=").append(amazon_image);
    return result.append("]").toString();
  }
}
