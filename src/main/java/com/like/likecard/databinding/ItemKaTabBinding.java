/*
 * Gives typed access to the item_ka_tab layout's CardView and its TextView through the data
 * binding library. The convenience overloads look up DataBindingUtil's default component and
 * forward it to the deprecated overloads that take an explicit component. Those overloads then
 * inflate or bind through ViewDataBinding using the item_ka_tab layout id.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class ItemKaTabBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTab;

  @NonNull
  public final TextView tabText;

  /**
   * Passes component, root and local field count to ViewDataBinding and stores the card and its
   * label as final fields.
   */
  public ItemKaTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTab, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTab = cardTab;
    this.tabText = tabText;
  }

  @Deprecated
  public static ItemKaTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree against item_ka_tab, and the cast relies on that layout mapping
    // to this binding type.
    return (ItemKaTabBinding)bind(component, view, R.layout.item_ka_tab);
  }

  @Deprecated
  @NonNull
  public static ItemKaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the root goes.
    return (ItemKaTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ka_tab, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemKaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (ItemKaTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ka_tab, viewGroup, attachToRoot, component);
  }

  public static ItemKaTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKaTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Works like the four-argument inflate, with DataBindingUtil's default component filled in.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
