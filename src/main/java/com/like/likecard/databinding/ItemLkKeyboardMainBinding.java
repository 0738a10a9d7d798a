/*
 * Wraps the item_lk_keyboard_main layout, whose root is a lone TextView, in a binding that exposes
 * only that view through getRoot. inflate inflates without attaching, adds the result to the
 * parent when attachToParent is true, and then calls bind, which just casts the root.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLkKeyboardMainBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemLkKeyboardMainBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLkKeyboardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLkKeyboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lk_keyboard_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLkKeyboardMainBinding bind(@NonNull View rootView) {
    // A null root passes the name "rootView" to AppCallbacks.logMissingView and returns null.
    if (rootView == null) {
      AppCallbacks.logMissingView("rootView");
      return null;
    }
    // No child lookups are needed because the TextView is the whole layout; a root of any other
    // type throws ClassCastException on this cast.
    return new ItemLkKeyboardMainBinding((TextView) rootView);
  }
}
