/*
 * Holds one product or winner entry as public, mutable fields. Three constructors each fill a
 * different subset of those fields. The full listing form carries offer, buy-win and countdown
 * data, the winner form carries only name, gift and date, and the sell-price form takes nested
 * product, category and buy-win info objects. Fields a constructor leaves alone keep their
 * initializers, so most strings stay empty, while type, productId and categoryId stay null. The
 * full form turns four countdown strings into an absolute end_date through setEndDateFromOffsets.
 */
package com.like.likecard.likecard.models;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public abstract class ProductWinner implements Serializable {
    /**
     * type, productId and categoryId have no initializer, so each stays null under any constructor
     * that does not set it; the other strings here start empty.
     */
    public String type,
            winner_name = "",
            gift_desc = "",
            gift_image = "",
            win_date = "",

            productId,
            categoryId,
            productName = "",
            vipPlusPrice = "",
            productVat = "",
            productPrice = "",
            productNewPrice = "",
            productCurrentQuantity = "",
            productImage = "",
            productCurrency = "",
            priceWithVat = "",
            vat_value = "";

    /**
     * in_stock belongs to the full form and inStock to the sell-price form; each constructor sets
     * only its own, and the other stays true.
     */
    public Boolean in_stock = true;
    public Boolean optionalFieldsExist = false;
    public Boolean allowGuestOrder = false;

    /**
     * Both product constructors replace this empty list with the caller's reference, so a null
     * argument leaves the field null.
     */
    public ArrayList<OptionalFieldItem> productOptionalFields = new ArrayList<>();

    public String offerExpireDate = "";
    /**
     * Only the full form replaces this list with the caller's; the other two forms keep it empty.
     */
    public ArrayList<ProductWinner> offerProducts = new ArrayList<>();

    public boolean isOffer;
    public boolean isNewOffer;
    public boolean isBuyWin;
    public boolean isFavouriteProduct;
    public boolean imageFitXY;


    public ProductInfoItem productInfo;
    public CategoryInfoItem categoryInfo;
    public BuyWinInfoItem buyWinInfo;
    public String googlePayMethod = "";

    public String
            buyWinType = "",
            buyWinTotalAmount = "",
            buyWinSoldAmount = "",
            mordetails = "",

            moreDetails2 = "",
            moreDetails2Title = "",
            rewardPoints = "";

    public String CountryCode = "";
    public String productCurrencyEn = "";

    /**
     * Only the sell-price constructor fills these; the full form leaves them empty and uses
     * productPrice, priceWithVat and vat_value instead.
     */
    public String
            originalPrice = "",
            sellPrice = "",
            sellPriceWithVat = "",
            vatValue = "";

    public Boolean inStock = true;
    /**
     * Field initializers run before any constructor body, so this holds the moment of construction
     * and keeps it when the countdown offsets fail to parse or another constructor is used.
     */
    public Date end_date = new Date();

    /**
     * The days, hours, minutes and seconds strings are not stored and only feed end_date.
     * imageFitXY and isFavouriteProduct are unboxed into primitive fields, so null for either
     * throws NullPointerException.
     */
    public ProductWinner(String type, String productId, String categoryId, String productName, String vipPlusPrice,
                         String productPrice, String productNewPrice, String productCurrentQuantity,
                         String productImage, String productCurrency, Boolean in_stock,
                         Boolean optionalFieldsExist, ArrayList<OptionalFieldItem> productOptionalFields,
                         String priceWithVat, String productVat, String vat_value,
                         boolean isNewOffer, boolean isOffer, String offerExpireDate,
                         boolean isBuyWin, ArrayList<ProductWinner> offerProducts, String rewardPoints,
                         String buyWinSoldAmount, String buyWinTotalAmount,
                         String days, String hours, String minutes, String seconds, String buyWinType,
                         String mordetails,
                         String googlePayMethod, String countryCode, String productCurrencyEn,
                         String moreDetails2, String moreDetails2Title,
                         Boolean isFavouriteProduct, Boolean allowGuestOrder,
                         Boolean imageFitXY) {

        setEndDateFromOffsets(days,hours,minutes,seconds);
        this.imageFitXY = imageFitXY;
        this.isNewOffer = isNewOffer;
        this.vipPlusPrice = vipPlusPrice;
        this.googlePayMethod = googlePayMethod;
        this.moreDetails2 = moreDetails2;
        this.moreDetails2Title = moreDetails2Title;
        CountryCode = countryCode;
        this.productCurrencyEn = productCurrencyEn;
        this.type = type;
        this.mordetails = mordetails;
        this.isFavouriteProduct = isFavouriteProduct;
        this.allowGuestOrder = allowGuestOrder;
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
        this.isOffer = isOffer;
        this.offerProducts = offerProducts;
        this.vat_value = vat_value;
        this.productPrice = productPrice;
        this.productNewPrice = productNewPrice;
        this.productCurrentQuantity = productCurrentQuantity;
        this.productImage = productImage;
        this.productCurrency = productCurrency;
        this.in_stock = in_stock;
        this.optionalFieldsExist = optionalFieldsExist;
        this.productOptionalFields = productOptionalFields;
    }


    // Sets end_date to now plus the given offsets; keeps the current end_date if any offset fails to parse.
    private void setEndDateFromOffsets(String days,
                                       String hours,
                                       String minutes,
                                       String seconds){
        try {
           // Calendar.add carries overflow into larger fields, so hours "30" with days "0" lands
           // one day and six hours ahead, and negative offsets move the time back.
           Calendar cal = Calendar.getInstance();
           cal.setTime(new Date());
           // Offsets are parsed one at a time; a null or non-numeric string throws
           // NumberFormatException before end_date is assigned, so a partly advanced calendar is
           // discarded.
           cal.add(Calendar.DAY_OF_YEAR, Integer.parseInt(days));
           cal.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hours));
           cal.add(Calendar.MINUTE, Integer.parseInt(minutes));
           cal.add(Calendar.SECOND, Integer.parseInt(seconds));
           // Example: days "1", hours "2", minutes "0" and seconds "30" give now plus 26 hours and
           // 30 seconds.
           end_date = cal.getTime();
        }catch (Exception e){
            // The tag is the runtime class's simple name, so a ProductWinnerV1Item logs under that
            // name rather than ProductWinner.
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
    }

    /**
     * Only the winner fields are set here; productId and categoryId stay null and end_date keeps
     * the construction time.
     */
    public ProductWinner(String type, String winner_name, String gift_desc, String gift_image,
                         String win_date) {
        this.type = type;
        this.winner_name = winner_name;
        this.gift_desc = gift_desc;
        this.gift_image = gift_image;
        this.win_date = win_date;
    }

    /**
     * ProductWinnerV1Item calls this constructor. It leaves type and categoryId null and the
     * full-form price fields empty, and it unboxes isFavouriteProduct, so a null argument throws
     * NullPointerException.
     */
    public ProductWinner(String productId, String productName, String vipPlusPrice, String originalPrice,
                         String sellPrice, String productImage, String productCurrency, Boolean inStock,
                         Boolean optionalFieldsExist, ArrayList<OptionalFieldItem> productOptionalFields,
                         String sellPriceWithVat, String vatValue, boolean isOffer, String rewardPoints,
                         Boolean isFavouriteProduct, Boolean allowGuestOrder, BuyWinInfoItem buyWinInfo,
                         CategoryInfoItem categoryInfo, ProductInfoItem productInfo) {
        this.productId = productId;
        this.productName = productName;
        this.vipPlusPrice = vipPlusPrice;
        this.originalPrice = originalPrice;
        this.sellPrice = sellPrice;
        this.productImage = productImage;
        this.productCurrency = productCurrency;
        this.inStock = inStock;
        this.optionalFieldsExist = optionalFieldsExist;
        this.productOptionalFields = productOptionalFields;
        this.sellPriceWithVat = sellPriceWithVat;
        this.vatValue = vatValue;
        this.isOffer = isOffer;
        this.rewardPoints = rewardPoints;
        this.isFavouriteProduct = isFavouriteProduct;
        this.allowGuestOrder = allowGuestOrder;
        this.buyWinInfo = buyWinInfo;
        this.categoryInfo = categoryInfo;
        this.productInfo = productInfo;
    }
}
