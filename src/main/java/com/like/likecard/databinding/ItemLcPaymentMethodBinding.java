/*
 * Binds the payment-method card layout and keeps typed references to the root card, a how-to-use
 * image button, an image and a title. Both inflate overloads end in bind. bind casts the root
 * first, then looks up the three children in order, and at the first one missing it logs that
 * view's resource name through AppCallbacks instead of building a binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind fills it by casting, not by looking up an id.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageButton howToUse;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView title;

  private ItemLcPaymentMethodBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ImageButton howToUse, @NonNull ImageView image, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.howToUse = howToUse;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that inflate returns the card itself. When attachToParent is true,
   * the card is added to parent afterwards with addView, and bind then works on the card.
   */
  @NonNull
  public static ItemLcPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lc_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed check can report which view is missing.
    int id;
    // The cast runs before any id is assigned, so a root of the wrong type throws
    // ClassCastException instead of reaching the logging path. id is read only after a break, and
    // a lookup has set it by then.
    missingId: {
      CardView container = (CardView) rootView;

      id = R.ViewIds.how_to_use;
      ImageButton howToUse = ViewBindings.findChildViewById(rootView, id);
      if (howToUse == null) {
        break missingId;
      }

      id = R.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // At this point all three lookups succeeded.
      return new ItemLcPaymentMethodBinding((CardView) rootView, container, howToUse, image, title);
    }
    // For example, a layout without the title view logs the resource name of R.ViewIds.title.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
