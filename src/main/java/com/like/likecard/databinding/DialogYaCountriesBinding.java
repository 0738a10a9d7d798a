/*
 * A view binding for the dialog_ya_countries layout, whose root is a LinearLayout holding the
 * country RecyclerView. Both inflate overloads end in bind, which looks the RecyclerView up by id
 * under the root and builds the binding through the private constructor. If the view is absent,
 * bind reports its resource name through AppCallbacks.logMissingView and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogYaCountriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCountry;

  private DialogYaCountriesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCountry) {
    this.rootView = rootView;
    this.rvCountry = rvCountry;
  }

  /**
   * Returns the inflated root that bind cast to LinearLayout. That cast throws ClassCastException
   * if the layout's root is any other view type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYaCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false so that it returns the layout's own root; with true it would
   * return parent, and bind would search the wrong view. Attaching is then done by hand. parent
   * must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static DialogYaCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ya_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYaCountriesBinding bind(@NonNull View rootView) {
    // A missing required view is reported below with its resource name.
    int id;
    missingId: {
      // id is set before the lookup so that, once control leaves the block, it still names the
      // view that was not found.
      id = R.ViewIds.rvCountry;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry != null) {
        return new DialogYaCountriesBinding((LinearLayout) rootView, rvCountry);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
