/*
 * Builds a typed holder for the ticket row layout, whose root is a ConstraintLayout containing an
 * avatar, a nested ConstraintLayout, five text views and a plain view. inflate creates the layout,
 * attaches it to a parent only on request, and passes it to bind. bind looks up each of the eight
 * children in turn and stops at the first one it cannot find. It builds the binding only when
 * every lookup has succeeded. Otherwise it logs that child's resource name and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView lastMsg;

  @NonNull
  public final TextView rowId;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView type;

  @NonNull
  public final View view11;

  /**
   * Private, so a binding can only come from bind, after each reference has been checked to be
   * non-null.
   */
  private ItemLcTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ConstraintLayout constraintLayout3,
      @NonNull TextView date, @NonNull TextView lastMsg, @NonNull TextView rowId,
      @NonNull TextView text, @NonNull TextView type, @NonNull View view11) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.constraintLayout3 = constraintLayout3;
    this.date = date;
    this.lastMsg = lastMsg;
    this.rowId = rowId;
    this.text = text;
    this.type = type;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the inflater returns the
    // item root itself. addView then attaches it separately.
    View root = inflater.inflate(R.layout.item_lc_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the failed child. The
    // order below decides which child is reported when several are missing.
    missingId: {
      id = R.ViewIds.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // constraintLayout3 is a descendant of the root, not the root itself, so it is searched for
      // like the other children.
      id = R.ViewIds.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.ViewIds.last_msg;
      TextView lastMsg = ViewBindings.findChildViewById(rootView, id);
      if (lastMsg == null) {
        break missingId;
      }

      id = R.ViewIds.row_id;
      TextView rowId = ViewBindings.findChildViewById(rootView, id);
      if (rowId == null) {
        break missingId;
      }

      id = R.ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.ViewIds.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.ViewIds.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemLcTicketBinding((ConstraintLayout) rootView, avatar, constraintLayout3, date,
          lastMsg, rowId, text, type, view11);
    }
    // Example: if date and text are both missing, date is looked up first, so only date's full
    // resource name is logged. The method then returns null.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
