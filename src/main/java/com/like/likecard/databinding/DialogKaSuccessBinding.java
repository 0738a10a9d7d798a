/*
 * Declares the abstract data-binding holder for dialog_ka_success, exposing a cancel button, three
 * text views and an image. Each overload without a component fetches DataBindingUtil's default
 * component and forwards to the variant that takes one. That variant calls
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.dialog_ka_success. The
 * concrete binding returned by the library is cast back to this type, so callers only ever see
 * these five fields.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class DialogKaSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView contant;

  @NonNull
  public final TextView contant2;

  @NonNull
  public final TextView contant3;

  @NonNull
  public final ImageView imageView;

  public DialogKaSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, TextView contant, TextView contant2, TextView contant3,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contant = contant;
    this.contant2 = contant2;
    this.contant3 = contant3;
    this.imageView = imageView;
  }

  @NonNull
  public static DialogKaSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, so the layout is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogKaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_ka_success under the optional root and returns its
    // concrete binding.
    return ViewDataBinding.<DialogKaSuccessBinding>inflateInternal(inflater, R.layout.dialog_ka_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogKaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKaSuccessBinding>inflateInternal(inflater, R.layout.dialog_ka_success, null, false, component);
  }

  public static DialogKaSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKaSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogKaSuccessBinding)bind(component, view, R.layout.dialog_ka_success);
  }
}
