/*
 * Gives typed access to nine views of the item_sh_head_to_head layout: six TextViews, two
 * ImageViews and a ConstraintLayout held as layoutResult. Instances are built by inflating
 * R.layout.item_sh_head_to_head or by binding an already inflated root, and each factory hands
 * that layout id to ViewDataBinding. The overloads without a component insert
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take a component.
 * As a result, those deprecated overloads are the only places the layout id appears.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class ItemShHeadToHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView guess1;

  @NonNull
  public final TextView guess2;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ConstraintLayout layoutResult;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView textView6;

  /**
   * Parameters follow the alphabetical order of the view names. date, guess1 and guess2 are
   * consecutive TextViews, as are name1, name2 and textView6, so a misordered argument still
   * compiles.
   */
  public ItemShHeadToHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView guess1, TextView guess2, ImageView image1, ImageView image2,
      ConstraintLayout layoutResult, TextView name1, TextView name2, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.guess1 = guess1;
    this.guess2 = guess2;
    this.image1 = image1;
    this.image2 = image2;
    this.layoutResult = layoutResult;
    this.name1 = name1;
    this.name2 = name2;
    this.textView6 = textView6;
  }

  @NonNull
  public static ItemShHeadToHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShHeadToHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sh_head_to_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShHeadToHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShHeadToHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sh_head_to_head, null, false, component);
  }

  public static ItemShHeadToHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShHeadToHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library creates, and the cast relies on that binding
    // being this class.
    return (ItemShHeadToHeadBinding)bind(component, view, R.layout.item_sh_head_to_head);
  }
}
