/*
 * Binds the eight children of a progress layout to typed final fields: a Button, a
 * ShapeableImageView, a ProgressBar, two Separators and three design-system TextViews. inflate
 * builds the layout and hands its root to bind. bind looks up each required child under the root
 * and throws a NullPointerException naming the first one missing, so a returned instance always
 * holds all eight views.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrFeedItemProgressLayoutBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Button btnFeedProgressTryAgain;

  @NonNull public final ShapeableImageView ivFeedProgressImage;

  @NonNull public final ProgressBar pbFeedProgress;

  @NonNull public final Separator separatorFeedLayoutTryAgain;

  @NonNull public final Separator topSeparator;

  @NonNull public final TextView tvFeedLayoutRemove;

  @NonNull public final TextView tvFeedProgressDescription;

  @NonNull public final TextView tvFeedProgressTitle;

  private GrFeedItemProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFeedProgressTryAgain, @NonNull ShapeableImageView ivFeedProgressImage,
      @NonNull ProgressBar pbFeedProgress, @NonNull Separator separatorFeedLayoutTryAgain,
      @NonNull Separator topSeparator, @NonNull TextView tvFeedLayoutRemove,
      @NonNull TextView tvFeedProgressDescription, @NonNull TextView tvFeedProgressTitle) {
    this.rootView = rootView;
    this.btnFeedProgressTryAgain = btnFeedProgressTryAgain;
    this.ivFeedProgressImage = ivFeedProgressImage;
    this.pbFeedProgress = pbFeedProgress;
    this.separatorFeedLayoutTryAgain = separatorFeedLayoutTryAgain;
    this.topSeparator = topSeparator;
    this.tvFeedLayoutRemove = tvFeedLayoutRemove;
    this.tvFeedProgressDescription = tvFeedProgressDescription;
    this.tvFeedProgressTitle = tvFeedProgressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrFeedItemProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrFeedItemProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies the root's LayoutParams. The root is
    // added by addView below only on request, which needs a non-null parent, and bind always
    // receives the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.gr_feed_item_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrFeedItemProgressLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, `id` holds its ID.
    int id;
    // Any null lookup jumps out of the labeled block to the throw, so when several children are
    // absent only the first in this order is named.
    missingId: {
      id = R.id.btn_feed_progress_try_again;
      Button btnFeedProgressTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedProgressTryAgain == null) {
        break missingId;
      }

      id = R.id.iv_feed_progress_image;
      ShapeableImageView ivFeedProgressImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedProgressImage == null) {
        break missingId;
      }

      id = R.id.pb_feed_progress;
      ProgressBar pbFeedProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbFeedProgress == null) {
        break missingId;
      }

      id = R.id.separator_feed_layout_try_again;
      Separator separatorFeedLayoutTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (separatorFeedLayoutTryAgain == null) {
        break missingId;
      }

      // top_separator is also an ID in the feed item layout. The lookup is scoped to this root, so
      // it finds this layout's separator and not one from another tree.
      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tv_feed_layout_remove;
      TextView tvFeedLayoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedLayoutRemove == null) {
        break missingId;
      }

      id = R.id.tv_feed_progress_description;
      TextView tvFeedProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedProgressDescription == null) {
        break missingId;
      }

      id = R.id.tv_feed_progress_title;
      TextView tvFeedProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedProgressTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. A root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      return new GrFeedItemProgressLayoutBinding((ConstraintLayout) rootView,
          btnFeedProgressTryAgain, ivFeedProgressImage, pbFeedProgress,
          separatorFeedLayoutTryAgain, topSeparator, tvFeedLayoutRemove, tvFeedProgressDescription,
          tvFeedProgressTitle);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
