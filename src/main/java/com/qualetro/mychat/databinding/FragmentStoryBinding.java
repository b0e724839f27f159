/*
 * Binds the story screen layout to typed view references, so a screen can reach its views without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which looks up every required
 * child by id and checks each for null. Only after all checks pass does it build an unchanging
 * holder whose public final fields are all non-null. The reaction sheet is wrapped in a nested
 * binding of its own, and a missing view stops binding with an exception naming the first absent
 * id, so a partly filled binding is never returned.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.story.ui.views.StoryProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per view of the story layout. Instances can come only from bind, since the
 * constructor is private, and the fields never change after construction.
 */
public final class FragmentStoryBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot. It is the same
   * object that mainLayout holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBtn;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helper views that shape the layout of other
   * views rather than showing content, yet bind still requires each of them to be present.
   */
  @NonNull
  public final Barrier barrierTv;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final ImageView btnReactCelebrate;

  @NonNull
  public final ImageView btnReactHeart;

  @NonNull
  public final ImageView btnReactLike;

  @NonNull
  public final ImageView btnReactSupport;

  @NonNull
  public final ImageView btnReactThink;

  /**
   * Button, and every field typed by the simple name TextView, use the imported design-component
   * classes, not the platform widgets.
   */
  @NonNull
  public final Button btnStoryPrimary;

  @NonNull
  public final TextView btnStorySecondary;

  @NonNull
  public final View buttonSpace;

  @NonNull
  public final ImageView circleTime;

  /**
   * Written with its full platform name because the simple name TextView in this file resolves to
   * the imported design-component class. connectStoryDetail and tvErrorMsg are the only fields of
   * the platform type.
   */
  @NonNull
  public final android.widget.TextView connectStoryDetail;

  @NonNull
  public final View dummyViewImageClickListener;

  @NonNull
  public final FrameLayout frameLikeAnim;

  @NonNull
  public final ImageView gradientLeftStory;

  @NonNull
  public final ImageView gradientRightStory;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references in the layout,
   * so setting a referenced view's visibility directly may be undone when the group updates.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupReact;

  @NonNull
  public final Guideline guidelineNextPrev;

  @NonNull
  public final ImageView ivCloseStoryDetail;

  @NonNull
  public final CircleImageView ivProfileStoryDetail;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so mainLayout and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View nextStory;

  @NonNull
  public final ImageView optionsStoryDetail;

  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final View prevStory;

  @NonNull
  public final CoordinatorLayout reactionSheetContainer;

  /**
   * Nested binding over the included reaction sheet. bind finds the included root by id and hands
   * it to StoryReactionsBottomSheetBinding.bind, so the sheet's inner views are reached through
   * this field's own members.
   */
  @NonNull
  public final StoryReactionsBottomSheetBinding reactionSheetLayout;

  @NonNull
  public final StoryProgressView storiesProgressView;

  @NonNull
  public final ImageView storyDisplayImage;

  @NonNull
  public final ProgressBar storyDisplayVideoProgress;

  @NonNull
  public final ImageView storyImageTemplate;

  /**
   * References the ViewStub itself, not the view it later inflates. Once a stub is inflated it
   * removes itself from its parent, so this field then points at a detached stub, and the inflated
   * view must be taken from the inflate result. The same holds for stubStoryDisplayVideo.
   */
  @NonNull
  public final ViewStub stubAnimation;

  @NonNull
  public final ViewStub stubStoryDisplayVideo;

  @NonNull
  public final FlexboxLayout tagUserParentView;

  @NonNull
  public final View topGradient;

  @NonNull
  public final android.widget.TextView tvErrorMsg;

  @NonNull
  public final TextView tvSpecialtyStoryDetail;

  @NonNull
  public final TextView tvStoryText;

  @NonNull
  public final TextView tvTimePostedStory;

  @NonNull
  public final TextView tvUsernameStoryDetail;

  /**
   * Stores each argument unchanged and checks nothing again, relying on bind to have rejected
   * every null reference before calling it.
   */
  private FragmentStoryBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actionBtn,
      @NonNull Barrier barrierTv, @NonNull View bottomGradient, @NonNull ImageView btnReactCelebrate,
      @NonNull ImageView btnReactHeart, @NonNull ImageView btnReactLike,
      @NonNull ImageView btnReactSupport, @NonNull ImageView btnReactThink,
      @NonNull Button btnStoryPrimary, @NonNull TextView btnStorySecondary,
      @NonNull View buttonSpace, @NonNull ImageView circleTime,
      @NonNull android.widget.TextView connectStoryDetail,
      @NonNull View dummyViewImageClickListener, @NonNull FrameLayout frameLikeAnim,
      @NonNull ImageView gradientLeftStory, @NonNull ImageView gradientRightStory,
      @NonNull Group group, @NonNull Group groupReact, @NonNull Guideline guidelineNextPrev,
      @NonNull ImageView ivCloseStoryDetail, @NonNull CircleImageView ivProfileStoryDetail,
      @NonNull ConstraintLayout mainLayout, @NonNull View nextStory,
      @NonNull ImageView optionsStoryDetail, @NonNull ImageView pauseIcon,
      @NonNull View prevStory, @NonNull CoordinatorLayout reactionSheetContainer,
      @NonNull StoryReactionsBottomSheetBinding reactionSheetLayout,
      @NonNull StoryProgressView storiesProgressView,
      @NonNull ImageView storyDisplayImage,
      @NonNull ProgressBar storyDisplayVideoProgress, @NonNull ImageView storyImageTemplate,
      @NonNull ViewStub stubAnimation, @NonNull ViewStub stubStoryDisplayVideo,
      @NonNull FlexboxLayout tagUserParentView, @NonNull View topGradient,
      @NonNull android.widget.TextView tvErrorMsg,
      @NonNull TextView tvSpecialtyStoryDetail, @NonNull TextView tvStoryText,
      @NonNull TextView tvTimePostedStory, @NonNull TextView tvUsernameStoryDetail) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.barrierTv = barrierTv;
    this.bottomGradient = bottomGradient;
    this.btnReactCelebrate = btnReactCelebrate;
    this.btnReactHeart = btnReactHeart;
    this.btnReactLike = btnReactLike;
    this.btnReactSupport = btnReactSupport;
    this.btnReactThink = btnReactThink;
    this.btnStoryPrimary = btnStoryPrimary;
    this.btnStorySecondary = btnStorySecondary;
    this.buttonSpace = buttonSpace;
    this.circleTime = circleTime;
    this.connectStoryDetail = connectStoryDetail;
    this.dummyViewImageClickListener = dummyViewImageClickListener;
    this.frameLikeAnim = frameLikeAnim;
    this.gradientLeftStory = gradientLeftStory;
    this.gradientRightStory = gradientRightStory;
    this.group = group;
    this.groupReact = groupReact;
    this.guidelineNextPrev = guidelineNextPrev;
    this.ivCloseStoryDetail = ivCloseStoryDetail;
    this.ivProfileStoryDetail = ivProfileStoryDetail;
    this.mainLayout = mainLayout;
    this.nextStory = nextStory;
    this.optionsStoryDetail = optionsStoryDetail;
    this.pauseIcon = pauseIcon;
    this.prevStory = prevStory;
    this.reactionSheetContainer = reactionSheetContainer;
    this.reactionSheetLayout = reactionSheetLayout;
    this.storiesProgressView = storiesProgressView;
    this.storyDisplayImage = storyDisplayImage;
    this.storyDisplayVideoProgress = storyDisplayVideoProgress;
    this.storyImageTemplate = storyImageTemplate;
    this.stubAnimation = stubAnimation;
    this.stubStoryDisplayVideo = stubStoryDisplayVideo;
    this.tagUserParentView = tagUserParentView;
    this.topGradient = topGradient;
    this.tvErrorMsg = tvErrorMsg;
    this.tvSpecialtyStoryDetail = tvSpecialtyStoryDetail;
    this.tvStoryText = tvStoryText;
    this.tvTimePostedStory = tvTimePostedStory;
    this.tvUsernameStoryDetail = tvUsernameStoryDetail;
  }

  /**
   * Returns the root passed to bind, already narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is then added with
   * parent.addView. Passing a parent with false still lets the inflater build layout params from
   * it without attaching.
   */
  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and attaches separately below. LayoutInflater returns the
    // parent rather than the layout root when it attaches itself, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the root carries the layout params the inflater derived
      // from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose hierarchy holds every required id, and both inflate methods end here.
   * It checks the children in a fixed order, reusing the single id variable so the failure path
   * knows which lookup failed.
   */
  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // A null lookup jumps past the return at the end of this block, so the code after the block
    // runs only on failure. Example: if both btnReactHeart and pauseIcon are absent, btnReactHeart
    // is checked first. id still holds R.id.btnReactHeart when the break happens, so the message
    // names that view.
    missingId: {
      id = R.id.actionBtn;
      // findChildViewById searches the views under rootView, and its result type is taken from the
      // variable. A view that has this id but another class therefore fails with
      // ClassCastException rather than returning null.
      LinearLayout actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.barrierTv;
      Barrier barrierTv = ViewBindings.findChildViewById(rootView, id);
      if (barrierTv == null) {
        break missingId;
      }

      id = R.id.bottomGradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.btnReactCelebrate;
      ImageView btnReactCelebrate = ViewBindings.findChildViewById(rootView, id);
      if (btnReactCelebrate == null) {
        break missingId;
      }

      id = R.id.btnReactHeart;
      ImageView btnReactHeart = ViewBindings.findChildViewById(rootView, id);
      if (btnReactHeart == null) {
        break missingId;
      }

      id = R.id.btnReactLike;
      ImageView btnReactLike = ViewBindings.findChildViewById(rootView, id);
      if (btnReactLike == null) {
        break missingId;
      }

      id = R.id.btnReactSupport;
      ImageView btnReactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnReactSupport == null) {
        break missingId;
      }

      id = R.id.btnReactThink;
      ImageView btnReactThink = ViewBindings.findChildViewById(rootView, id);
      if (btnReactThink == null) {
        break missingId;
      }

      id = R.id.btnStoryPrimary;
      Button btnStoryPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnStoryPrimary == null) {
        break missingId;
      }

      id = R.id.btnStorySecondary;
      TextView btnStorySecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnStorySecondary == null) {
        break missingId;
      }

      id = R.id.buttonSpace;
      View buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
        break missingId;
      }

      id = R.id.circleTime;
      ImageView circleTime = ViewBindings.findChildViewById(rootView, id);
      if (circleTime == null) {
        break missingId;
      }

      id = R.id.connectStoryDetail;
      android.widget.TextView connectStoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (connectStoryDetail == null) {
        break missingId;
      }

      id = R.id.dummyViewImageClickListener;
      View dummyViewImageClickListener = ViewBindings.findChildViewById(rootView, id);
      if (dummyViewImageClickListener == null) {
        break missingId;
      }

      id = R.id.frameLikeAnim;
      FrameLayout frameLikeAnim = ViewBindings.findChildViewById(rootView, id);
      if (frameLikeAnim == null) {
        break missingId;
      }

      id = R.id.gradientLeftStory;
      ImageView gradientLeftStory = ViewBindings.findChildViewById(rootView, id);
      if (gradientLeftStory == null) {
        break missingId;
      }

      id = R.id.gradientRightStory;
      ImageView gradientRightStory = ViewBindings.findChildViewById(rootView, id);
      if (gradientRightStory == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.groupReact;
      Group groupReact = ViewBindings.findChildViewById(rootView, id);
      if (groupReact == null) {
        break missingId;
      }

      id = R.id.guidelineNextPrev;
      Guideline guidelineNextPrev = ViewBindings.findChildViewById(rootView, id);
      if (guidelineNextPrev == null) {
        break missingId;
      }

      id = R.id.ivCloseStoryDetail;
      ImageView ivCloseStoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseStoryDetail == null) {
        break missingId;
      }

      id = R.id.ivProfileStoryDetail;
      CircleImageView ivProfileStoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileStoryDetail == null) {
        break missingId;
      }

      // Casts the root itself, with no lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException after the first 22 lookups have already succeeded.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.nextStory;
      View nextStory = ViewBindings.findChildViewById(rootView, id);
      if (nextStory == null) {
        break missingId;
      }

      id = R.id.optionsStoryDetail;
      ImageView optionsStoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (optionsStoryDetail == null) {
        break missingId;
      }

      id = R.id.pauseIcon;
      ImageView pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.id.prevStory;
      View prevStory = ViewBindings.findChildViewById(rootView, id);
      if (prevStory == null) {
        break missingId;
      }

      id = R.id.reactionSheetContainer;
      CoordinatorLayout reactionSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (reactionSheetContainer == null) {
        break missingId;
      }

      id = R.id.reactionSheetLayout;
      // Found as a plain View because it is the root of an included layout. Its typed wrapper is
      // made on the next step.
      View reactionSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionSheetLayout == null) {
        break missingId;
      }
      // Wraps the included root in its own binding, which resolves that layout's inner views. A
      // failure raised inside that call propagates from there and does not pass through the
      // missingId path here.
      StoryReactionsBottomSheetBinding binding_reactionSheetLayout = StoryReactionsBottomSheetBinding.bind(reactionSheetLayout);

      id = R.id.storiesProgressView;
      StoryProgressView storiesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressView == null) {
        break missingId;
      }

      id = R.id.storyDisplayImage;
      ImageView storyDisplayImage = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayImage == null) {
        break missingId;
      }

      id = R.id.storyDisplayVideoProgress;
      ProgressBar storyDisplayVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayVideoProgress == null) {
        break missingId;
      }

      id = R.id.storyImageTemplate;
      ImageView storyImageTemplate = ViewBindings.findChildViewById(rootView, id);
      if (storyImageTemplate == null) {
        break missingId;
      }

      id = R.id.stubAnimation;
      ViewStub stubAnimation = ViewBindings.findChildViewById(rootView, id);
      if (stubAnimation == null) {
        break missingId;
      }

      id = R.id.stubStoryDisplayVideo;
      ViewStub stubStoryDisplayVideo = ViewBindings.findChildViewById(rootView, id);
      if (stubStoryDisplayVideo == null) {
        break missingId;
      }

      id = R.id.tagUserParentView;
      FlexboxLayout tagUserParentView = ViewBindings.findChildViewById(rootView, id);
      if (tagUserParentView == null) {
        break missingId;
      }

      id = R.id.topGradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      android.widget.TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvSpecialtyStoryDetail;
      TextView tvSpecialtyStoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialtyStoryDetail == null) {
        break missingId;
      }

      id = R.id.tvStoryText;
      TextView tvStoryText = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryText == null) {
        break missingId;
      }

      id = R.id.tvTimePostedStory;
      TextView tvTimePostedStory = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePostedStory == null) {
        break missingId;
      }

      id = R.id.tvUsernameStoryDetail;
      TextView tvUsernameStoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameStoryDetail == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field
      // and passed alongside mainLayout, which is the same object.
      return new FragmentStoryBinding((ConstraintLayout) rootView, actionBtn, barrierTv,
          bottomGradient, btnReactCelebrate, btnReactHeart, btnReactLike, btnReactSupport,
          btnReactThink, btnStoryPrimary, btnStorySecondary, buttonSpace, circleTime,
          connectStoryDetail, dummyViewImageClickListener, frameLikeAnim, gradientLeftStory,
          gradientRightStory, group, groupReact, guidelineNextPrev, ivCloseStoryDetail,
          ivProfileStoryDetail, mainLayout, nextStory, optionsStoryDetail, pauseIcon, prevStory,
          reactionSheetContainer, binding_reactionSheetLayout, storiesProgressView, storyDisplayImage,
          storyDisplayVideoProgress, storyImageTemplate, stubAnimation, stubStoryDisplayVideo,
          tagUserParentView, topGradient, tvErrorMsg, tvSpecialtyStoryDetail, tvStoryText,
          tvTimePostedStory, tvUsernameStoryDetail);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message shows the layout's id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended. Even when several views are absent,
    // only the first one in check order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
