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
 * Binding for gr_feed_media_count_overlay_layout: the "+N" count laid over the last media preview.
 */
public final class GrFeedMediaCountOverlayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvImageItemCount;

  private GrFeedMediaCountOverlayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvImageItemCount) {
    this.rootView = rootView;
    this.tvImageItemCount = tvImageItemCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrFeedMediaCountOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrFeedMediaCountOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gr_feed_media_count_overlay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrFeedMediaCountOverlayLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_image_item_count;
      TextView tvImageItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageItemCount == null) {
        break missingId;
      }

      return new GrFeedMediaCountOverlayLayoutBinding((ConstraintLayout) rootView, tvImageItemCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
