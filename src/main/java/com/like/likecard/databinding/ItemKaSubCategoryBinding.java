/*
 * Gives typed access to the views of the item_ka_sub_category layout, a RecyclerView and two
 * TextViews, through the data binding library. The inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component and pass it to the deprecated overloads.
 * Those overloads do the actual inflating or binding through ViewDataBinding. The class is
 * abstract, so any instance returned is a subclass of it.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;

public abstract class ItemKaSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listCard;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView title;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding and keeps the
   * three child views in final fields.
   */
  public ItemKaSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listCard, TextView seeAll, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCard = listCard;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Deprecated
  public static ItemKaSubCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding binds an already inflated view using this layout id, and the cast relies on
    // that layout producing this binding type.
    return (ItemKaSubCategoryBinding)bind(component, view, R.layout.item_ka_sub_category);
  }

  @Deprecated
  @NonNull
  public static ItemKaSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root gets no layout params from any
    // container.
    return (ItemKaSubCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ka_sub_category, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemKaSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (ItemKaSubCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ka_sub_category, viewGroup, attachToRoot, component);
  }

  public static ItemKaSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKaSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKaSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Has the same parent and attach rules as the four-argument inflate, but uses the default
    // component.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
