/*
 * Gives typed access to fourteen children of the partnership layout, plus the root itself under a
 * second name. The children are two buttons, four image views, six text views and two plain views.
 * inflate builds R.layout.fragment_ka_partnership and passes its root to bind. bind walks the ids
 * in order, breaks out of a labelled block on the first one not found, and builds the holder only
 * when every lookup succeeded. Otherwise it passes the missing resource's name to
 * AppCallbacks.logMissingView and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class FragmentKaPartnershipBinding implements ViewBinding {
  /**
   * Same object as frameLayout once bind has run; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton emailBtn;

  /**
   * Set from the root view itself rather than from a child lookup, so it and getRoot() return one
   * instance.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView tilte1;

  @NonNull
  public final TextView tilte2;

  @NonNull
  public final TextView tilte3;

  @NonNull
  public final TextView tilte4;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  @NonNull
  public final AppCompatButton whatsappBtn;

  /**
   * Private. bind is the only path that builds an instance, after all fourteen lookups succeed.
   */
  private FragmentKaPartnershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton emailBtn, @NonNull ConstraintLayout frameLayout,
      @NonNull ImageView imageView13, @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull TextView tilte1, @NonNull TextView tilte2,
      @NonNull TextView tilte3, @NonNull TextView tilte4, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull View view2, @NonNull View view5,
      @NonNull AppCompatButton whatsappBtn) {
    this.rootView = rootView;
    this.emailBtn = emailBtn;
    this.frameLayout = frameLayout;
    this.imageView13 = imageView13;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.tilte1 = tilte1;
    this.tilte2 = tilte2;
    this.tilte3 = tilte3;
    this.tilte4 = tilte4;
    this.title3 = title3;
    this.title4 = title4;
    this.view2 = view2;
    this.view5 = view5;
    this.whatsappBtn = whatsappBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKaPartnershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKaPartnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout root. With attachToRoot true the inflater
    // would return parent instead, and the lookups would run against it.
    View root = inflater.inflate(R.layout.fragment_ka_partnership, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKaPartnershipBinding bind(@NonNull View rootView) {
    // Holds the id currently searched for. After a break it identifies the missing view for the
    // message.
    int id;
    missingId: {
      id = R.id.email_btn;
      // A null here means no descendant of rootView has this id.
      AppCompatButton emailBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailBtn == null) {
        break missingId;
      }

      // A cast, not a lookup. A root of another type throws ClassCastException and skips the
      // logging path entirely.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.tilte1;
      TextView tilte1 = ViewBindings.findChildViewById(rootView, id);
      if (tilte1 == null) {
        break missingId;
      }

      id = R.id.tilte2;
      TextView tilte2 = ViewBindings.findChildViewById(rootView, id);
      if (tilte2 == null) {
        break missingId;
      }

      id = R.id.tilte3;
      TextView tilte3 = ViewBindings.findChildViewById(rootView, id);
      if (tilte3 == null) {
        break missingId;
      }

      id = R.id.tilte4;
      TextView tilte4 = ViewBindings.findChildViewById(rootView, id);
      if (tilte4 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.view2;
      // Plain View lookup: any view type with this id is accepted.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.whatsapp_btn;
      AppCompatButton whatsappBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatsappBtn == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as frameLayout.
      return new FragmentKaPartnershipBinding((ConstraintLayout) rootView, emailBtn, frameLayout,
          imageView13, imageView15, imageView16, imageView17, tilte1, tilte2, tilte3, tilte4, title3,
          title4, view2, view5, whatsappBtn);
    }
    // Example: if imageView16 is missing, emailBtn, imageView13 and imageView15 were found and the
    // break leaves id at R.id.imageView16. The message names that resource, and the ten ids after
    // it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Both inflate overloads pass this null straight back.
    return null;
  }
}
