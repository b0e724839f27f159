/*
 * Binds the views of gr_editor_choice_single_article_layout to typed fields, using the same
 * inflate-then-bind path as the other bindings here. bind casts the root first, then checks nine
 * child ids in order, and either constructs the binding or throws with the resource name of the
 * first absent id. clEcSingleArticleMain is not a child lookup but the root itself, so that field
 * and getRoot return the same object.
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

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrEditorChoiceSingleArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEcSingleArticleMain;

  @NonNull
  public final RoundedImageView ivEcArticleBanner;

  @NonNull
  public final Separator separatorEcArticleBottom;

  @NonNull
  public final Separator separatorEcArticleToolbar;

  @NonNull
  public final TextView tvEcArticleHeader;

  @NonNull
  public final TextView tvEcArticlePublisher;

  @NonNull
  public final TextView tvEcArticleTags;

  @NonNull
  public final TextView tvEcArticleTime;

  @NonNull
  public final TextView tvEcArticleTitle;

  @NonNull
  public final TextView tvEcClinicalCaseLikeViews;

  private GrEditorChoiceSingleArticleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEcSingleArticleMain,
      @NonNull RoundedImageView ivEcArticleBanner, @NonNull Separator separatorEcArticleBottom,
      @NonNull Separator separatorEcArticleToolbar, @NonNull TextView tvEcArticleHeader,
      @NonNull TextView tvEcArticlePublisher, @NonNull TextView tvEcArticleTags,
      @NonNull TextView tvEcArticleTime, @NonNull TextView tvEcArticleTitle,
      @NonNull TextView tvEcClinicalCaseLikeViews) {
    // Stores references only; bind has already verified each one, and the first two arguments are
    // the same root object.
    this.rootView = rootView;
    this.clEcSingleArticleMain = clEcSingleArticleMain;
    this.ivEcArticleBanner = ivEcArticleBanner;
    this.separatorEcArticleBottom = separatorEcArticleBottom;
    this.separatorEcArticleToolbar = separatorEcArticleToolbar;
    this.tvEcArticleHeader = tvEcArticleHeader;
    this.tvEcArticlePublisher = tvEcArticlePublisher;
    this.tvEcArticleTags = tvEcArticleTags;
    this.tvEcArticleTime = tvEcArticleTime;
    this.tvEcArticleTitle = tvEcArticleTitle;
    this.tvEcClinicalCaseLikeViews = tvEcClinicalCaseLikeViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view as clEcSingleArticleMain, so either can be used to attach the layout.
    return rootView;
  }

  @NonNull
  public static GrEditorChoiceSingleArticleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrEditorChoiceSingleArticleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done separately so that
    // bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.gr_editor_choice_single_article_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrEditorChoiceSingleArticleLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every child id is present.
      ConstraintLayout clEcSingleArticleMain = (ConstraintLayout) rootView;

      // Lookups are ordered, so if both the banner and the title are absent, the banner id is the
      // one reported.
      id = R.id.iv_ec_article_banner;
      RoundedImageView ivEcArticleBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivEcArticleBanner == null) {
        break missingId;
      }

      id = R.id.separator_ec_article_bottom;
      Separator separatorEcArticleBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorEcArticleBottom == null) {
        break missingId;
      }

      id = R.id.separator_ec_article_toolbar;
      Separator separatorEcArticleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (separatorEcArticleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_ec_article_header;
      TextView tvEcArticleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEcArticleHeader == null) {
        break missingId;
      }

      id = R.id.tv_ec_article_publisher;
      TextView tvEcArticlePublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvEcArticlePublisher == null) {
        break missingId;
      }

      id = R.id.tv_ec_article_tags;
      TextView tvEcArticleTags = ViewBindings.findChildViewById(rootView, id);
      if (tvEcArticleTags == null) {
        break missingId;
      }

      id = R.id.tv_ec_article_time;
      TextView tvEcArticleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEcArticleTime == null) {
        break missingId;
      }

      id = R.id.tv_ec_article_title;
      TextView tvEcArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEcArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_ec_clinical_case_like_views;
      TextView tvEcClinicalCaseLikeViews = ViewBindings.findChildViewById(rootView, id);
      if (tvEcClinicalCaseLikeViews == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as the main layout, both from the same
      // ConstraintLayout.
      return new GrEditorChoiceSingleArticleLayoutBinding((ConstraintLayout) rootView,
          clEcSingleArticleMain, ivEcArticleBanner, separatorEcArticleBottom,
          separatorEcArticleToolbar, tvEcArticleHeader, tvEcArticlePublisher, tvEcArticleTags,
          tvEcArticleTime, tvEcArticleTitle, tvEcClinicalCaseLikeViews);
    }
    // Reached only by a break. id still holds the failed id, and getResourceName expands it to the
    // package:type/entry form, or throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
