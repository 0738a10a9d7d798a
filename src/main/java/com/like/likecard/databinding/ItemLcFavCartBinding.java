/*
 * Binds the favourite-cart item layout, rooted at a CardView, to typed fields for seven child
 * views. Both inflate overloads build the tree from R.layout.item_lc_fav_cart and delegate to
 * bind. bind searches for each child by id in declaration order and creates the holder only after
 * all seven are found; otherwise it reports the first absent id.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcFavCartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView deleteCart;

  @NonNull
  public final Button details;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button reorderCart;

  /**
   * Typed as a plain View, so any widget with the sep id satisfies the lookup, but no
   * widget-specific methods are reachable through it.
   */
  @NonNull
  public final View sep;

  @NonNull
  public final TextView title;

  private ItemLcFavCartBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull ImageView deleteCart, @NonNull Button details, @NonNull LinearLayout linearLayout,
      @NonNull Button reorderCart, @NonNull View sep, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.deleteCart = deleteCart;
    this.details = details;
    this.linearLayout = linearLayout;
    this.reorderCart = reorderCart;
    this.sep = sep;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcFavCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcFavCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lc_fav_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcFavCartBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error report.
    int id;
    // A labelled block replaces nested ifs: each failed lookup jumps past the constructor call to
    // the report, with id still set to that lookup. If date and delete_cart resolve but details
    // does not, the message names details.
    missingId: {
      id = ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewIds.delete_cart;
      ImageView deleteCart = ViewBindings.findChildViewById(rootView, id);
      if (deleteCart == null) {
        break missingId;
      }

      id = ViewIds.details;
      Button details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = ViewIds.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.reorder_cart;
      Button reorderCart = ViewBindings.findChildViewById(rootView, id);
      if (reorderCart == null) {
        break missingId;
      }

      id = ViewIds.sep;
      View sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a CardView fails here with
      // ClassCastException even when all children were found.
      return new ItemLcFavCartBinding((CardView) rootView, date, deleteCart, details, linearLayout,
          reorderCart, sep, title);
    }
    // Only reached on a break; the caller receives null rather than a partially filled binding.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
