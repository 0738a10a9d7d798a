/*
 * Holds typed references to the four required child views of the dialog_sa_intro layout, whose
 * root is a LinearLayout. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id in a fixed order and creates the holder only when all four are
 * found. Otherwise it reports the first id it could not find through AppCallbacks.logMissingView
 * and returns null. The fields are final and set once in the private constructor, so a caller
 * receives either a fully filled binding or none.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogSaIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView introImage;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final RelativeLayout skipLayout;

  @NonNull
  public final CountdownView skipTimer;

  private DialogSaIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView introImage,
      @NonNull Button skipButton, @NonNull RelativeLayout skipLayout,
      @NonNull CountdownView skipTimer) {
    this.rootView = rootView;
    this.introImage = introImage;
    this.skipButton = skipButton;
    this.skipLayout = skipLayout;
    this.skipTimer = skipTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attachment is
    // always false here and done separately below, so bind gets the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_sa_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break jumps past the return to the reporting code, with id still holding the failed
    // lookup. For example, if skip_button and skip_timer are both absent, only skip_button is
    // named.
    missingId: {
      id = ViewIds.intro_image;
      ImageView introImage = ViewBindings.findChildViewById(rootView, id);
      if (introImage == null) {
        break missingId;
      }

      id = ViewIds.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = ViewIds.skip_layout;
      RelativeLayout skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      id = ViewIds.skip_timer;
      CountdownView skipTimer = ViewBindings.findChildViewById(rootView, id);
      if (skipTimer == null) {
        break missingId;
      }

      return new DialogSaIntroBinding((LinearLayout) rootView, introImage, skipButton, skipLayout,
          skipTimer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
