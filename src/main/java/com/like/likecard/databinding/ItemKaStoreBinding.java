/*
 * Wraps a small item_ka_store card, exposing its avatar image, title and descripe as final fields.
 * inflate builds the card and calls bind. bind finds the three children by id and returns a
 * binding only when all exist. When a child is missing, bind reports the missing resource name to
 * AppCallbacks and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemKaStoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView descripe;

  @NonNull
  public final TextView title;

  private ItemKaStoreBinding(@NonNull CardView rootView, @NonNull ImageView avatar,
      @NonNull TextView descripe, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.descripe = descripe;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to. When attachToParent is true,
    // the addView below attaches the card, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_ka_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaStoreBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order avatar, descripe, title. The first one that is missing breaks out
    // and leaves its id in id, so a card lacking both descripe and title is reported as missing
    // descripe.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.descripe;
      TextView descripe = ViewBindings.findChildViewById(rootView, id);
      if (descripe == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The cast requires the root view to be a CardView; otherwise it throws ClassCastException.
      return new ItemKaStoreBinding((CardView) rootView, avatar, descripe, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
