/*
 * Binds the inflated keyboard_lk_ime layout to typed final fields: a LinearLayout root holding the
 * header, main, emoji, like-card and send-money keyboard views, plus a second MainKeyboard inside
 * its own LinearLayout. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up eight children by id in a fixed order and builds the binding only when all are
 * found. On the first missing id, bind sends that id's resource name to
 * AppCallbacks.logMissingView and returns null instead of a binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.keyboard.ui.keyboard.emoji.EmojiKeyboard;
import com.like.likecard.keyboard.ui.keyboard.likeCardWebView.LikeCardKeyboard;
import com.like.likecard.keyboard.ui.keyboard.main.MainHeaderKeyboard;
import com.like.likecard.keyboard.ui.keyboard.main.MainKeyboard;
import com.like.likecard.keyboard.ui.keyboard.sendMoney.SendMoneyKeyboard;
import com.like.likecard.common.utilities.AppCallbacks;

public final class KeyboardLkImeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerKeyboardMain;

  @NonNull
  public final EmojiKeyboard keyboardEmoji;

  @NonNull
  public final MainHeaderKeyboard keyboardHeader;

  /**
   * Not looked up by id: bind assigns the root view itself, so keyboardHolder and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout keyboardHolder;

  @NonNull
  public final LikeCardKeyboard keyboardLike;

  @NonNull
  public final MainKeyboard keyboardMain;

  @NonNull
  public final SendMoneyKeyboard keyboardSend;

  @NonNull
  public final LinearLayout mockMeasureHeightKeyboard;

  @NonNull
  public final MainKeyboard mockMeasureHeightKeyboardMain;

  private KeyboardLkImeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerKeyboardMain, @NonNull EmojiKeyboard keyboardEmoji,
      @NonNull MainHeaderKeyboard keyboardHeader, @NonNull LinearLayout keyboardHolder,
      @NonNull LikeCardKeyboard keyboardLike, @NonNull MainKeyboard keyboardMain,
      @NonNull SendMoneyKeyboard keyboardSend, @NonNull LinearLayout mockMeasureHeightKeyboard,
      @NonNull MainKeyboard mockMeasureHeightKeyboardMain) {
    this.rootView = rootView;
    this.containerKeyboardMain = containerKeyboardMain;
    this.keyboardEmoji = keyboardEmoji;
    this.keyboardHeader = keyboardHeader;
    this.keyboardHolder = keyboardHolder;
    this.keyboardLike = keyboardLike;
    this.keyboardMain = keyboardMain;
    this.keyboardSend = keyboardSend;
    this.mockMeasureHeightKeyboard = mockMeasureHeightKeyboard;
    this.mockMeasureHeightKeyboardMain = mockMeasureHeightKeyboardMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardLkImeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardLkImeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent without adding the view. The view is added on the next lines only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.keyboard_lk_ime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardLkImeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id naming the view that was not
      // found. When several views are missing, only the first in this order is reported.
      id = R.ViewIds.container_keyboard_main;
      // ViewBindings.findChildViewById searches the root's descendants, never the root itself, and
      // returns null when no descendant carries the id.
      LinearLayout containerKeyboardMain = ViewBindings.findChildViewById(rootView, id);
      if (containerKeyboardMain == null) {
        break missingId;
      }

      id = R.ViewIds.keyboard_emoji;
      EmojiKeyboard keyboardEmoji = ViewBindings.findChildViewById(rootView, id);
      if (keyboardEmoji == null) {
        break missingId;
      }

      id = R.ViewIds.keyboard_header;
      MainHeaderKeyboard keyboardHeader = ViewBindings.findChildViewById(rootView, id);
      if (keyboardHeader == null) {
        break missingId;
      }

      // No lookup is made for the holder; the root is cast and reused. This throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout keyboardHolder = (LinearLayout) rootView;

      id = R.ViewIds.keyboard_like;
      LikeCardKeyboard keyboardLike = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLike == null) {
        break missingId;
      }

      id = R.ViewIds.keyboard_main;
      MainKeyboard keyboardMain = ViewBindings.findChildViewById(rootView, id);
      if (keyboardMain == null) {
        break missingId;
      }

      id = R.ViewIds.keyboard_send;
      SendMoneyKeyboard keyboardSend = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSend == null) {
        break missingId;
      }

      id = R.ViewIds.mock_measure_height_keyboard;
      LinearLayout mockMeasureHeightKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (mockMeasureHeightKeyboard == null) {
        break missingId;
      }

      id = R.ViewIds.mock_measure_height_keyboard_main;
      MainKeyboard mockMeasureHeightKeyboardMain = ViewBindings.findChildViewById(rootView, id);
      if (mockMeasureHeightKeyboardMain == null) {
        break missingId;
      }

      return new KeyboardLkImeBinding((LinearLayout) rootView, containerKeyboardMain, keyboardEmoji,
          keyboardHeader, keyboardHolder, keyboardLike, keyboardMain, keyboardSend,
          mockMeasureHeightKeyboard, mockMeasureHeightKeyboardMain);
    }
    // getResourceName expands the numeric id into its full package:type/entry name for the log
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
