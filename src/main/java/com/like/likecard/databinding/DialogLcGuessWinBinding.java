/*
 * Binds the views of the dialog_lc_guess_win layout to typed fields so callers need no lookups of
 * their own. Both inflate overloads end in bind, which looks up five child views by id in a fixed
 * order and hands them, with the root cast to LinearLayout, to the private constructor. If any
 * lookup returns null, bind passes that id's resource name to AppCallbacks.logMissingView and
 * returns null instead of a binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcGuessWinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continuePlay;

  @NonNull
  public final ImageView dialogSuccess;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final Button navigateToOrder;

  @NonNull
  public final Button shareTwitter;

  /**
   * Private, so instances come only from bind, which has already checked each view argument for
   * null before calling here.
   */
  private DialogLcGuessWinBinding(@NonNull LinearLayout rootView, @NonNull Button continuePlay,
      @NonNull ImageView dialogSuccess, @NonNull LinearLayout linear,
      @NonNull Button navigateToOrder, @NonNull Button shareTwitter) {
    this.rootView = rootView;
    this.continuePlay = continuePlay;
    this.dialogSuccess = dialogSuccess;
    this.linear = linear;
    this.navigateToOrder = navigateToOrder;
    this.shareTwitter = shareTwitter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcGuessWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcGuessWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind must search. Attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lc_guess_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcGuessWinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.ViewIds.continue_play;
      Button continuePlay = ViewBindings.findChildViewById(rootView, id);
      if (continuePlay == null) {
        break missingId;
      }

      id = R.ViewIds.dialog_success;
      ImageView dialogSuccess = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccess == null) {
        break missingId;
      }

      id = R.ViewIds.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.ViewIds.navigate_to_order;
      Button navigateToOrder = ViewBindings.findChildViewById(rootView, id);
      if (navigateToOrder == null) {
        break missingId;
      }

      id = R.ViewIds.share_twitter;
      Button shareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (shareTwitter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new DialogLcGuessWinBinding((LinearLayout) rootView, continuePlay, dialogSuccess,
          linear, navigateToOrder, shareTwitter);
    }
    // Only the first missing id in check order reaches here; the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
