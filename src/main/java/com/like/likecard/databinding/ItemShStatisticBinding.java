/*
 * Holds the views of the item_sh_statistic layout: two LinearProgressIndicator widgets and three
 * TextViews, all as final fields set by the constructor. Instances come from static factories that
 * either inflate R.layout.item_sh_statistic or bind to a view already inflated from it. The
 * overloads without a component argument read DataBindingUtil.getDefaultComponent() and pass it to
 * the deprecated overloads, which call ViewDataBinding.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.like.likecard.R;

/**
 * Abstract, so callers obtain instances through inflate or bind rather than constructing this
 * class directly.
 */
public abstract class ItemShStatisticBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator prog1;

  @NonNull
  public final LinearProgressIndicator prog2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  public ItemShStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator prog1, LinearProgressIndicator prog2, TextView title, TextView value1,
      TextView value2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prog1 = prog1;
    this.prog2 = prog2;
    this.title = title;
    this.value1 = value1;
    this.value2 = value2;
  }

  @NonNull
  public static ItemShStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the tree becomes a child of root during this
    // call.
    return ViewDataBinding.<ItemShStatisticBinding>inflateInternal(inflater, R.layout.item_sh_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShStatisticBinding>inflateInternal(inflater, R.layout.item_sh_statistic, null, false, component);
  }

  public static ItemShStatisticBinding bind(@NonNull View view) {
    // Uses the default component; view is annotated @NonNull and is passed on without a check.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShStatisticBinding)bind(component, view, R.layout.item_sh_statistic);
  }
}
