/*
 * Binds the gr_game_details_info_layout_item layout, rooted in a ConstraintLayout, to typed
 * references for its fifteen required children, including four Guidelines, two
 * ShapeableImageViews, a Button and six text views. Both inflate overloads feed into bind. bind
 * looks up each child and, only when all are found, calls the private constructor that stores them
 * in final fields. Callers use getRoot for the view to display and the public fields to fill it.
 * The lookups run on every bind call, so rebinding the same root produces a new holder over the
 * same view objects.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrGameDetailsInfoLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGameInfoPlay;

  /**
   * Guidelines are ConstraintLayout helpers that are never drawn and only anchor constraints; they
   * are bound like any other child, so removing one from the layout makes bind fail even if no
   * code reads the field.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivGameInfoCompanyLogo;

  /**
   * Declared as a ShapeableImageView from the Material library, unlike ivGameInfoCompanyLogo,
   * which uses the design-system ImageView; bind assigns the lookup result to the declared type,
   * so a different tag in the layout throws ClassCastException there.
   */
  @NonNull
  public final ShapeableImageView ivGameInfoLogo;

  @NonNull
  public final Separator separatorBelowLikesCount;

  @NonNull
  public final ShapeableImageView sivGameInfoNcpSpecialityDot;

  @NonNull
  public final TextView tvGameInfoCommentCount;

  @NonNull
  public final TextView tvGameInfoCompanyTitle;

  @NonNull
  public final TextView tvGameInfoLikeCount;

  @NonNull
  public final TextView tvGameInfoNcpCategory;

  @NonNull
  public final TextView tvGameInfoSpeciality;

  @NonNull
  public final TextView tvGameInfoTitle;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null;
   * the argument order matches the field order, and the call in bind must be kept in step with it
   * when views are added or removed.
   */
  private GrGameDetailsInfoLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGameInfoPlay, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivGameInfoCompanyLogo,
      @NonNull ShapeableImageView ivGameInfoLogo, @NonNull Separator separatorBelowLikesCount,
      @NonNull ShapeableImageView sivGameInfoNcpSpecialityDot,
      @NonNull TextView tvGameInfoCommentCount, @NonNull TextView tvGameInfoCompanyTitle,
      @NonNull TextView tvGameInfoLikeCount, @NonNull TextView tvGameInfoNcpCategory,
      @NonNull TextView tvGameInfoSpeciality, @NonNull TextView tvGameInfoTitle) {
    this.rootView = rootView;
    this.btnGameInfoPlay = btnGameInfoPlay;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivGameInfoCompanyLogo = ivGameInfoCompanyLogo;
    this.ivGameInfoLogo = ivGameInfoLogo;
    this.separatorBelowLikesCount = separatorBelowLikesCount;
    this.sivGameInfoNcpSpecialityDot = sivGameInfoNcpSpecialityDot;
    this.tvGameInfoCommentCount = tvGameInfoCommentCount;
    this.tvGameInfoCompanyTitle = tvGameInfoCompanyTitle;
    this.tvGameInfoLikeCount = tvGameInfoLikeCount;
    this.tvGameInfoNcpCategory = tvGameInfoNcpCategory;
    this.tvGameInfoSpeciality = tvGameInfoSpeciality;
    this.tvGameInfoTitle = tvGameInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrGameDetailsInfoLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no LayoutParams from a
    // container and is not in any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrGameDetailsInfoLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's root rather than the
    // parent; addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gr_game_details_info_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrGameDetailsInfoLayoutItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // With all fifteen views present, the block runs to the return and the label is never used; if
    // only siv_game_info_ncp_speciality_dot is absent, the first eight lookups succeed, the ninth
    // breaks with id set to that id, and the message names it.
    missingId: {
      id = R.id.btn_game_info_play;
      Button btnGameInfoPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnGameInfoPlay == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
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

      id = R.id.iv_game_info_company_logo;
      ImageView ivGameInfoCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGameInfoCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_game_info_logo;
      ShapeableImageView ivGameInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGameInfoLogo == null) {
        break missingId;
      }

      id = R.id.separator_below_likes_count;
      Separator separatorBelowLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowLikesCount == null) {
        break missingId;
      }

      id = R.id.siv_game_info_ncp_speciality_dot;
      ShapeableImageView sivGameInfoNcpSpecialityDot = ViewBindings.findChildViewById(rootView, id);
      if (sivGameInfoNcpSpecialityDot == null) {
        break missingId;
      }

      id = R.id.tv_game_info_comment_count;
      TextView tvGameInfoCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfoCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_game_info_company_title;
      TextView tvGameInfoCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfoCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_info_like_count;
      TextView tvGameInfoLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfoLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_game_info_ncp_category;
      TextView tvGameInfoNcpCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfoNcpCategory == null) {
        break missingId;
      }

      id = R.id.tv_game_info_speciality;
      TextView tvGameInfoSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfoSpeciality == null) {
        break missingId;
      }

      id = R.id.tv_game_info_title;
      TextView tvGameInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfoTitle == null) {
        break missingId;
      }

      // The cast ties this binding to layouts whose root element is a ConstraintLayout; bind on
      // another root type throws ClassCastException after all lookups succeed.
      return new GrGameDetailsInfoLayoutItemBinding((ConstraintLayout) rootView, btnGameInfoPlay,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, ivGameInfoCompanyLogo,
          ivGameInfoLogo, separatorBelowLikesCount, sivGameInfoNcpSpecialityDot,
          tvGameInfoCommentCount, tvGameInfoCompanyTitle, tvGameInfoLikeCount,
          tvGameInfoNcpCategory, tvGameInfoSpeciality, tvGameInfoTitle);
    }
    // getResourceName yields the package:type/entry form, so the exception message names the
    // missing view by its layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
