/*
 * Holds typed references to the views of the webinar detail layout, so callers look each view up
 * only once. Both inflate overloads lead into bind, which finds each of twenty-one child views by
 * id. If every one is found, bind builds the instance; otherwise it throws and names the first id
 * that is absent. The portrait and landscape nudge views and all four ViewStubs are required
 * together, so whichever layout variant is inflated must contain every one of them in one
 * hierarchy, under a ConstraintLayout root.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ToolbarV2;
import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.webinar.views.PollNudgeLandscapeView;
import com.qualetro.feature.composite.webinar.views.PollNudgePortraitView;
import com.qualetro.feature.composite.webinar.views.SurveyNudgeLandscapeView;
import com.qualetro.feature.composite.webinar.views.SurveyNudgePortraitView;
import com.qualetro.feature.composite.webinar.views.TimerNudgeLandscapeView;
import com.qualetro.feature.composite.webinar.views.TimerNudgeView;

/**
 * Instances can't change once built: every public field is final and is set only by the private
 * constructor, and bind calls that constructor only after all lookups have succeeded. So no holder
 * can exist with a view missing.
 */
public final class FragmentWebinarDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctPanel;

  /**
   * A ViewStub replaces itself in the hierarchy once it is inflated. After that, this field points
   * at a detached stub, so the inflated view has to be taken from inflate's return value or looked
   * up again.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayoutL;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout landscapeContainer;

  @NonNull
  public final FrameLayout landscapeNudgeContainer;

  @NonNull
  public final ViewStub notifyMeViewStub;

  @NonNull
  public final LinearLayout nudgeContainer;

  /**
   * Declared as TimerNudgeView, so the view with id nudge_view must be that class or a subclass.
   */
  @NonNull
  public final TimerNudgeView nudgeView;

  @NonNull
  public final ProgressBar pbMain;

  /**
   * playerView and playerViewFullscreen are separate stubs, and each can be inflated only once. A
   * second inflate on the same stub throws, because the stub no longer has a parent.
   */
  @NonNull
  public final ViewStub playerView;

  @NonNull
  public final ViewStub playerViewFullscreen;

  /**
   * The poll, survey and timer nudge views for both orientations are all required here, so they
   * exist side by side in the same inflated hierarchy.
   */
  @NonNull
  public final PollNudgeLandscapeView pollNudgeLandscape;

  @NonNull
  public final PollNudgePortraitView pollNudgePortrait;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SurveyNudgeLandscapeView surveyNudgeLandscape;

  @NonNull
  public final SurveyNudgePortraitView surveyNudgePortrait;

  @NonNull
  public final TimerNudgeLandscapeView timerNudgeLandscape;

  @NonNull
  public final ToolbarV2 toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentWebinarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctPanel, @NonNull ViewStub errorLayout,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayoutL, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout landscapeContainer, @NonNull FrameLayout landscapeNudgeContainer,
      @NonNull ViewStub notifyMeViewStub, @NonNull LinearLayout nudgeContainer,
      @NonNull TimerNudgeView nudgeView, @NonNull ProgressBar pbMain, @NonNull ViewStub playerView,
      @NonNull ViewStub playerViewFullscreen, @NonNull PollNudgeLandscapeView pollNudgeLandscape,
      @NonNull PollNudgePortraitView pollNudgePortrait, @NonNull RecyclerView recyclerView,
      @NonNull SurveyNudgeLandscapeView surveyNudgeLandscape,
      @NonNull SurveyNudgePortraitView surveyNudgePortrait,
      @NonNull TimerNudgeLandscapeView timerNudgeLandscape, @NonNull ToolbarV2 toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctPanel = ctPanel;
    this.errorLayout = errorLayout;
    this.frameLayout = frameLayout;
    this.frameLayoutL = frameLayoutL;
    this.ivClose = ivClose;
    this.landscapeContainer = landscapeContainer;
    this.landscapeNudgeContainer = landscapeNudgeContainer;
    this.notifyMeViewStub = notifyMeViewStub;
    this.nudgeContainer = nudgeContainer;
    this.nudgeView = nudgeView;
    this.pbMain = pbMain;
    this.playerView = playerView;
    this.playerViewFullscreen = playerViewFullscreen;
    this.pollNudgeLandscape = pollNudgeLandscape;
    this.pollNudgePortrait = pollNudgePortrait;
    this.recyclerView = recyclerView;
    this.surveyNudgeLandscape = surveyNudgeLandscape;
    this.surveyNudgePortrait = surveyNudgePortrait;
    this.timerNudgeLandscape = timerNudgeLandscape;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebinarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container, and the result stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebinarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToParent false, so parent builds the root's layout params from its
    // XML attributes without adding it yet. When attachToParent is true, parent must be non-null,
    // or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_webinar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs against the inflated root rather than parent, so lookups stay inside this layout
    // even after it has been added to a larger container.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. rootView must itself be a ConstraintLayout,
   * or the final cast throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentWebinarDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both pb_main
      // and toolbar were absent, only pb_main would be reported, and toolbar would surface on the
      // next run once pb_main exists.
      id = R.id.ct_panel;
      ConstraintLayout ctPanel = ViewBindings.findChildViewById(rootView, id);
      if (ctPanel == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout_l;
      FrameLayout frameLayoutL = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutL == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.landscape_container;
      ConstraintLayout landscapeContainer = ViewBindings.findChildViewById(rootView, id);
      if (landscapeContainer == null) {
        break missingId;
      }

      id = R.id.landscape_nudge_container;
      FrameLayout landscapeNudgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (landscapeNudgeContainer == null) {
        break missingId;
      }

      id = R.id.notifyMeViewStub;
      ViewStub notifyMeViewStub = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeViewStub == null) {
        break missingId;
      }

      id = R.id.nudge_container;
      LinearLayout nudgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nudgeContainer == null) {
        break missingId;
      }

      id = R.id.nudge_view;
      // The generic lookup is cast to the declared type at this assignment. A view with this id
      // but an unrelated class therefore throws ClassCastException here instead of breaking out
      // with the missing-view message.
      TimerNudgeView nudgeView = ViewBindings.findChildViewById(rootView, id);
      if (nudgeView == null) {
        break missingId;
      }

      id = R.id.pb_main;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.player_view;
      ViewStub playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.player_view_fullscreen;
      ViewStub playerViewFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (playerViewFullscreen == null) {
        break missingId;
      }

      id = R.id.poll_nudge_landscape;
      PollNudgeLandscapeView pollNudgeLandscape = ViewBindings.findChildViewById(rootView, id);
      if (pollNudgeLandscape == null) {
        break missingId;
      }

      id = R.id.poll_nudge_portrait;
      PollNudgePortraitView pollNudgePortrait = ViewBindings.findChildViewById(rootView, id);
      if (pollNudgePortrait == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.survey_nudge_landscape;
      SurveyNudgeLandscapeView surveyNudgeLandscape = ViewBindings.findChildViewById(rootView, id);
      if (surveyNudgeLandscape == null) {
        break missingId;
      }

      id = R.id.survey_nudge_portrait;
      SurveyNudgePortraitView surveyNudgePortrait = ViewBindings.findChildViewById(rootView, id);
      if (surveyNudgePortrait == null) {
        break missingId;
      }

      id = R.id.timer_nudge_landscape;
      TimerNudgeLandscapeView timerNudgeLandscape = ViewBindings.findChildViewById(rootView, id);
      if (timerNudgeLandscape == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarV2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null.
      return new FragmentWebinarDetailBinding((ConstraintLayout) rootView, ctPanel, errorLayout,
          frameLayout, frameLayoutL, ivClose, landscapeContainer, landscapeNudgeContainer,
          notifyMeViewStub, nudgeContainer, nudgeView, pbMain, playerView, playerViewFullscreen,
          pollNudgeLandscape, pollNudgePortrait, recyclerView, surveyNudgeLandscape,
          surveyNudgePortrait, timerNudgeLandscape, toolbar, tvTitle);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate overloads. A layout
    // variant lacking one of these views fails whenever it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
