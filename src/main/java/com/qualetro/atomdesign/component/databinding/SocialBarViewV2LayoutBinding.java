/*
 * Wraps the inflated social bar layout in a holder whose final fields reference its LinearLayout
 * root and six action TextViews. Both inflate overloads build the view tree and end in bind, which
 * can also be given a root inflated elsewhere. bind resolves the six views in a fixed order and
 * throws on the first one it cannot find, so any instance it returns has every field set.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.R;
import com.qualetro.atomdesign.component.TextView;

public final class SocialBarViewV2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private SocialBarViewV2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSocialUserActionBookmark, @NonNull TextView tvSocialUserActionComment,
      @NonNull TextView tvSocialUserActionDownload, @NonNull TextView tvSocialUserActionLike,
      @NonNull TextView tvSocialUserActionRepost, @NonNull TextView tvSocialUserActionShare) {
    this.rootView = rootView;
    this.tvSocialUserActionBookmark = tvSocialUserActionBookmark;
    this.tvSocialUserActionComment = tvSocialUserActionComment;
    this.tvSocialUserActionDownload = tvSocialUserActionDownload;
    this.tvSocialUserActionLike = tvSocialUserActionLike;
    this.tvSocialUserActionRepost = tvSocialUserActionRepost;
    this.tvSocialUserActionShare = tvSocialUserActionShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialBarViewV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root is detached and gets no layout params from a
    // parent; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialBarViewV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // happens through addView instead, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.social_bar_view_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialBarViewV2LayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Each null lookup breaks out of this block and skips the remaining ones. Example: with no
    // comment view, the bookmark lookup succeeds and the comment lookup breaks. Download, like,
    // repost and share are then never searched.
    missingId: {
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

      // A root that is not a LinearLayout fails here with ClassCastException, and only after all
      // six lookups have succeeded.
      return new SocialBarViewV2LayoutBinding((LinearLayout) rootView, tvSocialUserActionBookmark,
          tvSocialUserActionComment, tvSocialUserActionDownload, tvSocialUserActionLike,
          tvSocialUserActionRepost, tvSocialUserActionShare);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
