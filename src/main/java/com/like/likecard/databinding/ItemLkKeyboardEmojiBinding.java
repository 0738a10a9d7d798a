/*
 * Wraps the item_lk_keyboard_emoji layout, a single AppCompatTextView with no children, in a
 * binding. bind performs no id lookups: it casts the root and uses that one view both as the root
 * and as emojiValue. inflate inflates the layout, adds it to the parent only when asked, and then
 * calls bind.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLkKeyboardEmojiBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView emojiValue;

  private ItemLkKeyboardEmojiBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView emojiValue) {
    this.rootView = rootView;
    this.emojiValue = emojiValue;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLkKeyboardEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLkKeyboardEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lk_keyboard_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLkKeyboardEmojiBinding bind(@NonNull View rootView) {
    // A null root is passed as the name "rootView" to AppCallbacks.logMissingView and yields null, not an exception.
    if (rootView == null) {
      AppCallbacks.logMissingView("rootView");
      return null;
    }
    // emojiValue is the root itself, so text set through it changes the root view. A root that is
    // not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView emojiValue = (AppCompatTextView) rootView;
    return new ItemLkKeyboardEmojiBinding((AppCompatTextView) rootView, emojiValue);
  }
}
