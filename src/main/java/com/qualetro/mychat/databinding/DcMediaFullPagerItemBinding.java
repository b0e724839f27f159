/*
 * Holds the views of the dc_media_full_pager_item layout: a RelativeLayout root, a
 * DCTouchImageViewLatest and the binding of an included progress bar. There are no variables or
 * expressions. inflate inflates without attaching, adds the view to the parent itself if asked,
 * and then calls bind. bind looks up each required child by id and throws if one is absent.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.post.DCTouchImageViewLatest;

public final class DcMediaFullPagerItemBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DCTouchImageViewLatest fiv;

  @NonNull
  public final HorizontalProgressBarBinding progressBarShowImage;

  private DcMediaFullPagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DCTouchImageViewLatest fiv,
      @NonNull HorizontalProgressBarBinding progressBarShowImage) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.progressBarShowImage = progressBarShowImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcMediaFullPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcMediaFullPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand, so the binding's root
    // is the inflated view, not the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dc_media_full_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcMediaFullPagerItemBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block: a missing view breaks out of it while id still holds that view's
    // id, which the code after the block reports.
    missingId: {
      id = R.id.fiv;
      DCTouchImageViewLatest fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.progress_bar_show_image;
      View progressBarShowImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarShowImage == null) {
        break missingId;
      }
      // Wraps the included progress bar view in its own binding.
      HorizontalProgressBarBinding binding_progressBarShowImage = HorizontalProgressBarBinding.bind(progressBarShowImage);

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new DcMediaFullPagerItemBinding((RelativeLayout) rootView, fiv,
          binding_progressBarShowImage);
    }
    // The message gives the resource name of the id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
