/*
 * Exposes the views of the fragment_sh_com_my_guesses layout as final typed fields, including a
 * Material ShapeableImageView named avatar, several text views, a user data container and a
 * RecyclerView inside a NestedScrollView. Each static bind or inflate overload ends in a
 * ViewDataBinding call keyed by R.layout.fragment_sh_com_my_guesses. The overloads without a
 * component argument fill in DataBindingUtil's default component. The constructor only hands the
 * located views to the fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;

/**
 * The class is abstract, so callers never create it with new; the runtime supplies a concrete
 * subclass when bind or inflate runs.
 */
public abstract class FragmentShComMyGuessesBinding extends ViewDataBinding {
  /**
   * The field is typed as ShapeableImageView from Material Components, so the layout element must
   * be that class or a subclass of it.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView countGuesses;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView scrollAll;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout userData;

  @NonNull
  public final RecyclerView yourGuessList;

  public FragmentShComMyGuessesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatar, TextView countGuesses, TextView data,
      ImageView imageView7, TextView name, NestedScrollView scrollAll, TextView text,
      LinearLayout userData, RecyclerView yourGuessList) {
    // The base constructor runs first and sizes its observer storage from _localFieldCount before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.countGuesses = countGuesses;
    this.data = data;
    this.imageView7 = imageView7;
    this.name = name;
    this.scrollAll = scrollAll;
    this.text = text;
    this.userData = userData;
    this.yourGuessList = yourGuessList;
  }

  @Deprecated
  public static FragmentShComMyGuessesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the mapper returns this binding type for fragment_sh_com_my_guesses.
    return (FragmentShComMyGuessesBinding)bind(component, view, R.layout.fragment_sh_com_my_guesses);
  }

  @Deprecated
  @NonNull
  public static FragmentShComMyGuessesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the root has no parent after inflation, and the
    // caller attaches it.
    return (FragmentShComMyGuessesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sh_com_my_guesses, null, false, component);
  }

  public static FragmentShComMyGuessesBinding bind(@NonNull View view) {
    // The default component is null unless the app registered one through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShComMyGuessesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views are added to root as part of inflation; otherwise root
    // only shapes the layout parameters.
    return (FragmentShComMyGuessesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sh_com_my_guesses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShComMyGuessesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload resolves to the component-taking inflate, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShComMyGuessesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload keeps the caller's root and attach flag and supplies only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
