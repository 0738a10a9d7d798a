/*
 * Wraps the view_lc_buy_with_googlepay_btn layout, whose root is a RelativeLayout, in a binding
 * that exposes only that root and declares no child fields. bind looks up no children and checks
 * only that a root was given.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/** @noinspection ALL*/
public final class ViewLcBuyWithGooglepayBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewLcBuyWithGooglepayBtnBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLcBuyWithGooglepayBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLcBuyWithGooglepayBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; attaching happens below only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lc_buy_with_googlepay_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLcBuyWithGooglepayBtnBinding bind(@NonNull View rootView) {
    // A null root is logged with the text "rootView" and yields null. Any other root is cast to
    // RelativeLayout, which throws if the root is another type.
    if (rootView == null) {
      AppCallbacks.logMissingView("rootView");
      return null;
    }

    return new ViewLcBuyWithGooglepayBtnBinding((RelativeLayout) rootView);
  }
}
