/*
 * Gives typed access to the views of the fragment_ya_esim_slider layout, whose root is a
 * ConstraintLayout. inflate produces the view tree and passes it to bind. bind looks up six child
 * views by ID in order and returns a binding only when all six are present. Otherwise it logs the
 * first missing ID through AppCallbacks.logMissingView and returns null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arindicatorview.ARIndicatorView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class FragmentYaEsimSliderBinding implements ViewBinding {
  /**
   * Private root reference. getRoot returns it typed as ConstraintLayout, the type bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ARIndicatorView indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircularProgressIndicator load;

  @NonNull
  public final RecyclerView rvSlider;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final View vHeader;

  /**
   * Only bind invokes this, after confirming each view is non-null.
   */
  private FragmentYaEsimSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ARIndicatorView indicator, @NonNull ImageView ivBack,
      @NonNull CircularProgressIndicator load, @NonNull RecyclerView rvSlider,
      @NonNull TextView tvHeader, @NonNull View vHeader) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.load = load;
    this.rvSlider = rvSlider;
    this.tvHeader = tvHeader;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
   * at this point.
   */
  @NonNull
  public static FragmentYaEsimSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYaEsimSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; false makes it return the layout's own root, and parent is used
    // only for LayoutParams.
    View root = inflater.inflate(R.layout.fragment_ya_esim_slider, parent, false);
    // Manual attach. A null parent together with attachToParent true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYaEsimSliderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return, so execution falls through to the log step with
    // id set to the failed lookup. If indicator exists but ivBack does not, the message names
    // R.ViewIds.ivBack.
    missingId: {
      id = R.ViewIds.indicator;
      ARIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.load;
      CircularProgressIndicator load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.ViewIds.rvSlider;
      RecyclerView rvSlider = ViewBindings.findChildViewById(rootView, id);
      if (rvSlider == null) {
        break missingId;
      }

      id = R.ViewIds.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.ViewIds.vHeader;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentYaEsimSliderBinding((ConstraintLayout) rootView, indicator, ivBack, load,
          rvSlider, tvHeader, vHeader);
    }
    // Resolves the failing ID to its package:type/entry name so the log message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
