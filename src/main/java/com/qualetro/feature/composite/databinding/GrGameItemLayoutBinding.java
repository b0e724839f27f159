/*
 * Holds typed references to the thirteen required children of R.layout.gr_game_item_layout, so
 * callers can fill in and wire those views without their own id lookups. The inflate overloads
 * build the view tree from that resource and pass its root to bind. bind can also be called
 * directly on a root inflated elsewhere. bind finds each child in a fixed order and either builds
 * the instance through the private constructor or throws a NullPointerException naming the first
 * id not found.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.SocialBarViewV2;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrGameItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGamePlay;

  @NonNull
  public final RoundedImageView ivGameBanner;

  @NonNull
  public final ImageView ivGamePlayed;

  @NonNull
  public final SocialBarViewV2 sbvGame;

  @NonNull
  public final Separator separatorBelowGamePlayed;

  /**
   * Typed as a plain View, so whatever view class the layout uses for this id is accepted, unlike
   * the typed lookups, which fail on a class mismatch.
   */
  @NonNull
  public final View sivGameLikeCommentDot;

  @NonNull
  public final TextView tvGameCommentCount;

  @NonNull
  public final TextView tvGameCreatedBy;

  @NonNull
  public final TextView tvGameLikeCount;

  @NonNull
  public final TextView tvGamePlayed;

  @NonNull
  public final TextView tvGameSpeciality;

  @NonNull
  public final TextView tvGameSponsor;

  @NonNull
  public final TextView tvGameTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field is known to be
   * non-null.
   */
  private GrGameItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGamePlay,
      @NonNull RoundedImageView ivGameBanner, @NonNull ImageView ivGamePlayed,
      @NonNull SocialBarViewV2 sbvGame, @NonNull Separator separatorBelowGamePlayed,
      @NonNull View sivGameLikeCommentDot, @NonNull TextView tvGameCommentCount,
      @NonNull TextView tvGameCreatedBy, @NonNull TextView tvGameLikeCount,
      @NonNull TextView tvGamePlayed, @NonNull TextView tvGameSpeciality,
      @NonNull TextView tvGameSponsor, @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.btnGamePlay = btnGamePlay;
    this.ivGameBanner = ivGameBanner;
    this.ivGamePlayed = ivGamePlayed;
    this.sbvGame = sbvGame;
    this.separatorBelowGamePlayed = separatorBelowGamePlayed;
    this.sivGameLikeCommentDot = sivGameLikeCommentDot;
    this.tvGameCommentCount = tvGameCommentCount;
    this.tvGameCreatedBy = tvGameCreatedBy;
    this.tvGameLikeCount = tvGameLikeCount;
    this.tvGamePlayed = tvGamePlayed;
    this.tvGameSpeciality = tvGameSpeciality;
    this.tvGameSponsor = tvGameSponsor;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind was given, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static GrGameItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ size attributes are not applied until a container
    // gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrGameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation plus the manual addView below keeps root as this layout's own root, which
    // is what bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.gr_game_item_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrGameItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each null result breaks to the throw, with id still holding the failed id. Example: if
    // btn_game_play and iv_game_banner are found but iv_game_played is not, the third break leaves
    // id as R.id.iv_game_played, and the message reports that name.
    missingId: {
      id = R.id.btn_game_play;
      // Assigning to a typed local casts the found view, so a view of another class under this id
      // throws ClassCastException instead of the missing-view message.
      Button btnGamePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnGamePlay == null) {
        break missingId;
      }

      id = R.id.iv_game_banner;
      RoundedImageView ivGameBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBanner == null) {
        break missingId;
      }

      id = R.id.iv_game_played;
      ImageView ivGamePlayed = ViewBindings.findChildViewById(rootView, id);
      if (ivGamePlayed == null) {
        break missingId;
      }

      id = R.id.sbv_game;
      SocialBarViewV2 sbvGame = ViewBindings.findChildViewById(rootView, id);
      if (sbvGame == null) {
        break missingId;
      }

      id = R.id.separator_below_game_played;
      Separator separatorBelowGamePlayed = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowGamePlayed == null) {
        break missingId;
      }

      id = R.id.siv_game_like_comment_dot;
      // Stored without a type-specific cast, so this lookup fails only when the id is absent.
      View sivGameLikeCommentDot = ViewBindings.findChildViewById(rootView, id);
      if (sivGameLikeCommentDot == null) {
        break missingId;
      }

      id = R.id.tv_game_comment_count;
      TextView tvGameCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_game_created_by;
      TextView tvGameCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCreatedBy == null) {
        break missingId;
      }

      id = R.id.tv_game_like_count;
      TextView tvGameLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_game_played;
      TextView tvGamePlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePlayed == null) {
        break missingId;
      }

      id = R.id.tv_game_speciality;
      TextView tvGameSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSpeciality == null) {
        break missingId;
      }

      id = R.id.tv_game_sponsor;
      TextView tvGameSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSponsor == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new GrGameItemLayoutBinding((ConstraintLayout) rootView, btnGamePlay, ivGameBanner,
          ivGamePlayed, sbvGame, separatorBelowGamePlayed, sivGameLikeCommentDot, tvGameCommentCount,
          tvGameCreatedBy, tvGameLikeCount, tvGamePlayed, tvGameSpeciality, tvGameSponsor,
          tvGameTitle);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of that id
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
