/*
 * Binds a bottom sheet layout rooted at a ConstraintLayout to eight typed child views: a
 * RecyclerView, a ProgressBar, two atomdesign TextViews, two platform ImageViews, an atomdesign
 * Button and a Separator. inflate passes the unattached root to bind. bind checks the eight ids in
 * order and throws on the first one absent, so every field of a returned instance is set.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class VideoQualityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a platform ImageView. The tag at btn_close must be ImageView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView ivRightArrowOne;

  /**
   * Button here is the atomdesign Button imported above, so bind requires that class or a subclass
   * at primary_medium.
   */
  @NonNull
  public final Button primaryMedium;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Separator seperator;

  @NonNull
  public final TextView title;

  private VideoQualityBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView errorText,
      @NonNull ImageView ivRightArrowOne, @NonNull Button primaryMedium,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull Separator seperator, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.errorText = errorText;
    this.ivRightArrowOne = ivRightArrowOne;
    this.primaryMedium = primaryMedium;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.seperator = seperator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQualityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQualityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the sheet's own root. A true
    // attachToParent with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.video_quality_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQualityBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id. For example, if
    // recycler_view is missing, id is R.id.recycler_view and seperator and title are never looked
    // up.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.iv_rightArrow_one;
      ImageView ivRightArrowOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowOne == null) {
        break missingId;
      }

      id = R.id.primary_medium;
      Button primaryMedium = ViewBindings.findChildViewById(rootView, id);
      if (primaryMedium == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seperator;
      Separator seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element, and anything else throws
      // ClassCastException here.
      return new VideoQualityBottomSheetBinding((ConstraintLayout) rootView, btnClose, errorText,
          ivRightArrowOne, primaryMedium, progressBar, recyclerView, seperator, title);
    }
    // Reached only by a break. The numeric id is turned into its resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
