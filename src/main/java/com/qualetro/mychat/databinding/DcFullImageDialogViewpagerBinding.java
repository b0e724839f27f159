/*
 * Holds references to the views of the full-image dialog layout. inflate inflates
 * dc_full_image_dialog_viewpager and passes the root to bind, which looks up each required child
 * by id and stops at the first one it cannot find. The progress bar comes from an included layout,
 * so it is wrapped in its own HorizontalProgressBarBinding. Once built, the object only exposes
 * the final view references and the root.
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
import com.qualetro.mychat.ui.post.DCExtendedViewPager;

import src.dcapputils.uicomponent.DCImageView;

public final class DcFullImageDialogViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView back;

  /**
   * Binding of the included progress-bar layout, not a plain view.
   */
  @NonNull
  public final HorizontalProgressBarBinding progressBarShowImage;

  @NonNull
  public final DCImageView roateIcon;

  @NonNull
  public final QuareroTextView saveButton;

  @NonNull
  public final RelativeLayout toolbar1;

  @NonNull
  public final DCExtendedViewPager viewPager;

  private DcFullImageDialogViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView back, @NonNull HorizontalProgressBarBinding progressBarShowImage,
      @NonNull DCImageView roateIcon, @NonNull QuareroTextView saveButton,
      @NonNull RelativeLayout toolbar1, @NonNull DCExtendedViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.progressBarShowImage = progressBarShowImage;
    this.roateIcon = roateIcon;
    this.saveButton = saveButton;
    this.toolbar1 = toolbar1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcFullImageDialogViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcFullImageDialogViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand; the parent still supplies layout
    // params. With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dc_full_image_dialog_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcFullImageDialogViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, so
    // the exception below names that view.
    missingId: {
      id = R.id.back;
      CustomImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.progress_bar_show_image;
      View progressBarShowImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarShowImage == null) {
        break missingId;
      }
      // The included layout's root is bound by its own binding class, which checks its own
      // children in turn.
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

      id = R.id.viewPager;
      DCExtendedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DcFullImageDialogViewpagerBinding((RelativeLayout) rootView, back,
          binding_progressBarShowImage, roateIcon, saveButton, toolbar1, viewPager);
    }
    // getResourceName gives the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
