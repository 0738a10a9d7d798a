/*
 * Keeps typed references to the eight children of the follow-us layout: four image views and four
 * text views. The inflate overloads inflate R.layout.fragment_ka_follow_us and hand the root to
 * bind. bind resolves the children by id one after another and builds the holder only when none is
 * missing. On the first missing id it passes a message naming that resource to
 * AppCallbacks.logMissingView and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class FragmentKaFollowUsBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, reachable only through getRoot. bind casts the view it is given to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView facebookLink;

  @NonNull
  public final ImageView fbImage;

  @NonNull
  public final ImageView igImage;

  @NonNull
  public final TextView instagramLink;

  @NonNull
  public final ImageView teImage;

  @NonNull
  public final TextView telegram;

  @NonNull
  public final ImageView twImage;

  @NonNull
  public final TextView twitterLink;

  /**
   * Private: construction goes through bind, which supplies eight children it has found.
   */
  private FragmentKaFollowUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView facebookLink, @NonNull ImageView fbImage, @NonNull ImageView igImage,
      @NonNull TextView instagramLink, @NonNull ImageView teImage, @NonNull TextView telegram,
      @NonNull ImageView twImage, @NonNull TextView twitterLink) {
    this.rootView = rootView;
    this.facebookLink = facebookLink;
    this.fbImage = fbImage;
    this.igImage = igImage;
    this.instagramLink = instagramLink;
    this.teImage = teImage;
    this.telegram = telegram;
    this.twImage = twImage;
    this.twitterLink = twitterLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKaFollowUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKaFollowUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned View is the layout root, not parent. parent
    // still supplies layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_ka_follow_us, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKaFollowUsBinding bind(@NonNull View rootView) {
    // Last id tried. It is read after the labelled block to name the view that was not found.
    int id;
    missingId: {
      id = R.id.facebookLink;
      // Lookups run in a fixed order, and a null result breaks out of missingId at once.
      TextView facebookLink = ViewBindings.findChildViewById(rootView, id);
      if (facebookLink == null) {
        break missingId;
      }

      id = R.id.fbImage;
      ImageView fbImage = ViewBindings.findChildViewById(rootView, id);
      if (fbImage == null) {
        break missingId;
      }

      id = R.id.igImage;
      ImageView igImage = ViewBindings.findChildViewById(rootView, id);
      if (igImage == null) {
        break missingId;
      }

      id = R.id.instagramLink;
      TextView instagramLink = ViewBindings.findChildViewById(rootView, id);
      if (instagramLink == null) {
        break missingId;
      }

      id = R.id.teImage;
      ImageView teImage = ViewBindings.findChildViewById(rootView, id);
      if (teImage == null) {
        break missingId;
      }

      id = R.id.telegram;
      TextView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.twImage;
      ImageView twImage = ViewBindings.findChildViewById(rootView, id);
      if (twImage == null) {
        break missingId;
      }

      id = R.id.twitterLink;
      TextView twitterLink = ViewBindings.findChildViewById(rootView, id);
      if (twitterLink == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root of another type would throw
      // ClassCastException here.
      return new FragmentKaFollowUsBinding((ConstraintLayout) rootView, facebookLink, fbImage,
          igImage, instagramLink, teImage, telegram, twImage, twitterLink);
    }
    // Example: with twImage absent, the first six lookups succeed and id is R.id.twImage when the
    // block is left. The logged message ends with that resource's name, and twitterLink is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // inflate returns this result as is.
    return null;
  }
}
