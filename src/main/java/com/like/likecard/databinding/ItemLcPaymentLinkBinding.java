/*
 * Wraps one inflated payment-link card and holds typed references to twelve of its views, one of
 * which is the root card itself, so callers can fill text, images and click handlers without
 * repeated id lookups. Both inflate overloads end in bind, and callers with an already inflated
 * view can call bind directly. bind checks each required child in a fixed order and stops at the
 * first one it cannot find, logging that view's resource name through AppCallbacks. All fields are
 * final and set once in the private constructor, so a binding stays tied to one view tree.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemLcPaymentLinkBinding implements ViewBinding {
  /**
   * The same CardView object is also exposed as container, and getRoot returns it typed as
   * CardView rather than as a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  /**
   * Not found by id: bind casts the root into this field, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final FrameLayout copyBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView date5;

  @NonNull
  public final ImageView imageQr;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final FrameLayout shareBtn;

  @NonNull
  public final TextView stLabel;

  @NonNull
  public final TextView status;

  @NonNull
  public final Button viewDetails;

  private ItemLcPaymentLinkBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull CardView container, @NonNull FrameLayout copyBtn, @NonNull TextView date,
      @NonNull TextView date5, @NonNull ImageView imageQr, @NonNull LinearLayout layout,
      @NonNull TextView orderNumber, @NonNull FrameLayout shareBtn, @NonNull TextView stLabel,
      @NonNull TextView status, @NonNull Button viewDetails) {
    this.rootView = rootView;
    this.amount = amount;
    this.container = container;
    this.copyBtn = copyBtn;
    this.date = date;
    this.date5 = date5;
    this.imageQr = imageQr;
    this.layout = layout;
    this.orderNumber = orderNumber;
    this.shareBtn = shareBtn;
    this.stLabel = stLabel;
    this.status = status;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static ItemLcPaymentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so the root's layout params match that parent,
   * with attachToRoot false. With true, LayoutInflater would return the parent instead of the
   * card. Attaching, when asked, is done afterwards by addView, so bind still receives the card
   * itself.
   */
  @NonNull
  public static ItemLcPaymentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lc_payment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be this layout's root and must be a CardView, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static ItemLcPaymentLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed check can report which view is missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the logging code below and skips the
    // constructor call. The order of the lookups decides which id is reported when several are
    // missing: if both date and status are absent, date is checked first, so only its name is
    // logged.
    missingId: {
      id = R.ViewIds.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // No lookup here, so id still holds the amount id; only the cast can fail at this step.
      CardView container = (CardView) rootView;

      id = R.ViewIds.copy_btn;
      FrameLayout copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.ViewIds.date5;
      TextView date5 = ViewBindings.findChildViewById(rootView, id);
      if (date5 == null) {
        break missingId;
      }

      id = R.ViewIds.image_qr;
      ImageView imageQr = ViewBindings.findChildViewById(rootView, id);
      if (imageQr == null) {
        break missingId;
      }

      id = R.ViewIds.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.ViewIds.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.ViewIds.share_btn;
      FrameLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.ViewIds.st_label;
      TextView stLabel = ViewBindings.findChildViewById(rootView, id);
      if (stLabel == null) {
        break missingId;
      }

      id = R.ViewIds.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.ViewIds.view_details;
      Button viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ItemLcPaymentLinkBinding((CardView) rootView, amount, container, copyBtn, date,
          date5, imageQr, layout, orderNumber, shareBtn, stLabel, status, viewDetails);
    }
    // id holds the last id tried, which is the one that failed. getResourceName turns it into a
    // package:type/name string for the log message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
