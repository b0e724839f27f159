/*
 * Gives typed access to the 23 child views of the fragment_story_tutorial layout, held under a
 * LinearLayout root. Callers get it through inflate, which inflates the layout and forwards the
 * root to bind, or call bind directly on an already inflated root. bind fetches every child by id
 * in declaration order and builds the binding only when all are present. Otherwise the first
 * missing id is turned into its resource name and reported in a NullPointerException. Once built,
 * the object holds only final references, so it matches the one view tree it was bound to.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public final class FragmentStoryTutorialBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot; unlike the children it has no public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DCButton btnExploreMoreStory;

  @NonNull
  public final ImageView closeStoryTutorial;

  /**
   * Exposed like any other child even though a Guideline draws nothing, so code holding the
   * binding can reach it without its own lookup.
   */
  @NonNull
  public final Guideline guidelineNextTutorial;

  @NonNull
  public final Guideline guidelinePrevTutorial;

  @NonNull
  public final TextView handPointerTextTutLeft;

  @NonNull
  public final TextView handPointerTextTutRight;

  @NonNull
  public final ImageView ivBottomBgTutorial;

  /**
   * Typed as plain View, so callers get only View methods on this and the other View-typed fields
   * unless they cast.
   */
  @NonNull
  public final View ivDashedLeft;

  @NonNull
  public final View ivDashedRight;

  @NonNull
  public final ImageView ivHandPointerTutLeft;

  @NonNull
  public final ImageView ivHandPointerTutRight;

  @NonNull
  public final View ivNextTutorial;

  @NonNull
  public final View ivPrevTutorial;

  @NonNull
  public final ImageView ivRoundedCorner;

  @NonNull
  public final AppCompatImageView ivThreeDotsTutorial;

  @NonNull
  public final ImageView ivTutMiddleHand;

  @NonNull
  public final DCRoundedImageView ivUserImageTutorial;

  @NonNull
  public final View middleTutorialViewStory;

  @NonNull
  public final View storyTutorialProgressView;

  @NonNull
  public final TextView tvMiddleTextDefault;

  @NonNull
  public final TextView tvTimeTutorial;

  @NonNull
  public final TextView tvTutMiddleHandPointer;

  @NonNull
  public final TextView userTitleTutorial;

  /**
   * Argument order must match both the field list and the call at the end of bind, since many
   * parameters share a type and a swapped pair would still compile.
   */
  private FragmentStoryTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull DCButton btnExploreMoreStory, @NonNull ImageView closeStoryTutorial,
      @NonNull Guideline guidelineNextTutorial, @NonNull Guideline guidelinePrevTutorial,
      @NonNull TextView handPointerTextTutLeft, @NonNull TextView handPointerTextTutRight,
      @NonNull ImageView ivBottomBgTutorial, @NonNull View ivDashedLeft, @NonNull View ivDashedRight,
      @NonNull ImageView ivHandPointerTutLeft, @NonNull ImageView ivHandPointerTutRight,
      @NonNull View ivNextTutorial, @NonNull View ivPrevTutorial,
      @NonNull ImageView ivRoundedCorner, @NonNull AppCompatImageView ivThreeDotsTutorial,
      @NonNull ImageView ivTutMiddleHand, @NonNull DCRoundedImageView ivUserImageTutorial,
      @NonNull View middleTutorialViewStory, @NonNull View storyTutorialProgressView,
      @NonNull TextView tvMiddleTextDefault, @NonNull TextView tvTimeTutorial,
      @NonNull TextView tvTutMiddleHandPointer, @NonNull TextView userTitleTutorial) {
    this.rootView = rootView;
    this.btnExploreMoreStory = btnExploreMoreStory;
    this.closeStoryTutorial = closeStoryTutorial;
    this.guidelineNextTutorial = guidelineNextTutorial;
    this.guidelinePrevTutorial = guidelinePrevTutorial;
    this.handPointerTextTutLeft = handPointerTextTutLeft;
    this.handPointerTextTutRight = handPointerTextTutRight;
    this.ivBottomBgTutorial = ivBottomBgTutorial;
    this.ivDashedLeft = ivDashedLeft;
    this.ivDashedRight = ivDashedRight;
    this.ivHandPointerTutLeft = ivHandPointerTutLeft;
    this.ivHandPointerTutRight = ivHandPointerTutRight;
    this.ivNextTutorial = ivNextTutorial;
    this.ivPrevTutorial = ivPrevTutorial;
    this.ivRoundedCorner = ivRoundedCorner;
    this.ivThreeDotsTutorial = ivThreeDotsTutorial;
    this.ivTutMiddleHand = ivTutMiddleHand;
    this.ivUserImageTutorial = ivUserImageTutorial;
    this.middleTutorialViewStory = middleTutorialViewStory;
    this.storyTutorialProgressView = storyTutorialProgressView;
    this.tvMiddleTextDefault = tvMiddleTextDefault;
    this.tvTimeTutorial = tvTimeTutorial;
    this.tvTutMiddleHandPointer = tvTutMiddleHandPointer;
    this.userTitleTutorial = userTitleTutorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false: the layout root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the LinearLayout root rather than the
    // parent; the parent is still passed so the root's layout attributes can become params for it.
    View root = inflater.inflate(R.layout.fragment_story_tutorial, parent, false);
    // Requires a non-null parent when true; addView then appends the root as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout; a view lacking any of the 23 ids throws, and a root that is
   * not a LinearLayout fails at the cast in the return statement.
   */
  @NonNull
  public static FragmentStoryTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Each lookup below stores its id first, then breaks out of this block on null; the block's
    // only normal exit is the return, so the code after it runs only on failure.
    missingId: {
      id = R.id.btnExploreMoreStory;
      // findChildViewById searches the root's descendants and returns a generic result, so the
      // assignment carries an implicit cast; a view under this id of an unrelated class throws
      // ClassCastException here rather than the missing-view error.
      DCButton btnExploreMoreStory = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreMoreStory == null) {
        break missingId;
      }

      id = R.id.closeStoryTutorial;
      ImageView closeStoryTutorial = ViewBindings.findChildViewById(rootView, id);
      if (closeStoryTutorial == null) {
        break missingId;
      }

      id = R.id.guidelineNextTutorial;
      Guideline guidelineNextTutorial = ViewBindings.findChildViewById(rootView, id);
      if (guidelineNextTutorial == null) {
        break missingId;
      }

      id = R.id.guidelinePrevTutorial;
      Guideline guidelinePrevTutorial = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePrevTutorial == null) {
        break missingId;
      }

      id = R.id.handPointerTextTutLeft;
      TextView handPointerTextTutLeft = ViewBindings.findChildViewById(rootView, id);
      if (handPointerTextTutLeft == null) {
        break missingId;
      }

      id = R.id.handPointerTextTutRight;
      TextView handPointerTextTutRight = ViewBindings.findChildViewById(rootView, id);
      if (handPointerTextTutRight == null) {
        break missingId;
      }

      id = R.id.ivBottomBgTutorial;
      ImageView ivBottomBgTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBgTutorial == null) {
        break missingId;
      }

      id = R.id.ivDashedLeft;
      View ivDashedLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDashedLeft == null) {
        break missingId;
      }

      id = R.id.ivDashedRight;
      View ivDashedRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDashedRight == null) {
        break missingId;
      }

      id = R.id.ivHandPointerTutLeft;
      ImageView ivHandPointerTutLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHandPointerTutLeft == null) {
        break missingId;
      }

      id = R.id.ivHandPointerTutRight;
      ImageView ivHandPointerTutRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHandPointerTutRight == null) {
        break missingId;
      }

      id = R.id.ivNextTutorial;
      View ivNextTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivNextTutorial == null) {
        break missingId;
      }

      id = R.id.ivPrevTutorial;
      View ivPrevTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevTutorial == null) {
        break missingId;
      }

      id = R.id.ivRoundedCorner;
      ImageView ivRoundedCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivRoundedCorner == null) {
        break missingId;
      }

      id = R.id.ivThreeDotsTutorial;
      AppCompatImageView ivThreeDotsTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeDotsTutorial == null) {
        break missingId;
      }

      id = R.id.ivTutMiddleHand;
      ImageView ivTutMiddleHand = ViewBindings.findChildViewById(rootView, id);
      if (ivTutMiddleHand == null) {
        break missingId;
      }

      id = R.id.ivUserImageTutorial;
      DCRoundedImageView ivUserImageTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageTutorial == null) {
        break missingId;
      }

      id = R.id.middleTutorialViewStory;
      View middleTutorialViewStory = ViewBindings.findChildViewById(rootView, id);
      if (middleTutorialViewStory == null) {
        break missingId;
      }

      id = R.id.storyTutorialProgressView;
      View storyTutorialProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storyTutorialProgressView == null) {
        break missingId;
      }

      id = R.id.tvMiddleTextDefault;
      TextView tvMiddleTextDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTextDefault == null) {
        break missingId;
      }

      id = R.id.tvTimeTutorial;
      TextView tvTimeTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTutorial == null) {
        break missingId;
      }

      id = R.id.tvTutMiddleHandPointer;
      TextView tvTutMiddleHandPointer = ViewBindings.findChildViewById(rootView, id);
      if (tvTutMiddleHandPointer == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 23 children were found.
      id = R.id.userTitleTutorial;
      TextView userTitleTutorial = ViewBindings.findChildViewById(rootView, id);
      if (userTitleTutorial == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root of the wrong type is
      // reported only after a full search.
      return new FragmentStoryTutorialBinding((LinearLayout) rootView, btnExploreMoreStory,
          closeStoryTutorial, guidelineNextTutorial, guidelinePrevTutorial, handPointerTextTutLeft,
          handPointerTextTutRight, ivBottomBgTutorial, ivDashedLeft, ivDashedRight,
          ivHandPointerTutLeft, ivHandPointerTutRight, ivNextTutorial, ivPrevTutorial,
          ivRoundedCorner, ivThreeDotsTutorial, ivTutMiddleHand, ivUserImageTutorial,
          middleTutorialViewStory, storyTutorialProgressView, tvMiddleTextDefault, tvTimeTutorial,
          tvTutMiddleHandPointer, userTitleTutorial);
    }
    // Reached only through a break; for example, if ivNextTutorial is absent, the lookups from
    // ivPrevTutorial onward are skipped and the name built here ends in id/ivNextTutorial.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the same type a plain null dereference raises, so only the
    // message text marks this as a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
