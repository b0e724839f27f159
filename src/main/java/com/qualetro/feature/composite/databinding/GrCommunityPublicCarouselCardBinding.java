/*
 * Wraps one inflated carousel card whose root is a CardView and exposes its views as typed, final
 * fields. inflate builds the tree and hands it to bind. bind finds each child by id, aliases the
 * root as cvPublicCommunity, and throws a NullPointerException naming the first id it cannot find.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrCommunityPublicCarouselCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPublicCommunityCardJoinCommunity;

  @NonNull
  public final ConstraintLayout ctCommunityPublicCarouselCard;

  /**
   * This is the root view itself, cast in bind, so getRoot and this field return the same object.
   */
  @NonNull
  public final CardView cvPublicCommunity;

  @NonNull
  public final RoundedImageView ivCommunityPublicCarouselCardBanner;

  @NonNull
  public final TextView tvPublicCommunityCardCreatedBy;

  @NonNull
  public final TextView tvPublicCommunityCardTitle;

  /**
   * bind has checked every argument, so the views are stored unchecked.
   */
  private GrCommunityPublicCarouselCardBinding(@NonNull CardView rootView,
      @NonNull Button btnPublicCommunityCardJoinCommunity,
      @NonNull ConstraintLayout ctCommunityPublicCarouselCard, @NonNull CardView cvPublicCommunity,
      @NonNull RoundedImageView ivCommunityPublicCarouselCardBanner,
      @NonNull TextView tvPublicCommunityCardCreatedBy,
      @NonNull TextView tvPublicCommunityCardTitle) {
    this.rootView = rootView;
    this.btnPublicCommunityCardJoinCommunity = btnPublicCommunityCardJoinCommunity;
    this.ctCommunityPublicCarouselCard = ctCommunityPublicCarouselCard;
    this.cvPublicCommunity = cvPublicCommunity;
    this.ivCommunityPublicCarouselCardBanner = ivCommunityPublicCarouselCardBanner;
    this.tvPublicCommunityCardCreatedBy = tvPublicCommunityCardCreatedBy;
    this.tvPublicCommunityCardTitle = tvPublicCommunityCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrCommunityPublicCarouselCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrCommunityPublicCarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card itself. The parent only supplies
    // layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.gr_community_public_carousel_card, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrCommunityPublicCarouselCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw after this block. Success returns from inside it.
    missingId: {
      // id is set before each lookup so that it still names the missing view after a break.
      id = R.id.btn_public_community_card_join_community;
      Button btnPublicCommunityCardJoinCommunity = ViewBindings.findChildViewById(rootView, id);
      if (btnPublicCommunityCardJoinCommunity == null) {
        break missingId;
      }

      id = R.id.ct_community_public_carousel_card;
      // Unlike cvPublicCommunity, this ConstraintLayout is a child found by id, so a missing id
      // fails here like any other view.
      ConstraintLayout ctCommunityPublicCarouselCard = ViewBindings.findChildViewById(rootView, id);
      if (ctCommunityPublicCarouselCard == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException after the first two
      // lookups.
      CardView cvPublicCommunity = (CardView) rootView;

      id = R.id.iv_community_public_carousel_card_banner;
      RoundedImageView ivCommunityPublicCarouselCardBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityPublicCarouselCardBanner == null) {
        break missingId;
      }

      id = R.id.tv_public_community_card_created_by;
      TextView tvPublicCommunityCardCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicCommunityCardCreatedBy == null) {
        break missingId;
      }

      id = R.id.tv_public_community_card_title;
      TextView tvPublicCommunityCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicCommunityCardTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded.
      return new GrCommunityPublicCarouselCardBinding((CardView) rootView,
          btnPublicCommunityCardJoinCommunity, ctCommunityPublicCarouselCard, cvPublicCommunity,
          ivCommunityPublicCarouselCardBanner, tvPublicCommunityCardCreatedBy,
          tvPublicCommunityCardTitle);
    }
    // For example, if the title view is absent, id still holds
    // R.id.tv_public_community_card_title, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
