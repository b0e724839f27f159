/*
 * Wraps one inflated card layout whose root is a ConstraintLayout, exposing eleven child views as
 * typed, final fields. inflate creates the view tree and optionally adds it to a parent, then
 * hands it to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when all lookups succeed does it
 * cast the root and build the instance.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class GrCommunityCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView grCommunityCardCommunityCreator;

  @NonNull
  public final TextView grCommunityCardCommunityDesc;

  @NonNull
  public final TextView grCommunityCardCommunityName;

  @NonNull
  public final ImageView grCommunityCardDotSeparator;

  @NonNull
  public final TextView grCommunityCardHeader;

  @NonNull
  public final Button grCommunityCardJoinButton;

  @NonNull
  public final ImageView grCommunityCardPrivacy;

  /**
   * Fully qualified because android.widget.ImageView is imported under the same simple name for
   * the dot separator and privacy fields.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.ImageView grCommunityCardProfilePicture;

  @NonNull
  public final Button grCommunityCardShareButton;

  @NonNull
  public final TextView grCommunityCardTaggedSpeciality;

  @NonNull
  public final Separator grCommunityCardTopSeparator;

  /**
   * bind passes only non-null views, so this constructor just stores them.
   */
  private GrCommunityCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView grCommunityCardCommunityCreator,
      @NonNull TextView grCommunityCardCommunityDesc,
      @NonNull TextView grCommunityCardCommunityName,
      @NonNull ImageView grCommunityCardDotSeparator, @NonNull TextView grCommunityCardHeader,
      @NonNull Button grCommunityCardJoinButton, @NonNull ImageView grCommunityCardPrivacy,
      @NonNull com.qualetro.atomdesign.component.ImageView grCommunityCardProfilePicture,
      @NonNull Button grCommunityCardShareButton,
      @NonNull TextView grCommunityCardTaggedSpeciality,
      @NonNull Separator grCommunityCardTopSeparator) {
    this.rootView = rootView;
    this.grCommunityCardCommunityCreator = grCommunityCardCommunityCreator;
    this.grCommunityCardCommunityDesc = grCommunityCardCommunityDesc;
    this.grCommunityCardCommunityName = grCommunityCardCommunityName;
    this.grCommunityCardDotSeparator = grCommunityCardDotSeparator;
    this.grCommunityCardHeader = grCommunityCardHeader;
    this.grCommunityCardJoinButton = grCommunityCardJoinButton;
    this.grCommunityCardPrivacy = grCommunityCardPrivacy;
    this.grCommunityCardProfilePicture = grCommunityCardProfilePicture;
    this.grCommunityCardShareButton = grCommunityCardShareButton;
    this.grCommunityCardTaggedSpeciality = grCommunityCardTaggedSpeciality;
    this.grCommunityCardTopSeparator = grCommunityCardTopSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrCommunityCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrCommunityCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root rather than the
    // parent. Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.gr_community_card_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrCommunityCardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup failure breaks out of this block to the throw below. Success returns from inside
    // the block.
    missingId: {
      // Assigning id before each lookup keeps the failing id available after the break.
      id = R.id.gr_community_card_community_creator;
      // Null means no view with this id exists under rootView. A view of another class fails the
      // cast on assignment with ClassCastException.
      TextView grCommunityCardCommunityCreator = ViewBindings.findChildViewById(rootView, id);
      if (grCommunityCardCommunityCreator == null) {
        break missingId;
      }

      id = R.id.gr_community_card_community_desc;
      TextView grCommunityCardCommunityDesc = ViewBindings.findChildViewById(rootView, id);
      if (grCommunityCardCommunityDesc == null) {
        break missingId;
      }

      id = R.id.gr_community_card_community_name;
      TextView grCommunityCardCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (grCommunityCardCommunityName == null) {
        break missingId;
      }

      id = R.id.gr_community_card_dot_separator;
      ImageView grCommunityCardDotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grCommunityCardDotSeparator == null) {
        break missingId;
      }

      id = R.id.gr_community_card_header;
      TextView grCommunityCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (grCommunityCardHeader == null) {
        break missingId;
      }

      id = R.id.gr_community_card_join_button;
      Button grCommunityCardJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (grCommunityCardJoinButton == null) {
        break missingId;
      }

      id = R.id.gr_community_card_privacy;
      ImageView grCommunityCardPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (grCommunityCardPrivacy == null) {
        break missingId;
      }

      id = R.id.gr_community_card_profile_picture;
      // Split over two lines only for length. The lookup works the same as the others and is
      // checked for null below.
      com.qualetro.atomdesign.component.ImageView grCommunityCardProfilePicture =
          ViewBindings.findChildViewById(rootView, id);
      if (grCommunityCardProfilePicture == null) {
        break missingId;
      }

      id = R.id.gr_community_card_share_button;
      Button grCommunityCardShareButton = ViewBindings.findChildViewById(rootView, id);
      if (grCommunityCardShareButton == null) {
        break missingId;
      }

      id = R.id.gr_community_card_tagged_speciality;
      TextView grCommunityCardTaggedSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (grCommunityCardTaggedSpeciality == null) {
        break missingId;
      }

      id = R.id.gr_community_card_top_separator;
      Separator grCommunityCardTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grCommunityCardTopSeparator == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only after every child was found.
      return new GrCommunityCardLayoutBinding((ConstraintLayout) rootView,
          grCommunityCardCommunityCreator, grCommunityCardCommunityDesc,
          grCommunityCardCommunityName, grCommunityCardDotSeparator, grCommunityCardHeader,
          grCommunityCardJoinButton, grCommunityCardPrivacy, grCommunityCardProfilePicture,
          grCommunityCardShareButton, grCommunityCardTaggedSpeciality, grCommunityCardTopSeparator);
    }
    // For example, if the join button is absent, the lookups before it succeed, id holds
    // R.id.gr_community_card_join_button, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
