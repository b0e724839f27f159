/*
 * Holds a direct, final reference to each view in the repost feed item's media layout. That layout
 * has single, two, three and four-slot groups, each built from frames, images and video players,
 * plus a barrier and a more-count label. Both inflate overloads build the view tree and pass its
 * root to bind. Bind looks up each child by id in a fixed order and creates the binding only if
 * every lookup succeeds. Otherwise it throws, naming the first id it could not find. The root
 * LinearLayout is stored twice, as rootView and as mediaRoot, so getRoot() and mediaRoot return
 * the same object.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.grandround.view.MediaPlayerViewV2;

/**
 * Instances come only from bind, so a caller holding one knows every field was found in the view
 * tree at bind time. The fields are final and never reassigned, so a binding stays tied to one
 * inflated tree for its whole life.
 */
public final class DqRepostFeedItemMediaLayoutBinding implements ViewBinding {
  /**
   * Private copy of the root returned by getRoot(). It is the same object as the public mediaRoot
   * field, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ConstraintLayout helper the binding exposes, looked up by id like the visible views.
   */
  @NonNull
  public final Barrier barrierThree;

  @NonNull
  public final FrameLayout frameFour1;

  @NonNull
  public final FrameLayout frameFour2;

  @NonNull
  public final FrameLayout frameFour3;

  @NonNull
  public final FrameLayout frameFour4;

  @NonNull
  public final FrameLayout frameThree1;

  @NonNull
  public final FrameLayout frameThree2;

  @NonNull
  public final FrameLayout frameThree3;

  @NonNull
  public final FrameLayout frameTwo1;

  @NonNull
  public final FrameLayout frameTwo2;

  @NonNull
  public final ImageView imageFour1;

  @NonNull
  public final ImageView imageFour2;

  @NonNull
  public final ImageView imageFour3;

  @NonNull
  public final ImageView imageFour4;

  @NonNull
  public final ImageView imageSingle;

  @NonNull
  public final ImageView imageThree1;

  @NonNull
  public final ImageView imageThree2;

  @NonNull
  public final ImageView imageThree3;

  @NonNull
  public final ImageView imageTwo1;

  @NonNull
  public final ImageView imageTwo2;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ConstraintLayout layoutSingle;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutTwo;

