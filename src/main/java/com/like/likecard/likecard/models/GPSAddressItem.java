/*
 * Holds one resolved address and position as an immutable value: the constructor sets fourteen
 * final fields once, and each same-named accessor returns its field unchanged, nulls included.
 * equals, hashCode and toString each visit every field in declaration order, from area to
 * SubLocality. A field added or removed must be changed in all three and in the constructor
 * together, or equal objects could hash differently and be lost in hash-based collections.
 */
package com.like.likecard.likecard.models;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

public final class GPSAddressItem extends ErrorLogger implements Serializable {

  private final String area;
  private final String CountryCode;
  private final String CountryName;
  private final String FeatureName;
  /**
   * Shares its name with its type; the fully qualified java.util.Locale names the type
   * unambiguously, though Java would also resolve the plain name by context.
   */
  private final java.util.Locale Locale;
  private final String Locality;
  private final String PostalCode;
  private final String Phone;
  private final String SubAdminArea;
  /**
   * Boxed, so either coordinate can be null; Objects.equals then compares through Double.equals,
   * under which NaN equals NaN but 0.0 and -0.0 differ.
   */
  private final Double Latitude;
  private final Double Longitude;
  private final String SubThoroughfare;
  private final String Premises;
  private final String SubLocality;

  public GPSAddressItem(
      String area,
      String CountryCode,
      String CountryName,
      String FeatureName,
      Locale Locale,
      String Locality,
      String PostalCode,
      String Phone,
      String SubAdminArea,
      Double Latitude,
      Double Longitude,
      String SubThoroughfare,
      String Premises,
      String SubLocality) {
    super(0);
    this.area = area;
    this.CountryCode = CountryCode;
    this.CountryName = CountryName;
    this.FeatureName = FeatureName;
    this.Locale = Locale;
    this.Locality = Locality;
    this.PostalCode = PostalCode;
    this.Phone = Phone;
    this.SubAdminArea = SubAdminArea;
    this.Latitude = Latitude;
    this.Longitude = Longitude;
    this.SubThoroughfare = SubThoroughfare;
    this.Premises = Premises;
    this.SubLocality = SubLocality;
  }

  public String CountryCode() {
    return this.CountryCode;
  }

  public String CountryName() {
    return this.CountryName;
  }

  public String FeatureName() {
    return this.FeatureName;
  }

  public Double Latitude() {
    return this.Latitude;
  }

  public Locale Locale() {
    return this.Locale;
  }

  public String Locality() {
    return this.Locality;
  }

  public Double Longitude() {
    return this.Longitude;
  }

  public String Phone() {
    return this.Phone;
  }

  public String PostalCode() {
    return this.PostalCode;
  }

  public String Premises() {
    return this.Premises;
  }

  public String SubAdminArea() {
    return this.SubAdminArea;
  }

  public String SubLocality() {
    return this.SubLocality;
  }

  public String SubThoroughfare() {
    return this.SubThoroughfare;
  }

  public String area() {
    return this.area;
  }

  /**
   * A null argument or any other type fails the instanceof check and gives false; since the class
   * is final, no subclass can make the comparison one-sided.
   */
  public final boolean equals(final Object o) {
    if (o instanceof GPSAddressItem) {
      final GPSAddressItem that = (GPSAddressItem)o;
      // Objects.equals makes each field null-safe: two nulls match, a null against a value does
      // not, and all fourteen fields must match for true.
      return Objects.equals(this.area, that.area) && Objects.equals(this.CountryCode, that.CountryCode) && Objects.equals(this.CountryName, that.CountryName) && Objects.equals(this.FeatureName, that.FeatureName) && Objects.equals(this.Locale, that.Locale) && Objects.equals(this.Locality, that.Locality) && Objects.equals(this.PostalCode, that.PostalCode) && Objects.equals(this.Phone, that.Phone) && Objects.equals(this.SubAdminArea, that.SubAdminArea) && Objects.equals(this.Latitude, that.Latitude) && Objects.equals(this.Longitude, that.Longitude) && Objects.equals(this.SubThoroughfare, that.SubThoroughfare) && Objects.equals(this.Premises, that.Premises) && Objects.equals(this.SubLocality, that.SubLocality);
    }
    return false;
  }

