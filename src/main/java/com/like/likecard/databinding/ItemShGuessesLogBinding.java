/*
 * Gives typed access to five views of the item_sh_guesses_log layout: the TextViews date, date2,
 * guesses and name, and a plain View named view5. Callers inflate R.layout.item_sh_guesses_log or
 * bind an existing root. Every factory passes that layout id to a ViewDataBinding static helper.
 * Where no component is given, DataBindingUtil.getDefaultComponent() is supplied before delegating
 * to the deprecated overloads.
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

import com.like.likecard.R;

public abstract class ItemShGuessesLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView guesses;

  @NonNull
  public final TextView name;

  @NonNull
  public final View view5;

  /**
   * Four of the five view parameters are TextViews in alphabetical order. A swapped pair such as
   * date and date2 compiles but binds the wrong view.
   */
  public ItemShGuessesLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView date2, TextView guesses, TextView name, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.date2 = date2;
    this.guesses = guesses;
    this.name = name;
    this.view5 = view5;
  }

  @NonNull
  public static ItemShGuessesLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShGuessesLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sh_guesses_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShGuessesLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShGuessesLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view tree comes back unattached, and its root element's layout_* attributes are
    // ignored because there is no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sh_guesses_log, null, false, component);
  }

  public static ItemShGuessesLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShGuessesLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShGuessesLogBinding)bind(component, view, R.layout.item_sh_guesses_log);
  }
}
