/*
 * Inflates the layout resource view_lc_order_product_group_row and collects its root and 23 child
 * views into one object of typed final fields. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order. The first id it cannot find sends control to a shared failure
 * path, which logs that id's resource name and returns null instead of a binding. The root
 * ConstraintLayout is held twice: as the private field behind getRoot and as the public container
 * field. An instance holds only references into the single view tree it was built from.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ViewLcOrderProductGroupRowBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, which getRoot returns. bind searched this view's
   * descendants for every other field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this with the root view itself, so container and getRoot() are the same object, and
   * a change made through either one shows in both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView moreDetails;

  @NonNull
  public final TextView moreDetailsLabel;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView optionalFields;

  @NonNull
  public final TextView optionalFieldsLabel;

  @NonNull
  public final AppCompatTextView price1;

  @NonNull
  public final ImageView priceBg;

  @NonNull
  public final AppCompatTextView priceCurrency;

  @NonNull
  public final LinearLayout priceLinear;

  @NonNull
  public final CardView rewardLayout;

  @NonNull
  public final TextView rewardPoints;

  @NonNull
  public final TextView rewardPointsCurrency;

  @NonNull
  public final ImageView rewardPointsIcon;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView total;

  @NonNull
  public final AppCompatTextView vipPrice1;

  @NonNull
  public final ImageView vipPriceBg;

  @NonNull
  public final AppCompatTextView vipPriceCurrency;

  @NonNull
  public final LinearLayout vipPriceLinear;

  /**
   * The constructor is private, so instances come only from bind. bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ViewLcOrderProductGroupRowBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull CardView imageCard,
                                            @NonNull LinearLayout layout, @NonNull LinearLayout layout1, @NonNull TextView moreDetails,
                                            @NonNull TextView moreDetailsLabel, @NonNull AppCompatTextView name,
                                            @NonNull TextView optionalFields, @NonNull TextView optionalFieldsLabel,
                                            @NonNull AppCompatTextView price1, @NonNull ImageView priceBg,
                                            @NonNull AppCompatTextView priceCurrency, @NonNull LinearLayout priceLinear,
                                            @NonNull CardView rewardLayout, @NonNull TextView rewardPoints,
                                            @NonNull TextView rewardPointsCurrency, @NonNull ImageView rewardPointsIcon,
                                            @NonNull TextView size, @NonNull TextView total, @NonNull AppCompatTextView vipPrice1,
                                            @NonNull ImageView vipPriceBg, @NonNull AppCompatTextView vipPriceCurrency,
                                            @NonNull LinearLayout vipPriceLinear) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.imageCard = imageCard;
    this.layout = layout;
    this.layout1 = layout1;
    this.moreDetails = moreDetails;
    this.moreDetailsLabel = moreDetailsLabel;
    this.name = name;
    this.optionalFields = optionalFields;
    this.optionalFieldsLabel = optionalFieldsLabel;
    this.price1 = price1;
    this.priceBg = priceBg;
    this.priceCurrency = priceCurrency;
    this.priceLinear = priceLinear;
    this.rewardLayout = rewardLayout;
    this.rewardPoints = rewardPoints;
    this.rewardPointsCurrency = rewardPointsCurrency;
    this.rewardPointsIcon = rewardPointsIcon;
    this.size = size;
    this.total = total;
    this.vipPrice1 = vipPrice1;
    this.vipPriceBg = vipPriceBg;
    this.vipPriceCurrency = vipPriceCurrency;
    this.vipPriceLinear = vipPriceLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When the binding was made with attachToParent false, this is the view the caller still has
    // to place in a hierarchy.
    return rootView;
  }

  @NonNull
  public static ViewLcOrderProductGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLcOrderProductGroupRowBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false so that inflate returns the new root. With true, LayoutInflater
    // returns the parent instead, and bind would search the wrong view. The parent, when given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.view_lc_order_product_group_row, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so a parent is
    // required whenever attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLcOrderProductGroupRowBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup. After a break it still holds the id that was not
    // found, and the failure path reports that id.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared failure code below it.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException and no missing-view message is logged.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.ViewIds.image;
      // ViewBindings.findChildViewById searches the root's descendants for the id. It returns null
      // when nothing matches, and that null triggers the break.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.ViewIds.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.ViewIds.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.ViewIds.moreDetails;
      TextView moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = R.ViewIds.moreDetails_label;
      TextView moreDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsLabel == null) {
        break missingId;
      }

      id = R.ViewIds.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.ViewIds.optional_fields;
      TextView optionalFields = ViewBindings.findChildViewById(rootView, id);
      if (optionalFields == null) {
        break missingId;
      }

      id = R.ViewIds.optional_fields_label;
      TextView optionalFieldsLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionalFieldsLabel == null) {
        break missingId;
      }

      // Worked case: if every view above is found but price1 is absent, id equals R.ViewIds.price1
      // at the break. Later views such as vip_price_linear are never checked, and the log names
      // price1.
      id = R.ViewIds.price1;
      AppCompatTextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.ViewIds.price_bg;
      ImageView priceBg = ViewBindings.findChildViewById(rootView, id);
      if (priceBg == null) {
        break missingId;
      }

      id = R.ViewIds.price_currency;
      AppCompatTextView priceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrency == null) {
        break missingId;
      }

      id = R.ViewIds.price_linear;
      LinearLayout priceLinear = ViewBindings.findChildViewById(rootView, id);
      if (priceLinear == null) {
        break missingId;
      }

      id = R.ViewIds.reward_layout;
      CardView rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.ViewIds.reward_points;
      TextView rewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardPoints == null) {
        break missingId;
      }

      id = R.ViewIds.reward_points_currency;
      TextView rewardPointsCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointsCurrency == null) {
        break missingId;
      }

      id = R.ViewIds.reward_points_icon;
      ImageView rewardPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointsIcon == null) {
        break missingId;
      }

      id = R.ViewIds.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.ViewIds.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.ViewIds.vip_price1;
      AppCompatTextView vipPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice1 == null) {
        break missingId;
      }

      id = R.ViewIds.vip_price_bg;
      ImageView vipPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceBg == null) {
        break missingId;
      }

      id = R.ViewIds.vip_price_currency;
      AppCompatTextView vipPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceCurrency == null) {
        break missingId;
      }

      id = R.ViewIds.vip_price_linear;
      LinearLayout vipPriceLinear = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceLinear == null) {
        break missingId;
      }

      // At this point all 23 lookups have succeeded. The root is passed twice, once as rootView
      // and once as container.
      return new ViewLcOrderProductGroupRowBinding((ConstraintLayout) rootView, container, image,
              imageCard, layout, layout1, moreDetails, moreDetailsLabel, name, optionalFields,
              optionalFieldsLabel, price1, priceBg, priceCurrency, priceLinear, rewardLayout,
              rewardPoints, rewardPointsCurrency, rewardPointsIcon, size, total, vipPrice1,
              vipPriceBg, vipPriceCurrency, vipPriceLinear);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the log shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // inflate returns whatever bind returns, so a layout that lacks any listed view also makes
    // both inflate overloads return null.
    return null;
  }
}
