/*
 * Gives typed access to the no-internet screen's views: an image, a retry button and two text
 * views under a LinearLayout root. inflate creates the root, optionally attaches it, and calls
 * bind. bind resolves the four children in order and returns null after passing the first missing
 * view's resource name to AppCallbacks.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivitySaNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button retry;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ActivitySaNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull Button retry, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.retry = retry;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is handled by the next step.
    View root = inflater.inflate(R.layout.activity_sa_no_internet, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaNoInternetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the ID that was last looked up.
    int id;
    missingId: {
      // With only four lookups, a missing text1 means imageView and retry were found and
      // discarded, and text2 is never checked.
      id = R.ViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.ViewIds.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.ViewIds.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.ViewIds.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivitySaNoInternetBinding((LinearLayout) rootView, imageView, retry, text1,
          text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Returns null instead of a binding when any view is absent, so callers must check the result.
    return null;
  }
}
