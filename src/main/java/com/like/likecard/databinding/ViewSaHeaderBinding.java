/*
 * Inflates view_sa_header and binds its LinearLayout root with an ImageView (app_logo), an
 * AppCompatTextView (app_name) and an ImageButton (back). bind searches the root's descendants for
 * these ids in that order. The first id not found is logged through AppCallbacks by resource name,
 * and bind returns null. The root is exposed twice: through getRoot and as the public header
 * field.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ViewSaHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final ImageButton back;

  /**
   * header is the root view itself, as cast in bind, so it and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout header;

  private ViewSaHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView appLogo,
                              @NonNull AppCompatTextView appName, @NonNull ImageButton back,
                              @NonNull LinearLayout header) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.back = back;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSaHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind receives it rather than the parent. The parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.view_sa_header, parent, false);
    // A null parent with attachToParent true fails with a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSaHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. Only the successful path returns from
    // inside it.
    missingId: {
      id = R.ViewIds.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.ViewIds.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.ViewIds.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This cast runs after all three lookups. A root that is not a LinearLayout is therefore
      // reported as a missing view if a lookup fails first, and otherwise throws
      // ClassCastException here.
      LinearLayout header = (LinearLayout) rootView;

      return new ViewSaHeaderBinding((LinearLayout) rootView, appLogo, appName, back, header);
    }
    // id still holds the id that was not found, and getResourceName makes it readable for the log.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Both inflate overloads pass this null on to their callers.
    return null;
  }
}
