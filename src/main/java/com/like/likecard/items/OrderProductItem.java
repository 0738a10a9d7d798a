/*
 * Holds one line of an order: the product's identity, its price with and without VAT, quantity,
 * reward points and totals, the serials issued for it, the optional field values chosen, and, for
 * offers, an expiry date and the bundled products. Bundled products are further OrderProductItems,
 * so offers nest. The shorter constructor delegates to the full one and fills its missing values
 * with defaults.
 */
package com.like.likecard.items;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderProductItem implements Serializable {
    public final String productId, productName, productPrice, productCurrency, productImage,moreDetails,productQty,rewardPoints,priceWithVat,productTotal,productTotalWithVat;
    public final ArrayList<ProductSerialItem> serials;
    /**
     * Each bundled product is itself an OrderProductItem with its own offerProductItems, so code
     * that walks this list must handle nesting.
     */
    public final ArrayList<OrderProductItem> offerProductItems;
    public final String offerExpireDate;
    public final boolean isOffer;
    public final boolean isVipPlusPrice;
    public final ArrayList<OrderProductOptionalFieldItem> optionalFieldItems;

    /**
     * priceWithVat comes before productPrice in the arguments, while the fields list them the
     * other way round. Both are Strings, so swapping them compiles and silently mixes the VAT and
     * net prices.
     */
    public OrderProductItem(String productId, String productName,String priceWithVat, String productPrice, String productCurrency, String productImage,
                            ArrayList<ProductSerialItem> mySerials,String moreDetails,boolean isOffer,boolean isVipPlusPrice,String offerExpireDate, ArrayList<OrderProductItem> offerProductItems,String productQty,String rewardPoints,String productTotal,String productTotalWithVat,
                            ArrayList<OrderProductOptionalFieldItem> optionalFieldItems) {
        this.productTotal=productTotal;
        this.optionalFieldItems=optionalFieldItems;
        this.productTotalWithVat=productTotalWithVat;
        this.rewardPoints=rewardPoints;
        this.productCurrency = productCurrency;
        this.offerExpireDate=offerExpireDate;
        this.productPrice = productPrice;
        this.isOffer=isOffer;
        this.isVipPlusPrice=isVipPlusPrice;
        this.productQty=productQty;
        this.productId = productId;
        this.productName = productName;
        this.priceWithVat=priceWithVat;
        this.productImage = productImage;
        this.serials = mySerials;
        this.moreDetails=moreDetails;
        this.offerProductItems=offerProductItems;
    }

    /** The G1 order screen's form: one price (no VAT figures), no VIP price or totals. */
    public OrderProductItem(String productId, String productName, String productPrice, String productCurrency, String productImage,
                            ArrayList<ProductSerialItem> mySerials, String moreDetails, boolean isOffer, String offerExpireDate,
                            ArrayList<OrderProductItem> offerProductItems, String productQty, String rewardPoints,
                            ArrayList<OrderProductOptionalFieldItem> optionalFieldItems) {
        // productPrice is passed for both priceWithVat and productPrice, so on this path the two
        // are equal. For example, a price of "10.00" also gives priceWithVat "10.00".
        // isVipPlusPrice becomes false, and productTotal and productTotalWithVat become empty
        // strings.
        this(productId, productName, productPrice, productPrice, productCurrency, productImage, mySerials, moreDetails, isOffer, false,
                offerExpireDate, offerProductItems, productQty, rewardPoints, "", "", optionalFieldItems);
    }
}
