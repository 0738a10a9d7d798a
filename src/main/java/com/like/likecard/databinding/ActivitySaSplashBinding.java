/*
 * Gives typed access to the splash screen's logo image and intro video view, held under a
 * RelativeLayout root. inflate creates the root and passes it to bind. bind looks up the two
 * children in order and builds the binding only if both exist; otherwise it passes the missing
 * view's resource name to AppCallbacks and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.views.IntroVideoView;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivitySaSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  /**
   * App-defined view class; the generic lookup casts to it, so a view of another class under this
   * ID throws ClassCastException.
   */
  @NonNull
  public final IntroVideoView videoView;

  private ActivitySaSplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
      @NonNull IntroVideoView videoView) {
    this.rootView = rootView;
    this.logo = logo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; a true attachToParent with a null parent then throws
    // NullPointerException when adding.
    View root = inflater.inflate(R.layout.activity_sa_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaSplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the ID that was last looked up.
    int id;
    missingId: {
      id = R.ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // If logo was missing, this lookup is never reached, so the message names logo.
      id = R.ViewIds.videoView;
      IntroVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast directly; a non-RelativeLayout root throws ClassCastException.
      return new ActivitySaSplashBinding((RelativeLayout) rootView, logo, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Callers get null rather than a binding when either view is missing and must check before
    // use.
    return null;
  }
}
