/*
 * Holds direct references to the views of one comment row: avatar, name, speciality, tag, comment
 * text, like and reply controls, and two nested RecyclerViews. Callers can fill these views
 * without repeated lookups. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. bind resolves every child under the given root once and stops with an
 * exception if any is absent. The fields are final, so a binding stays tied to the view tree it
 * was built from and must be rebuilt for a new tree.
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

/**
 * The root is private and reached through getRoot, while the nineteen child views are public final
 * fields, each non-null once construction succeeds because bind rejects any missing one.
 */
public final class WebinarCommentItemDelegateAdapterBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it without checking, so the layout's top element must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Looked up by the snake_case id rv_auto_comment, the only id in this class not written in camel
   * case, so renaming that id in the layout makes bind throw.
   */
  @NonNull
  public final RecyclerView rvAutoComment;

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
   * Only stores references; all validation happens in bind, which keeps a binding with absent
   * views from ever being built.
   */
  private WebinarCommentItemDelegateAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAvatarContainer, @NonNull ImageView ivExpandIcon,
      @NonNull ImageView ivLikeIcon, @NonNull ImageView ivMoreOptions,
      @NonNull ImageView ivReplyIcon, @NonNull CircularImageView ivUserAvatar,
      @NonNull ImageView ivVerifiedBadge, @NonNull LinearLayout llLikeButton,
      @NonNull LinearLayout llRepliesSection, @NonNull LinearLayout llReplyButton,
      @NonNull RecyclerView rvAutoComment, @NonNull RecyclerView rvReplies,
      @NonNull TextView tvCommentText, @NonNull TextView tvLikeCount,
      @NonNull TextView tvReplyCount, @NonNull TextView tvReplyCountText,
      @NonNull TextView tvUserName, @NonNull TextView tvUserSpeciality,
      @NonNull TextView tvUserTag) {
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
    this.rvAutoComment = rvAutoComment;
    this.rvReplies = rvReplies;
    this.tvCommentText = tvCommentText;
    this.tvLikeCount = tvLikeCount;
    this.tvReplyCount = tvReplyCount;
    this.tvReplyCountText = tvReplyCountText;
    this.tvUserName = tvUserName;
    this.tvUserSpeciality = tvUserSpeciality;
    this.tvUserTag = tvUserTag;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static WebinarCommentItemDelegateAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarCommentItemDelegateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // and still return the inflated root. With true it would return the parent instead, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.webinar_comment_item_delegate_adapter, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so when several views are missing the error names the first in this
   * sequence; with both ivLikeIcon and tvUserTag absent, the message names ivLikeIcon.
   */
  @NonNull
  public static WebinarCommentItemDelegateAdapterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.flAvatarContainer;
      // findChildViewById searches rootView's descendants by id and returns null instead of
      // throwing when none matches, which is what lets each check break out of the labeled block.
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

      id = R.id.rv_auto_comment;
      RecyclerView rvAutoComment = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoComment == null) {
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

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new WebinarCommentItemDelegateAdapterBinding((ConstraintLayout) rootView,
          flAvatarContainer, ivExpandIcon, ivLikeIcon, ivMoreOptions, ivReplyIcon, ivUserAvatar,
          ivVerifiedBadge, llLikeButton, llRepliesSection, llReplyButton, rvAutoComment, rvReplies,
          tvCommentText, tvLikeCount, tvReplyCount, tvReplyCountText, tvUserName, tvUserSpeciality,
          tvUserTag);
    }
    // Turns the numeric id of the failed lookup into its package:type/name resource name so the
    // message identifies the view; getResourceName throws Resources.NotFoundException for an id
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
