/*
 * Connects the views of one dialog layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up twelve child views by id in a fixed
 * order and wraps them, with the root, in a new instance only when all twelve are found. The
 * fields are final and set once by the private constructor, which only bind calls. When a lookup
 * fails, bind passes a message naming that id to AppCallbacks.logMissingView and returns null, and
 * inflate hands that null on to its own caller.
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

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

// ViewBinding für das XML-Layout "dialog_lc_topup_info".
public final class DialogLcTopupInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which is the same view object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView costPrice;

  @NonNull
  public final TextView costPriceVat;

  @NonNull
  public final LinearLayout costPriceVatLinear;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionLinear;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView receivedAmount;

  @NonNull
  public final TextView receivedAmountExcludingVat;

  @NonNull
  public final LinearLayout receivedAmountExcludingVatLinear;

  @NonNull
  public final TextView validityPeriod;

  @NonNull
  public final LinearLayout validityPeriodLinear;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field of a returned
   * instance is null.
   */
  private DialogLcTopupInfoBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView costPrice, @NonNull TextView costPriceVat,
      @NonNull LinearLayout costPriceVatLinear, @NonNull TextView description,
      @NonNull LinearLayout descriptionLinear, @NonNull Button ok,
      @NonNull TextView receivedAmount, @NonNull TextView receivedAmountExcludingVat,
      @NonNull LinearLayout receivedAmountExcludingVatLinear, @NonNull TextView validityPeriod,
      @NonNull LinearLayout validityPeriodLinear) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.costPrice = costPrice;
    this.costPriceVat = costPriceVat;
    this.costPriceVatLinear = costPriceVatLinear;
    this.description = description;
    this.descriptionLinear = descriptionLinear;
    this.ok = ok;
    this.receivedAmount = receivedAmount;
    this.receivedAmountExcludingVat = receivedAmountExcludingVat;
    this.receivedAmountExcludingVatLinear = receivedAmountExcludingVatLinear;
    this.validityPeriod = validityPeriod;
    this.validityPeriodLinear = validityPeriodLinear;
  }

  /**
   * Returns the stored root itself, so the caller can place it in a dialog or container and reach
   * its children through this binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_ attributes get no parent to build layout params
   * from, and nothing is attached.
   */
  @NonNull
  public static DialogLcTopupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params for the root. Attaching is done separately with
   * addView.
   */
  @NonNull
  public static DialogLcTopupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lc_topup_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // This can be null if the layout lacks a required view, because bind returns null in that
    // case.
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching, so a break out of the labeled block leaves id
   * holding the first id not found. Views after that one are never searched for.
   */
  @NonNull
  public static DialogLcTopupInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the descendants of rootView. The assignment casts the result to
      // Button, so a view with this id but of another type throws ClassCastException instead of
      // taking the missing-view path.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cost_price;
      TextView costPrice = ViewBindings.findChildViewById(rootView, id);
      if (costPrice == null) {
        break missingId;
      }

      id = R.id.cost_price_vat;
      TextView costPriceVat = ViewBindings.findChildViewById(rootView, id);
      if (costPriceVat == null) {
        break missingId;
      }

      id = R.id.cost_price_vat_linear;
      LinearLayout costPriceVatLinear = ViewBindings.findChildViewById(rootView, id);
      if (costPriceVatLinear == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_linear;
      LinearLayout descriptionLinear = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLinear == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.received_amount;
      TextView receivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (receivedAmount == null) {
        break missingId;
      }

      id = R.id.received_amount_excluding_vat;
      TextView receivedAmountExcludingVat = ViewBindings.findChildViewById(rootView, id);
      if (receivedAmountExcludingVat == null) {
        break missingId;
      }

      id = R.id.received_amount_excluding_vat_linear;
      LinearLayout receivedAmountExcludingVatLinear = ViewBindings.findChildViewById(rootView, id);
      if (receivedAmountExcludingVatLinear == null) {
        break missingId;
      }

      id = R.id.validity_period;
      TextView validityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriod == null) {
        break missingId;
      }

      id = R.id.validity_period_linear;
      LinearLayout validityPeriodLinear = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodLinear == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast needs the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new DialogLcTopupInfoBinding((LinearLayout) rootView, cancel, costPrice, costPriceVat,
          costPriceVatLinear, description, descriptionLinear, ok, receivedAmount,
          receivedAmountExcludingVat, receivedAmountExcludingVatLinear, validityPeriod,
          validityPeriodLinear);
    }
    // Turns the numeric id into its resource name in the form package:type/entry. For example, if
    // the first lookup failed, the name ends in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // The caller receives null rather than an exception and must check for it before touching any
    // field.
    return null;
  }
}
