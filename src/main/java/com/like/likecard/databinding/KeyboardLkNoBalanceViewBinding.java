/*
 * Binds the keyboard_lk_no_balance_view layout, a LinearLayout root with btnBack and btnRecharge
 * buttons, to typed fields. bind looks up the two buttons by id and reuses the root as ll. When a
 * button is missing, bind logs the first missing id's resource name and returns null.
 * KeyboardLkSendMoneyViewBinding also calls bind on an included view, so the same checks apply
 * there.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class KeyboardLkNoBalanceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRecharge;

  /**
   * Not looked up by id: bind assigns the root view itself, so ll and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout ll;

  private KeyboardLkNoBalanceViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnRecharge, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRecharge = btnRecharge;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardLkNoBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardLkNoBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_lk_no_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardLkNoBalanceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for reporting: if both buttons are missing, btnBack's id is the one
      // logged.
      id = R.ViewIds.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.ViewIds.btnRecharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      // Fails with ClassCastException when the bound view is not a LinearLayout, including when
      // the view comes from a parent binding.
      LinearLayout ll = (LinearLayout) rootView;

      return new KeyboardLkNoBalanceViewBinding((LinearLayout) rootView, btnBack, btnRecharge, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
