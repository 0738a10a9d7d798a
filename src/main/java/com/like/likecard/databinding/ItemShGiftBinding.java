/*
 * Gives typed access to four views of the item_sh_gift layout: the ImageViews giftIcon and
 * imageGift and the TextViews giftName and giftUser. Instances come from inflating
 * R.layout.item_sh_gift or from binding an existing root view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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

public abstract class ItemShGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftUser;

  @NonNull
  public final ImageView imageGift;

  /**
   * Constructor arguments are in alphabetical order, so the two ImageViews are not next to each
   * other. giftIcon comes first and imageGift last, with the two TextViews between them.
   */
  public ItemShGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giftIcon, TextView giftName, TextView giftUser, ImageView imageGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.giftUser = giftUser;
    this.imageGift = imageGift;
  }

  @NonNull
  public static ItemShGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sh_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sh_gift, null, false, component);
  }

  public static ItemShGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, chooses the binding. The cast assumes the library returns this
    // class for R.layout.item_sh_gift.
    return (ItemShGiftBinding)bind(component, view, R.layout.item_sh_gift);
  }
}
