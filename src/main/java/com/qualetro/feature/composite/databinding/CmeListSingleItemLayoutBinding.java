/*
 * Wraps the views of the cme_list_single_item_layout layout in typed final fields, and getRoot
 * exposes the ConstraintLayout root. Both inflate overloads inflate that layout and pass the root
 * to bind. bind looks up thirty-four required descendants one by one, in a fixed order, and casts
 * the root once more for the cmeItemRoot field. It builds the binding only if every lookup
 * succeeds. Otherwise it throws a NullPointerException with the resource name of the first id not
 * found. Every field is final and set once, and nothing is looked up again after bind returns.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.SocialActionView;
import com.qualetro.atomdesign.component.SponsorChannelListView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmeListSingleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * barrierAboveSocialRow and the other Barrier fields are ConstraintLayout helpers positioned
   * from the views they reference. bind requires them like any other child, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierAboveSocialRow;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Barrier bottomButtonBarrier;

  @NonNull
  public final ConstraintLayout bottomViewContainer;

  @NonNull
  public final Button btnViewDetail;

  @NonNull
  public final SponsorChannelListView channelProfile;

  /**
   * Holds the same object as rootView. It is taken by casting the root, because findChildViewById
   * never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout cmeItemRoot;

  @NonNull
  public final LinearLayout cmeLayout;

  @NonNull
  public final ProgressBar cmeProgress;

  @NonNull
  public final ConstraintLayout cmeTopLayout;

  @NonNull
  public final Barrier creditModuleBarrier;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View fullWeightLayout;

  @NonNull
  public final Separator grCmeBottomSeparator;

  @NonNull
  public final TextView grCmeCardTitle;

  @NonNull
  public final ImageView grCmeMore;

  @NonNull
  public final View grCmeTopCardSeparator;

  @NonNull
  public final Separator grCmeTopSeparator;

  @NonNull
  public final RoundedImageView ivCmeIcon;

  @NonNull
  public final ImageView ivDoctorIcon;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final CircularImageView ivSponsorIcon;

  @NonNull
  public final CircularImageView ivSponsorIconDummy;

  @NonNull
  public final CircularImageView ivTimerIcon;

  /**
   * A separate FrameLayout with its own id, and it must be present at bind time whether or not the
   * stub below has been inflated.
   */
  @NonNull
  public final FrameLayout notifyMeSlot;

  /**
   * Once ViewStub.inflate() runs, the stub removes itself from its parent and the inflated view
   * takes its place. From then on this field refers to a detached view.
   */
  @NonNull
  public final ViewStub notifyMeViewStub;

  @NonNull
  public final RecyclerView rvSpeciality;

  @NonNull
  public final SocialActionView socialActionView;

  @NonNull
  public final TextView tvAttemptedTitle;

  @NonNull
  public final TextView tvCmeProgress;

  @NonNull
  public final TextView tvCreditCount;

  @NonNull
  public final TextView tvModule;

  @NonNull
  public final TextView tvSponsorPrefix;

  @NonNull
  public final TextView tvSponsorTitle;

  @NonNull
  public final TextView tvTimerTitle;

  @NonNull
  public final TextView tvTitle;

  private CmeListSingleItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAboveSocialRow, @NonNull Barrier bottomBarrier,
      @NonNull Barrier bottomButtonBarrier, @NonNull ConstraintLayout bottomViewContainer,
      @NonNull Button btnViewDetail, @NonNull SponsorChannelListView channelProfile,
      @NonNull ConstraintLayout cmeItemRoot, @NonNull LinearLayout cmeLayout,
      @NonNull ProgressBar cmeProgress, @NonNull ConstraintLayout cmeTopLayout,
      @NonNull Barrier creditModuleBarrier, @NonNull View fullWeightLayout,
      @NonNull Separator grCmeBottomSeparator, @NonNull TextView grCmeCardTitle,
      @NonNull ImageView grCmeMore, @NonNull View grCmeTopCardSeparator,
      @NonNull Separator grCmeTopSeparator, @NonNull RoundedImageView ivCmeIcon,
      @NonNull ImageView ivDoctorIcon, @NonNull ImageView ivInfoIcon,
      @NonNull CircularImageView ivSponsorIcon, @NonNull CircularImageView ivSponsorIconDummy,
      @NonNull CircularImageView ivTimerIcon, @NonNull FrameLayout notifyMeSlot,
      @NonNull ViewStub notifyMeViewStub, @NonNull RecyclerView rvSpeciality,
      @NonNull SocialActionView socialActionView, @NonNull TextView tvAttemptedTitle,
      @NonNull TextView tvCmeProgress, @NonNull TextView tvCreditCount, @NonNull TextView tvModule,
      @NonNull TextView tvSponsorPrefix, @NonNull TextView tvSponsorTitle,
      @NonNull TextView tvTimerTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierAboveSocialRow = barrierAboveSocialRow;
    this.bottomBarrier = bottomBarrier;
    this.bottomButtonBarrier = bottomButtonBarrier;
    this.bottomViewContainer = bottomViewContainer;
    this.btnViewDetail = btnViewDetail;
    this.channelProfile = channelProfile;
    this.cmeItemRoot = cmeItemRoot;
    this.cmeLayout = cmeLayout;
    this.cmeProgress = cmeProgress;
    this.cmeTopLayout = cmeTopLayout;
    this.creditModuleBarrier = creditModuleBarrier;
    this.fullWeightLayout = fullWeightLayout;
    this.grCmeBottomSeparator = grCmeBottomSeparator;
    this.grCmeCardTitle = grCmeCardTitle;
    this.grCmeMore = grCmeMore;
    this.grCmeTopCardSeparator = grCmeTopCardSeparator;
    this.grCmeTopSeparator = grCmeTopSeparator;
    this.ivCmeIcon = ivCmeIcon;
    this.ivDoctorIcon = ivDoctorIcon;
    this.ivInfoIcon = ivInfoIcon;
    this.ivSponsorIcon = ivSponsorIcon;
    this.ivSponsorIconDummy = ivSponsorIconDummy;
    this.ivTimerIcon = ivTimerIcon;
    this.notifyMeSlot = notifyMeSlot;
    this.notifyMeViewStub = notifyMeViewStub;
    this.rvSpeciality = rvSpeciality;
    this.socialActionView = socialActionView;
    this.tvAttemptedTitle = tvAttemptedTitle;
    this.tvCmeProgress = tvCmeProgress;
    this.tvCreditCount = tvCreditCount;
    this.tvModule = tvModule;
    this.tvSponsorPrefix = tvSponsorPrefix;
    this.tvSponsorTitle = tvSponsorTitle;
    this.tvTimerTitle = tvTimerTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object that cmeItemRoot holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeListSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent layout params, the same as passing a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeListSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to the addView below. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.cme_list_single_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeListSingleItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id still in "id".
    int id;
    // The lookup order decides which id is reported when several are absent. For example, if both
    // bottom_barrier and tv_title are absent, the break happens at bottom_barrier and tv_title is
    // never searched.
    missingId: {
      id = R.id.barrier_above_social_row;
      Barrier barrierAboveSocialRow = ViewBindings.findChildViewById(rootView, id);
      if (barrierAboveSocialRow == null) {
        break missingId;
      }

      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_button_barrier;
      Barrier bottomButtonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBarrier == null) {
        break missingId;
      }

      id = R.id.bottomViewContainer;
      ConstraintLayout bottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_view_detail;
      // findChildViewById is generic, so if a view with this id exists but is not a Button, the
      // assignment throws ClassCastException instead of the missing-view error. The same holds for
      // each typed lookup here.
      Button btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.channel_profile;
      SponsorChannelListView channelProfile = ViewBindings.findChildViewById(rootView, id);
      if (channelProfile == null) {
        break missingId;
      }

      // This cast sits after the first six lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only once those six have been found.
      ConstraintLayout cmeItemRoot = (ConstraintLayout) rootView;

      id = R.id.cme_layout;
      LinearLayout cmeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmeLayout == null) {
        break missingId;
      }

      id = R.id.cme_progress;
      ProgressBar cmeProgress = ViewBindings.findChildViewById(rootView, id);
      if (cmeProgress == null) {
        break missingId;
      }

      id = R.id.cme_top_layout;
      ConstraintLayout cmeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmeTopLayout == null) {
        break missingId;
      }

      id = R.id.credit_module_barrier;
      Barrier creditModuleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (creditModuleBarrier == null) {
        break missingId;
      }

      id = R.id.full_weight_layout;
      View fullWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullWeightLayout == null) {
        break missingId;
      }

      id = R.id.gr_cme_bottom_separator;
      Separator grCmeBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grCmeBottomSeparator == null) {
        break missingId;
      }

      id = R.id.gr_cme_card_title;
      TextView grCmeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (grCmeCardTitle == null) {
        break missingId;
      }

      id = R.id.gr_cme_more;
      ImageView grCmeMore = ViewBindings.findChildViewById(rootView, id);
      if (grCmeMore == null) {
        break missingId;
      }

      id = R.id.gr_cme_top_card_separator;
      View grCmeTopCardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grCmeTopCardSeparator == null) {
        break missingId;
      }

      id = R.id.gr_cme_top_separator;
      Separator grCmeTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grCmeTopSeparator == null) {
        break missingId;
      }

      id = R.id.iv_cme_icon;
      RoundedImageView ivCmeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCmeIcon == null) {
        break missingId;
      }

      id = R.id.iv_doctor_icon;
      ImageView ivDoctorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorIcon == null) {
        break missingId;
      }

      id = R.id.iv_info_icon;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.iv_sponsor_icon;
      CircularImageView ivSponsorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorIcon == null) {
        break missingId;
      }

      id = R.id.iv_sponsor_icon_dummy;
      CircularImageView ivSponsorIconDummy = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorIconDummy == null) {
        break missingId;
      }

      id = R.id.iv_timer_icon;
      CircularImageView ivTimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerIcon == null) {
        break missingId;
      }

      id = R.id.notify_me_slot;
      FrameLayout notifyMeSlot = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeSlot == null) {
        break missingId;
      }

      id = R.id.notifyMeViewStub;
      // The stub must still be in the tree. If bind runs on a root whose stub was already
      // inflated, this lookup fails unless the inflated view carries this id.
      ViewStub notifyMeViewStub = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeViewStub == null) {
        break missingId;
      }

      id = R.id.rv_speciality;
      RecyclerView rvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeciality == null) {
        break missingId;
      }

      id = R.id.social_action_view;
      SocialActionView socialActionView = ViewBindings.findChildViewById(rootView, id);
      if (socialActionView == null) {
        break missingId;
      }

      id = R.id.tv_attempted_title;
      TextView tvAttemptedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptedTitle == null) {
        break missingId;
      }

      id = R.id.tv_cme_progress;
      TextView tvCmeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeProgress == null) {
        break missingId;
      }

      id = R.id.tv_credit_count;
      TextView tvCreditCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCount == null) {
        break missingId;
      }

      id = R.id.tv_module;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_prefix;
      TextView tvSponsorPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorPrefix == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_title;
      TextView tvSponsorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer_title;
      TextView tvTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument and cmeItemRoot are the same root object, passed twice to fill rootView
      // and the public field.
      return new CmeListSingleItemLayoutBinding((ConstraintLayout) rootView, barrierAboveSocialRow,
          bottomBarrier, bottomButtonBarrier, bottomViewContainer, btnViewDetail, channelProfile,
          cmeItemRoot, cmeLayout, cmeProgress, cmeTopLayout, creditModuleBarrier, fullWeightLayout,
          grCmeBottomSeparator, grCmeCardTitle, grCmeMore, grCmeTopCardSeparator, grCmeTopSeparator,
          ivCmeIcon, ivDoctorIcon, ivInfoIcon, ivSponsorIcon, ivSponsorIconDummy, ivTimerIcon,
          notifyMeSlot, notifyMeViewStub, rvSpeciality, socialActionView, tvAttemptedTitle,
          tvCmeProgress, tvCreditCount, tvModule, tvSponsorPrefix, tvSponsorTitle, tvTimerTitle,
          tvTitle);
    }
    // getResourceName turns the numeric id left by the break into text of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
