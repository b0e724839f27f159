/*
 * Binds the views of single_comment_item_layout, eighteen children under a ConstraintLayout root,
 * to public final fields. Either inflate overload inflates the layout and passes its root to bind.
 * bind resolves the children by ID in field order and throws, naming the first one not found, so
 * only a complete set reaches the private constructor. Nested views such as rvReplies are found by
 * ID below the root just like direct children, so the binding does not depend on how deeply a view
 * sits in the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.feature.composite.R;

public final class SingleCommentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout looked up by its own ID, separately from ivUserAvatar; the layout must contain
   * both IDs.
   */
  @NonNull
  public final FrameLayout flAvatarContainer;

  @NonNull
  public final ImageView ivExpandIcon;

  @NonNull
  public final ImageView ivLikeIcon;

  @NonNull
  public final ImageView ivMoreOptions;

  @NonNull
  public final ImageView ivReplyIcon;

  /**
   * Design-system CircularImageView; its layout element must use that class, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVerifiedBadge;

  @NonNull
  public final LinearLayout llLikeButton;

  @NonNull
  public final LinearLayout llRepliesSection;

  @NonNull
  public final LinearLayout llReplyButton;

  /**
   * The binding only locates this RecyclerView; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvReplies;

  @NonNull
  public final TextView tvCommentText;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvReplyCountText;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSpeciality;

  @NonNull
  public final TextView tvUserTag;

  /**
   * Takes the root and the eighteen children in the same order that bind finds them; every
   * argument is non-null because bind leaves before construction when any view is missing.
   */
  private SingleCommentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAvatarContainer, @NonNull ImageView ivExpandIcon,
      @NonNull ImageView ivLikeIcon, @NonNull ImageView ivMoreOptions,
      @NonNull ImageView ivReplyIcon, @NonNull CircularImageView ivUserAvatar,
      @NonNull ImageView ivVerifiedBadge, @NonNull LinearLayout llLikeButton,
      @NonNull LinearLayout llRepliesSection, @NonNull LinearLayout llReplyButton,
      @NonNull RecyclerView rvReplies, @NonNull TextView tvCommentText,
      @NonNull TextView tvLikeCount, @NonNull TextView tvReplyCount,
      @NonNull TextView tvReplyCountText, @NonNull TextView tvUserName,
      @NonNull TextView tvUserSpeciality, @NonNull TextView tvUserTag) {
    this.rootView = rootView;
    this.flAvatarContainer = flAvatarContainer;
    this.ivExpandIcon = ivExpandIcon;
    this.ivLikeIcon = ivLikeIcon;
    this.ivMoreOptions = ivMoreOptions;
    this.ivReplyIcon = ivReplyIcon;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVerifiedBadge = ivVerifiedBadge;
    this.llLikeButton = llLikeButton;
    this.llRepliesSection = llRepliesSection;
    this.llReplyButton = llReplyButton;
    this.rvReplies = rvReplies;
    this.tvCommentText = tvCommentText;
    this.tvLikeCount = tvLikeCount;
    this.tvReplyCount = tvReplyCount;
    this.tvReplyCountText = tvReplyCountText;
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
  public static SingleCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout parameters, and the inflated view
    // itself is returned.
    View root = inflater.inflate(R.layout.single_comment_item_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCommentItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the failing ID. For
    // instance, with every view present except tvReplyCount, thirteen lookups succeed, the
    // fourteenth returns null, the remaining four never run, and the exception names tvReplyCount.
    missingId: {
      id = R.id.flAvatarContainer;
      // Returns null when no view below the root has this ID, which triggers the break.
      FrameLayout flAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarContainer == null) {
        break missingId;
      }

      id = R.id.ivExpandIcon;
      ImageView ivExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandIcon == null) {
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

      id = R.id.llRepliesSection;
      LinearLayout llRepliesSection = ViewBindings.findChildViewById(rootView, id);
      if (llRepliesSection == null) {
        break missingId;
      }

      id = R.id.llReplyButton;
      LinearLayout llReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (llReplyButton == null) {
        break missingId;
      }

      id = R.id.rvReplies;
      RecyclerView rvReplies = ViewBindings.findChildViewById(rootView, id);
      if (rvReplies == null) {
        break missingId;
      }

      id = R.id.tvCommentText;
      TextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvReplyCount;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tvReplyCountText;
      TextView tvReplyCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCountText == null) {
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

      // Reached only after all eighteen lookups returned views; the root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new SingleCommentItemLayoutBinding((ConstraintLayout) rootView, flAvatarContainer,
          ivExpandIcon, ivLikeIcon, ivMoreOptions, ivReplyIcon, ivUserAvatar, ivVerifiedBadge,
          llLikeButton, llRepliesSection, llReplyButton, rvReplies, tvCommentText, tvLikeCount,
          tvReplyCount, tvReplyCountText, tvUserName, tvUserSpeciality, tvUserTag);
    }
    // getResourceName gives the package-qualified name, which reads more clearly in a crash log
    // than the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning a binding with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
