/*
 * Gives typed, final, non-null access to the views of the fragment_sh_news layout, including plain
 * View fields and a WebView. The inflate factories build the tree from that layout id and bind it,
 * and the bind factories wrap a tree already inflated from it. Overloads without a component
 * argument pass DataBindingUtil's default component on, so every path reaches ViewDataBinding's
 * bind or inflateInternal with the same layout id.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.denzcoskun.imageslider.ImageSlider;
import com.like.likecard.R;

/**
 * Abstract; callers obtain it only through the factories, which cast a concrete binding to this
 * type.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentShNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardSlider;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final RecyclerView listNews;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView titleS;

  @NonNull
  public final FrameLayout topNewsBtn;

  /**
   * view10 and view11 are typed as plain View, so only the base View API is available on them
   * without a cast.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final WebView webView;

  /**
   * ViewDataBinding gets the component, root and observable field count first; then each view
   * resolved from the tree is kept in its field.
   */
  public FragmentShNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CardView cardSlider, FrameLayout frameLayout, ImageSlider imageSlider,
      RecyclerView listNews, TextView newsTitle, ProgressBar progressBar3,
      SwipeRefreshLayout swipeRefresh, TextView textView3, TextView titleS, FrameLayout topNewsBtn,
      View view10, View view11, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cardSlider = cardSlider;
    this.frameLayout = frameLayout;
    this.imageSlider = imageSlider;
    this.listNews = listNews;
    this.newsTitle = newsTitle;
    this.progressBar3 = progressBar3;
    this.swipeRefresh = swipeRefresh;
    this.textView3 = textView3;
    this.titleS = titleS;
    this.topNewsBtn = topNewsBtn;
    this.view10 = view10;
    this.view11 = view11;
    this.webView = webView;
  }

  /**
   * Valid only for the root of a tree built from fragment_sh_news; any other view cannot yield
   * this binding type.
   */
  @Deprecated
  public static FragmentShNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShNewsBinding)bind(component, view, R.layout.fragment_sh_news);
  }

  /**
   * No parent is given and nothing is attached; the caller places the returned root later.
   */
  @Deprecated
  @NonNull
  public static FragmentShNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentShNewsBinding)inflateInternal(inflater, R.layout.fragment_sh_news, null, false, component);
  }

  /**
   * Uses the default component, null unless one was installed through DataBindingUtil.
   */
  public static FragmentShNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true the tree is added to root; if false, root, when present, only sets the
   * top view's layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentShNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShNewsBinding)inflateInternal(inflater, R.layout.fragment_sh_news, root, attachToRoot, component);
  }

  /**
   * Default component, no parent and no attaching, through the two-argument overload.
   */
  @NonNull
  public static FragmentShNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentShNewsBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component; for example, inflate(inflater, container, false) takes
   * container's layout parameters but does not add the view to it.
   */
  @NonNull
  public static FragmentShNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentShNewsBinding)inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