  /**
   * Never searched for by id: bind fills it with the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout mediaRoot;

  @NonNull
  public final TextView tvMoreCount;

  @NonNull
  public final MediaPlayerViewV2 videoFour1;

  @NonNull
  public final MediaPlayerViewV2 videoFour2;

  @NonNull
  public final MediaPlayerViewV2 videoFour3;

  @NonNull
  public final MediaPlayerViewV2 videoFour4;

  @NonNull
  public final MediaPlayerViewV2 videoSingle;

  @NonNull
  public final MediaPlayerViewV2 videoThree1;

  @NonNull
  public final MediaPlayerViewV2 videoThree2;

  @NonNull
  public final MediaPlayerViewV2 videoThree3;

  @NonNull
  public final MediaPlayerViewV2 videoTwo1;

  @NonNull
  public final MediaPlayerViewV2 videoTwo2;

  /**
   * Private, so bind is the only way in. The constructor only assigns fields and checks nothing.
   * The non-null guarantee rests on bind having tested each lookup result before calling it, and
   * the arguments must arrive in the same order as the parameters.
   */
  private DqRepostFeedItemMediaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierThree, @NonNull FrameLayout frameFour1,
      @NonNull FrameLayout frameFour2, @NonNull FrameLayout frameFour3,
      @NonNull FrameLayout frameFour4, @NonNull FrameLayout frameThree1,
      @NonNull FrameLayout frameThree2, @NonNull FrameLayout frameThree3,
      @NonNull FrameLayout frameTwo1, @NonNull FrameLayout frameTwo2,
      @NonNull ImageView imageFour1, @NonNull ImageView imageFour2, @NonNull ImageView imageFour3,
      @NonNull ImageView imageFour4, @NonNull ImageView imageSingle,
      @NonNull ImageView imageThree1, @NonNull ImageView imageThree2,
      @NonNull ImageView imageThree3, @NonNull ImageView imageTwo1, @NonNull ImageView imageTwo2,
      @NonNull ConstraintLayout layoutFour, @NonNull ConstraintLayout layoutSingle,
      @NonNull ConstraintLayout layoutThree, @NonNull ConstraintLayout layoutTwo,
      @NonNull LinearLayout mediaRoot, @NonNull TextView tvMoreCount,
      @NonNull MediaPlayerViewV2 videoFour1, @NonNull MediaPlayerViewV2 videoFour2,
      @NonNull MediaPlayerViewV2 videoFour3, @NonNull MediaPlayerViewV2 videoFour4,
      @NonNull MediaPlayerViewV2 videoSingle, @NonNull MediaPlayerViewV2 videoThree1,
      @NonNull MediaPlayerViewV2 videoThree2, @NonNull MediaPlayerViewV2 videoThree3,
      @NonNull MediaPlayerViewV2 videoTwo1, @NonNull MediaPlayerViewV2 videoTwo2) {
    this.rootView = rootView;
    this.barrierThree = barrierThree;
    this.frameFour1 = frameFour1;
    this.frameFour2 = frameFour2;
    this.frameFour3 = frameFour3;
    this.frameFour4 = frameFour4;
    this.frameThree1 = frameThree1;
    this.frameThree2 = frameThree2;
    this.frameThree3 = frameThree3;
    this.frameTwo1 = frameTwo1;
    this.frameTwo2 = frameTwo2;
    this.imageFour1 = imageFour1;
    this.imageFour2 = imageFour2;
    this.imageFour3 = imageFour3;
    this.imageFour4 = imageFour4;
    this.imageSingle = imageSingle;
    this.imageThree1 = imageThree1;
    this.imageThree2 = imageThree2;
    this.imageThree3 = imageThree3;
    this.imageTwo1 = imageTwo1;
    this.imageTwo2 = imageTwo2;
    this.layoutFour = layoutFour;
    this.layoutSingle = layoutSingle;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.mediaRoot = mediaRoot;
    this.tvMoreCount = tvMoreCount;
    this.videoFour1 = videoFour1;
    this.videoFour2 = videoFour2;
    this.videoFour3 = videoFour3;
    this.videoFour4 = videoFour4;
    this.videoSingle = videoSingle;
    this.videoThree1 = videoThree1;
    this.videoThree2 = videoThree2;
    this.videoThree3 = videoThree3;
    this.videoTwo1 = videoTwo1;
    this.videoTwo2 = videoTwo2;
  }

  /**
   * Satisfies ViewBinding, with the return type narrowed to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout parameters declared on the layout's root element have no parent
   * to be resolved against. The view is also not attached anywhere, so the caller must add
   * getRoot() to a container.
   */
  @NonNull
  public static DqRepostFeedItemMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DqRepostFeedItemMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when a parent is given. That makes inflate
    // return the layout's own root, which bind needs, instead of the parent. The non-null parent
    // is still used to build the root's layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.dq_repost_feed_item_media_layout, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share bind's lookup and failure behaviour.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids. ViewBindings.findChildViewById
   * searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static DqRepostFeedItemMediaLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the id it just
    // tried. Control then skips the return and reaches the error code below. The order of lookups
    // decides which id is reported: if frame_four_2 and image_single are both absent, the error
    // names frame_four_2, because it is tried first.
    missingId: {
      id = R.id.barrier_three;
      Barrier barrierThree = ViewBindings.findChildViewById(rootView, id);
      if (barrierThree == null) {
        break missingId;
      }

      id = R.id.frame_four_1;
      FrameLayout frameFour1 = ViewBindings.findChildViewById(rootView, id);
      if (frameFour1 == null) {
        break missingId;
      }

      id = R.id.frame_four_2;
      FrameLayout frameFour2 = ViewBindings.findChildViewById(rootView, id);
      if (frameFour2 == null) {
        break missingId;
      }

      id = R.id.frame_four_3;
      FrameLayout frameFour3 = ViewBindings.findChildViewById(rootView, id);
      if (frameFour3 == null) {
        break missingId;
      }

      id = R.id.frame_four_4;
      FrameLayout frameFour4 = ViewBindings.findChildViewById(rootView, id);
      if (frameFour4 == null) {
        break missingId;
      }

      id = R.id.frame_three_1;
      FrameLayout frameThree1 = ViewBindings.findChildViewById(rootView, id);
      if (frameThree1 == null) {
        break missingId;
      }

      id = R.id.frame_three_2;
      FrameLayout frameThree2 = ViewBindings.findChildViewById(rootView, id);
      if (frameThree2 == null) {
        break missingId;
      }

      id = R.id.frame_three_3;
      FrameLayout frameThree3 = ViewBindings.findChildViewById(rootView, id);
      if (frameThree3 == null) {
        break missingId;
      }

      id = R.id.frame_two_1;
      FrameLayout frameTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo1 == null) {
        break missingId;
      }

      id = R.id.frame_two_2;
      FrameLayout frameTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo2 == null) {
        break missingId;
      }

      id = R.id.image_four_1;
      ImageView imageFour1 = ViewBindings.findChildViewById(rootView, id);
      if (imageFour1 == null) {
        break missingId;
      }

      id = R.id.image_four_2;
      ImageView imageFour2 = ViewBindings.findChildViewById(rootView, id);
      if (imageFour2 == null) {
        break missingId;
      }

      id = R.id.image_four_3;
      ImageView imageFour3 = ViewBindings.findChildViewById(rootView, id);
      if (imageFour3 == null) {
        break missingId;
      }

      id = R.id.image_four_4;
      ImageView imageFour4 = ViewBindings.findChildViewById(rootView, id);
      if (imageFour4 == null) {
        break missingId;
      }

      id = R.id.image_single;
      ImageView imageSingle = ViewBindings.findChildViewById(rootView, id);
      if (imageSingle == null) {
        break missingId;
      }

      id = R.id.image_three_1;
      ImageView imageThree1 = ViewBindings.findChildViewById(rootView, id);
      if (imageThree1 == null) {
        break missingId;
      }

      id = R.id.image_three_2;
      ImageView imageThree2 = ViewBindings.findChildViewById(rootView, id);
      if (imageThree2 == null) {
        break missingId;
      }

      id = R.id.image_three_3;
      ImageView imageThree3 = ViewBindings.findChildViewById(rootView, id);
      if (imageThree3 == null) {
        break missingId;
      }

      id = R.id.image_two_1;
      ImageView imageTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo1 == null) {
        break missingId;
      }

      id = R.id.image_two_2;
      ImageView imageTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo2 == null) {
        break missingId;
      }

      id = R.id.layout_four;
      ConstraintLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layout_single;
      ConstraintLayout layoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingle == null) {
        break missingId;
      }

      id = R.id.layout_three;
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_two;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      // Unlike the other fields, this is a cast, not a lookup, so it can never break out. If
      // rootView is not a LinearLayout, this throws ClassCastException instead of the missing-view
      // error.
      LinearLayout mediaRoot = (LinearLayout) rootView;

      // The lookup resumes after the cast with the label text used for the "more" count. Its
      // failure path is the same as for the views above it.
      id = R.id.tv_more_count;
      TextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCount == null) {
        break missingId;
      }

      // The video players are looked up last, one group after another. A layout that lacks a
      // player in any group, even one the caller never shows, still fails the whole bind.
      id = R.id.video_four_1;
      MediaPlayerViewV2 videoFour1 = ViewBindings.findChildViewById(rootView, id);
      if (videoFour1 == null) {
        break missingId;
      }

      id = R.id.video_four_2;
      MediaPlayerViewV2 videoFour2 = ViewBindings.findChildViewById(rootView, id);
      if (videoFour2 == null) {
        break missingId;
      }

      id = R.id.video_four_3;
      MediaPlayerViewV2 videoFour3 = ViewBindings.findChildViewById(rootView, id);
      if (videoFour3 == null) {
        break missingId;
      }

      id = R.id.video_four_4;
      MediaPlayerViewV2 videoFour4 = ViewBindings.findChildViewById(rootView, id);
      if (videoFour4 == null) {
        break missingId;
      }

      id = R.id.video_single;
      MediaPlayerViewV2 videoSingle = ViewBindings.findChildViewById(rootView, id);
      if (videoSingle == null) {
        break missingId;
      }

      id = R.id.video_three_1;
      MediaPlayerViewV2 videoThree1 = ViewBindings.findChildViewById(rootView, id);
      if (videoThree1 == null) {
        break missingId;
      }

      id = R.id.video_three_2;
      MediaPlayerViewV2 videoThree2 = ViewBindings.findChildViewById(rootView, id);
      if (videoThree2 == null) {
        break missingId;
      }

      id = R.id.video_three_3;
      MediaPlayerViewV2 videoThree3 = ViewBindings.findChildViewById(rootView, id);
      if (videoThree3 == null) {
        break missingId;
      }

      id = R.id.video_two_1;
      MediaPlayerViewV2 videoTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (videoTwo1 == null) {
        break missingId;
      }

      id = R.id.video_two_2;
      MediaPlayerViewV2 videoTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (videoTwo2 == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded. rootView is cast again here for the private
      // root field, and the same object goes in as mediaRoot.
      return new DqRepostFeedItemMediaLayoutBinding((LinearLayout) rootView, barrierThree,
          frameFour1, frameFour2, frameFour3, frameFour4, frameThree1, frameThree2, frameThree3,
          frameTwo1, frameTwo2, imageFour1, imageFour2, imageFour3, imageFour4, imageSingle,
          imageThree1, imageThree2, imageThree3, imageTwo1, imageTwo2, layoutFour, layoutSingle,
          layoutThree, layoutTwo, mediaRoot, tvMoreCount, videoFour1, videoFour2, videoFour3,
          videoFour4, videoSingle, videoThree1, videoThree2, videoThree3, videoTwo1, videoTwo2);
    }
    // Converts the numeric id of the failed lookup into its full resource name of the form
    // package:type/entry. That way the message shows which view is missing rather than an integer.
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to report a layout that lacks a view the binding requires.
    // This happens when bind is given a view tree from a different or edited layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
