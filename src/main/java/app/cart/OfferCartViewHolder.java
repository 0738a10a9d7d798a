package app.cart;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.databinding.ItemLcOfferProductCartBinding;

/** An offer cart row (item_lc_offer_product_cart) under the names CartAdapter binds. */
public final class OfferCartViewHolder extends RecyclerView.ViewHolder {
    public final View itemActionView, totalPriceLayout;
    public final TextView quantityText, priceText, priceCurrency, oldPriceText, oldPriceCurrency, expireText, totalPriceText, totalPriceLabel;
    public final Button quantityMinus, quantityPlus;
    public final ListView offerProductsList;

    public OfferCartViewHolder(View view) {
        super(view);
        ItemLcOfferProductCartBinding b = ItemLcOfferProductCartBinding.bind(view);
        itemActionView = b.cartDelete;
        quantityText = b.count;
        quantityMinus = b.minus;
        quantityPlus = b.plus;
        oldPriceText = b.price1;
        oldPriceCurrency = b.currency1;
        priceText = b.price3;
        priceCurrency = b.currency2;
        expireText = b.expireText;
        offerProductsList = b.offerProductsList;
        totalPriceLayout = b.priceTotalLinear;
        totalPriceText = b.priceTotal;
        totalPriceLabel = b.priceTotalLabel;
    }
}
