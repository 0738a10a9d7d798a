/*
 * Binds the activity_lc_langauge layout. bind finds each required child view by id, wraps the
 * included block-app and footer layouts in their own bindings, and stores everything in final
 * fields for the screen to use. The inflate overloads create the view tree and pass its root to
 * bind. frameLayout6 is the root itself, so it needs no lookup and can never be the missing view.
 * A missing child makes bind log that id's name and return null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcLangaugeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout arLinear;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final LinearLayout detailsLinear;

  @NonNull
  public final LinearLayout enLinear;

  @NonNull
  public final ViewLcFooterBinding footer;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout frameLayout6;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final LinearLayout trLinear;

  private ActivityLcLangaugeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout arLinear, @NonNull ImageButton back,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull LinearLayout detailsLinear,
      @NonNull LinearLayout enLinear, @NonNull ViewLcFooterBinding footer,
      @NonNull ConstraintLayout frameLayout6, @NonNull TextView textView64,
      @NonNull LinearLayout trLinear) {
    this.rootView = rootView;
    this.arLinear = arLinear;
    this.back = back;
    this.blockAppLayout = blockAppLayout;
    this.detailsLinear = detailsLinear;
    this.enLinear = enLinear;
    this.footer = footer;
    this.frameLayout6 = frameLayout6;
    this.textView64 = textView64;
    this.trLinear = trLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcLangaugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcLangaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if one is given, only supplies layout params. The view is added separately, so
    // bind always sees the inflated root.
    View root = inflater.inflate(R.layout.activity_lc_langauge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcLangaugeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in field order. For example, if ar_linear and back exist but
      // block_app_layout does not, id holds R.id.block_app_layout at the break, and the remaining
      // views are never checked.
      id = R.id.ar_linear;
      LinearLayout arLinear = ViewBindings.findChildViewById(rootView, id);
      if (arLinear == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.id.details_linear;
      LinearLayout detailsLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailsLinear == null) {
        break missingId;
      }

      id = R.id.en_linear;
      LinearLayout enLinear = ViewBindings.findChildViewById(rootView, id);
      if (enLinear == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

      // No lookup and no change to id here: the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of being logged.
      ConstraintLayout frameLayout6 = (ConstraintLayout) rootView;

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.tr_linear;
      LinearLayout trLinear = ViewBindings.findChildViewById(rootView, id);
      if (trLinear == null) {
        break missingId;
      }

      return new ActivityLcLangaugeBinding((ConstraintLayout) rootView, arLinear, back,
          binding_blockAppLayout, detailsLinear, enLinear, binding_footer, frameLayout6, textView64,
          trLinear);
    }
    // Only the first missing id is reported. The caller gets null and must check for it before
    // touching any field.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
