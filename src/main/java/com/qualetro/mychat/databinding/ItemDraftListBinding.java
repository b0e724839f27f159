/*
 * Binds the item_draft_list layout: a ConstraintLayout root with a CheckBox, a CardView, an
 * ImageView, a Separator, a TextView and an included sub-layout exposed as a nested
 * DqImageGridLayoutBinding. inflate inflates without attaching, adds the root to parent when
 * asked, and delegates to bind. bind resolves the six children in declaration order. It binds the
 * included view through DqImageGridLayoutBinding.bind before moving on, and throws a
 * NullPointerException naming the first missing id.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class ItemDraftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CardView clMedia;

  /**
   * This is a binding object, not a view; the views of the included layout are reached through it.
   */
  @NonNull
  public final DqImageGridLayoutBinding handleMultipleImages;

  @NonNull
  public final ImageView ivPoll;

  @NonNull
  public final Separator separatorBottom;

  @NonNull
  public final TextView tvTitle;

  private ItemDraftListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull CardView clMedia, @NonNull DqImageGridLayoutBinding handleMultipleImages,
      @NonNull ImageView ivPoll, @NonNull Separator separatorBottom,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clMedia = clMedia;
    this.handleMultipleImages = handleMultipleImages;
    this.ivPoll = ivPoll;
    this.separatorBottom = separatorBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_draft_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id to report
    int id;
    // Each step sets id before its lookup, so a break always reports the view that just failed.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cl_media;
      CardView clMedia = ViewBindings.findChildViewById(rootView, id);
      if (clMedia == null) {
        break missingId;
      }

      id = R.id.handle_multiple_images;
      // The include is first found as a plain View, so a missing include is reported by this
      // method's own message with the handle_multiple_images id.
      View handleMultipleImages = ViewBindings.findChildViewById(rootView, id);
      if (handleMultipleImages == null) {
        break missingId;
      }
      // The nested bind runs before iv_poll is checked. A view missing inside the included layout
      // is therefore reported by that bind, even if later views here are also absent.
      DqImageGridLayoutBinding binding_handleMultipleImages = DqImageGridLayoutBinding.bind(handleMultipleImages);

      id = R.id.iv_poll;
      ImageView ivPoll = ViewBindings.findChildViewById(rootView, id);
      if (ivPoll == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      Separator separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemDraftListBinding((ConstraintLayout) rootView, checkBox, clMedia,
          binding_handleMultipleImages, ivPoll, separatorBottom, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
