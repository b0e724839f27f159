/*
 * Gives typed access to the activity_flickable_full_image_view layout: a RelativeLayout root
 * holding a back control, a touch image view, roateIcon, a save button, a toolbar container and an
 * included progress bar. bind looks up each child by id in a fixed order and stops at the first
 * one missing, throwing with that id's resource name. The binding is built only when all six are
 * found. The included progress bar is exposed as its own binding object rather than as a raw view.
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

import com.qualetro.cview.CustomImageView;
import com.qualetro.cview.QuareroTextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.post.DCTouchImageViewLatest;

import src.dcapputils.uicomponent.DCImageView;

public final class ActivityFlickableFullImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView back;

  @NonNull
  public final DCTouchImageViewLatest fiv;

  /**
   * Holds the included progress-bar layout wrapped in its own binding, so callers reach its views
   * through this object rather than through a View field.
   */
  @NonNull
  public final HorizontalProgressBarBinding progressBarShowImage;

  @NonNull
  public final DCImageView roateIcon;

  @NonNull
  public final QuareroTextView saveButton;

  @NonNull
  public final RelativeLayout toolbar1;

  private ActivityFlickableFullImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView back, @NonNull DCTouchImageViewLatest fiv,
      @NonNull HorizontalProgressBarBinding progressBarShowImage, @NonNull DCImageView roateIcon,
      @NonNull QuareroTextView saveButton, @NonNull RelativeLayout toolbar1) {
    this.rootView = rootView;
    this.back = back;
    this.fiv = fiv;
    this.progressBarShowImage = progressBarShowImage;
    this.roateIcon = roateIcon;
    this.saveButton = saveButton;
    this.toolbar1 = toolbar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlickableFullImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlickableFullImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flickable_full_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlickableFullImageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so when a lookup returns null and control
      // breaks out, id names the missing view. For example, if back is found but fiv is not, the
      // message names R.id.fiv.
      id = R.id.back;
      CustomImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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
      // The included root is first checked for null as a plain View, then handed to
      // HorizontalProgressBarBinding.bind to build the nested binding.
      HorizontalProgressBarBinding binding_progressBarShowImage = HorizontalProgressBarBinding.bind(progressBarShowImage);

      id = R.id.roateIcon;
      DCImageView roateIcon = ViewBindings.findChildViewById(rootView, id);
      if (roateIcon == null) {
        break missingId;
      }

      id = R.id.saveButton;
      QuareroTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      RelativeLayout toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      return new ActivityFlickableFullImageViewBinding((RelativeLayout) rootView, back, fiv,
          binding_progressBarShowImage, roateIcon, saveButton, toolbar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
