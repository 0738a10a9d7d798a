/*
 * Builds a typed holder for the top-up product item: a CardView root with two AppCompatTextView
 * children. inflate creates the layout and hands it to bind. bind finds charge, casts the root to
 * act as container, and then finds provider. It returns a binding only if both texts exist.
 * Otherwise it logs the missing one and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcTopupProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView charge;

  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatTextView provider;

  private ItemLcTopupProductBinding(@NonNull CardView rootView, @NonNull AppCompatTextView charge,
      @NonNull CardView container, @NonNull AppCompatTextView provider) {
    this.rootView = rootView;
    this.charge = charge;
    this.container = container;
    this.provider = provider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcTopupProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcTopupProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root. Attaching, when requested,
    // happens through addView.
    View root = inflater.inflate(R.layout.item_lc_topup_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcTopupProductBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it identifies the child that was not found.
    missingId: {
      id = R.ViewIds.charge;
      AppCompatTextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      // container is the root cast, not a searched child. It is cast between the two lookups, so a
      // non-CardView root throws even if provider is missing.
      CardView container = (CardView) rootView;

      id = R.ViewIds.provider;
      AppCompatTextView provider = ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      return new ItemLcTopupProductBinding((CardView) rootView, charge, container, provider);
    }
    // Example: charge is found but provider is not. id holds provider, the log names provider's
    // resource, and null is returned.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
