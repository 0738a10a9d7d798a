/*
 * Binds the views of the keyboard_lk_webview layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree and hands its root to bind,
 * or a caller passes an already inflated root straight to bind. bind looks up each required child
 * by id in a fixed order and calls the private constructor only when every one is found. Otherwise
 * it logs the first absent id and returns null. The no-balance area is wrapped in its own binding
 * rather than kept as a plain view.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/** @noinspection ALL*/
public final class KeyboardLkWebviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar Pr;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnopen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageDetails;

  @NonNull
  public final RecyclerView rvCategories;

  /**
   * Typed as ImageView, matching the type bind uses when it looks this id up.
   */
  @NonNull
  public final ImageView tvCategories;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvSerialValue;

  @NonNull
  public final View vBackground;

  /**
   * Child binding for the included no-balance view; its children are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final KeyboardLkNoBalanceViewBinding vNoBalance;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the fields are final and never change after this.
   */
  private KeyboardLkWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar Pr,
      @NonNull Button btnBuy, @NonNull Button btnSend, @NonNull Button btnopen,
      @NonNull ImageView ivBack, @NonNull ImageView ivImage, @NonNull ImageView ivImageDetails,
      @NonNull RecyclerView rvCategories, @NonNull ImageView tvCategories,
      @NonNull TextView tvCongrats, @NonNull TextView tvDescription, @NonNull TextView tvError,
      @NonNull TextView tvPrice, @NonNull TextView tvSerial, @NonNull TextView tvSerialValue,
      @NonNull View vBackground, @NonNull KeyboardLkNoBalanceViewBinding vNoBalance) {
    this.rootView = rootView;
    this.Pr = Pr;
    this.btnBuy = btnBuy;
    this.btnSend = btnSend;
    this.btnopen = btnopen;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivImageDetails = ivImageDetails;
    this.rvCategories = rvCategories;
    this.tvCategories = tvCategories;
    this.tvCongrats = tvCongrats;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvPrice = tvPrice;
    this.tvSerial = tvSerial;
    this.tvSerialValue = tvSerialValue;
    this.vBackground = vBackground;
    this.vNoBalance = vNoBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardLkWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardLkWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach set to false so it can supply layout params
    // for the root without adding it; attaching is done by hand below. With attachToParent true
    // the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.keyboard_lk_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, and the lookups search below the same root either
    // way, so the result does not depend on attachToParent.
    return bind(root);
  }

  @NonNull
  public static KeyboardLkWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so whichever check breaks out leaves that id for
      // the message. The order decides which id is reported: if btnBuy and tvError are both
      // absent, btnBuy's id is logged because it is checked first.
      id = R.ViewIds.Pr;
      ProgressBar Pr = ViewBindings.findChildViewById(rootView, id);
      if (Pr == null) {
        break missingId;
      }

      id = R.ViewIds.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.ViewIds.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.ViewIds.btnopen;
      Button btnopen = ViewBindings.findChildViewById(rootView, id);
      if (btnopen == null) {
        break missingId;
      }

      id = R.ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.ViewIds.ivImageDetails;
      ImageView ivImageDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivImageDetails == null) {
        break missingId;
      }

      id = R.ViewIds.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.ViewIds.tvCategories;
      ImageView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.ViewIds.tvCongrats;
      TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.ViewIds.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.ViewIds.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tvSerial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.ViewIds.tvSerialValue;
      TextView tvSerialValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialValue == null) {
        break missingId;
      }

      id = R.ViewIds.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.ViewIds.vNoBalance;
      View vNoBalance = ViewBindings.findChildViewById(rootView, id);
      if (vNoBalance == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding; unlike the other children, it is not
      // stored directly.
      KeyboardLkNoBalanceViewBinding binding_vNoBalance = KeyboardLkNoBalanceViewBinding.bind(vNoBalance);

      // Reached only when all seventeen lookups succeeded; the cast to ConstraintLayout throws
      // ClassCastException if the root is another type.
      return new KeyboardLkWebviewBinding((ConstraintLayout) rootView, Pr, btnBuy, btnSend, btnopen,
          ivBack, ivImage, ivImageDetails, rvCategories, tvCategories, tvCongrats, tvDescription,
          tvError, tvPrice, tvSerial, tvSerialValue, vBackground, binding_vNoBalance);
    }
    // Reached only through a break. The failed id is turned into its full resource name for the
    // log line, and null is returned instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
