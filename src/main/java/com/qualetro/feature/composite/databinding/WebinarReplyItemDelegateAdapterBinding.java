/*
 * Maps the reply item layout, rooted in a ConstraintLayout, to typed references for thirteen
 * children covering the author's avatar and details, the reply text, and the like and reply
 * controls. inflate creates the layout and passes its root to bind. bind looks up each child by id
 * in a fixed order, returns a filled binding only if every lookup succeeds, and otherwise throws
 * with the first missing id's resource name. Ids here are camelCase and match the field names
 * exactly.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.feature.composite.R;

public final class WebinarReplyItemDelegateAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAvatarContainer;

  /**
   * ImageView and TextView in this class are the platform android.widget types, unlike the
   * design-system components used by the other bindings; only the avatar uses a design-system
   * class.
   */
  @NonNull
  public final ImageView ivLikeIcon;

  @NonNull
  public final ImageView ivMoreOptions;

  @NonNull
  public final ImageView ivReplyIcon;

  /**
   * Typed as CircularImageView; a view of another class under ivUserAvatar makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final CircularImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVerifiedBadge;

  /**
   * The like and reply controls are LinearLayout containers with ids of their own, separate from
   * the ivLikeIcon and ivReplyIcon image ids.
   */
  @NonNull
  public final LinearLayout llLikeButton;

  @NonNull
  public final LinearLayout llReplyButton;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReplyText;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSpeciality;

  @NonNull
  public final TextView tvUserTag;

  /**
   * Private; reachable only from bind, which passes nothing until all thirteen views are found.
   */
  private WebinarReplyItemDelegateAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAvatarContainer, @NonNull ImageView ivLikeIcon,
      @NonNull ImageView ivMoreOptions, @NonNull ImageView ivReplyIcon,
      @NonNull CircularImageView ivUserAvatar, @NonNull ImageView ivVerifiedBadge,
      @NonNull LinearLayout llLikeButton, @NonNull LinearLayout llReplyButton,
      @NonNull TextView tvLikeCount, @NonNull TextView tvReplyText, @NonNull TextView tvUserName,
      @NonNull TextView tvUserSpeciality, @NonNull TextView tvUserTag) {
    this.rootView = rootView;
    this.flAvatarContainer = flAvatarContainer;
    this.ivLikeIcon = ivLikeIcon;
    this.ivMoreOptions = ivMoreOptions;
    this.ivReplyIcon = ivReplyIcon;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVerifiedBadge = ivVerifiedBadge;
    this.llLikeButton = llLikeButton;
    this.llReplyButton = llReplyButton;
    this.tvLikeCount = tvLikeCount;
    this.tvReplyText = tvReplyText;
    this.tvUserName = tvUserName;
    this.tvUserSpeciality = tvUserSpeciality;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarReplyItemDelegateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarReplyItemDelegateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false for attachToRoot. The parent, when given, only supplies layout params, and the
    // addView below attaches manually so bind receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.webinar_reply_item_delegate_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with ivVerifiedBadge and tvUserTag both absent, the error names ivVerifiedBadge,
   * since it is looked up sixth and the break skips the later checks.
   */
  @NonNull
  public static WebinarReplyItemDelegateAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every null check breaks out here, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.flAvatarContainer;
      FrameLayout flAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarContainer == null) {
        break missingId;
      }

      id = R.id.ivLikeIcon;
      ImageView ivLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeIcon == null) {
        break missingId;
      }

      id = R.id.ivMoreOptions;
      ImageView ivMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = R.id.ivReplyIcon;
      ImageView ivReplyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyIcon == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      CircularImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivVerifiedBadge;
      ImageView ivVerifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedBadge == null) {
        break missingId;
      }

      id = R.id.llLikeButton;
      LinearLayout llLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (llLikeButton == null) {
        break missingId;
      }

      id = R.id.llReplyButton;
      LinearLayout llReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (llReplyButton == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvReplyText;
      TextView tvReplyText = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserSpeciality;
      TextView tvUserSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSpeciality == null) {
        break missingId;
      }

      id = R.id.tvUserTag;
      TextView tvUserTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTag == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a root of the wrong type surfaces as
      // ClassCastException only after all thirteen children were found.
      return new WebinarReplyItemDelegateAdapterBinding((ConstraintLayout) rootView,
          flAvatarContainer, ivLikeIcon, ivMoreOptions, ivReplyIcon, ivUserAvatar, ivVerifiedBadge,
          llLikeButton, llReplyButton, tvLikeCount, tvReplyText, tvUserName, tvUserSpeciality,
          tvUserTag);
    }
    // Turns the id into its package:id/entry name. The exception type is NullPointerException, so
    // handlers for that type also catch a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
