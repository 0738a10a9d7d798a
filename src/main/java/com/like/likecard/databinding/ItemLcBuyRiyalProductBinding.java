/*
 * Wraps the item_lc_buy_riyal_product layout, whose root is a RelativeLayout, in a view binding
 * with eight view fields. inflate creates the tree detached, attaches it to the parent on request,
 * then calls bind. bind resolves seven children by id in a fixed order and uses the root itself as
 * the container field. The first missing child is reported by resource name through AppCallbacks,
 * and bind then returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcBuyRiyalProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final Button buy;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView priceCurrency;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so only bind constructs it, after every id lookup has returned a view.
   */
  private ItemLcBuyRiyalProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull Button buy, @NonNull RelativeLayout card, @NonNull RelativeLayout container,
      @NonNull ImageView image, @NonNull ImageView image2, @NonNull TextView priceCurrency,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.buy = buy;
    this.card = card;
    this.container = container;
    this.image = image;
    this.image2 = image2;
    this.priceCurrency = priceCurrency;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcBuyRiyalProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcBuyRiyalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent still provides layout params, then adds the view itself
    // when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lc_buy_riyal_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcBuyRiyalProductBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks here with id set to that child's id, so the error path reports
    // exactly which view was missing. For example, a layout without price_currency yields a
    // message naming ViewIds.price_currency.
    missingId: {
      id = ViewIds.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = ViewIds.buy;
      Button buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = ViewIds.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // container is the root layout itself, so it needs no lookup and can never trigger the error
      // path. card, by contrast, is a separate child found by id above.
      RelativeLayout container = (RelativeLayout) rootView;

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = ViewIds.price_currency;
      TextView priceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrency == null) {
        break missingId;
      }

      id = ViewIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and again through container, so getRoot() and
      // container refer to the same RelativeLayout.
      return new ItemLcBuyRiyalProductBinding((RelativeLayout) rootView, bg, buy, card, container,
          image, image2, priceCurrency, title);
    }
    // Runs only after a break, and converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
