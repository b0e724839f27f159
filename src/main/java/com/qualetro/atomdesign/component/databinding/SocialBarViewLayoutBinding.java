/*
 * Binds the social action bar layout: a ConstraintLayout root holding a Flow helper and six action
 * text views for bookmark, comment, download, like, repost and share. Inflating goes through bind,
 * which takes the root itself as the main container. It then resolves the Flow and the six text
 * views in order, so a binding exists only when all seven lookups succeed. clSocialUserActionMain
 * and getRoot() refer to the same object, giving callers two handles on one view.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.R;
import com.qualetro.atomdesign.component.TextView;

public final class SocialBarViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same instance as rootView, so changes made through either handle affect the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout clSocialUserActionMain;

  @NonNull
  public final Flow flowSocialUserActions;

  @NonNull
  public final TextView tvSocialUserActionBookmark;

  @NonNull
  public final TextView tvSocialUserActionComment;

  @NonNull
  public final TextView tvSocialUserActionDownload;

  @NonNull
  public final TextView tvSocialUserActionLike;

  @NonNull
  public final TextView tvSocialUserActionRepost;

  @NonNull
  public final TextView tvSocialUserActionShare;

  private SocialBarViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSocialUserActionMain, @NonNull Flow flowSocialUserActions,
      @NonNull TextView tvSocialUserActionBookmark, @NonNull TextView tvSocialUserActionComment,
      @NonNull TextView tvSocialUserActionDownload, @NonNull TextView tvSocialUserActionLike,
      @NonNull TextView tvSocialUserActionRepost, @NonNull TextView tvSocialUserActionShare) {
    this.rootView = rootView;
    this.clSocialUserActionMain = clSocialUserActionMain;
    this.flowSocialUserActions = flowSocialUserActions;
    this.tvSocialUserActionBookmark = tvSocialUserActionBookmark;
    this.tvSocialUserActionComment = tvSocialUserActionComment;
    this.tvSocialUserActionDownload = tvSocialUserActionDownload;
    this.tvSocialUserActionLike = tvSocialUserActionLike;
    this.tvSocialUserActionRepost = tvSocialUserActionRepost;
    this.tvSocialUserActionShare = tvSocialUserActionShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialBarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialBarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater use the parent's layout params. The
    // addView below then attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.social_bar_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialBarViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root itself serves as the main container, so no lookup is made for it and it can never
      // be reported missing. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any child is searched.
      ConstraintLayout clSocialUserActionMain = (ConstraintLayout) rootView;

      // Lookups run flow first, then bookmark, comment, download, like, repost and share. The
      // first null breaks out of the block, so a layout missing both like and share reports like.
      id = R.id.flow_social_user_actions;
      Flow flowSocialUserActions = ViewBindings.findChildViewById(rootView, id);
      if (flowSocialUserActions == null) {
        break missingId;
      }

      id = R.id.tv_social_user_action_bookmark;
      TextView tvSocialUserActionBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialUserActionBookmark == null) {
        break missingId;
      }

      id = R.id.tv_social_user_action_comment;
      TextView tvSocialUserActionComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialUserActionComment == null) {
        break missingId;
      }

      id = R.id.tv_social_user_action_download;
      TextView tvSocialUserActionDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialUserActionDownload == null) {
        break missingId;
      }

      id = R.id.tv_social_user_action_like;
      TextView tvSocialUserActionLike = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialUserActionLike == null) {
        break missingId;
      }

      id = R.id.tv_social_user_action_repost;
      TextView tvSocialUserActionRepost = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialUserActionRepost == null) {
        break missingId;
      }

      id = R.id.tv_social_user_action_share;
      TextView tvSocialUserActionShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialUserActionShare == null) {
        break missingId;
      }

      // rootView is cast again for the root field, yielding the same object already held in
      // clSocialUserActionMain.
      return new SocialBarViewLayoutBinding((ConstraintLayout) rootView, clSocialUserActionMain,
          flowSocialUserActions, tvSocialUserActionBookmark, tvSocialUserActionComment,
          tvSocialUserActionDownload, tvSocialUserActionLike, tvSocialUserActionRepost,
          tvSocialUserActionShare);
    }
    // getResourceName gives the full resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
