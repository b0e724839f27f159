/*
 * Binds the layout_engagement_view layout, a LinearLayout root with fifteen required descendants:
 * a Space, two LinearLayout containers, three separators, a ConstraintLayout section, a Barrier,
 * two circular dot images, a more icon and four count text views. Either inflate method builds the
 * layout and passes the root to bind, which looks up each id in a fixed order and constructs the
 * binding only when all of them are present. The first missing id makes bind throw a
 * NullPointerException naming it, so no partly filled binding exists. All public fields are final
 * and set once in the private constructor.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.R;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;

public final class LayoutEngagementViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An android.widget.Space, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space emptySpace;

  @NonNull
  public final LinearLayout engagementButtonsContainer;

  @NonNull
  public final Separator engagementButtonsContainerSeparator;

  /**
   * A nested ConstraintLayout; the lookups in bind search the whole tree under the root, so views
   * inside this section are found the same way as direct children.
   */
  @NonNull
  public final ConstraintLayout engagementCountSection;

  /**
   * A ConstraintLayout Barrier, a helper that takes its position from the views it references and
   * draws nothing itself.
   */
  @NonNull
  public final Barrier engagementCountsBarrier;

  @NonNull
  public final Separator engagementSocialActionSeparator;

  @NonNull
  public final Separator engagementTitleSeparator;

  @NonNull
  public final CircularImageView ivLikeCommentDot;

  /**
   * The package's own ImageView type, imported in place of android.widget.ImageView.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircularImageView ivRepostDot;

  @NonNull
  public final LinearLayout leftButtonsContainer;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvRepostCount;

  @NonNull
  public final TextView tvViewsCount;

  private LayoutEngagementViewBinding(@NonNull LinearLayout rootView, @NonNull Space emptySpace,
      @NonNull LinearLayout engagementButtonsContainer,
      @NonNull Separator engagementButtonsContainerSeparator,
      @NonNull ConstraintLayout engagementCountSection, @NonNull Barrier engagementCountsBarrier,
      @NonNull Separator engagementSocialActionSeparator, @NonNull Separator engagementTitleSeparator,
      @NonNull CircularImageView ivLikeCommentDot, @NonNull ImageView ivMore,
      @NonNull CircularImageView ivRepostDot, @NonNull LinearLayout leftButtonsContainer,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvRepostCount, @NonNull TextView tvViewsCount) {
    this.rootView = rootView;
    this.emptySpace = emptySpace;
    this.engagementButtonsContainer = engagementButtonsContainer;
    this.engagementButtonsContainerSeparator = engagementButtonsContainerSeparator;
    this.engagementCountSection = engagementCountSection;
    this.engagementCountsBarrier = engagementCountsBarrier;
    this.engagementSocialActionSeparator = engagementSocialActionSeparator;
    this.engagementTitleSeparator = engagementTitleSeparator;
    this.ivLikeCommentDot = ivLikeCommentDot;
    this.ivMore = ivMore;
    this.ivRepostDot = ivRepostDot;
    this.leftButtonsContainer = leftButtonsContainer;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvRepostCount = tvRepostCount;
    this.tvViewsCount = tvViewsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEngagementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEngagementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; a true attachToParent
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.layout_engagement_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEngagementViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs only after all earlier ones succeeded; for example, if tvLikeCount is
    // absent, the twelve lookups before it succeed, id is left at R.id.tvLikeCount, and
    // tvRepostCount and tvViewsCount are never searched for.
    missingId: {
      id = R.id.empty_space;
      // The generic return type lets each assignment pick its own view type; a view found under
      // the id but of another class makes the assignment throw ClassCastException.
      Space emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.engagement_buttons_container;
      LinearLayout engagementButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (engagementButtonsContainer == null) {
        break missingId;
      }

      id = R.id.engagement_buttons_container_separator;
      Separator engagementButtonsContainerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (engagementButtonsContainerSeparator == null) {
        break missingId;
      }

      id = R.id.engagement_count_section;
      ConstraintLayout engagementCountSection = ViewBindings.findChildViewById(rootView, id);
      if (engagementCountSection == null) {
        break missingId;
      }

      id = R.id.engagementCountsBarrier;
      Barrier engagementCountsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (engagementCountsBarrier == null) {
        break missingId;
      }

      id = R.id.engagement_social_action_separator;
      Separator engagementSocialActionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (engagementSocialActionSeparator == null) {
        break missingId;
      }

      id = R.id.engagement_title_separator;
      Separator engagementTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (engagementTitleSeparator == null) {
        break missingId;
      }

      id = R.id.ivLikeCommentDot;
      CircularImageView ivLikeCommentDot = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeCommentDot == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivRepostDot;
      CircularImageView ivRepostDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRepostDot == null) {
        break missingId;
      }

      id = R.id.left_buttons_container;
      LinearLayout leftButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonsContainer == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvRepostCount;
      TextView tvRepostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostCount == null) {
        break missingId;
      }

      id = R.id.tvViewsCount;
      TextView tvViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsCount == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new LayoutEngagementViewBinding((LinearLayout) rootView, emptySpace,
          engagementButtonsContainer, engagementButtonsContainerSeparator,
          engagementCountSection, engagementCountsBarrier, engagementSocialActionSeparator,
          engagementTitleSeparator, ivLikeCommentDot, ivMore, ivRepostDot, leftButtonsContainer,
          tvCommentCount, tvLikeCount, tvRepostCount, tvViewsCount);
    }
    // id still holds the id whose lookup returned null; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
