/*
 * Binds the views of the gr_game_multiple_item_layout layout so callers get typed fields instead
 * of repeated id lookups. Either inflate overload builds the tree and hands its root to bind. bind
 * looks up each required child by id, stops at the first one that is absent and throws with its
 * resource name; otherwise it builds the instance through the private constructor. The
 * ConstraintLayout root also fills cvGameItemMain, so both fields hold the same object, and all
 * fields are final and set only once.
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
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrGameMultipleItemLayoutBinding implements ViewBinding {
  /**
   * Kept as the concrete ConstraintLayout type so getRoot can hand it back without the caller
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGamePlay;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout cvGameItemMain;

  @NonNull
  public final RoundedImageView ivGameBanner;

  @NonNull
  public final ImageView ivGamePlayed;

  @NonNull
  public final TextView tvGameCreatedBy;

  @NonNull
  public final TextView tvGamePlayed;

  @NonNull
  public final TextView tvGameSpeciality;

  @NonNull
  public final TextView tvGameSponsor;

  @NonNull
  public final TextView tvGameTitle;

  /**
   * Private so that every instance comes from bind, after each required view has been found
   * non-null.
   */
  private GrGameMultipleItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGamePlay, @NonNull ConstraintLayout cvGameItemMain,
      @NonNull RoundedImageView ivGameBanner, @NonNull ImageView ivGamePlayed,
      @NonNull TextView tvGameCreatedBy, @NonNull TextView tvGamePlayed,
      @NonNull TextView tvGameSpeciality, @NonNull TextView tvGameSponsor,
      @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.btnGamePlay = btnGamePlay;
    this.cvGameItemMain = cvGameItemMain;
    this.ivGameBanner = ivGameBanner;
    this.ivGamePlayed = ivGamePlayed;
    this.tvGameCreatedBy = tvGameCreatedBy;
    this.tvGamePlayed = tvGamePlayed;
    this.tvGameSpeciality = tvGameSpeciality;
    this.tvGameSponsor = tvGameSponsor;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrGameMultipleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrGameMultipleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left to the step below, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.gr_game_multiple_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrGameMultipleItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_game_play;
      Button btnGamePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnGamePlay == null) {
        break missingId;
      }

      // The root is cast here. A root of another type fails with ClassCastException at this point,
      // unless the earlier button lookup has already broken out.
      ConstraintLayout cvGameItemMain = (ConstraintLayout) rootView;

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

      id = R.id.tv_game_created_by;
      TextView tvGameCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCreatedBy == null) {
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

      return new GrGameMultipleItemLayoutBinding((ConstraintLayout) rootView, btnGamePlay,
          cvGameItemMain, ivGameBanner, ivGamePlayed, tvGameCreatedBy, tvGamePlayed,
          tvGameSpeciality, tvGameSponsor, tvGameTitle);
    }
    // Reached only after a break, with id holding the first lookup that came back null. The
    // message carries a name of the form package:id/btn_game_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
