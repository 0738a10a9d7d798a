/*
 * Caches the views of one offer row: the list of products in the offer, price and currency texts,
 * the expiry text, the buy, add-to-cart and details buttons, and the Google Pay buy layout. Every
 * field is looked up once in the constructor, so binding code can set values without searching the
 * view tree again.
 */
package app.cart;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;

public final class OfferProductsViewHolder
        extends RecyclerView.ViewHolder
{
      public final Button addCartButton;
      public final Button buyButton;
      public final TextView currency1;
      public final TextView currency2;

      public final Button moreDetailsButton;

      public final Button moreDetailsOffer;
      public final ListView offerProductsList;
      public final TextView price1;
      public final TextView price3;
      public final TextView expireText;
      public final RelativeLayout googlePayBuyLayout;


  /**
   * The view must come from a layout that contains these ids. findViewById returns null for an id
   * it cannot find, which leaves that field null. A widget of a different class throws
   * ClassCastException here, when the holder is built.
   */
  public OfferProductsViewHolder(final View view) {

    super(view);
    final RelativeLayout containerLayout = (RelativeLayout) view.findViewById(R.id.container);
    this.offerProductsList  = (ListView)view.findViewById(com.like.likecard.R.id.offer_products_list);
    this.price1             = (TextView)view.findViewById(com.like.likecard.R.id.price1);
    this.currency1          = (TextView)view.findViewById(com.like.likecard.R.id.currency1);
    this.moreDetailsOffer   = (Button)view.findViewById(com.like.likecard.R.id.moreDetails2);
    this.currency2          = (TextView)view.findViewById(com.like.likecard.R.id.currency2);
    this.expireText         = (TextView)view.findViewById(com.like.likecard.R.id.expire_text);
    this.price3             = (TextView)view.findViewById(com.like.likecard.R.id.price3);
    this.buyButton          = (Button)view.findViewById(com.like.likecard.R.id.buy);
    this.addCartButton      = (Button)view.findViewById(com.like.likecard.R.id.addCart);
    this.moreDetailsButton  = (Button)view.findViewById(com.like.likecard.R.id.moreDetails);
    this.googlePayBuyLayout = (RelativeLayout) view.findViewById(com.like.likecard.R.id.googlePayBuy);
  }
}
