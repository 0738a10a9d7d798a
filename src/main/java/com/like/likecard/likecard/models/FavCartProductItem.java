/*
 * Describes one product in a saved cart: ids, name, prices as text, image, currency, reward
 * points, VAT value, offer expiry and offer product list, saved quantity, and flags for stock and
 * offer status. The constructor sets every field once, in a parameter order that differs from
 * field order, and same-named accessors read them. equals and hashCode both start from the two
 * booleans and then cover the same thirteen reference fields. toString follows the constructor's
 * parameter order instead.
 */
package com.like.likecard.likecard.models;

import app.util.ToStringParts;

import hh.ErrorLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class FavCartProductItem  extends  ErrorLogger  implements   Serializable {
	private final String productId;
	private final String categoryId;
	private final String productName;
	private final String productPrice;
	private final String productNewPrice;
	private final String priceWithVat;
	private final String productAmazonImage;
	private final String productCurrency;
	private final String rewardPoints;
	private final String vat_value;
	private final String offerExpireDate;
	/**
	 * The constructor stores the list reference it is given, and offerProducts() returns that same
	 * reference. Changes made through it therefore alter later equals and hashCode results.
	 */
	private final ArrayList<ProductWinnerItem> offerProducts;
	private final String savedCartQty;
	private final boolean in_stock;
	private final boolean isOffer;


	/**
	 * in_stock comes after productCurrency and isOffer after vat_value, unlike the field order.
	 * Callers must follow this signature, since most arguments are plain strings and swapping them
	 * would not fail to compile.
	 */
	public FavCartProductItem(final String productId, final String categoryId, final String productName, final String productPrice, final String productNewPrice, final String priceWithVat, final String productAmazonImage,final String productCurrency, final boolean in_stock, final String rewardPoints, final String vat_value,final boolean isOffer, final String offerExpireDate, final ArrayList<ProductWinnerItem> offerProducts, final String savedCartQty )  {
		super(0);
		this.productId=productId;
		this.categoryId=categoryId;
		this.productName=productName;
		this.productPrice=productPrice;
		this.productNewPrice=productNewPrice;
		this.priceWithVat=priceWithVat;
		this.productAmazonImage=productAmazonImage;
		this.productCurrency=productCurrency;
		this.  in_stock=in_stock;
		this.rewardPoints=rewardPoints;
		this.vat_value=vat_value;
		this.isOffer=isOffer;
		this.   offerExpireDate=offerExpireDate;
		this.offerProducts=offerProducts;
		this.savedCartQty=savedCartQty;
	}

	@Override
	public final  boolean equals(   final Object object)  {
		// The class is final, so only FavCartProductItem instances pass. null returns false.
		if (!(object instanceof  FavCartProductItem)) {
			 return 
			false;
		}
		final  FavCartProductItem favCartProductItem = (FavCartProductItem) object;
		boolean equalsRes = true ;
		if (equalsRes ){
			// The two primitive flags are compared with == before any string. Every later step
			// runs only while all earlier ones matched.
			equalsRes =   in_stock ==  favCartProductItem.in_stock  ;
		}
		if (equalsRes ){
			equalsRes =   isOffer ==  favCartProductItem.isOffer  ;
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.productId, favCartProductItem.productId);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.categoryId, favCartProductItem.categoryId);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.productName, favCartProductItem.productName);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.productPrice, favCartProductItem.productPrice);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.productNewPrice, favCartProductItem.productNewPrice);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.priceWithVat, favCartProductItem.priceWithVat);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.productAmazonImage, favCartProductItem.productAmazonImage);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.productCurrency, favCartProductItem.productCurrency);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.rewardPoints, favCartProductItem.rewardPoints);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.vat_value, favCartProductItem.vat_value);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.offerExpireDate, favCartProductItem.offerExpireDate);
		}
		if (equalsRes ){
			// ArrayList equality compares elements in order, so the same offer products listed in
			// a different order make two items unequal.
			equalsRes = Objects.equals(this.offerProducts, favCartProductItem.offerProducts);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.savedCartQty, favCartProductItem.savedCartQty);
		}

		 return 
			equalsRes;
	}
	@Override
	public final  int hashCode()  {
		// Boolean.hashCode of in_stock (1231 for true, 1237 for false) times 31 is first combined
		// with isOffer through ToStringParts.foldBooleanHash. The eleven string fields from
		// productId to offerExpireDate are then folded in order through ErrorLogger.combineHash,
		// each call given 31.
		final int hash = ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ToStringParts.foldBooleanHash(this.isOffer,
				Boolean.hashCode(this.in_stock) * 31, 31), 31, this.productId), 31, this.categoryId), 31, this.productName), 31,
				this.productPrice), 31, this.productNewPrice), 31, this.priceWithVat), 31, this.productAmazonImage), 31, this.productCurrency),
				31, this.rewardPoints), 31, this.vat_value), 31, this.offerExpireDate);
		// The list's hash depends on each element's hash and position, and a null list adds 0. The
		// sum is then multiplied by 31.
		final int hashWithOffers = (Objects.hashCode(this.offerProducts) + hash) * 31;
		// savedCartQty is added last without a further multiply, and a null quantity adds 0.
		return   Objects.hashCode(this.savedCartQty) + hashWithOffers;
	}


	@Override
	public   final String toString(){
		// The fifteen names split on ";" pair by index with fieldValues, so both must keep
		// constructor order. The flags print as true or false, and the list prints through its own
		// toString.
		final String format = ("productId;categoryId;productName;productPrice;productNewPrice;priceWithVat;productAmazonImage;productCurrency;in_stock;rewardPoints;vat_value;isOffer;offerExpireDate;offerProducts;savedCartQty");
		final Object[] fieldValues = new Object[] {this.productId ,this.categoryId,this.productName,this.productPrice ,this. productNewPrice,this. priceWithVat,this.productAmazonImage,this. productCurrency,this. in_stock,this. rewardPoints,this.vat_value,this. isOffer,this. offerExpireDate,this.offerProducts,this.savedCartQty};
		String[] fieldNames ;
		if (format.length() == 0){
			fieldNames= new String[0];
		}else {
			fieldNames= format.split(";");
		}
		final  StringBuilder stringBuilder = new  StringBuilder("FavCartProductItem[");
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
	public String categoryId(){
		return this.categoryId;
	}
	public boolean in_stock(){
		return this.in_stock;
	}
	public boolean isOffer(){
		return this.isOffer;
	}
	public String offerExpireDate(){
		return this.offerExpireDate;
	}
	public ArrayList<ProductWinnerItem> offerProducts(){
		return this.offerProducts;
	}
	public String priceWithVat(){
		return this.priceWithVat;
	}
	public String productAmazonImage(){
		return this.productAmazonImage;
	}
	public String productCurrency(){
		return this.productCurrency;
	}
	public String productId(){
		return this.productId;
	}
	public String productName(){
		return this.productName;
	}
	public String productNewPrice(){
		return this.productNewPrice;
	}
	public String productPrice(){
		return this.productPrice;
	}
	public String rewardPoints(){
		return this.rewardPoints;
	}
	public String savedCartQty(){
		return this.savedCartQty;
	}
	public String vat_value(){
		return this.vat_value;
	}
}
