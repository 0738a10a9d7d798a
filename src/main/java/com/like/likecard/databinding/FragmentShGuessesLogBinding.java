/*
 * Gives typed access to the views of the fragment_sh_guesses_log layout, among them a back image,
 * a Button, two RecyclerViews, a no-data text, a progress bar, a NestedScrollView, a
 * SwipeRefreshLayout and a title text. Every bind and inflate overload reaches the data binding
 * base class with R.layout.fragment_sh_guesses_log. The overloads without a component argument
 * supply DataBindingUtil's default component. The constructor stores each located view in a final
 * field.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.like.likecard.R;

/**
 * The class is abstract, and bind or inflate returns the concrete subclass that the data binding
 * mapper holds for this layout.
 */
public abstract class FragmentShGuessesLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back2;

  /**
   * Despite its id, imageView2 is typed as Button, so callers get Button methods on it and not
   * ImageView methods.
   */
  @NonNull
  public final Button imageView2;

  @NonNull
  public final RecyclerView listLogCoins;

  @NonNull
  public final RecyclerView listStatus;

  @NonNull
  public final TextView noData5;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollAll;

  /**
   * swipeRefresh is the androidx SwipeRefreshLayout, which reports pull-to-refresh gestures
   * through a listener that the caller sets.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleS2;

  public FragmentShGuessesLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back2, Button imageView2, RecyclerView listLogCoins, RecyclerView listStatus,
      TextView noData5, ProgressBar progressBar, NestedScrollView scrollAll,
      SwipeRefreshLayout swipeRefresh, TextView titleS2) {
    // The base constructor must run first; it stores the component and root and sizes its observer
    // slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.back2 = back2;
    this.imageView2 = imageView2;
    this.listLogCoins = listLogCoins;
    this.listStatus = listStatus;
    this.noData5 = noData5;
    this.progressBar = progressBar;
    this.scrollAll = scrollAll;
    this.swipeRefresh = swipeRefresh;
    this.titleS2 = titleS2;
  }

  @Deprecated
  public static FragmentShGuessesLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_sh_guesses_log, so that the
    // mapper yields this type.
    return (FragmentShGuessesLogBinding)bind(component, view, R.layout.fragment_sh_guesses_log);
  }

  @Deprecated
  @NonNull
  public static FragmentShGuessesLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached, and the caller places it in the
    // hierarchy.
    return (FragmentShGuessesLogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sh_guesses_log, null, false, component);
  }

  public static FragmentShGuessesLogBinding bind(@NonNull View view) {
    // The default component here is whatever DataBindingUtil holds, which is null if the app never
    // set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShGuessesLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the views are added to root; a non-null root with false only
    // supplies layout parameters.
    return (FragmentShGuessesLogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sh_guesses_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShGuessesLogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates to the component-taking inflate, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShGuessesLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload keeps the caller's root and attach choice and supplies only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
