/*
 * Declares the data binding class for the dialog_sh_confirm layout, exposing its cancel and
 * confirm buttons, two text views and a LinearLayout as final fields. The class is abstract. Its
 * static inflate and bind methods go through ViewDataBinding, which builds the concrete binding
 * the data binding library has registered for this layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class DialogShConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView contant;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView title;

  public DialogShConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, TextView contant, LinearLayout linearLayout2,
      TextView title) {
    // The superclass receives the binding component, the root view and the number of observable
    // local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contant = contant;
    this.linearLayout2 = linearLayout2;
    this.title = title;
  }

  @NonNull
  public static DialogShConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the root and attach flag are left out, this call resolves to the (LayoutInflater,
    // Object) overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding is produced; the result is typed as DialogShConfirmBinding
    // through the explicit type argument.
    return ViewDataBinding.<DialogShConfirmBinding>inflateInternal(inflater, R.layout.dialog_sh_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogShConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShConfirmBinding>inflateInternal(inflater, R.layout.dialog_sh_confirm, null, false, component);
  }

  public static DialogShConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass's bind returns a general ViewDataBinding for this layout, so the cast narrows
    // it to this type.
    return (DialogShConfirmBinding)bind(component, view, R.layout.dialog_sh_confirm);
  }
}
