/*
 * Declares the abstract data-binding holder for dialog_ka_web_view, exposing a close icon and a
 * WebView. Each overload without a component fetches DataBindingUtil's default component and
 * forwards to the variant that takes one. That variant calls ViewDataBinding.inflateInternal or
 * the inherited bind with R.layout.dialog_ka_web_view and casts the concrete result to this type.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class DialogKaWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close2;

  @NonNull
  public final WebView webView;

  public DialogKaWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close2, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close2 = close2;
    this.webView = webView;
  }

  @NonNull
  public static DialogKaWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogKaWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKaWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKaWebViewBinding>inflateInternal(inflater, R.layout.dialog_ka_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogKaWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKaWebViewBinding>inflateInternal(inflater, R.layout.dialog_ka_web_view, null, false, component);
  }

  public static DialogKaWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKaWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from dialog_ka_web_view, and casts the result to this
    // abstract type.
    return (DialogKaWebViewBinding)bind(component, view, R.layout.dialog_ka_web_view);
  }
}
