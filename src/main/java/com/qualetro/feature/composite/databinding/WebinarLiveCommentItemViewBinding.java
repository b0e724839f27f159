/*
 * Binds the webinar_live_comment_item_view layout the same way. inflate creates the tree and may
 * add it to a parent, then bind finds each of 18 required children under the ConstraintLayout root
 * and hands them to the private constructor. All references are final and fixed at bind time, so
 * one instance serves one inflated item. The first child not found stops the lookups and produces
 * a NullPointerException carrying that child's resource name.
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

public final class WebinarLiveCommentItemViewBinding implements ViewBinding {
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
   * This is the only design-system component in this binding; the lookup casts to
   * CircularImageView, so the layout must declare that class or a subclass of it for ivUserAvatar.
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
   * A RecyclerView nested inside the item; it needs its own adapter and layout manager, and
   * nothing here sets them.
   */
  @NonNull
  public final RecyclerView rvReplies;

  /**
   * Unlike in the list item binding, the TextView fields here are android.widget.TextView;
   * declaring a class that is not a TextView for one of these ids makes bind throw
   * ClassCastException at that lookup.
   */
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
   * Called only from bind, with every lookup already non-null; many parameters share a type, so
   * the argument order there must match the parameter order exactly.
   */
  private WebinarLiveCommentItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static WebinarLiveCommentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarLiveCommentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root so that bind can cast it;
    // parent, if given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.webinar_live_comment_item_view, parent, false);
    // A true flag with a null parent fails at addView, because attachment is done by hand here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts an already inflated view tree, provided its root is a ConstraintLayout and every
   * id below is present under it.
   */
  @NonNull
  public static WebinarLiveCommentItemViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Worked case: if rvReplies is absent, the ten lookups before it succeed, the break leaves
      // id as R.id.rvReplies, and the seven text views after it are never searched.
      id = R.id.flAvatarContainer;
      // Searches the descendants of rootView, not rootView itself; for a duplicated id, the match
      // the search reaches first is returned.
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

      // Runs only when all 18 lookups succeeded; the ConstraintLayout cast is the last check made
      // on the root.
      return new WebinarLiveCommentItemViewBinding((ConstraintLayout) rootView, flAvatarContainer,
          ivExpandIcon, ivLikeIcon, ivMoreOptions, ivReplyIcon, ivUserAvatar, ivVerifiedBadge,
          llLikeButton, llRepliesSection, llReplyButton, rvReplies, tvCommentText, tvLikeCount,
          tvReplyCount, tvReplyCountText, tvUserName, tvUserSpeciality, tvUserTag);
    }
    // getResourceName turns the failing id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads pass this exception on, because each ends by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
