/*
 * Binds the layout_single_comment_card layout, a ConstraintLayout card, to eighteen typed child
 * views. These cover the avatar and its frame, user name, speciality and tag, the comment text,
 * the like, reply, expand, more-options and view-more controls, and a nested RecyclerView. inflate
 * produces the tree and delegates to bind, and bind may also be called with a root inflated
 * elsewhere. bind looks the children up one at a time in the constructor's parameter order and
 * stops at the first null, so a holder either has every field set or is not built at all. All
 * fields are final, so a holder keeps the same views for its lifetime.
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

public final class LayoutSingleCommentCardBinding implements ViewBinding {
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

  /**
   * Typed as CircularImageView rather than a platform ImageView, so callers get that class back
   * without a cast.
   */
  @NonNull
  public final CircularImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVerifiedBadge;

  @NonNull
  public final LinearLayout llLikeButton;

  @NonNull
  public final LinearLayout llReplyButton;

  @NonNull
  public final LinearLayout llViewMoreReplies;

  /**
   * Looked up by the id rv_auto_comment rather than a camel-case id like the other children. A
   * missing list is therefore reported under that name, not as rvAutoComment.
   */
  @NonNull
  public final RecyclerView rvAutoComment;

  @NonNull
  public final TextView tvCommentText;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReplyCountText;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSpeciality;

  @NonNull
  public final TextView tvUserTag;

  @NonNull
  public final TextView tvViewMore;

  private LayoutSingleCommentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAvatarContainer, @NonNull ImageView ivExpandIcon,
      @NonNull ImageView ivLikeIcon, @NonNull ImageView ivMoreOptions,
      @NonNull ImageView ivReplyIcon, @NonNull CircularImageView ivUserAvatar,
      @NonNull ImageView ivVerifiedBadge, @NonNull LinearLayout llLikeButton,
      @NonNull LinearLayout llReplyButton, @NonNull LinearLayout llViewMoreReplies,
      @NonNull RecyclerView rvAutoComment, @NonNull TextView tvCommentText,
      @NonNull TextView tvLikeCount, @NonNull TextView tvReplyCountText,
      @NonNull TextView tvUserName, @NonNull TextView tvUserSpeciality,
      @NonNull TextView tvUserTag, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.flAvatarContainer = flAvatarContainer;
    this.ivExpandIcon = ivExpandIcon;
    this.ivLikeIcon = ivLikeIcon;
    this.ivMoreOptions = ivMoreOptions;
    this.ivReplyIcon = ivReplyIcon;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVerifiedBadge = ivVerifiedBadge;
    this.llLikeButton = llLikeButton;
    this.llReplyButton = llReplyButton;
    this.llViewMoreReplies = llViewMoreReplies;
    this.rvAutoComment = rvAutoComment;
    this.tvCommentText = tvCommentText;
    this.tvLikeCount = tvLikeCount;
    this.tvReplyCountText = tvReplyCountText;
    this.tvUserName = tvUserName;
    this.tvUserSpeciality = tvUserSpeciality;
    this.tvUserTag = tvUserTag;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleCommentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleCommentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the caller gets a detached root and is responsible for
    // attaching it. When it is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_single_comment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleCommentCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any break from this block leaves the return unreached and falls to the error lines, with id
    // naming the lookup that failed. Suppose a layout lacks both ivLikeIcon, the third check, and
    // tvViewMore, the last one. The first run reports only ivLikeIcon, and once that is fixed the
    // next run reports tvViewMore.
    missingId: {
      id = R.id.flAvatarContainer;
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

      id = R.id.llReplyButton;
      LinearLayout llReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (llReplyButton == null) {
        break missingId;
      }

      id = R.id.llViewMoreReplies;
      LinearLayout llViewMoreReplies = ViewBindings.findChildViewById(rootView, id);
      if (llViewMoreReplies == null) {
        break missingId;
      }

      // This is the only snake_case id in the sequence. If it is absent, the exception message
      // shows rv_auto_comment.
      id = R.id.rv_auto_comment;
      RecyclerView rvAutoComment = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoComment == null) {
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

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. The cast requires the root
      // element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutSingleCommentCardBinding((ConstraintLayout) rootView, flAvatarContainer,
          ivExpandIcon, ivLikeIcon, ivMoreOptions, ivReplyIcon, ivUserAvatar, ivVerifiedBadge,
          llLikeButton, llReplyButton, llViewMoreReplies, rvAutoComment, tvCommentText, tvLikeCount,
          tvReplyCountText, tvUserName, tvUserSpeciality, tvUserTag, tvViewMore);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
