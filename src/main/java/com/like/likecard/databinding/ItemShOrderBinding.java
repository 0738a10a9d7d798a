/*
 * Exposes the seven child views of the item_sh_order layout as final fields, set once by the
 * constructor. Among them are company name, order date and product name texts, two images and a
 * LinearLayout. The static methods either inflate R.layout.item_sh_order or attach to an already
 * inflated view. The short overloads get DataBindingUtil's default component and forward to the
 * component-taking overloads, which call ViewDataBinding's bind or inflateInternal and cast the
 * result to this class.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class ItemShOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView compName;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView textView9;

  /**
   * Views are stored as passed; the first three arguments go unchanged to the ViewDataBinding
   * constructor.
   */
  public ItemShOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView compName, ImageView imageView14, ImageView imageView4, LinearLayout linearLayout11,
      TextView orderDate, TextView productName, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compName = compName;
    this.imageView14 = imageView14;
    this.imageView4 = imageView4;
    this.linearLayout11 = linearLayout11;
    this.orderDate = orderDate;
    this.productName = productName;
    this.textView9 = textView9;
  }

  /**
   * Wraps a view that already holds item_sh_order instead of inflating a new one.
   */
  public static ItemShOrderBinding bind(@NonNull View view) {
    @NonNull Object binder = DataBindingUtil.getDefaultComponent();
    return bind(view, binder);
  }

  @Deprecated
  public static ItemShOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_sh_order.
    return (ItemShOrderBinding)bind(component, view, R.layout.item_sh_order);
  }

  /**
   * root is used for attaching only when attachToRoot is true; otherwise it may be null.
   */
  @NonNull
  public static ItemShOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    @NonNull Object binder = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, binder);
  }

  @Deprecated
  @NonNull
  public static ItemShOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_sh_order and returns its binding cast to this class.
    return (ItemShOrderBinding)inflateInternal(inflater, R.layout.item_sh_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShOrderBinding inflate(@NonNull LayoutInflater inflater) {
    @NonNull Object binder = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, binder);
  }

  @Deprecated
  @NonNull
  public static ItemShOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached root that the caller must place.
    return (ItemShOrderBinding)inflateInternal(inflater, R.layout.item_sh_order, null, false, component);
  }
}
