/*
 * Binds the keyboard_lk_send_money_view layout, rooted in a NestedScrollView, to final fields.
 * These cover its buttons, edit texts, text views, LinearLayout sections, an image view, a
 * ProgressBar and a nested binding for an included view. inflate inflates the layout and passes
 * the root to bind, which resolves twenty-one views by id in a fixed order and builds the binding
 * once all are found. The last lookup returns a plain View that is handed to
 * KeyboardLkNoBalanceViewBinding.bind, which checks its buttons. If any direct lookup fails, the
 * first missing id's resource name goes to AppCallbacks.logMissingView and bind returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class KeyboardLkSendMoneyViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar Pr;

  /**
   * btnCancel and btnConfirm are typed AppCompatButton while the other buttons are plain Button.
   * The generic lookup casts to the declared type, so a view of another class under that id throws
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final Button btnCancelSend;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final Button btnConfirmSend;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llConfirmSend;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSend;

  @NonNull
  public final TextView tvSendSearch;

  /**
   * Holds a whole binding rather than a view. Its getRoot() is the included view found under the
   * vNoBalance id, and its buttons are reached through it.
   */
  @NonNull
  public final KeyboardLkNoBalanceViewBinding vNoBalance;

  private KeyboardLkSendMoneyViewBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar Pr, @NonNull AppCompatButton btnCancel, @NonNull Button btnCancelSend,
      @NonNull AppCompatButton btnConfirm, @NonNull Button btnConfirmSend, @NonNull Button btnSearch,
      @NonNull Button btnSend, @NonNull EditText etAmount, @NonNull EditText etName,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llConfirmSend,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSend, @NonNull ImageView toolbarBack,
      @NonNull TextView tvAmount, @NonNull TextView tvCongrats, @NonNull TextView tvError,
      @NonNull TextView tvName, @NonNull TextView tvNameSend, @NonNull TextView tvSendSearch,
      @NonNull KeyboardLkNoBalanceViewBinding vNoBalance) {
    this.rootView = rootView;
    this.Pr = Pr;
    this.btnCancel = btnCancel;
    this.btnCancelSend = btnCancelSend;
    this.btnConfirm = btnConfirm;
    this.btnConfirmSend = btnConfirmSend;
    this.btnSearch = btnSearch;
    this.btnSend = btnSend;
    this.etAmount = etAmount;
    this.etName = etName;
    this.llConfirm = llConfirm;
    this.llConfirmSend = llConfirmSend;
    this.llSearch = llSearch;
    this.llSend = llSend;
    this.toolbarBack = toolbarBack;
    this.tvAmount = tvAmount;
    this.tvCongrats = tvCongrats;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvNameSend = tvNameSend;
    this.tvSendSearch = tvSendSearch;
    this.vNoBalance = vNoBalance;
  }

  /**
   * Returns the NestedScrollView root, the same view inflate adds to a parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardLkSendMoneyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardLkSendMoneyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout parameters from parent without attaching. Attachment below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.keyboard_lk_send_money_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardLkSendMoneyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With twenty-one lookups, the order decides which id is reported when several are missing.
      // For example, a layout lacking both etName and tvError logs etName, since it is checked
      // first.
      id = R.ViewIds.Pr;
      ProgressBar Pr = ViewBindings.findChildViewById(rootView, id);
      if (Pr == null) {
        break missingId;
      }

      id = R.ViewIds.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.ViewIds.btnCancelSend;
      Button btnCancelSend = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSend == null) {
        break missingId;
      }

      id = R.ViewIds.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.btnConfirmSend;
      Button btnConfirmSend = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSend == null) {
        break missingId;
      }

      id = R.ViewIds.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.ViewIds.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.ViewIds.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.ViewIds.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.ViewIds.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.llConfirmSend;
      LinearLayout llConfirmSend = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmSend == null) {
        break missingId;
      }

      id = R.ViewIds.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.ViewIds.llSend;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      // The field toolbarBack maps to the underscore-style id toolbar_back; every other id in this
      // method matches its field name.
      id = R.ViewIds.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.ViewIds.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.ViewIds.tvCongrats;
      TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.ViewIds.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.ViewIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.tvNameSend;
      TextView tvNameSend = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSend == null) {
        break missingId;
      }

      id = R.ViewIds.tvSendSearch;
      TextView tvSendSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSearch == null) {
        break missingId;
      }

      // The included view is looked up as a plain View because only its id is needed here; its
      // inner structure is checked by the nested bind below.
      id = R.ViewIds.vNoBalance;
      View vNoBalance = ViewBindings.findChildViewById(rootView, id);
      if (vNoBalance == null) {
        break missingId;
      }
      // The nested bind applies its own checks to this view, requiring it to be a LinearLayout
      // with btnBack and btnRecharge as descendants.
      KeyboardLkNoBalanceViewBinding binding_vNoBalance = KeyboardLkNoBalanceViewBinding.bind(vNoBalance);

      // The root is cast to NestedScrollView without a check, so a layout with a different root
      // throws ClassCastException here.
      return new KeyboardLkSendMoneyViewBinding((NestedScrollView) rootView, Pr, btnCancel,
          btnCancelSend, btnConfirm, btnConfirmSend, btnSearch, btnSend, etAmount, etName,
          llConfirm, llConfirmSend, llSearch, llSend, toolbarBack, tvAmount, tvCongrats, tvError,
          tvName, tvNameSend, tvSendSearch, binding_vNoBalance);
    }
    // Reached only through a break from the labelled block. Failures inside the nested binding are
    // logged by its own bind, not here.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
