/*
 * Wraps the dialog_sh_web_view layout, exposing its close image and WebView as final fields. The
 * static inflate overloads inflate R.layout.dialog_sh_web_view through
 * ViewDataBinding.inflateInternal. The bind overloads attach to an existing view tree, each using
 * a given or default binding component.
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

public abstract class DialogShWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close2;

  /**
   * This class applies no WebView settings and loads no content, so the holder must configure any
   * page loading and settings itself.
   */
  @NonNull
  public final WebView webView;

  /**
   * The two views are passed in alphabetical field order and stored once.
   */
  public DialogShWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close2, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close2 = close2;
    this.webView = webView;
  }

  /**
   * Delegates with DataBindingUtil's default component. A non-null root supplies layout params
   * even when attachToRoot is false.
   */
  @NonNull
  public static DialogShWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShWebViewBinding>inflateInternal(inflater, R.layout.dialog_sh_web_view, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the returned root is not attached to any container.
   */
  @NonNull
  public static DialogShWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShWebViewBinding>inflateInternal(inflater, R.layout.dialog_sh_web_view, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from dialog_sh_web_view.
   */
  public static DialogShWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout, because the layout id chooses the
    // binding the library creates.
    return (DialogShWebViewBinding)bind(component, view, R.layout.dialog_sh_web_view);
  }
}
