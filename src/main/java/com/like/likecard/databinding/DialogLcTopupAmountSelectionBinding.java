/*
 * Binds the dialog_lc_topup_amount_selection layout, a LinearLayout root with a GridView of
 * amounts and a title, to final fields. Either inflate overload passes the new tree to bind. bind
 * checks both ids and returns a binding only when both are found; otherwise it reports the missing
 * id and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcTopupAmountSelectionBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout root has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView amountsGrid;

  @NonNull
  public final TextView title;

  private DialogLcTopupAmountSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull GridView amountsGrid, @NonNull TextView title) {
    this.rootView = rootView;
    this.amountsGrid = amountsGrid;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcTopupAmountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens only through addView, so attachToParent true with a null parent throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogLcTopupAmountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lc_topup_amount_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * amounts_grid is looked up before title, so when both are missing, the reported id is
   * amounts_grid.
   */
  @NonNull
  public static DialogLcTopupAmountSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup exits this block with id still holding the id that could not be found.
    missingId: {
      id = ViewIds.amounts_grid;
      GridView amountsGrid = ViewBindings.findChildViewById(rootView, id);
      if (amountsGrid == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both views exist; a root of another type makes the cast throw
      // ClassCastException.
      return new DialogLcTopupAmountSelectionBinding((LinearLayout) rootView, amountsGrid, title);
    }
    // The message carries the full resource name for the missing id, and the method then returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
