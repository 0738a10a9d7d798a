/*
 * Holds typed references to the sixteen views of the fragment_ka_store layout, for use through the
 * androidx data binding runtime. A caller either binds an existing view tree or inflates the
 * layout through the static methods. Each method reaches ViewDataBinding.bind or inflateInternal
 * with this layout id and casts the result to this type. The component-less overloads route
 * through the deprecated ones with DataBindingUtil.getDefaultComponent(). Once the constructor has
 * stored the views, the final fields stay fixed for the binding's life.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;

@SuppressWarnings("deprecation")
public abstract class FragmentKaStoreBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar2;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Typed as ConstraintLayout despite its name. Code using it gets ConstraintLayout's API, and
   * layout parameters for its children must be ConstraintLayout ones.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final RecyclerView listFetures;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView storeDesc;

  @NonNull
  public final TextView storeTitle;

  @NonNull
  public final TextView totalRat;

  @NonNull
  public final TextView yourRate;

  /**
   * Takes the sixteen views positionally after the three values that go to ViewDataBinding.
   * Several parameters share a type: three of the image views are plain ImageViews, and four are
   * TextViews. Swapping two arguments of the same type therefore still compiles but wires a field
   * to the wrong view, so the argument order has to follow the parameter order exactly.
   */
  public FragmentKaStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar2, FragmentContainerView fragmentContainerView,
      AppBarLayout htabAppbar, CoordinatorLayout htabMaincontent, ImageView imageCover,
      ImageView imageView11, ImageView imageView8, ImageView imageView9, LinearLayout linearLayout2,
      ConstraintLayout linearLayout3, RecyclerView listFetures, RatingBar ratingBar,
      TextView storeDesc, TextView storeTitle, TextView totalRat, TextView yourRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar2 = avatar2;
    this.fragmentContainerView = fragmentContainerView;
    this.htabAppbar = htabAppbar;
    this.htabMaincontent = htabMaincontent;
    this.imageCover = imageCover;
    this.imageView11 = imageView11;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.listFetures = listFetures;
    this.ratingBar = ratingBar;
    this.storeDesc = storeDesc;
    this.storeTitle = storeTitle;
    this.totalRat = totalRat;
    this.yourRate = yourRate;
  }

  @Deprecated
  public static FragmentKaStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout. The runtime returns a general ViewDataBinding for it,
    // which the cast narrows to this class.
    return (FragmentKaStoreBinding)bind(component, view, R.layout.fragment_ka_store);
  }

  @Deprecated
  @NonNull
  public static FragmentKaStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The root's layout_ attributes are therefore
    // not resolved, and the caller places the root itself.
    return (FragmentKaStoreBinding)inflateInternal(inflater, R.layout.fragment_ka_store, null, false, component);
  }

  public static FragmentKaStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKaStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null because the inflated layout is added to it.
    // The binding still refers to the layout's own views, not to root.
    return (FragmentKaStoreBinding)inflateInternal(inflater, R.layout.fragment_ka_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKaStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKaStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
