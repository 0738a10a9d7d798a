/*
 * Builds a typed holder for the tab item layout: a LinearLayout root, two text views and one plain
 * view. Both inflate overloads end in bind, which looks the children up in a fixed order and
 * creates the binding only when every one is found. cardTab is the root itself, taken by a cast
 * rather than a search.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardTab;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView tabTextOff;

  @NonNull
  public final View view;

  private ItemLcTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardTab,
      @NonNull TextView tabText, @NonNull TextView tabTextOff, @NonNull View view) {
    this.rootView = rootView;
    this.cardTab = cardTab;
    this.tabText = tabText;
    this.tabTextOff = tabTextOff;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root's layout attributes are resolved against it,
   * but attaching is left to addView afterwards. A true attachToParent therefore needs a non-null
   * parent.
   */
  @NonNull
  public static ItemLcTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lc_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcTabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the child that was not found.
    // Lookups stop at the first miss.
    missingId: {
      // findChildViewById only searches below the view it is given, so the root cannot be found
      // that way. The cast throws ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout cardTab = (LinearLayout) rootView;

      id = R.ViewIds.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.ViewIds.tab_text_off;
      TextView tabTextOff = ViewBindings.findChildViewById(rootView, id);
      if (tabTextOff == null) {
        break missingId;
      }

      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemLcTabBinding((LinearLayout) rootView, cardTab, tabText, tabTextOff, view);
    }
    // Example: tab_text is found but tab_text_off is absent. id then holds tab_text_off, the
    // message is the fixed prefix plus that resource's full name, and null is returned.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
