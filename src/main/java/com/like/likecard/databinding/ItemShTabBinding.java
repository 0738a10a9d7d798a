/*
 * Wraps the item_sh_tab layout and keeps a plain View, a LinearLayout and a TextView in final
 * fields. The static inflate overloads create that tree and the bind overloads attach to an
 * existing one. Each short form supplies DataBindingUtil.getDefaultComponent() before delegating
 * to the deprecated form that accepts a component.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class ItemShTabBinding extends ViewDataBinding {
  @NonNull
  public final View selectLine;

  @NonNull
  public final LinearLayout tabMy;

  @NonNull
  public final TextView tabTitle;

  public ItemShTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View selectLine, LinearLayout tabMy, TextView tabTitle) {
    // The three view references are stored after ViewDataBinding is initialised with the
    // component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectLine = selectLine;
    this.tabMy = tabMy;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static ItemShTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each inflate path for this class ends here or in the no-parent variant, and both pass
    // R.layout.item_sh_tab.
    return ViewDataBinding.<ItemShTabBinding>inflateInternal(inflater, R.layout.item_sh_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout parameters declared on the layout's top view are not applied at
    // inflation time.
    return ViewDataBinding.<ItemShTabBinding>inflateInternal(inflater, R.layout.item_sh_tab, null, false, component);
  }

  public static ItemShTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShTabBinding)bind(component, view, R.layout.item_sh_tab);
  }
}
