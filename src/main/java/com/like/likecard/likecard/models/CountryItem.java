/*
 * Holds one country as an immutable id and name pair, which Gson fills from the JSON keys "id" and
 * "countryName". equals and hashCode both use exactly these two fields, so items that are equal
 * always hash alike. toString prints the two fields in the same order.
 */
package com.like.likecard.likecard.models;

import com.google.gson.annotations.SerializedName;

import hh.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final  class CountryItem extends ErrorLogger implements Serializable {
	@SerializedName("id")
	private final String id;
	@SerializedName("countryName")
	private final String countryName;

	public CountryItem(  final String id,   final String countryName)  {
		super(0);
		this.id = id;
		this.countryName = countryName;
	}
	@SerializedName("countryName")
	public String countryName(){
		return this.countryName;
	}
	@Override
	public final  boolean equals(   final Object object)  {
		if (!(object instanceof  CountryItem)) {
			 return 
			false;
		}
		final  CountryItem countryItem = (CountryItem) object;
		// The flag runs the checks in order and skips the name comparison once the ids differ.
		// Objects.equals treats two null values as equal.
		boolean equalsRes = true ;
		if (equalsRes ){
			equalsRes = Objects.equals(this.id, countryItem.id);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.countryName, countryItem.countryName);
		}

		 return 
			equalsRes;
	}
	@Override
	public final  int hashCode()  {
		// Objects.hashCode gives 0 for null, so an item with both fields null hashes to 0. For id
		// "1" (hash 49) and a null name, the result is 49 * 31 = 1519.
		return   Objects.hashCode(this.id ) * 31 + Objects.hashCode(this.countryName) ;
	}
	@SerializedName("id")
	public String id(){
		return this.id;
	}
	@Override
	public   final String toString(){
		// Names in this string pair with fieldValues by index, so both must keep the same order
		// and count. Id "7" with name "Oman" prints as CountryItem[id=7, countryName=Oman].
		final String format = ("id;countryName");
		final Object[] fieldValues = new Object[] {this.id ,this.countryName};
		String[] fieldNames ;
		if (format.length() == 0){
			fieldNames= new String[0];
		}else {
			fieldNames= format.split(";");
		}
		final  StringBuilder stringBuilder = new  StringBuilder("CountryItem[");
		for (int i = 0; i < fieldNames.length; i++){
			final String fieldName = fieldNames[i];
			stringBuilder.append ( fieldName).append ( "=").append ( fieldValues[i]);
			if (i != fieldNames.length - 1){
				stringBuilder.append(", ");
			}
		}
		stringBuilder.append("]");
		return stringBuilder.toString();
	}
}
