/*
 * Binds the gr_media_preview_item_layout layout: a ConstraintLayout root with a background
 * ImageView, a CircleImageView centre icon and an included count-overlay layout, which is exposed
 * as its own GrFeedMediaCountOverlayLayoutBinding rather than as a raw view. inflate creates the
 * view tree and passes it to bind, which finds each child by id, delegates the included layout to
 * the nested binding's bind, and throws naming the first id it cannot find.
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
import com.qualetro.feature.composite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GrMediaPreviewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout; its own views are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final GrFeedMediaCountOverlayLayoutBinding grMediaPreviewImageCountOverlayLayout;

  @NonNull
  public final ImageView ivMediaPreviewBg;

  @NonNull
  public final CircleImageView ivPreviewMediaCenterIcon;

  private GrMediaPreviewItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GrFeedMediaCountOverlayLayoutBinding grMediaPreviewImageCountOverlayLayout,
      @NonNull ImageView ivMediaPreviewBg, @NonNull CircleImageView ivPreviewMediaCenterIcon) {
    this.rootView = rootView;
    this.grMediaPreviewImageCountOverlayLayout = grMediaPreviewImageCountOverlayLayout;
    this.ivMediaPreviewBg = ivMediaPreviewBg;
    this.ivPreviewMediaCenterIcon = ivPreviewMediaCenterIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrMediaPreviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrMediaPreviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gr_media_preview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrMediaPreviewItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.gr_media_preview_image_count_overlay_layout;
      // The included layout is found as a plain View, since only its root is looked up here before
      // the nested bind wraps it.
      View grMediaPreviewImageCountOverlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (grMediaPreviewImageCountOverlayLayout == null) {
        break missingId;
      }
      // This nested bind runs before iv_media_preview_bg is checked, so an exception it throws
      // leaves the remaining lookups undone and propagates without passing through the missing-id
      // message below.
      GrFeedMediaCountOverlayLayoutBinding binding_grMediaPreviewImageCountOverlayLayout = GrFeedMediaCountOverlayLayoutBinding.bind(grMediaPreviewImageCountOverlayLayout);

      id = R.id.iv_media_preview_bg;
      ImageView ivMediaPreviewBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaPreviewBg == null) {
        break missingId;
      }

      id = R.id.iv_preview_media_center_icon;
      CircleImageView ivPreviewMediaCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewMediaCenterIcon == null) {
        break missingId;
      }

      return new GrMediaPreviewItemLayoutBinding((ConstraintLayout) rootView,
          binding_grMediaPreviewImageCountOverlayLayout, ivMediaPreviewBg, ivPreviewMediaCenterIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
