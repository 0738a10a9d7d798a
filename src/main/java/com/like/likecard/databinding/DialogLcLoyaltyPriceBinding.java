/*
 * Binds the twelve child views of the dialog_lc_loyalty_price layout, under a LinearLayout root,
 * to typed fields. Both inflate overloads end in bind, which looks each view up by id in a fixed
 * order, from all_buy_layout to tier_label, and passes them with the cast root to the private
 * constructor. The progress field is a CircleProgressView from the at.grabner.circleprogress
 * library, while the rest are platform widgets. On the first failed lookup bind passes that id's
 * resource name to AppCallbacks.logMissingView and returns null instead of a binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcLoyaltyPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allBuyLayout;

  @NonNull
  public final TextView allPrice;

  @NonNull
  public final TextView continueLoyaltyBtn;

  @NonNull
  public final RelativeLayout loyaltyBuyLayout;

  @NonNull
  public final ImageView loyaltyCover;

  @NonNull
  public final TextView loyaltyPrice;

  @NonNull
  public final ImageView priceBg3;

  @NonNull
  public final ImageView priceBg4;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView tierLabel;

  /**
   * Private, so the only way to get an instance is bind, which checks all twelve views for null
   * first.
   */
  private DialogLcLoyaltyPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allBuyLayout, @NonNull TextView allPrice,
      @NonNull TextView continueLoyaltyBtn, @NonNull RelativeLayout loyaltyBuyLayout,
      @NonNull ImageView loyaltyCover, @NonNull TextView loyaltyPrice, @NonNull ImageView priceBg3,
      @NonNull ImageView priceBg4, @NonNull CircleProgressView progress,
      @NonNull TextView progressLabel, @NonNull TextView progressText, @NonNull TextView tierLabel) {
    this.rootView = rootView;
    this.allBuyLayout = allBuyLayout;
    this.allPrice = allPrice;
    this.continueLoyaltyBtn = continueLoyaltyBtn;
    this.loyaltyBuyLayout = loyaltyBuyLayout;
    this.loyaltyCover = loyaltyCover;
    this.loyaltyPrice = loyaltyPrice;
    this.priceBg3 = priceBg3;
    this.priceBg4 = priceBg4;
    this.progress = progress;
    this.progressLabel = progressLabel;
    this.progressText = progressText;
    this.tierLabel = tierLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static DialogLcLoyaltyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcLoyaltyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent, which is the view bind searches. Attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.dialog_lc_loyalty_price, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcLoyaltyPriceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Order matters only for reporting: if loyalty_price and tier_label are both missing, the
      // block exits at loyalty_price and only that id is logged.
      id = R.ViewIds.all_buy_layout;
      RelativeLayout allBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (allBuyLayout == null) {
        break missingId;
      }

      id = R.ViewIds.all_price;
      TextView allPrice = ViewBindings.findChildViewById(rootView, id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.ViewIds.continue_loyalty_btn;
      // continue_loyalty_btn is bound as a TextView, so a view of another type under this id
      // throws ClassCastException at this assignment.
      TextView continueLoyaltyBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueLoyaltyBtn == null) {
        break missingId;
      }

      id = R.ViewIds.loyalty_buy_layout;
      RelativeLayout loyaltyBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBuyLayout == null) {
        break missingId;
      }

      id = R.ViewIds.loyalty_cover;
      ImageView loyaltyCover = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCover == null) {
        break missingId;
      }

      id = R.ViewIds.loyalty_price;
      TextView loyaltyPrice = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPrice == null) {
        break missingId;
      }

      // The two background images are separate ids and are checked one by one; both must exist.
      id = R.ViewIds.price_bg3;
      ImageView priceBg3 = ViewBindings.findChildViewById(rootView, id);
      if (priceBg3 == null) {
        break missingId;
      }

      id = R.ViewIds.price_bg4;
      ImageView priceBg4 = ViewBindings.findChildViewById(rootView, id);
      if (priceBg4 == null) {
        break missingId;
      }

      id = R.ViewIds.progress;
      // findChildViewById is generic, so the CircleProgressView type comes from this assignment; a
      // view of another type under this id throws ClassCastException here.
      CircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.ViewIds.progress_label;
      TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.ViewIds.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.ViewIds.tier_label;
      TextView tierLabel = ViewBindings.findChildViewById(rootView, id);
      if (tierLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new DialogLcLoyaltyPriceBinding((LinearLayout) rootView, allBuyLayout, allPrice,
          continueLoyaltyBtn, loyaltyBuyLayout, loyaltyCover, loyaltyPrice, priceBg3, priceBg4,
          progress, progressLabel, progressText, tierLabel);
    }
    // Converts the int id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
