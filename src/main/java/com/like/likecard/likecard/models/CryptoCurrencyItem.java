/*
 * Carries one payment option as seven immutable strings: id, name, rate, image, fee label, extra
 * percentage and extra fees. The constructor sets them once and same-named accessors read them
 * back. Rate and fee values stay as text, and nothing here parses or computes with them. equals,
 * hashCode and toString each walk the seven fields in declaration order. A new field must be added
 * to all three and to the constructor, or equal items could stop hashing alike.
 */
package com.like.likecard.likecard.models;

import hh.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class CryptoCurrencyItem extends  ErrorLogger  implements   Serializable {
	private final String optionId;
	private final String optionName;
	private final String optionRate;
	private final String optionImage;
	private final String optionFeesLabel;
	private final String optionExtraPercent;
    private final String optionExtraFees;



	public CryptoCurrencyItem(final String optionId, final String optionName, final String optionRate,final String optionImage, final String optionFeesLabel, final String optionExtraPercent, final String optionExtraFees )  {
		super(0);
		this.optionId=optionId;
        this.optionName=optionName;
        this.optionRate=optionRate;
		this. optionImage=optionImage;
		this.  optionFeesLabel=optionFeesLabel;
		this.  optionExtraPercent=optionExtraPercent ;
		this.    optionExtraFees=optionExtraFees;
    }

	@Override
	public final  boolean equals(   final Object object)  {
		// Because the class is final, instanceof accepts only CryptoCurrencyItem itself, which
		// keeps equals symmetric. A null argument also fails this test and returns false.
		if (!(object instanceof  CryptoCurrencyItem)) {
			 return 
			false;
		}
		final  CryptoCurrencyItem cryptoCurrencyItem = (CryptoCurrencyItem) object;
		// Each comparison runs only while every earlier field matched, so the first differing
		// field decides the result.
		boolean equalsRes = true ;
		if (equalsRes ){
			equalsRes = Objects.equals(this.optionId, cryptoCurrencyItem.optionId);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.optionName, cryptoCurrencyItem.optionName);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.optionRate, cryptoCurrencyItem.optionRate);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.optionImage, cryptoCurrencyItem.optionImage);
		}
		if (equalsRes ){
			equalsRes = Objects.equals(this.optionFeesLabel, cryptoCurrencyItem.optionFeesLabel);
		}
        if (equalsRes ){
            equalsRes = Objects.equals(this.optionExtraPercent, cryptoCurrencyItem.optionExtraPercent);
        }

        if (equalsRes ){
            equalsRes = Objects.equals(this.optionExtraFees, cryptoCurrencyItem.optionExtraFees);
        }

		 return 
			equalsRes;
	}
	@Override
	public final  int hashCode()  {
		// The id hash is multiplied by 31 and then folded with name, rate, image, fee label and
		// extra percent in turn through ErrorLogger.combineHash. Each call is passed 31.
		final int hash = ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(Objects.hashCode(this.optionId) * 31, 31, this.optionName), 31, this.optionRate), 31, this.optionImage), 31, this.optionFeesLabel), 31, this.optionExtraPercent);
		// The extra fees hash is added last without a further multiply, and a null value adds 0.
		return   Objects.hashCode(this.optionExtraFees) + hash;
	}


	@Override
	public   final String toString(){
		// The seven names split on ";" line up with the seven fieldValues by index, so the two
		// lists must stay in step. A null field prints as "null".
		final String format = ("optionId;optionName;optionRate;optionImage;optionFeesLabel;optionExtraPercent;optionExtraFees");
		final Object[] fieldValues = new Object[] {this.optionId ,this.optionName,this.optionRate,this.optionImage ,this. optionFeesLabel,this. optionExtraPercent,this.optionExtraFees};
		String[] fieldNames ;
		if (format.length() == 0){
			fieldNames= new String[0];
		}else {
			fieldNames= format.split(";");
		}
		final  StringBuilder stringBuilder = new  StringBuilder("CryptoCurrencyItem[");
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


    public String optionExtraFees(){
        return this.optionExtraFees;
    }

    public String optionRate(){
        return this.optionRate;
    }



    public String optionExtraPercent(){
		return this.optionExtraPercent;
	}
	public String optionFeesLabel(){
		return this.optionFeesLabel;
	}
	public String optionId(){
		return this.optionId;
	}
	public String optionImage(){
		return this.optionImage;
	}
	public String optionName(){
		return this.optionName;
	}
}
