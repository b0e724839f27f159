/*
 * Wraps an inflated image-grid layout whose root is a ConstraintLayout and exposes each required
 * child view as a typed final field. Callers enter through inflate, which inflates the layout
 * resource and hands its root to bind. bind finds every child by id beneath that root and either
 * returns a fully populated instance or throws, naming the first id it could not find. The
 * constructor is private, so instances come only from bind and every field has passed a null
 * check.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class DqImageGridLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes this same object as mediaRoot, so the two fields
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  /**
   * Each of these fields holds the view found under its id when bind ran; they are final, so a
   * layout inflated again needs a fresh call to bind rather than reuse of this instance.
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
  public final FrameLayout imageFourOverlayContainer;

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
  public final ImageView ivCross;

  /**
   * ivVideoCamera through ivVideoCamera44 are ten distinct, required ImageViews whose digits
   * mirror their ids, e.g. ivVideoCamera31 is the view with id iv_video_camera_3_1.
   */
  @NonNull
  public final ImageView ivVideoCamera;

  @NonNull
  public final ImageView ivVideoCamera1;

  @NonNull
  public final ImageView ivVideoCamera2;

  @NonNull
  public final ImageView ivVideoCamera31;

  @NonNull
  public final ImageView ivVideoCamera32;

  @NonNull
  public final ImageView ivVideoCamera33;

  @NonNull
  public final ImageView ivVideoCamera41;

  @NonNull
  public final ImageView ivVideoCamera42;

  @NonNull
  public final ImageView ivVideoCamera43;

  @NonNull
  public final ImageView ivVideoCamera44;

  /**
   * layoutFour is a GridLayout, layoutThree and layoutTwo are LinearLayouts and layoutSingle is a
   * FrameLayout; nothing here sets visibility or content on them, so choosing which one to show
   * falls to the code holding the binding.
   */
  @NonNull
  public final GridLayout layoutFour;

  @NonNull
  public final FrameLayout layoutSingle;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final ConstraintLayout mediaRoot;

  @NonNull
  public final TextView tvEdit;

  /**
   * Fully qualified because the imported TextView is the component class used for tvEdit; if the
   * layout's view under this id is not a platform TextView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final android.widget.TextView tvMoreCount;

  private DqImageGridLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdit, @NonNull ImageView imageFour1,
      @NonNull ImageView imageFour2, @NonNull ImageView imageFour3, @NonNull ImageView imageFour4,
      @NonNull FrameLayout imageFourOverlayContainer, @NonNull ImageView imageSingle,
      @NonNull ImageView imageThree1, @NonNull ImageView imageThree2, @NonNull ImageView imageThree3,
      @NonNull ImageView imageTwo1, @NonNull ImageView imageTwo2, @NonNull ImageView ivCross,
      @NonNull ImageView ivVideoCamera, @NonNull ImageView ivVideoCamera1,
      @NonNull ImageView ivVideoCamera2, @NonNull ImageView ivVideoCamera31,
      @NonNull ImageView ivVideoCamera32, @NonNull ImageView ivVideoCamera33,
      @NonNull ImageView ivVideoCamera41, @NonNull ImageView ivVideoCamera42,
      @NonNull ImageView ivVideoCamera43, @NonNull ImageView ivVideoCamera44,
      @NonNull GridLayout layoutFour, @NonNull FrameLayout layoutSingle,
      @NonNull LinearLayout layoutThree, @NonNull LinearLayout layoutTwo,
      @NonNull ConstraintLayout mediaRoot, @NonNull TextView tvEdit,
      @NonNull android.widget.TextView tvMoreCount) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.imageFour1 = imageFour1;
    this.imageFour2 = imageFour2;
    this.imageFour3 = imageFour3;
    this.imageFour4 = imageFour4;
    this.imageFourOverlayContainer = imageFourOverlayContainer;
    this.imageSingle = imageSingle;
    this.imageThree1 = imageThree1;
    this.imageThree2 = imageThree2;
    this.imageThree3 = imageThree3;
    this.imageTwo1 = imageTwo1;
    this.imageTwo2 = imageTwo2;
    this.ivCross = ivCross;
    this.ivVideoCamera = ivVideoCamera;
    this.ivVideoCamera1 = ivVideoCamera1;
    this.ivVideoCamera2 = ivVideoCamera2;
    this.ivVideoCamera31 = ivVideoCamera31;
    this.ivVideoCamera32 = ivVideoCamera32;
    this.ivVideoCamera33 = ivVideoCamera33;
    this.ivVideoCamera41 = ivVideoCamera41;
    this.ivVideoCamera42 = ivVideoCamera42;
    this.ivVideoCamera43 = ivVideoCamera43;
    this.ivVideoCamera44 = ivVideoCamera44;
    this.layoutFour = layoutFour;
    this.layoutSingle = layoutSingle;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.mediaRoot = mediaRoot;
    this.tvEdit = tvEdit;
    this.tvMoreCount = tvMoreCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view handed to bind, the top of this layout, which is the same object as
    // mediaRoot.
    return rootView;
  }

  @NonNull
  public static DqImageGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes from the resource, and the
    // root gets default params from whichever parent later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DqImageGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent still supplies
    // layout params for the root while inflate returns the layout root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dq_image_grid_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DqImageGridLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the lookup with its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first is reported;
      // e.g. if both cl_edit and tv_edit are absent, the message names cl_edit, and tv_edit shows
      // up only once cl_edit is present.
      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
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

      id = R.id.image_four_overlay_container;
      FrameLayout imageFourOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageFourOverlayContainer == null) {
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

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_video_camera;
      ImageView ivVideoCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCamera == null) {
        break missingId;
      }

      id = R.id.iv_video_camera_1;
      ImageView ivVideoCamera1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCamera1 == null) {
        break missingId;
      }

      id = R.id.iv_video_camera_2;
      ImageView ivVideoCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCamera2 == null) {
        break missingId;
      }

      id = R.id.iv_video_camera_3_1;
      ImageView ivVideoCamera31 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCamera31 == null) {
        break missingId;
      }

      id = R.id.iv_video_camera_3_2;
      ImageView ivVideoCamera32 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCamera32 == null) {
        break missingId;
      }

      id = R.id.iv_video_camera_3_3;
      ImageView ivVideoCamera33 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCamera33 == null) {
        break missingId;
      }

      id = R.id.iv_video_camera_4_1;
      ImageView ivVideoCamera41 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCamera41 == null) {
        break missingId;
      }

      id = R.id.iv_video_camera_4_2;
      ImageView ivVideoCamera42 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCamera42 == null) {
        break missingId;
      }

      id = R.id.iv_video_camera_4_3;
      ImageView ivVideoCamera43 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCamera43 == null) {
        break missingId;
      }

      id = R.id.iv_video_camera_4_4;
      ImageView ivVideoCamera44 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCamera44 == null) {
        break missingId;
      }

      id = R.id.layout_four;
      GridLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layout_single;
      FrameLayout layoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingle == null) {
        break missingId;
      }

      id = R.id.layout_three;
      LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      // mediaRoot is the root view itself, so it is cast rather than looked up and needs no null
      // check; the cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout mediaRoot = (ConstraintLayout) rootView;

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_more_count;
      android.widget.TextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCount == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; most share the ImageView
      // type, so a swapped pair such as imageTwo1 and imageTwo2 would compile and bind the wrong
      // views. The root is passed twice, as rootView and as mediaRoot.
      return new DqImageGridLayoutBinding((ConstraintLayout) rootView, clEdit, imageFour1,
          imageFour2, imageFour3, imageFour4, imageFourOverlayContainer, imageSingle, imageThree1,
          imageThree2, imageThree3, imageTwo1, imageTwo2, ivCross, ivVideoCamera, ivVideoCamera1,
          ivVideoCamera2, ivVideoCamera31, ivVideoCamera32, ivVideoCamera33, ivVideoCamera41,
          ivVideoCamera42, ivVideoCamera43, ivVideoCamera44, layoutFour, layoutSingle, layoutThree,
          layoutTwo, mediaRoot, tvEdit, tvMoreCount);
    }
    // This turns the numeric id into a readable name for the message, e.g. "Missing required view
    // with ID: com.qualetro.mychat:id/tv_edit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every field non-null; the layout resource must
    // declare each id looked up above with a compatible view type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
