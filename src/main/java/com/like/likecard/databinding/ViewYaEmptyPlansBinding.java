/*
 * Inflates view_ya_empty_plans and binds its LinearLayout root and a Button (btnBuy). If btnBuy is
 * not found among the root's descendants, bind logs its resource name through AppCallbacks and
 * returns null. The root is also exposed as the public field ll.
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

public final class ViewYaEmptyPlansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  /**
   * ll is the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout ll;

  private ViewYaEmptyPlansBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
                                  @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYaEmptyPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYaEmptyPlansBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_ya_empty_plans, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYaEmptyPlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.btnBuy;
      // This is the only lookup, so any failure report names btnBuy.
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after btnBuy has been
      // found.
      LinearLayout ll = (LinearLayout) rootView;

      return new ViewYaEmptyPlansBinding((LinearLayout) rootView, btnBuy, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // On a missing btnBuy, inflate returns this null as well.
    return null;
  }
}
