/*
 * Wraps the inflated sponsor channel list item in a holder whose final fields reference its
 * ConstraintLayout root and the views laid out in it. These include a Barrier and a Group, which
 * are found by id like ordinary views. Both inflate overloads end in bind, which may also receive
 * a root inflated elsewhere. bind resolves the views one by one in a fixed order and throws on the
 * first missing one, so any instance it returns has all twelve public fields non-null.
 * channelParent is the root itself, not a child.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.R;
import com.qualetro.atomdesign.component.TextView;

public final class SponsorChannelListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierChannelMetaBottom;

  /**
   * Same object as the private rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout channelParent;

  @NonNull
  public final ImageView ivMoreOption;

  @NonNull
  public final CircularImageView ivSponsorLogo;

  @NonNull
  public final LinearLayout llFollowContainer;

  @NonNull
  public final Group sponsorByViewGrp;

  @NonNull
  public final TextView tvChannelFollow;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvSponsorName;

  @NonNull
  public final TextView tvSponsorSubtitleV1;

  @NonNull
  public final TextView tvSponsorSubtitleV2;

  @NonNull
  public final TextView tvTime;

  private SponsorChannelListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierChannelMetaBottom, @NonNull ConstraintLayout channelParent,
      @NonNull ImageView ivMoreOption, @NonNull CircularImageView ivSponsorLogo,
      @NonNull LinearLayout llFollowContainer, @NonNull Group sponsorByViewGrp,
      @NonNull TextView tvChannelFollow, @NonNull TextView tvFollowersCount,
      @NonNull TextView tvSponsorName, @NonNull TextView tvSponsorSubtitleV1,
      @NonNull TextView tvSponsorSubtitleV2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrierChannelMetaBottom = barrierChannelMetaBottom;
    this.channelParent = channelParent;
    this.ivMoreOption = ivMoreOption;
    this.ivSponsorLogo = ivSponsorLogo;
    this.llFollowContainer = llFollowContainer;
    this.sponsorByViewGrp = sponsorByViewGrp;
    this.tvChannelFollow = tvChannelFollow;
    this.tvFollowersCount = tvFollowersCount;
    this.tvSponsorName = tvSponsorName;
    this.tvSponsorSubtitleV1 = tvSponsorSubtitleV1;
    this.tvSponsorSubtitleV2 = tvSponsorSubtitleV2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorChannelListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorChannelListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's layout params from
    // it without adding the root. addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sponsor_channel_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorChannelListItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id still naming that view.
    // Example: if llFollowContainer is absent, the barrier, ivMoreOption and ivSponsorLogo lookups
    // pass and the exception reports R.id.llFollowContainer. Later views are not searched.
    missingId: {
      id = R.id.barrier_channel_meta_bottom;
      // The result of findChildViewById is cast to the declared type on assignment. A view of
      // another class under this id therefore throws ClassCastException rather than breaking.
      Barrier barrierChannelMetaBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierChannelMetaBottom == null) {
        break missingId;
      }

      // A cast instead of a lookup: findChildViewById searches only the root's children and their
      // subtrees, never the root. This step cannot fail and leaves id unchanged.
      ConstraintLayout channelParent = (ConstraintLayout) rootView;

      id = R.id.ivMoreOption;
      ImageView ivMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOption == null) {
        break missingId;
      }

      id = R.id.ivSponsorLogo;
      CircularImageView ivSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorLogo == null) {
        break missingId;
      }

      id = R.id.llFollowContainer;
      LinearLayout llFollowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFollowContainer == null) {
        break missingId;
      }

      id = R.id.sponsorByViewGrp;
      Group sponsorByViewGrp = ViewBindings.findChildViewById(rootView, id);
      if (sponsorByViewGrp == null) {
        break missingId;
      }

      id = R.id.tvChannelFollow;
      TextView tvChannelFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowersCount;
      TextView tvFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersCount == null) {
        break missingId;
      }

      id = R.id.tvSponsorName;
      TextView tvSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorName == null) {
        break missingId;
      }

      id = R.id.tvSponsorSubtitleV1;
      TextView tvSponsorSubtitleV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorSubtitleV1 == null) {
        break missingId;
      }

      id = R.id.tvSponsorSubtitleV2;
      TextView tvSponsorSubtitleV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorSubtitleV2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; a root that is not a ConstraintLayout
      // would already have failed at the channelParent cast.
      return new SponsorChannelListItemLayoutBinding((ConstraintLayout) rootView,
          barrierChannelMetaBottom, channelParent, ivMoreOption, ivSponsorLogo, llFollowContainer,
          sponsorByViewGrp, tvChannelFollow, tvFollowersCount, tvSponsorName, tvSponsorSubtitleV1,
          tvSponsorSubtitleV2, tvTime);
    }
    // Reached only by a break; getResourceName expands id into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
