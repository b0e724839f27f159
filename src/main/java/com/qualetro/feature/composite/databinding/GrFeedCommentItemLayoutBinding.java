/*
 * Binds the views of the gr_feed_comment_item_layout resource to typed final fields, following the
 * same inflate-then-bind path as the event binding. inflate produces the root view, and bind
 * resolves 16 children by id in a fixed order. It builds an instance only when all 16 are found;
 * otherwise it throws a NullPointerException naming the first missing id. The root must be a
 * ConstraintLayout and is exposed both by getRoot and as mainCommentLayout.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.ProfileImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrFeedCommentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupCommentHeader;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivCommentMore;

  @NonNull
  public final ImageView ivCommentOpinion;

  @NonNull
  public final ConstraintLayout mainCommentLayout;

  @NonNull
  public final ProfileImageView pivCommentUserProfile;

  @NonNull
  public final RecyclerView rvAutoComment;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentReplyCount;

  @NonNull
  public final TextView tvCommentTagText;

  @NonNull
  public final TextView tvCommentText;

  @NonNull
  public final TextView tvCommentUpvote;

  @NonNull
  public final TextView tvCommentUpvoteCount;

  @NonNull
  public final TextView tvCommentUserDesc;

  @NonNull
  public final TextView tvCommentUserName;

  /**
   * Private so that bind is the only caller, and bind calls it only after all 16 lookups are
   * non-null.
   */
  private GrFeedCommentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCommentHeader, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ImageView ivCommentMore, @NonNull ImageView ivCommentOpinion,
      @NonNull ConstraintLayout mainCommentLayout,
      @NonNull ProfileImageView pivCommentUserProfile, @NonNull RecyclerView rvAutoComment,
      @NonNull TextView tvCommentReply, @NonNull TextView tvCommentReplyCount,
      @NonNull TextView tvCommentTagText, @NonNull TextView tvCommentText,
      @NonNull TextView tvCommentUpvote, @NonNull TextView tvCommentUpvoteCount,
      @NonNull TextView tvCommentUserDesc, @NonNull TextView tvCommentUserName) {
    this.rootView = rootView;
    this.groupCommentHeader = groupCommentHeader;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivCommentMore = ivCommentMore;
    this.ivCommentOpinion = ivCommentOpinion;
    this.mainCommentLayout = mainCommentLayout;
    this.pivCommentUserProfile = pivCommentUserProfile;
    this.rvAutoComment = rvAutoComment;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentReplyCount = tvCommentReplyCount;
    this.tvCommentTagText = tvCommentTagText;
    this.tvCommentText = tvCommentText;
    this.tvCommentUpvote = tvCommentUpvote;
    this.tvCommentUpvoteCount = tvCommentUpvoteCount;
    this.tvCommentUserDesc = tvCommentUserDesc;
    this.tvCommentUserName = tvCommentUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrFeedCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrFeedCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item's own root, not parent, for
    // bind to use.
    View root = inflater.inflate(R.layout.gr_feed_comment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrFeedCommentItemLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Any break jumps past the return to the error path, with id naming the lookup that failed.
    missingId: {
      id = R.id.group_comment_header;
      Group groupCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupCommentHeader == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_comment_more;
      ImageView ivCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentMore == null) {
        break missingId;
      }

      // For example, a tree without iv_comment_opinion passes the group, the three guidelines and
      // iv_comment_more, then breaks with id at iv_comment_opinion, so the root cast below is
      // never reached.
      id = R.id.iv_comment_opinion;
      ImageView ivCommentOpinion = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentOpinion == null) {
        break missingId;
      }

      // The root is cast only after six lookups. If the root is not a ConstraintLayout but those
      // six children exist, this throws ClassCastException; if any of them is missing, the
      // NullPointerException comes first.
      ConstraintLayout mainCommentLayout = (ConstraintLayout) rootView;

      id = R.id.piv_comment_user_profile;
      ProfileImageView pivCommentUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (pivCommentUserProfile == null) {
        break missingId;
      }

      id = R.id.rv_auto_comment;
      RecyclerView rvAutoComment = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply_count;
      TextView tvCommentReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_tag_text;
      TextView tvCommentTagText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTagText == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      TextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_comment_upvote;
      TextView tvCommentUpvote = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUpvote == null) {
        break missingId;
      }

      id = R.id.tv_comment_upvote_count;
      TextView tvCommentUpvoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUpvoteCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_desc;
      TextView tvCommentUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_name;
      TextView tvCommentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again here, so getRoot and
      // mainCommentLayout return the same object.
      return new GrFeedCommentItemLayoutBinding((ConstraintLayout) rootView, groupCommentHeader,
          guidelineLeft, guidelineRight, guidelineTop, ivCommentMore, ivCommentOpinion,
          mainCommentLayout, pivCommentUserProfile, rvAutoComment, tvCommentReply,
          tvCommentReplyCount, tvCommentTagText, tvCommentText, tvCommentUpvote,
          tvCommentUpvoteCount, tvCommentUserDesc, tvCommentUserName);
    }
    // Resolves the id left by the failed lookup to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built when a child is missing; the caller receives only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
