/*
 * Exposes the image, title and plain view of the item_ka_feature layout through the data binding
 * library rather than direct id lookups. The inflate and bind overloads all delegate to
 * DataBindingUtil or ViewDataBinding, which create the concrete binding for this layout. Two
 * overloads take an explicit binding component; the others use the default component.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class ItemKaFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding. The three
   * view references are stored as given.
   */
  public ItemKaFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.view = view;
  }

  @NonNull
  public static ItemKaFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent and no attachment, so the result is a
    // detached layout.
    return DataBindingUtil.inflate(inflater, R.layout.item_ka_feature, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKaFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_ka_feature, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKaFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation as the overloads above, but the caller's component is used instead of the
    // default one.
    return ViewDataBinding.<ItemKaFeatureBinding>inflateInternal(inflater, R.layout.item_ka_feature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemKaFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKaFeatureBinding>inflateInternal(inflater, R.layout.item_ka_feature, null, false, component);
  }

  public static ItemKaFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKaFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding from the layout id. The cast checks at runtime that
    // the result is an ItemKaFeatureBinding.
    return (ItemKaFeatureBinding)bind(component, view, R.layout.item_ka_feature);
  }
}
