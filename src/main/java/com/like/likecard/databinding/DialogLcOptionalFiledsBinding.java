/*
 * Wraps the dialog_lc_optional_fileds layout in a typed holder whose fields expose its
 * LinearLayout root, add and cancel buttons, an inner LinearLayout and a nested binding for the
 * googlePayBuy child. bind looks up each child by id in order. For googlePayBuy, bind wraps the
 * found view with ViewLcBuyWithGooglepayBtnBinding.bind, so that child's own views are reached
 * through the nested holder. Both inflate overloads end in bind.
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

public final class DialogLcOptionalFiledsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBuy;

  @NonNull
  public final Button cancel;

  /**
   * This field holds a binding rather than a view, so the underlying view is reached with
   * googlePayBuy.getRoot().
   */
  @NonNull
  public final ViewLcBuyWithGooglepayBtnBinding googlePayBuy;

  @NonNull
  public final LinearLayout layout;

  private DialogLcOptionalFiledsBinding(@NonNull LinearLayout rootView, @NonNull Button addBuy,
      @NonNull Button cancel, @NonNull ViewLcBuyWithGooglepayBtnBinding googlePayBuy,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.addBuy = addBuy;
    this.cancel = cancel;
    this.googlePayBuy = googlePayBuy;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcOptionalFiledsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcOptionalFiledsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as inflate's return value for bind; attaching is then done with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_lc_optional_fileds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcOptionalFiledsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    // id is set before each lookup, so after a break it names the first child not found, in the
    // order add_buy, cancel, googlePayBuy, layout.
    missingId: {
      id = R.ViewIds.add_buy;
      Button addBuy = ViewBindings.findChildViewById(rootView, id);
      if (addBuy == null) {
        break missingId;
      }

      id = R.ViewIds.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.ViewIds.googlePayBuy;
      // The view is first found as a plain View, so only its presence is checked here; resolving
      // its inner views is left to the nested bind.
      View googlePayBuy = ViewBindings.findChildViewById(rootView, id);
      if (googlePayBuy == null) {
        break missingId;
      }
      // This nested bind runs before layout is looked up, so it has already run by the time a
      // missing layout breaks out.
      ViewLcBuyWithGooglepayBtnBinding binding_googlePayBuy = ViewLcBuyWithGooglepayBtnBinding.bind(googlePayBuy);

      id = R.ViewIds.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new DialogLcOptionalFiledsBinding((LinearLayout) rootView, addBuy, cancel,
          binding_googlePayBuy, layout);
    }
    // The missing id is logged by resource name and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
