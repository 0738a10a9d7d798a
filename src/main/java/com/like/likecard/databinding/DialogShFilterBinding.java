/*
 * Holds typed references to the views of the dialog_sh_filter layout, so callers reach them
 * through fields instead of looking each one up. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_sh_filter. Each passes either the
 * caller's binding component or DataBindingUtil.getDefaultComponent(). The constructor receives
 * the views already located and stores each in a final field, so a binding's references never
 * change after creation.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class DialogShFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView filterLeas;

  @NonNull
  public final LinearLayout filterLeasBtn;

  @NonNull
  public final TextView filterTeems;

  @NonNull
  public final LinearLayout filterTeemsBtn;

  @NonNull
  public final Button resetFilter;

  @NonNull
  public final TextView textView16;

  /**
   * Arguments follow the alphabetical order of the field names. Code that builds this binding must
   * pass them in exactly this order: swapping two views of the same type, such as filterLeas and
   * filterTeems, would still compile but wire the wrong widgets. The first three arguments go
   * unchanged to ViewDataBinding.
   */
  public DialogShFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, Button done, TextView filterLeas, LinearLayout filterLeasBtn,
      TextView filterTeems, LinearLayout filterTeemsBtn, Button resetFilter, TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.done = done;
    this.filterLeas = filterLeas;
    this.filterLeasBtn = filterLeasBtn;
    this.filterTeems = filterTeems;
    this.filterTeemsBtn = filterTeemsBtn;
    this.resetFilter = resetFilter;
    this.textView16 = textView16;
  }

  /**
   * Because the default component is used, whatever was registered through
   * DataBindingUtil.setDefaultComponent applies. Following LayoutInflater's rules, a non-null root
   * supplies layout params to the inflated root even when attachToRoot is false.
   */
  @NonNull
  public static DialogShFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload of this layout funnels into this one or its parentless twin
   * below, so a change to the layout resource is made here.
   */
  @Deprecated
  @NonNull
  public static DialogShFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShFilterBinding>inflateInternal(inflater, R.layout.dialog_sh_filter, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a container and is not
   * attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogShFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShFilterBinding>inflateInternal(inflater, R.layout.dialog_sh_filter, null, false, component);
  }

  /**
   * For a view already inflated from dialog_sh_filter elsewhere, for example by a dialog, so the
   * views are wrapped rather than inflated a second time.
   */
  public static DialogShFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching the view's layout so the library returns a binding
    // of this type.
    return (DialogShFilterBinding)bind(component, view, R.layout.dialog_sh_filter);
  }
}
