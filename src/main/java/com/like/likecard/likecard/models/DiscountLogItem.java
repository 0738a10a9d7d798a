/*
 * Records one coupon log entry: log id, code, discount amount and type, date, status message and
 * status, an optional VIP-plus flag, extra details and a logo URL, all fixed at construction. The
 * boxed isVipPlus may be null as well as true or false. equals, hashCode and toString handle that
 * null through Objects helpers and StringBuilder appends. All three methods cover the same ten
 * fields in constructor order, so a change to the field set must reach each of them to keep equal
 * entries hashing alike.
 */
package com.like.likecard.likecard.models;

import hh.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class DiscountLogItem extends  ErrorLogger  implements   Serializable {
	private final String logId;
	private final String couponcode;
	private final String couponDiscount;
	private final String couponDiscountType;
	private final String couponDate;
	private final String couponStatusMessage;
	private final String couponStatus;
	/**
	 * The flag is boxed, so a missing value stays null. Unboxing isVipPlus() into a primitive
	 * boolean then throws NullPointerException.
	 */
	private final Boolean isVipPlus;

	private final String moreDetails;
	private final String logoImageUrl;


	public DiscountLogItem(final String logId, final String couponcode, final String couponDiscount, final String couponDiscountType, final String couponDate, final String couponStatusMessage, final String couponStatus,final Boolean isVipPlus, final String moreDetails, final String logoImageUrl)  {
		super(0);
		this.logId=logId;
		this.couponcode=couponcode;
		this.couponDiscount=couponDiscount;
		this.couponDiscountType =couponDiscountType;
		this. couponDate=couponDate;
		this. couponStatusMessage=couponStatusMessage;
		this.couponStatus= couponStatus;
		this. isVipPlus= isVipPlus;
		this.moreDetails=moreDetails;
		this. logoImageUrl=logoImageUrl;
	}

	@Override
	public final  boolean equals(   final Object object)  {
		// The class is final, so only another DiscountLogItem can pass this test. null returns
		// false here.
		if (!(object instanceof  DiscountLogItem)) {
			 return 
			false;
		}
		final  DiscountLogItem discountLogItem = (DiscountLogItem) object;
		// Comparison stops at the first differing field. Objects.equals handles null fields and
		// counts two nulls as equal.
		boolean equalsRes = true ;
		if (equalsRes ){
			equalsRes = Objects.equals(this.logId, discountLogItem.logId);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.couponcode, discountLogItem.couponcode);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.couponDiscount, discountLogItem.couponDiscount);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.couponDiscountType, discountLogItem.couponDiscountType);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.couponDate, discountLogItem.couponDate);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.couponStatusMessage, discountLogItem.couponStatusMessage);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.couponStatus, discountLogItem.couponStatus);
		}
		if (equalsRes ){
			// Objects.equals compares the Boolean values, so null matches only null and TRUE
			// matches only TRUE.
			equalsRes = Objects.equals(this.isVipPlus, discountLogItem.isVipPlus);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.moreDetails, discountLogItem.moreDetails);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.logoImageUrl, discountLogItem.logoImageUrl);
		}

		 return 
			equalsRes;
	}
	@Override
	public final  int hashCode()  {
		// The seven string fields from logId to couponStatus are folded in order through
		// ErrorLogger.combineHash, each call given 31.
		final int hash = ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(Objects.hashCode(this.logId) * 31, 31, this.couponcode), 31, this.couponDiscount), 31, this.couponDiscountType), 31, this.couponDate), 31, this.couponStatusMessage), 31, this.couponStatus);
		// Boolean.hashCode is 1231 for true and 1237 for false, and Objects.hashCode gives 0 for
		// null. A null flag therefore adds nothing before the sum is multiplied by 31 and folded
		// with moreDetails.
		final int hashWithDetails = ErrorLogger.combineHash((Objects.hashCode(this.isVipPlus) + hash) * 31, 31, this.moreDetails);
		// logoImageUrl is added last with no further multiply, and a null URL adds 0.
		return   Objects.hashCode(this.logoImageUrl) + hashWithDetails;
	}


	@Override
	public   final String toString(){
		// The ten names split on ";" pair by index with fieldValues. A null flag prints as
		// isVipPlus=null.
		final String format = ("logId;couponcode;couponDiscount;couponDiscountType;couponDate;couponStatusMessage;couponStatus;isVipPlus;moreDetails;logoImageUrl");
		final Object[] fieldValues = new Object[] {this.logId ,this.couponcode,this.couponDiscount,this.couponDiscountType ,this. couponDate,this. couponStatusMessage,this.couponStatus,this. isVipPlus,this. moreDetails,this.logoImageUrl};
		String[] fieldNames ;
		if (format.length() == 0){
			fieldNames= new String[0];
		}else {
			fieldNames= format.split(";");
		}
		final  StringBuilder stringBuilder = new  StringBuilder("DiscountLogItem[");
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
	public String couponDate(){
		return this.couponDate;
	}

	public String couponDiscount(){
		return this.couponDiscount;
	}

	public String couponDiscountType(){
		return this.couponDiscountType;
	}
	public String couponStatus(){
		return this.couponStatus;
	}
	public String couponStatusMessage(){
		return this.couponStatusMessage;
	}
	public String couponcode(){
		return this.couponcode;
	}

    public Boolean isVipPlus(){
        return this.isVipPlus;
    }

	public String logId(){
		return this.logId;
	}



    public String logoImageUrl(){
        return this.logoImageUrl;
    }

    public String moreDetails(){
        return this.moreDetails;
    }

}
