/*
 * Binds the feed_meta_preview_view_stub layout, a ConstraintLayout root holding a cross icon, a
 * preview image, and title, description and URL text views. The inflate overloads build the
 * hierarchy and hand its root to bind. bind looks up each child by ID in a fixed order, then
 * either builds the binding or throws naming the first ID it could not find. getRoot and
 * ctFeedMetaPreviewMain return the same root object.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FeedMetaPreviewViewStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctFeedMetaPreviewMain;

  @NonNull
  public final ImageView ivFeedMetaPreviewCross;

  @NonNull
  public final ImageView ivFeedMetaPreviewImage;

  @NonNull
  public final TextView tvFeedMetaPreviewDescription;

  @NonNull
  public final TextView tvFeedMetaPreviewTitle;

  @NonNull
  public final TextView tvFeedMetaPreviewUrl;

  /**
   * Only bind calls this private constructor, and only after every child lookup has returned a
   * view.
   */
  private FeedMetaPreviewViewStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctFeedMetaPreviewMain, @NonNull ImageView ivFeedMetaPreviewCross,
      @NonNull ImageView ivFeedMetaPreviewImage,
      @NonNull TextView tvFeedMetaPreviewDescription, @NonNull TextView tvFeedMetaPreviewTitle,
      @NonNull TextView tvFeedMetaPreviewUrl) {
    this.rootView = rootView;
    this.ctFeedMetaPreviewMain = ctFeedMetaPreviewMain;
    this.ivFeedMetaPreviewCross = ivFeedMetaPreviewCross;
    this.ivFeedMetaPreviewImage = ivFeedMetaPreviewImage;
    this.tvFeedMetaPreviewDescription = tvFeedMetaPreviewDescription;
    this.tvFeedMetaPreviewTitle = tvFeedMetaPreviewTitle;
    this.tvFeedMetaPreviewUrl = tvFeedMetaPreviewUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedMetaPreviewViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedMetaPreviewViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root instead of parent, and bind
    // casts that root. parent must be non-null when attachToParent is true, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.feed_meta_preview_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedMetaPreviewViewStubBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and leaves id
    // set to the ID that failed. For instance, if only the preview image is missing, id equals
    // R.id.iv_feed_meta_preview_image when the block exits.
    missingId: {
      // The root itself serves as the main layout, so this cast throws ClassCastException before
      // any lookup if the layout's root is not a ConstraintLayout.
      ConstraintLayout ctFeedMetaPreviewMain = (ConstraintLayout) rootView;

      id = R.id.iv_feed_meta_preview_cross;
      ImageView ivFeedMetaPreviewCross = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedMetaPreviewCross == null) {
        break missingId;
      }

      id = R.id.iv_feed_meta_preview_image;
      ImageView ivFeedMetaPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedMetaPreviewImage == null) {
        break missingId;
      }

      id = R.id.tv_feed_meta_preview_description;
      TextView tvFeedMetaPreviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedMetaPreviewDescription == null) {
        break missingId;
      }

      id = R.id.tv_feed_meta_preview_title;
      TextView tvFeedMetaPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedMetaPreviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_feed_meta_preview_url;
      TextView tvFeedMetaPreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedMetaPreviewUrl == null) {
        break missingId;
      }

      return new FeedMetaPreviewViewStubBinding((ConstraintLayout) rootView, ctFeedMetaPreviewMain,
          ivFeedMetaPreviewCross, ivFeedMetaPreviewImage, tvFeedMetaPreviewDescription,
          tvFeedMetaPreviewTitle, tvFeedMetaPreviewUrl);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
