/*
 * Holds typed references to the views of the fragment_sh_com_lineup layout, so callers can reach
 * them without looking them up by id. Callers get an instance only through the static bind and
 * inflate factories. These pass the same layout resource to the androidx data binding base class
 * and DataBindingUtil. The constructor takes views that have already been located and stores each
 * one in a final field. Two parallel groups of views, with names ending in 1 and 2, sit beside
 * shared views for loading, empty data and scrolling.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.shooot.ui.Field;

/**
 * The class is abstract, so it is never constructed directly; when bind or inflate runs, the data
 * binding runtime picks the concrete subclass registered for the layout id.
 */
public abstract class FragmentShComLineupBinding extends ViewDataBinding {
  /**
   * The field is typed as the app's own Field view class rather than a platform widget, so the
   * layout has to declare that class for this reference to match.
   */
  @NonNull
  public final Field field;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final TextView lineup1;

  @NonNull
  public final TextView lineup2;

  @NonNull
  public final CardView lineupCard;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final LinearLayoutCompat llContainer1;

  @NonNull
  public final LinearLayoutCompat llContainer2;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final NestedScrollView scrollAll;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final LinearLayout teamLayout;

  public FragmentShComLineupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Field field, ImageView image1, ImageView image2, ImageView imageNoData, TextView lineup1,
      TextView lineup2, CardView lineupCard, RecyclerView list1, RecyclerView list2,
      LinearLayoutCompat llContainer1, LinearLayoutCompat llContainer2, TextView name1,
      TextView name2, TextView noData, ProgressBar progressBar2, NestedScrollView scrollAll,
      TextView subTitle, LinearLayout teamLayout) {
    // Java requires this super call first; the base class keeps the component and root view, and
    // sizes its observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.field = field;
    this.image1 = image1;
    this.image2 = image2;
    this.imageNoData = imageNoData;
    this.lineup1 = lineup1;
    this.lineup2 = lineup2;
    this.lineupCard = lineupCard;
    this.list1 = list1;
    this.list2 = list2;
    this.llContainer1 = llContainer1;
    this.llContainer2 = llContainer2;
    this.name1 = name1;
    this.name2 = name2;
    this.noData = noData;
    this.progressBar2 = progressBar2;
    this.scrollAll = scrollAll;
    this.subTitle = subTitle;
    this.teamLayout = teamLayout;
  }

  /**
   * The cast depends on the binding mapper returning this type for fragment_sh_com_lineup; the
   * result is only as valid as the view passed in.
   */
  @Deprecated
  public static FragmentShComLineupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShComLineupBinding)bind(component, view, R.layout.fragment_sh_com_lineup);
  }

  @Deprecated
  @NonNull
  public static FragmentShComLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and layout parameters from
    // the root's XML are not applied until the caller adds it to a parent.
    return (FragmentShComLineupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sh_com_lineup, null, false, component);
  }

  /**
   * This is the non-deprecated bind entry point; it passes DataBindingUtil's default component,
   * which is null unless one was set app-wide.
   */
  public static FragmentShComLineupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShComLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; when root is non-null and
    // attachToRoot is false, root only supplies layout parameters.
    return (FragmentShComLineupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sh_com_lineup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShComLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShComLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload chains to the four-argument inflate with the default component, so both paths
    // share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
