/*
 * Serves two kinds of entry, marked by the type string: a full product with prices, VAT, stock,
 * offer and buy-win data, and a gift winner with a name, description, image and date. The full
 * product constructor also turns a countdown, given as day, hour, minute and second strings, into
 * an absolute end_date measured from the device clock at build time. Two shorter product
 * constructors chain into it and fill the newer arguments with "" or false. offerProducts nests
 * further entries of this same class.
 */
package com.like.likecard.items;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ProductWinnerItem implements Serializable {
    public String winner_name, gift_desc, gift_image, win_date;
    /**
     * type is the only final field and every constructor sets it; all other fields stay writable
     * after construction.
     */
    public final String type;

    public String CountryCode,productCurrencyEn;

    public String productId,vipPlusPrice, categoryId, productName, priceWithVat, productVat, offerExpireDate, rewardPoints, buyWinSoldAmount, buyWinTotalAmount, buyWinType,mordetails,googlePayMethod,moreDetails2,moreDetails2Title;
    public String productPrice, productNewPrice,vat_value;
    /**
     * end_date stays null after the gift winner constructor. It also stays null when any countdown
     * string fails to parse, because the assignment is the last step inside the try block.
     */
    public Date end_date;
    /**
     * isFavouriteProduct is filled by unboxing the full constructor's Boolean argument, so passing
     * null there throws NullPointerException.
     */
    public boolean isFavouriteProduct, isBuyWin,isOffer;
    public ArrayList<ProductWinnerItem> offerProducts;
    public String productCurrentQuantity,productCurrency;
    public String productImage;
    /**
     * Boxed Boolean, so it can be null, and the gift winner form always leaves it null.
     */
    public Boolean in_stock;
    public Boolean optionalFieldsExist;
    public ArrayList<OptionalFieldItem> productOptionalFields;
    // Products
    public ProductWinnerItem(String type,String productId,String categoryId, String productName,String vipPlusPrice, String productPrice, String productNewPrice, String productCurrentQuantity, String productImage, String productCurrency, Boolean in_stock, Boolean optionalFieldsExist,ArrayList<OptionalFieldItem> productOptionalFields, String priceWithVat, String productVat ,String vat_value,boolean isOffer, String offerExpireDate, boolean isBuyWin, ArrayList<ProductWinnerItem> offerProducts, String rewardPoints, String buyWinSoldAmount, String buyWinTotalAmount,String days,String hours,String minutes,String seconds, String buyWinType,String mordetails,String googlePayMethod,String countryCode,String productCurrencyEn,String moreDetails2,String moreDetails2Title, Boolean isFavouriteProduct) {

 // Every product constructor reaches this countdown exactly once, because the shorter forms chain
 // into this one.
 try {
     // The countdown starts from the current time, so two items built from the same data at
     // different moments get different end dates.
     Calendar c = GregorianCalendar.getInstance();
     c.setTime(new Date());
     // Each add carries over into larger units, and negative values move the date backward. For
     // example, days "1", hours "2", minutes "30" and seconds "0" built at 10:00 give an end_date
     // of 12:30 the next day.
     c.add(Calendar.DAY_OF_YEAR, Integer.parseInt(days));
     c.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hours));
     c.add(Calendar.MINUTE, Integer.parseInt(minutes));
     c.add(Calendar.SECOND, Integer.parseInt(seconds));
     end_date =  c.getTime();
 } catch (Exception e) {
     e.printStackTrace();
 }
        this.vipPlusPrice=vipPlusPrice;
        this.googlePayMethod=googlePayMethod;
        this.moreDetails2=moreDetails2;
        this.moreDetails2Title=moreDetails2Title;
        this.CountryCode=countryCode;
        this.productCurrencyEn=productCurrencyEn;
        this.type = type;
        this.mordetails=mordetails;
        this.isFavouriteProduct = isFavouriteProduct;
        this.isBuyWin = isBuyWin;
    this.rewardPoints = rewardPoints;
        this.offerExpireDate = offerExpireDate;
        this.buyWinType = buyWinType;
        this.buyWinSoldAmount = buyWinSoldAmount;
        this.buyWinTotalAmount = buyWinTotalAmount;
        this.productId = productId;
        this.categoryId = categoryId;
        this.productName = productName;
        this.productVat = productVat;
        this.priceWithVat = priceWithVat;
        this.isOffer=isOffer;
        this.offerProducts = offerProducts;
        this.vat_value=vat_value;
        this.productPrice = productPrice;
        this.productNewPrice = productNewPrice;
        this.productCurrentQuantity=productCurrentQuantity;
        this.productImage=productImage;
        this.productCurrency=productCurrency;
        this.in_stock=in_stock;
        this.optionalFieldsExist=optionalFieldsExist;
        this.productOptionalFields=productOptionalFields;
    }

    // Gift Winners
    public ProductWinnerItem(String type, String winner_name, String gift_desc, String gift_image, String win_date) {
        // Only type and the four winner fields are set here. Product fields stay null and the
        // primitive booleans stay false, so readers must check type before using any product data.
        this.type = type;
        this.winner_name = winner_name;
        this.gift_desc = gift_desc;
        this.gift_image = gift_image;
        this.win_date = win_date;
    }

    // The older search screen's form: no VIP price, second details or favourite mark.
    public ProductWinnerItem(String type, String productId, String categoryId, String productName, String productPrice, String productNewPrice, String productCurrentQuantity, String productImage, String productCurrency, Boolean in_stock, Boolean optionalFieldsExist, ArrayList<OptionalFieldItem> productOptionalFields, String priceWithVat, String productVat, String vat_value, boolean isOffer, String offerExpireDate, boolean isBuyWin, ArrayList<ProductWinnerItem> offerProducts, String rewardPoints, String buyWinSoldAmount, String buyWinTotalAmount, String days, String hours, String minutes, String seconds, String buyWinType, String mordetails, String googlePayMethod, String countryCode, String productCurrencyEn) {
        // Passes "" for vipPlusPrice, moreDetails2 and moreDetails2Title, and false for
        // isFavouriteProduct, which autoboxes and then safely unboxes in the full constructor.
        this(type, productId, categoryId, productName, "", productPrice, productNewPrice, productCurrentQuantity, productImage, productCurrency, in_stock, optionalFieldsExist, productOptionalFields, priceWithVat, productVat, vat_value, isOffer, offerExpireDate, isBuyWin, offerProducts, rewardPoints, buyWinSoldAmount, buyWinTotalAmount, days, hours, minutes, seconds, buyWinType, mordetails, googlePayMethod, countryCode, productCurrencyEn, "", "", false);
    }

    // Its offer products: the same without the English currency name.
    public ProductWinnerItem(String type, String productId, String categoryId, String productName, String productPrice, String productNewPrice, String productCurrentQuantity, String productImage, String productCurrency, Boolean in_stock, Boolean optionalFieldsExist, ArrayList<OptionalFieldItem> productOptionalFields, String priceWithVat, String productVat, String vat_value, boolean isOffer, String offerExpireDate, boolean isBuyWin, ArrayList<ProductWinnerItem> offerProducts, String rewardPoints, String buyWinSoldAmount, String buyWinTotalAmount, String days, String hours, String minutes, String seconds, String buyWinType, String mordetails, String googlePayMethod, String countryCode) {
        // Chains to the constructor above with "" for productCurrencyEn. As a result,
        // vipPlusPrice, moreDetails2 and moreDetails2Title also end up empty and
        // isFavouriteProduct false.
        this(type, productId, categoryId, productName, productPrice, productNewPrice, productCurrentQuantity, productImage, productCurrency, in_stock, optionalFieldsExist, productOptionalFields, priceWithVat, productVat, vat_value, isOffer, offerExpireDate, isBuyWin, offerProducts, rewardPoints, buyWinSoldAmount, buyWinTotalAmount, days, hours, minutes, seconds, buyWinType, mordetails, googlePayMethod, countryCode, "");
    }
}
