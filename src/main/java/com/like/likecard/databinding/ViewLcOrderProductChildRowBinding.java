/*
 * Binds the view_lc_order_product_child_row layout, giving typed access to eleven children: a card
 * container, serial and pin texts with a label, copy and share icon buttons, send-gift and
 * show-serial-details buttons, and three inner LinearLayouts. inflate builds the layout and
 * forwards its root to bind. bind checks the children one by one in alphabetical id order and
 * stops at the first absent one, logging its resource name through AppCallbacks and returning
 * null. If all are found, it passes all eleven plus the root to the private constructor.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ViewLcOrderProductChildRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsLinear;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageButton copy;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView pin;

  @NonNull
  public final LinearLayout pinLayout;

  @NonNull
  public final Button sendGift;

  @NonNull
  public final TextView serial;

  @NonNull
  public final TextView serialLabel;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final Button showSerialDetails;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check.
   */
  private ViewLcOrderProductChildRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsLinear, @NonNull CardView container, @NonNull ImageButton copy,
      @NonNull LinearLayout layout, @NonNull TextView pin, @NonNull LinearLayout pinLayout,
      @NonNull Button sendGift, @NonNull TextView serial, @NonNull TextView serialLabel,
      @NonNull ImageButton share, @NonNull Button showSerialDetails) {
    this.rootView = rootView;
    this.buttonsLinear = buttonsLinear;
    this.container = container;
    this.copy = copy;
    this.layout = layout;
    this.pin = pin;
    this.pinLayout = pinLayout;
    this.sendGift = sendGift;
    this.serial = serial;
    this.serialLabel = serialLabel;
    this.share = share;
    this.showSerialDetails = showSerialDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLcOrderProductChildRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLcOrderProductChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, so bind always gets the
    // layout's LinearLayout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_lc_order_product_child_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLcOrderProductChildRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.buttons_linear;
      LinearLayout buttonsLinear = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLinear == null) {
        break missingId;
      }

      id = R.ViewIds.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.copy;
      ImageButton copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      // The child with id layout is a separate LinearLayout found by id, not the root.
      id = R.ViewIds.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.ViewIds.pin;
      TextView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.ViewIds.pin_layout;
      LinearLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.ViewIds.send_gift;
      Button sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.ViewIds.serial;
      TextView serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      id = R.ViewIds.serial_label;
      TextView serialLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialLabel == null) {
        break missingId;
      }

      id = R.ViewIds.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eleven children were found.
      id = R.ViewIds.show_serial_details;
      Button showSerialDetails = ViewBindings.findChildViewById(rootView, id);
      if (showSerialDetails == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of another class throws
      // ClassCastException here.
      return new ViewLcOrderProductChildRowBinding((LinearLayout) rootView, buttonsLinear, container,
          copy, layout, pin, pinLayout, sendGift, serial, serialLabel, share, showSerialDetails);
    }
    // Only the first gap is reported. If pin and share were both missing, the chain breaks at pin
    // and the message names pin, leaving share unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
