/*
 * Holds typed references to the eleven child views of the eSIM install layout, which is rooted at
 * a ConstraintLayout and includes a WebView. Callers go through the inflate methods into bind, or
 * call bind directly on a root built elsewhere. bind checks each id in a fixed order and builds
 * the binding only when all eleven are present. Otherwise it reports the first absent id via
 * AppCallbacks.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class FragmentYaEsimInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSlider;

  @NonNull
  public final CardView cardManual;

  @NonNull
  public final CardView cardQr;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircularProgressIndicator load;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final CardView vBaR;

  @NonNull
  public final View vHeader;

  @NonNull
  public final WebView web;

  private FragmentYaEsimInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSlider, @NonNull CardView cardManual, @NonNull CardView cardQr,
      @NonNull ImageView ivBack, @NonNull CircularProgressIndicator load,
      @NonNull TextView tvHeader, @NonNull TextView tvManual, @NonNull TextView tvQr,
      @NonNull CardView vBaR, @NonNull View vHeader, @NonNull WebView web) {
    this.rootView = rootView;
    this.btnSlider = btnSlider;
    this.cardManual = cardManual;
    this.cardQr = cardQr;
    this.ivBack = ivBack;
    this.load = load;
    this.tvHeader = tvHeader;
    this.tvManual = tvManual;
    this.tvQr = tvQr;
    this.vBaR = vBaR;
    this.vHeader = vHeader;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYaEsimInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToParent false, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYaEsimInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout's own root; parent only shapes
    // the root's layout params, and the optional attach happens just after.
    View root = inflater.inflate(R.layout.fragment_ya_esim_install, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYaEsimInstallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // The first failing lookup wins: if btnSlider is absent, that id is reported even when web is
    // missing too.
    missingId: {
      id = R.id.btnSlider;
      Button btnSlider = ViewBindings.findChildViewById(rootView, id);
      if (btnSlider == null) {
        break missingId;
      }

      id = R.id.cardManual;
      CardView cardManual = ViewBindings.findChildViewById(rootView, id);
      if (cardManual == null) {
        break missingId;
      }

      id = R.id.cardQr;
      CardView cardQr = ViewBindings.findChildViewById(rootView, id);
      if (cardQr == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.load;
      CircularProgressIndicator load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvManual;
      TextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tvQr;
      TextView tvQr = ViewBindings.findChildViewById(rootView, id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.vBaR;
      CardView vBaR = ViewBindings.findChildViewById(rootView, id);
      if (vBaR == null) {
        break missingId;
      }

      id = R.id.vHeader;
      // Any view class is accepted for this id, so only its absence can fail this step; the typed
      // lookups can instead throw ClassCastException on a class mismatch.
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.web;
      // Last lookup; if it succeeds, all eleven views have been found and the constructor runs.
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ConstraintLayout throws
      // ClassCastException after every child lookup has succeeded.
      return new FragmentYaEsimInstallBinding((ConstraintLayout) rootView, btnSlider, cardManual,
          cardQr, ivBack, load, tvHeader, tvManual, tvQr, vBaR, vHeader, web);
    }
    // getResourceName expands the numeric id to its full package:type/entry name, throwing
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Reached only if AppCallbacks.logMissingView returns, and the caller then gets null.
    return null;
  }
}
