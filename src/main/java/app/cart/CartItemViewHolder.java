package app.cart;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.databinding.ItemLcCartBinding;

/** A plain cart row (item_lc_cart) under the names CartAdapter binds. */
public final class CartItemViewHolder extends RecyclerView.ViewHolder {
    public final View cardContainer, itemActionView, oldPriceLayout, oldPriceLine, regularPriceLayout, vipPriceLayout,
            rewardPointsLayout, totalPriceLayout;
    public final ImageView itemImage, regularPriceIcon, vipPriceIcon, loyaltyIcon;
    public final TextView itemName, quantityText, oldPriceText, oldPriceCurrency, priceText, priceCurrency, vipPriceText,
            vipPriceCurrency, rewardPointsText, rewardPointsLabel, totalPriceText, totalPriceLabel;
    public final Button quantityMinus, quantityPlus;

    public CartItemViewHolder(View view) {
        super(view);
        ItemLcCartBinding b = ItemLcCartBinding.bind(view);
        cardContainer = b.container;
        itemActionView = b.cartDelete;
        itemImage = b.image;
        itemName = b.title;
        quantityText = b.count;
        quantityMinus = b.minus;
        quantityPlus = b.plus;
        oldPriceLayout = b.price1Linear;
        oldPriceLine = b.price1Strike;
        oldPriceText = b.price1;
        oldPriceCurrency = b.price1Currency;
        priceText = b.price2;
        priceCurrency = b.priceCurrency;
        regularPriceLayout = b.priceLinear;
        regularPriceIcon = b.priceBg;
        vipPriceText = b.vipPrice2;
        vipPriceCurrency = b.vipPriceCurrency;
        vipPriceLayout = b.vipPriceLinear;
        vipPriceIcon = b.vipPriceBg;
        rewardPointsLayout = b.rewardLayout;
        rewardPointsText = b.rewardPoints;
        rewardPointsLabel = b.rewardPointsCurrency;
        loyaltyIcon = b.rewardPointsIcon;
        totalPriceLayout = b.priceTotalLinear;
        totalPriceText = b.priceTotal;
        totalPriceLabel = b.priceTotalLabel;
    }
}
