/*
 * Wraps the dialog_lc_media_preview layout in a typed holder whose fields expose its
 * RelativeLayout root and four child views: a close button, an image, a progress bar and a media3
 * PlayerView. Both inflate overloads end in bind, and bind can also be called on a view that is
 * already inflated. bind looks up every child by resource id in a fixed order and builds the
 * holder only when all of them are found.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton dialogClose;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final PlayerView videoView;

  private DialogLcMediaPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton dialogClose, @NonNull ImageView image, @NonNull ProgressBar progress,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.image = image;
    this.progress = progress;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root rather than the
    // parent, and bind needs that root; the parent still supplies layout params. Attaching is then
    // done by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lc_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcMediaPreviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id that failed. For
    // example, a missing image leaves id equal to R.ViewIds.image even when videoView is also
    // absent.
    missingId: {
      id = R.ViewIds.dialog_close;
      ImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.ViewIds.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new DialogLcMediaPreviewBinding((RelativeLayout) rootView, dialogClose, image, progress,
          videoView);
    }
    // getResourceName turns the numeric id into the package:type/entry form for the log message,
    // and the method then returns null instead of a holder.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
