/*
 * Binds the dialog_lc_extra_fees layout to thirteen typed child views under a LinearLayout root:
 * seven TextViews, three nested LinearLayouts, one TextInputEditText and two Buttons. The inflate
 * overloads create the view tree and hand its root to bind, which resolves the children one by one
 * in a fixed order and builds the holder only when all are present. Callers then read and write
 * the views through the public final fields, which do not change after construction.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcExtraFeesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView extraFees;

  @NonNull
  public final TextView extraFeesLabel;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button sendOrder;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalFinal;

  @NonNull
  public final TextView totalFinalWithVat;

  @NonNull
  public final LinearLayout totalFinalWithVatLinear;

  @NonNull
  public final TextInputEditText userNotes;

  @NonNull
  public final LinearLayout vatPercentLinear;

  @NonNull
  public final TextView vatPercentText;

  @NonNull
  public final TextView vatValue;

  /**
   * Only bind calls this, after all thirteen lookups succeed, so every argument is non-null; seven
   * parameters share the TextView type, so swapping two in the call would still compile and bind
   * the wrong labels.
   */
  private DialogLcExtraFeesBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView extraFees, @NonNull TextView extraFeesLabel,
      @NonNull LinearLayout linearLayout2, @NonNull Button sendOrder, @NonNull TextView total,
      @NonNull TextView totalFinal, @NonNull TextView totalFinalWithVat,
      @NonNull LinearLayout totalFinalWithVatLinear, @NonNull TextInputEditText userNotes,
      @NonNull LinearLayout vatPercentLinear, @NonNull TextView vatPercentText,
      @NonNull TextView vatValue) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.extraFees = extraFees;
    this.extraFeesLabel = extraFeesLabel;
    this.linearLayout2 = linearLayout2;
    this.sendOrder = sendOrder;
    this.total = total;
    this.totalFinal = totalFinal;
    this.totalFinalWithVat = totalFinalWithVat;
    this.totalFinalWithVatLinear = totalFinalWithVatLinear;
    this.userNotes = userNotes;
    this.vatPercentLinear = vatPercentLinear;
    this.vatPercentText = vatPercentText;
    this.vatValue = vatValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcExtraFeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root carries no container layout params and sits in no hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcExtraFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lc_extra_fees, parent, false);
    // When attachToParent is true, parent must be non-null, since the view is added to it here
    // after inflation rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcExtraFeesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so whichever break leaves the block, id
      // names exactly the view that was not found.
      id = R.ViewIds.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.ViewIds.extra_fees;
      TextView extraFees = ViewBindings.findChildViewById(rootView, id);
      if (extraFees == null) {
        break missingId;
      }

      id = R.ViewIds.extra_fees_label;
      TextView extraFeesLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraFeesLabel == null) {
        break missingId;
      }

      id = R.ViewIds.linearLayout2;
      // The result type is taken from the variable, so if linearLayout2 named a view that is not a
      // LinearLayout, the assignment would throw ClassCastException instead of breaking out to the
      // log.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.ViewIds.send_order;
      Button sendOrder = ViewBindings.findChildViewById(rootView, id);
      if (sendOrder == null) {
        break missingId;
      }

      id = R.ViewIds.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.ViewIds.total_final;
      TextView totalFinal = ViewBindings.findChildViewById(rootView, id);
      if (totalFinal == null) {
        break missingId;
      }

      id = R.ViewIds.total_final_with_vat;
      TextView totalFinalWithVat = ViewBindings.findChildViewById(rootView, id);
      if (totalFinalWithVat == null) {
        break missingId;
      }

      id = R.ViewIds.total_final_with_vat_linear;
      LinearLayout totalFinalWithVatLinear = ViewBindings.findChildViewById(rootView, id);
      if (totalFinalWithVatLinear == null) {
        break missingId;
      }

      id = R.ViewIds.user_notes;
      TextInputEditText userNotes = ViewBindings.findChildViewById(rootView, id);
      if (userNotes == null) {
        break missingId;
      }

      id = R.ViewIds.vat_percent_linear;
      LinearLayout vatPercentLinear = ViewBindings.findChildViewById(rootView, id);
      if (vatPercentLinear == null) {
        break missingId;
      }

      id = R.ViewIds.vat_percent_text;
      TextView vatPercentText = ViewBindings.findChildViewById(rootView, id);
      if (vatPercentText == null) {
        break missingId;
      }

      id = R.ViewIds.vat_value;
      // Last of the thirteen checks: if the twelve before it succeed and vat_value is absent, id
      // equals R.ViewIds.vat_value when control reaches the log.
      TextView vatValue = ViewBindings.findChildViewById(rootView, id);
      if (vatValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; any other root class
      // throws ClassCastException here.
      return new DialogLcExtraFeesBinding((LinearLayout) rootView, cancel, extraFees,
          extraFeesLabel, linearLayout2, sendOrder, total, totalFinal, totalFinalWithVat,
          totalFinalWithVatLinear, userNotes, vatPercentLinear, vatPercentText, vatValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name from getResourceName, in package:id/name form, not
    // the numeric ID.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
