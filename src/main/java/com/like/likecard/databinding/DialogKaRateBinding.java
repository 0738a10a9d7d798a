/*
 * Declares the abstract data-binding holder for dialog_ka_rate, exposing a cancel button, a text
 * view and a RatingBar. Each overload without a component fetches DataBindingUtil's default
 * component and forwards to the variant that takes one. That variant reaches
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.dialog_ka_rate, and casts
 * the concrete binding it gets back to this type.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class DialogKaRateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView contant;

  @NonNull
  public final RatingBar ratingBar2;

  public DialogKaRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, TextView contant, RatingBar ratingBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contant = contant;
    this.ratingBar2 = ratingBar2;
  }

  @NonNull
  public static DialogKaRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, so there is no parent and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogKaRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKaRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go straight to inflateInternal, which also performs the
    // binding for R.layout.dialog_ka_rate.
    return ViewDataBinding.<DialogKaRateBinding>inflateInternal(inflater, R.layout.dialog_ka_rate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogKaRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKaRateBinding>inflateInternal(inflater, R.layout.dialog_ka_rate, null, false, component);
  }

  public static DialogKaRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKaRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogKaRateBinding)bind(component, view, R.layout.dialog_ka_rate);
  }
}
