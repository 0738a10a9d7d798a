/*
 * Binds the keyboard_lk_emoji layout, an emoji palette made of a top bar with a label and a close
 * image, a holder layout, and an EmojiKeyboardRecyclerView list. inflate builds the tree from the
 * layout resource and hands it to bind, which resolves the five children by id under the
 * ConstraintLayout root. If all five are found, bind returns a binding holding them. Otherwise it
 * reports the first missing id through AppCallbacks.logMissingView and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.keyboard.ui.keyboard.emoji.EmojiKeyboardRecyclerView;
import com.like.likecard.common.utilities.AppCallbacks;

public final class KeyboardLkEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emojiPaletteClose;

  @NonNull
  public final RelativeLayout emojiPaletteHolder;

  @NonNull
  public final TextView emojiPaletteLabel;

  @NonNull
  public final RelativeLayout emojiPaletteTopBar;

  /**
   * The list is typed as the app's own EmojiKeyboardRecyclerView, so callers reach its methods
   * without a cast.
   */
  @NonNull
  public final EmojiKeyboardRecyclerView emojisList;

  private KeyboardLkEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emojiPaletteClose, @NonNull RelativeLayout emojiPaletteHolder,
      @NonNull TextView emojiPaletteLabel, @NonNull RelativeLayout emojiPaletteTopBar,
      @NonNull EmojiKeyboardRecyclerView emojisList) {
    this.rootView = rootView;
    this.emojiPaletteClose = emojiPaletteClose;
    this.emojiPaletteHolder = emojiPaletteHolder;
    this.emojiPaletteLabel = emojiPaletteLabel;
    this.emojiPaletteTopBar = emojiPaletteTopBar;
    this.emojisList = emojisList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardLkEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. The explicit addView attaches the root
   * only when attachToParent is true, so with false the caller must add getRoot to a parent
   * itself.
   */
  @NonNull
  public static KeyboardLkEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_lk_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardLkEmojiBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order, and each miss breaks out with id set to the view just
    // sought. For example, if emoji_palette_close and emoji_palette_holder exist but
    // emoji_palette_label does not, id is R.id.emoji_palette_label and the top bar and list are
    // never searched.
    missingId: {
      id = R.id.emoji_palette_close;
      ImageView emojiPaletteClose = ViewBindings.findChildViewById(rootView, id);
      if (emojiPaletteClose == null) {
        break missingId;
      }

      id = R.id.emoji_palette_holder;
      RelativeLayout emojiPaletteHolder = ViewBindings.findChildViewById(rootView, id);
      if (emojiPaletteHolder == null) {
        break missingId;
      }

      id = R.id.emoji_palette_label;
      TextView emojiPaletteLabel = ViewBindings.findChildViewById(rootView, id);
      if (emojiPaletteLabel == null) {
        break missingId;
      }

      id = R.id.emoji_palette_top_bar;
      RelativeLayout emojiPaletteTopBar = ViewBindings.findChildViewById(rootView, id);
      if (emojiPaletteTopBar == null) {
        break missingId;
      }

      id = R.id.emojis_list;
      // The generic lookup casts its result to EmojiKeyboardRecyclerView on assignment. A view
      // with this id of another class would throw ClassCastException rather than log a missing
      // view.
      EmojiKeyboardRecyclerView emojisList = ViewBindings.findChildViewById(rootView, id);
      if (emojisList == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned a view. The cast needs the root passed to
      // bind to be a ConstraintLayout.
      return new KeyboardLkEmojiBinding((ConstraintLayout) rootView, emojiPaletteClose,
          emojiPaletteHolder, emojiPaletteLabel, emojiPaletteTopBar, emojisList);
    }
    // getResourceName turns the first missing id into its full resource name, which is joined onto
    // the fixed prefix to form the logged message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
