/*
 * Gives typed, non-null references to the views of the fragment_sh_home layout, so screen code
 * reaches them without looking each one up by id. Instances come only from the static factories.
 * The inflate overloads build the view tree from R.layout.fragment_sh_home and bind it, and the
 * bind overloads wrap a tree that already exists. Each overload without a component argument fills
 * in DataBindingUtil's default component and hands off to a longer one, so every path ends in
 * ViewDataBinding's bind or inflateInternal with this layout id.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.denzcoskun.imageslider.ImageSlider;
import com.like.likecard.R;

/**
 * Abstract, so callers never construct it themselves; they get a concrete binding from the
 * factories below, cast to this type.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentShHomeBinding extends ViewDataBinding {
  /**
   * Every view field here is marked non-null, so callers may use it without a null check, and
   * being final it cannot be swapped for another view.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnSupport;

  @NonNull
  public final CardView cardSlider;

  @NonNull
  public final FrameLayout claimCard;

  @NonNull
  public final LinearLayout claimGuess;

  @NonNull
  public final TextView claimGuessText;

  @NonNull
  public final TextView claimGuessTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView closeGuide;

  @NonNull
  public final ConstraintLayout constraintLayoutGuide;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView filterNoti;

  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final RecyclerView liveList;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView noData4;

  @NonNull
  public final ImageView pointIc;

  @NonNull
  public final ConstraintLayout pointLinearLayout;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView points2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollAll;

  @NonNull
  public final ImageView scrollUp;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHome;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  /**
   * Receives views already resolved from the inflated tree and stores one per field. The first
   * three arguments belong to ViewDataBinding, which keeps the component and root and sizes its
   * tracking of observable local fields from _localFieldCount.
   */
  public FragmentShHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView btnSupport, CardView cardSlider, FrameLayout claimCard,
      LinearLayout claimGuess, TextView claimGuessText, TextView claimGuessTitle, ImageView close,
      ImageView closeGuide, ConstraintLayout constraintLayoutGuide, EditText editTextSearch,
      ImageView filter, ImageView filterNoti, RecyclerView homeList, ImageSlider imageSlider,
      ImageView imageView19, TextView learnMore, RecyclerView liveList, ImageView logo,
      TextView noData4, ImageView pointIc, ConstraintLayout pointLinearLayout, TextView points,
      TextView points2, ProgressBar progressBar, NestedScrollView scrollAll, ImageView scrollUp,
      SwipeRefreshLayout swipeRefreshHome, TextView textView24, TextView textView27,
      TextView textView29) {
    // Runs first, as Java requires, so the base binding is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSupport = btnSupport;
    this.cardSlider = cardSlider;
    this.claimCard = claimCard;
    this.claimGuess = claimGuess;
    this.claimGuessText = claimGuessText;
    this.claimGuessTitle = claimGuessTitle;
    this.close = close;
    this.closeGuide = closeGuide;
    this.constraintLayoutGuide = constraintLayoutGuide;
    this.editTextSearch = editTextSearch;
    this.filter = filter;
    this.filterNoti = filterNoti;
    this.homeList = homeList;
    this.imageSlider = imageSlider;
    this.imageView19 = imageView19;
    this.learnMore = learnMore;
    this.liveList = liveList;
    this.logo = logo;
    this.noData4 = noData4;
    this.pointIc = pointIc;
    this.pointLinearLayout = pointLinearLayout;
    this.points = points;
    this.points2 = points2;
    this.progressBar = progressBar;
    this.scrollAll = scrollAll;
    this.scrollUp = scrollUp;
    this.swipeRefreshHome = swipeRefreshHome;
    this.textView24 = textView24;
    this.textView27 = textView27;
    this.textView29 = textView29;
  }

  /**
   * The cast on the base bind result only holds when view is the root of a tree inflated from
   * fragment_sh_home.
   */
  @Deprecated
  public static FragmentShHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShHomeBinding)bind(component, view, R.layout.fragment_sh_home);
  }

  /**
   * Inflates with no parent and no attaching, so the new tree stands alone until the caller adds
   * it to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static FragmentShHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentShHomeBinding)inflateInternal(inflater, R.layout.fragment_sh_home, null, false, component);
  }

  /**
   * Preferred bind entry point; the default component is null unless one was installed through
   * DataBindingUtil.
   */
  public static FragmentShHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the tree is added to root. When it is false, root, if given, only
   * supplies layout parameters for the new top view.
   */
  @Deprecated
  @NonNull
  public static FragmentShHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShHomeBinding)inflateInternal(inflater, R.layout.fragment_sh_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentShHomeBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For example, inflate(inflater, container, false) lays out the root with container's parameters
   * but leaves attaching to the caller.
   */
  @NonNull
  public static FragmentShHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentShHomeBinding)inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
