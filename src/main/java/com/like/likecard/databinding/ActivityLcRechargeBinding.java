/*
 * Gives typed access to the views of the activity_lc_recharge layout: input fields, buttons,
 * lists, containers, labels and two plain views. inflate creates the layout and passes its root to
 * bind. bind looks up twenty-five children by ID in field order and wraps the footer, the only
 * included layout here, in its own binding. An instance is built only when every lookup succeeds;
 * otherwise the first missing ID's resource name is logged through AppCallbacks.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Together with code, one of two EditText fields; callers read their user input directly from
   * these references.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final EditText code;

  @NonNull
  public final Button continueToPay;

  /**
   * Nested binding for the included footer, built from the view carrying the footer ID, so footer
   * children are reached through it.
   */
  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final RecyclerView listTabs;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LottieAnimationView noDataView;

  /**
   * Both QR entries are typed as FrameLayout containers, so listeners attach to the frame rather
   * than to a child of it.
   */
  @NonNull
  public final FrameLayout qrCameraButton;

  @NonNull
  public final FrameLayout qrImageButton;

  @NonNull
  public final Button redeemBtn;

  /**
   * redeemLayout and topupLayout are both ConstraintLayout sections of the layout, each with its
   * own ID.
   */
  @NonNull
  public final ConstraintLayout redeemLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title1;

  @NonNull
  public final ConstraintLayout topupLayout;

  /**
   * view3 and view4 are typed only as View, so any widget class with these IDs satisfies the
   * lookup, and callers get only View methods.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private ActivityLcRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText amount,
      @NonNull ImageButton back, @NonNull LinearLayout buttonsLayout, @NonNull EditText code,
      @NonNull Button continueToPay, @NonNull ViewLcFooterBinding footer,
      @NonNull RecyclerView itemsList, @NonNull RecyclerView listTabs,
      @NonNull NestedScrollView nestedScrollView, @NonNull LottieAnimationView noDataView,
      @NonNull FrameLayout qrCameraButton, @NonNull FrameLayout qrImageButton,
      @NonNull Button redeemBtn, @NonNull ConstraintLayout redeemLayout, @NonNull TextView text1,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView2,
      @NonNull TextView title1, @NonNull ConstraintLayout topupLayout, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.buttonsLayout = buttonsLayout;
    this.code = code;
    this.continueToPay = continueToPay;
    this.footer = footer;
    this.itemsList = itemsList;
    this.listTabs = listTabs;
    this.nestedScrollView = nestedScrollView;
    this.noDataView = noDataView;
    this.qrCameraButton = qrCameraButton;
    this.qrImageButton = qrImageButton;
    this.redeemBtn = redeemBtn;
    this.redeemLayout = redeemLayout;
    this.text1 = text1;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.title1 = title1;
    this.topupLayout = topupLayout;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater applies parent's layout params but returns the inflated
    // root itself, which bind needs for the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.activity_lc_recharge, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcRechargeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error below can name the first missing view.
    int id;
    // The checks run in field order, and the first null breaks to the logging code below. With
    // twenty-five lookups, a layout missing both amount and view4 reports only amount, because it
    // is checked first and view4 is checked last.
    missingId: {
      id = R.ViewIds.amount;
      // findChildViewById is generic: a view found with this ID but of a different class throws
      // ClassCastException at this assignment rather than being reported as missing.
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.ViewIds.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.ViewIds.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.ViewIds.continue_to_pay;
      Button continueToPay = ViewBindings.findChildViewById(rootView, id);
      if (continueToPay == null) {
        break missingId;
      }

      id = R.ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Only this included layout gets a nested binding here; its inner views are resolved inside
      // the found footer view.
      ViewLcFooterBinding viewLcFooterBinding = ViewLcFooterBinding.bind(footer);

      id = R.ViewIds.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.ViewIds.list_tabs;
      RecyclerView listTabs = ViewBindings.findChildViewById(rootView, id);
      if (listTabs == null) {
        break missingId;
      }

      id = R.ViewIds.nested_scroll_view;
      // Typed as NestedScrollView, so the view with this ID must be that class or a subclass.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.ViewIds.no_data_view;
      LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.ViewIds.qr_camera_button;
      FrameLayout qrCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (qrCameraButton == null) {
        break missingId;
      }

      id = R.ViewIds.qr_image_button;
      FrameLayout qrImageButton = ViewBindings.findChildViewById(rootView, id);
      if (qrImageButton == null) {
        break missingId;
      }

      id = R.ViewIds.redeem_btn;
      Button redeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemBtn == null) {
        break missingId;
      }

      id = R.ViewIds.redeem_layout;
      // Declared as ConstraintLayout, so the layout element with this ID must be one, like the
      // root.
      ConstraintLayout redeemLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemLayout == null) {
        break missingId;
      }

      id = R.ViewIds.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.ViewIds.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.ViewIds.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.ViewIds.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.ViewIds.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.ViewIds.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.ViewIds.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.ViewIds.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.ViewIds.topup_layout;
      ConstraintLayout topupLayout = ViewBindings.findChildViewById(rootView, id);
      if (topupLayout == null) {
        break missingId;
      }

      id = R.ViewIds.view3;
      // Because the target type is View, this check fails only when no view has the ID, never
      // because of a class mismatch.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.ViewIds.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top view must be a ConstraintLayout, or
      // this throws ClassCastException.
      return new ActivityLcRechargeBinding((ConstraintLayout) rootView, amount, back, buttonsLayout,
          code, continueToPay, viewLcFooterBinding, itemsList, listTabs, nestedScrollView,
          noDataView, qrCameraButton, qrImageButton, redeemBtn, redeemLayout, text1, textView10,
          textView12, textView16, textView17, textView18, textView2, title1, topupLayout, view3,
          view4);
    }
    // The stored ID is that of the first failed lookup; getResourceName turns it into a
    // package:type/entry name, for example one ending in id/amount, for the log message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
