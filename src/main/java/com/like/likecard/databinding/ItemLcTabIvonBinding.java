/*
 * Builds a typed holder for the icon tab item: a CardView root with a count text, a label text and
 * an image. inflate creates the layout and hands it to bind. bind casts the root to serve as
 * cardTab, then finds the three children in order. If any child is missing, it reports that
 * child's resource name and returns null instead of a binding.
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

public final class ItemLcTabIvonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardTab;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final ImageView yabIcon;

  private ItemLcTabIvonBinding(@NonNull CardView rootView, @NonNull CardView cardTab,
      @NonNull TextView count, @NonNull TextView tabText, @NonNull ImageView yabIcon) {
    this.rootView = rootView;
    this.cardTab = cardTab;
    this.count = count;
    this.tabText = tabText;
    this.yabIcon = yabIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcTabIvonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's own
    // layout_ attributes are not applied until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcTabIvonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. This way bind receives the item's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_lc_tab_ivon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcTabIvonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of searched for, because child lookup never matches the view it
      // starts from. A root that is not a CardView makes this throw before any lookup runs.
      CardView cardTab = (CardView) rootView;

      id = R.ViewIds.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.ViewIds.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.ViewIds.yab_icon;
      ImageView yabIcon = ViewBindings.findChildViewById(rootView, id);
      if (yabIcon == null) {
        break missingId;
      }

      return new ItemLcTabIvonBinding((CardView) rootView, cardTab, count, tabText, yabIcon);
    }
    // id still holds the last lookup tried, which is the missing one. For example, if yab_icon
    // alone is absent, the message names yab_icon.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
