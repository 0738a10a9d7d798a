/*
 * Binds the fragment_sh_com_list layout to typed fields for a list, an empty-data image and
 * message, a progress bar, a scroll container and a scrollUp image. The static factories resolve
 * the layout through the data binding base class, with an explicit component or with
 * DataBindingUtil's default one. The constructor only stores the views it receives.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;

/**
 * The class is abstract; bind and inflate return the concrete subclass that the data binding
 * mapper has for R.layout.fragment_sh_com_list.
 */
public abstract class FragmentShComListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView guessesList;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final NestedScrollView scrollAll;

  @NonNull
  public final ImageView scrollUp;

  public FragmentShComListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView guessesList, ImageView imageNoData, TextView noData, ProgressBar progressBar2,
      NestedScrollView scrollAll, ImageView scrollUp) {
    // Java requires the super call to come first; the base class records the component, root view
    // and observer count before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.guessesList = guessesList;
    this.imageNoData = imageNoData;
    this.noData = noData;
    this.progressBar2 = progressBar2;
    this.scrollAll = scrollAll;
    this.scrollUp = scrollUp;
  }

  @Deprecated
  public static FragmentShComListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only if the view's layout maps to this binding class.
    return (FragmentShComListBinding)bind(component, view, R.layout.fragment_sh_com_list);
  }

  @Deprecated
  @NonNull
  public static FragmentShComListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached from any parent; the caller is responsible for adding it to the
    // hierarchy.
    return (FragmentShComListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sh_com_list, null, false, component);
  }

  public static FragmentShComListBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and may be null when the app never set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShComListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root is used only to build layout parameters.
    return (FragmentShComListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sh_com_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShComListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates to the component-taking overload, which passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShComListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
