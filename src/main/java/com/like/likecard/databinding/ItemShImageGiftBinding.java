/*
 * Gives typed access to the one image view in the item_sh_image_gift layout, and offers static
 * methods that either inflate that layout or attach to a view that already holds it. The short
 * overloads fetch DataBindingUtil's default binding component and pass it to the overloads that
 * take a component. Those do the work through ViewDataBinding's bind and inflateInternal helpers
 * and cast the result to this class.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class ItemShImageGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftImage;

  public ItemShImageGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giftImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
  }

  /**
   * Attaches to an existing view instead of inflating one, so the view must have been inflated
   * from item_sh_image_gift for the later cast to hold.
   */
  public static ItemShImageGiftBinding bind(@NonNull View view) {
    @NonNull Object binder = DataBindingUtil.getDefaultComponent();
    return bind(view, binder);
  }

  @Deprecated
  public static ItemShImageGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShImageGiftBinding)bind(component, view, R.layout.item_sh_image_gift);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root may be null and
   * the caller adds getRoot() itself.
   */
  @NonNull
  public static ItemShImageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    @NonNull Object binder = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, binder);
  }

  @Deprecated
  @NonNull
  public static ItemShImageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShImageGiftBinding)inflateInternal(inflater, R.layout.item_sh_image_gift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemShImageGiftBinding inflate(@NonNull LayoutInflater inflater) {
    @NonNull Object binder = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, binder);
  }

  @Deprecated
  @NonNull
  public static ItemShImageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemShImageGiftBinding)inflateInternal(inflater, R.layout.item_sh_image_gift, null, false, component);
  }
}