  public final int hashCode() {
    final String area = this.area;
    final String CountryCode = this.CountryCode;
    final String CountryName = this.CountryName;
    final String FeatureName = this.FeatureName;
    final java.util.Locale Locale = this.Locale;
    final String Locality = this.Locality;
    final String PostalCode = this.PostalCode;
    final String Phone = this.Phone;
    final String SubAdminArea = this.SubAdminArea;
    final Double Latitude = this.Latitude;
    final Double Longitude = this.Longitude;
    final String SubThoroughfare = this.SubThoroughfare;
    final String Premises = this.Premises;
    final String SubLocality = this.SubLocality;
    // Starts from area's hash times 31 and threads the running value through combineHash with
    // CountryCode, CountryName and FeatureName in turn, passing the same multiplier 31 at every
    // step.
    int result = ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(Objects.hashCode(area) * 31, 31, CountryCode), 31, CountryName), 31, FeatureName);
    result = ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash((Objects.hashCode(Locale) + result) * 31, 31, Locality), 31, PostalCode), 31, Phone), 31, SubAdminArea);
    // Latitude is folded in directly rather than through combineHash: its hash (0 when null) is
    // added to the running value and the sum multiplied by 31.
    result = (Objects.hashCode(Latitude) + result) * 31;
    result = ErrorLogger.combineHash(ErrorLogger.combineHash((Objects.hashCode(Longitude) + result) * 31, 31, SubThoroughfare), 31, Premises);
    // The last field, SubLocality, is only added, not multiplied, so two objects that differ only
    // there have hashes that differ by exactly the difference of their SubLocality hashes.
    return Objects.hashCode(SubLocality) + result;
  }

  /**
   * Builds GPSAddressItem[area=..., CountryCode=..., ..., SubLocality=...] in declaration order;
   * StringBuilder.append prints a null field as null, the Locale through its toString such as
   * en_US, and the coordinates through Double.toString such as 24.7.
   */
  public final String toString() {
    final String area = this.area;
    final String CountryCode = this.CountryCode;
    final String CountryName = this.CountryName;
    final String FeatureName = this.FeatureName;
    final java.util.Locale Locale = this.Locale;
    final String Locality = this.Locality;
    final String PostalCode = this.PostalCode;
    final String Phone = this.Phone;
    final String SubAdminArea = this.SubAdminArea;
    final Double Latitude = this.Latitude;
    final Double Longitude = this.Longitude;
    final String SubThoroughfare = this.SubThoroughfare;
    final String Premises = this.Premises;
    final String SubLocality = this.SubLocality;
    final StringBuilder result = new StringBuilder();
    result.append("GPSAddressItem[");
    final String defaultResult = "area=";
    result.append(defaultResult).append(area).append(", ");
    result.append("CountryCode=").append(CountryCode).append(", ");
    result.append("CountryName=").append(CountryName).append(", ");
    result.append("FeatureName=").append(FeatureName).append(", ");
    result.append("Locale=").append(Locale).append(", ");
    result.append("Locality=").append(Locality).append(", ");
    result.append("PostalCode=").append(PostalCode).append(", ");
    result.append("Phone=").append(Phone).append(", ");
    result.append("SubAdminArea=").append(SubAdminArea).append(", ");
    result.append("Latitude=").append(Latitude).append(", ");
    result.append("Longitude=").append(Longitude).append(", ");
    result.append("SubThoroughfare=").append(SubThoroughfare).append(", ");
    result.append("Premises=").append(Premises).append(", ");
    result.append("SubLocality=").append(SubLocality);
    return result.append("]").toString();
  }
}
