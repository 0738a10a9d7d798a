/*
 * Binds the item_ya_my_esim layout, a CardView root containing a single tvSim text view. inflate
 * creates the layout and returns the result of bind. bind returns a binding when tvSim is found;
 * otherwise it logs tvSim's resource name through AppCallbacks and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemYaMyEsimBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvSim;

  private ItemYaMyEsimBinding(@NonNull CardView rootView, @NonNull TextView tvSim) {
    this.rootView = rootView;
    this.tvSim = tvSim;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYaMyEsimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYaMyEsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ya_my_esim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYaMyEsimBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      TextView tvSim = ViewBindings.findChildViewById(rootView, R.id.tvSim);
      if (tvSim == null) {
        id = R.id.tvSim;
        break missingId;
      }

      // The CardView cast of the root is checked only at this point, after tvSim has been found.
      return new ItemYaMyEsimBinding((CardView) rootView, tvSim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: "+     missingId);
    return null;
  }
}
