/*
 * Holds one saved favourite cart as three immutable strings: its id, its creation time as text,
 * and its name. The constructor sets them and accessors read them. equals, hashCode and toString
 * all use those three fields in the same order, so equal carts always produce equal hash codes.
 */
package com.like.likecard.likecard.models;

import hh.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class FavCartItem  extends  ErrorLogger  implements   Serializable {
	private final String cartId;
	private final String created_on;
	private final String name;

	public FavCartItem(final String cartId, final String created_on, final String name )  {
		super(0);
		this.cartId=cartId;
		this.created_on=created_on;
		this.name=name;
	}

	@Override
	public final  boolean equals(   final Object object)  {
		// The class is final, so this test accepts only FavCartItem instances. null returns false.
		if (!(object instanceof  FavCartItem)) {
			 return 
			false;
		}
		final  FavCartItem favCartItem = (FavCartItem) object;
		// Each later comparison runs only while the earlier ones matched. Two null fields count as
		// equal.
		boolean equalsRes = true ;
		if (equalsRes ){
			equalsRes = Objects.equals(this.cartId, favCartItem.cartId);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.created_on, favCartItem.created_on);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.name, favCartItem.name);
		}

		 return 
			equalsRes;
	}
	@Override
	public final  int hashCode()  {
		// The cart id hash times 31 is folded with created_on through ErrorLogger.combineHash, and
		// the name hash is then added. A null id or name contributes 0.
		final int hash = ErrorLogger.combineHash(Objects.hashCode(this.cartId) * 31, 31, this.created_on);
		return   Objects.hashCode(this.name) + hash;
	}


	@Override
	public   final String toString(){
		// The names pair with fieldValues by index. Cart "3" named "Gifts" with no creation time
		// prints FavCartItem[cartId=3, created_on=null, name=Gifts].
		final String format = ("cartId;created_on;name");
		final Object[] fieldValues = new Object[] {this.cartId ,this.created_on,this.name};
		String[] fieldNames ;
		if (format.length() == 0){
			fieldNames= new String[0];
		}else {
			fieldNames= format.split(";");
		}
		final  StringBuilder stringBuilder = new  StringBuilder("FavCartItem[");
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
	public String cartId(){
		return this.cartId;
	}
	public String created_on(){
		return this.created_on;
	}
	public String name(){
		return this.name;
	}
}
