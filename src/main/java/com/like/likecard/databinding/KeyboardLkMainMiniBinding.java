/*
 * Wraps the keyboard_lk_main_mini layout, whose root is itself a MainKeyboard. No child lookups
 * are made and bind only casts the given view. inflate builds the layout and delegates to bind, as
 * the other bindings do.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.like.likecard.R;
import com.like.likecard.keyboard.ui.keyboard.main.MainKeyboard;
import com.like.likecard.common.utilities.AppCallbacks;

public final class KeyboardLkMainMiniBinding implements ViewBinding {
  @NonNull
  private final MainKeyboard rootView;

  /**
   * Holds the same MainKeyboard instance as rootView; both come from the one view passed to bind.
   */
  @NonNull
  public final MainKeyboard miniKeyboardView;

  private KeyboardLkMainMiniBinding(@NonNull MainKeyboard rootView,
      @NonNull MainKeyboard miniKeyboardView) {
    this.rootView = rootView;
    this.miniKeyboardView = miniKeyboardView;
  }

  @Override
  @NonNull
  public MainKeyboard getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardLkMainMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardLkMainMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_lk_main_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardLkMainMiniBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      AppCallbacks.logMissingView("rootView");
      return null;
    }

    // Throws ClassCastException if the view passed in is not a MainKeyboard.
    MainKeyboard miniKeyboardView = (MainKeyboard) rootView;

    return new KeyboardLkMainMiniBinding((MainKeyboard) rootView, miniKeyboardView);
  }
}
