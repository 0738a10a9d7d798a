/*
 * Binds the item_ya_category layout, whose root CardView is also exposed as cardContent, together
 * with its tvTtile text view. inflate creates the layout and hands the root to bind. bind resolves
 * tvTtile by ID and returns a binding. When tvTtile is not found, it logs the missing ID's
 * resource name through AppCallbacks and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemYaCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final TextView tvTtile;

  private ItemYaCategoryBinding(@NonNull CardView rootView, @NonNull CardView cardContent,
      @NonNull TextView tvTtile) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.tvTtile = tvTtile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; it is attached explicitly
    // afterwards, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_ya_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYaCategoryBinding bind(@NonNull View rootView) {
    // cardContent is the root itself rather than a child, so this cast fails at once for a root of
    // any other type.
    CardView cardContent = (CardView) rootView;

    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      TextView tvTtile = ViewBindings.findChildViewById(rootView, R.id.tvTtile);
      if (tvTtile == null) {
        id = R.id.tvTtile;
        break missingId;
      }

      return new ItemYaCategoryBinding((CardView) rootView, cardContent, tvTtile);
    }
    // The full resource name, not the raw integer ID, goes into the log message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: "+     missingId);
    return null;
  }
}
