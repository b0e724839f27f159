/*
 * Inflates or wraps the dq_feed_item_media_layout view tree and keeps typed references to 36 of
 * its views plus the root. The views are named in four groups (single, two, three and four), each
 * with a ConstraintLayout and matching image and video slots; the two, three and four groups also
 * have one FrameLayout per slot, and there is a shared barrier and a count TextView. Both inflate
 * overloads end in bind, which runs 35 id lookups in a fixed order and calls the private
 * constructor only if every one succeeds. Binding never chooses a group, so every group must be
 * present in the layout even if a caller shows only one, and the first missing view ends binding
 * with a NullPointerException naming its resource.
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

public final class DqFeedItemMediaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that draws nothing itself, yet bind still requires it, so
   * removing it from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrierThree;

  /**
   * Frames follow the pattern frame<Group><Slot>: four for the four group, three for the three
   * group, two for the two group, and none for the single group.
   */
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

  /**
   * Image fields use the same group and slot naming as the frames, plus imageSingle, ten in total.
   */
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

  /**
   * There is one ConstraintLayout per group, and bind requires all four of them.
   */
  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ConstraintLayout layoutSingle;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutTwo;

  /**
   * mediaRoot is not looked up by id; bind assigns it the root view itself, so it is the same
   * object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout mediaRoot;

  /**
   * This TextView is required by bind, but nothing here sets its text.
   */
  @NonNull
  public final TextView tvMoreCount;

  /**
   * The video fields mirror the image fields slot for slot, ten MediaPlayerViewV2 views in total.
   */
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
   * Only bind calls this constructor. Many neighbouring parameters share a type, so swapping two
   * arguments in the call in bind would still compile but bind the wrong views; keep the argument
   * order in step with this list.
   */
  private DqFeedItemMediaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierThree, @NonNull FrameLayout frameFour1,
      @NonNull FrameLayout frameFour2, @NonNull FrameLayout frameFour3,
      @NonNull FrameLayout frameFour4, @NonNull FrameLayout frameThree1,
      @NonNull FrameLayout frameThree2, @NonNull FrameLayout frameThree3,
      @NonNull FrameLayout frameTwo1, @NonNull FrameLayout frameTwo2,
      @NonNull ImageView imageFour1, @NonNull ImageView imageFour2, @NonNull ImageView imageFour3,
      @NonNull ImageView imageFour4, @NonNull ImageView imageSingle, @NonNull ImageView imageThree1,
      @NonNull ImageView imageThree2, @NonNull ImageView imageThree3, @NonNull ImageView imageTwo1,
      @NonNull ImageView imageTwo2, @NonNull ConstraintLayout layoutFour,
      @NonNull ConstraintLayout layoutSingle, @NonNull ConstraintLayout layoutThree,
      @NonNull ConstraintLayout layoutTwo, @NonNull LinearLayout mediaRoot,
      @NonNull TextView tvMoreCount, @NonNull MediaPlayerViewV2 videoFour1,
      @NonNull MediaPlayerViewV2 videoFour2, @NonNull MediaPlayerViewV2 videoFour3,
      @NonNull MediaPlayerViewV2 videoFour4, @NonNull MediaPlayerViewV2 videoSingle,
      @NonNull MediaPlayerViewV2 videoThree1, @NonNull MediaPlayerViewV2 videoThree2,
      @NonNull MediaPlayerViewV2 videoThree3, @NonNull MediaPlayerViewV2 videoTwo1,
      @NonNull MediaPlayerViewV2 videoTwo2) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same reference that is stored in mediaRoot.
    return rootView;
  }

  @NonNull
  public static DqFeedItemMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached, so the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DqFeedItemMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater only uses the parent for layout params; when
    // attachToParent is true, parent must not be null because addView is called on it directly.
    View root = inflater.inflate(R.layout.dq_feed_item_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DqFeedItemMediaLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still set to the lookup that failed, and control falls
    // through to the throw below.
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported: if
      // frame_two_1 and image_single are both absent, the exception names frame_two_1.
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

      // This step does no lookup, so id keeps the layout_two value. A root that is not a
      // LinearLayout throws ClassCastException here, but only after the 22 earlier lookups pass;
      // if one of those fails first, the missing-view error is thrown instead.
      LinearLayout mediaRoot = (LinearLayout) rootView;

      // Lookups continue after the cast, so a missing tv_more_count or video view is still
      // reported by name even though the root has already been accepted.
      id = R.id.tv_more_count;
      TextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCount == null) {
        break missingId;
      }

      // The video lookups follow the same group order as the images (four, single, three, two), so
      // a missing video_four_1 is reported before a missing video_single.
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

      // rootView is cast again for the rootView field; it is the same object as mediaRoot, so both
      // fields point to one LinearLayout.
      return new DqFeedItemMediaLayoutBinding((LinearLayout) rootView, barrierThree, frameFour1,
          frameFour2, frameFour3, frameFour4, frameThree1, frameThree2, frameThree3, frameTwo1,
          frameTwo2, imageFour1, imageFour2, imageFour3, imageFour4, imageSingle, imageThree1,
          imageThree2, imageThree3, imageTwo1, imageTwo2, layoutFour, layoutSingle, layoutThree,
          layoutTwo, mediaRoot, tvMoreCount, videoFour1, videoFour2, videoFour3, videoFour4,
          videoSingle, videoThree1, videoThree2, videoThree3, videoTwo1, videoTwo2);
    }
    // getResourceName gives the full package:type/name form, so the message shows which child of
    // the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown so a layout that lacks a required child fails here, before
    // any holder is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
