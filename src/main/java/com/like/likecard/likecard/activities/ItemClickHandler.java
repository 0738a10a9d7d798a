package com.like.likecard.likecard.activities;

import android.view.View;
import android.widget.AdapterView;

import com.like.likecard.likecard.models.TopupProductItem;
import com.like.likecard.likecard.models.TutorialItem;

/**
 * Merged list taps; the case picks the screen. 3: a top-up product is chosen and its amounts
 * between its lowest and highest price are loaded for the typed number. 4: a tutorial is chosen
 * and its video plays.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final Object owner;
    public final int kind;

    public ItemClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 3: {
                TopupActivity activity = (TopupActivity) owner;
                activity.selectedProduct = (TopupProductItem) activity.priceList.get(position);
                activity.productList = new java.util.ArrayList();
                activity.loadProductRangePrices(activity.selectedCountry.countryIso, activity.selectedProduct.min_price, activity.selectedProduct.max_price);
                return;
            }
            case 4: {
                TutorialsActivity activity = (TutorialsActivity) owner;
                TutorialItem item = (TutorialItem) activity.tutorials.get(position);
                activity.selectedId = item.id();
                activity.cueVideo(item.url().substring(item.url().indexOf("v=") + 2), false);
                return;
            }
            default:
        }
    }
}
