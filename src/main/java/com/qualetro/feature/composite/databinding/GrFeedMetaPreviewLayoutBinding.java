package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Binding for gr_feed_meta_preview_layout: the title, description and address of a link preview.
 */
public final class GrFeedMetaPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFeedMetaPreviewDescription;

  @NonNull
  public final TextView tvFeedMetaPreviewTitle;

  @NonNull
  public final TextView tvFeedMetaPreviewUrl;

  private GrFeedMetaPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFeedMetaPreviewDescription, @NonNull TextView tvFeedMetaPreviewTitle,
      @NonNull TextView tvFeedMetaPreviewUrl) {
    this.rootView = rootView;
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
  public static GrFeedMetaPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrFeedMetaPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gr_feed_meta_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrFeedMetaPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new GrFeedMetaPreviewLayoutBinding((ConstraintLayout) rootView,
          tvFeedMetaPreviewDescription, tvFeedMetaPreviewTitle, tvFeedMetaPreviewUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
