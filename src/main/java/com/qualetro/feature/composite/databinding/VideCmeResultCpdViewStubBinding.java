/*
 * Binds a result layout rooted at a ConstraintLayout to typed references for its child views, so
 * callers use fields instead of repeated lookups. There are twenty-four ids in all, and one of
 * them is wrapped as a nested binding. Both inflate overloads end in bind. bind resolves each id
 * beneath the root and either returns a populated instance or throws. The fields are final and set
 * once in the private constructor, so inflate and bind are the only ways to get an instance.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class VideCmeResultCpdViewStubBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Constraint helper views such as this barrier and crossBarrier are required like any visible
   * view. If either is absent from the layout, bind throws.
   */
  @NonNull
  public final Barrier barrierUpload;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout bottomStatusLayout;

  @NonNull
  public final Button btnRedirect;

  /**
   * These three use the atomdesign Button, while btnRedirect uses android.widget.Button. The
   * lookup in bind is assigned to the declared type, so a layout tag of an incompatible class
   * fails with ClassCastException.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.Button btnShareAchievement;

  @NonNull
  public final com.qualetro.atomdesign.component.Button btnUploadDocument;

  @NonNull
  public final com.qualetro.atomdesign.component.Button btnViewCertificate;

  @NonNull
  public final Barrier crossBarrier;

  /**
   * ImageView in this class is the atomdesign component imported above, not the platform class
   * that the bookmark binding uses.
   */
  @NonNull
  public final ImageView ivCpd;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivCrossVideo;

  @NonNull
  public final ImageView ivDocument;

  /**
   * Holds a nested binding that bind builds from the view with id layout_correctly_answered. That
   * layout's children are reached through this object, not as fields here.
   */
  @NonNull
  public final CmeCorrectlyAnsweredItemLayoutBinding layoutCorrectlyAnswered;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvCpdCount;

  @NonNull
  public final TextView tvCreditLabel;

  @NonNull
  public final TextView tvExploreCmeLabel;

  /**
   * Declared as a plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View tvExploreCmeLabelLine;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final TextView tvPointsPassed;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final TextView tvTestPassed;

  @NonNull
  public final LinearLayout uploadLayout;

  /**
   * Private, so the only path to an instance runs through the null checks in bind. It stores its
   * arguments without checking them again.
   */
  private VideCmeResultCpdViewStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierUpload, @NonNull LinearLayout bottomLayout,
      @NonNull ConstraintLayout bottomStatusLayout, @NonNull Button btnRedirect,
      @NonNull com.qualetro.atomdesign.component.Button btnShareAchievement,
      @NonNull com.qualetro.atomdesign.component.Button btnUploadDocument,
      @NonNull com.qualetro.atomdesign.component.Button btnViewCertificate,
      @NonNull Barrier crossBarrier, @NonNull ImageView ivCpd, @NonNull ImageView ivCross,
      @NonNull ImageView ivCrossVideo, @NonNull ImageView ivDocument,
      @NonNull CmeCorrectlyAnsweredItemLayoutBinding layoutCorrectlyAnswered,
      @NonNull LinearLayout mainLayout, @NonNull TextView tvCpdCount,
      @NonNull TextView tvCreditLabel, @NonNull TextView tvExploreCmeLabel,
      @NonNull View tvExploreCmeLabelLine, @NonNull TextView tvHeading,
      @NonNull android.widget.TextView tvLabel,
      @NonNull TextView tvPointsPassed, @NonNull TextView tvSubheading,
      @NonNull TextView tvTestPassed, @NonNull LinearLayout uploadLayout) {
    this.rootView = rootView;
    this.barrierUpload = barrierUpload;
    this.bottomLayout = bottomLayout;
    this.bottomStatusLayout = bottomStatusLayout;
    this.btnRedirect = btnRedirect;
    this.btnShareAchievement = btnShareAchievement;
    this.btnUploadDocument = btnUploadDocument;
    this.btnViewCertificate = btnViewCertificate;
    this.crossBarrier = crossBarrier;
    this.ivCpd = ivCpd;
    this.ivCross = ivCross;
    this.ivCrossVideo = ivCrossVideo;
    this.ivDocument = ivDocument;
    this.layoutCorrectlyAnswered = layoutCorrectlyAnswered;
    this.mainLayout = mainLayout;
    this.tvCpdCount = tvCpdCount;
    this.tvCreditLabel = tvCreditLabel;
    this.tvExploreCmeLabel = tvExploreCmeLabel;
    this.tvExploreCmeLabelLine = tvExploreCmeLabelLine;
    this.tvHeading = tvHeading;
    this.tvLabel = tvLabel;
    this.tvPointsPassed = tvPointsPassed;
    this.tvSubheading = tvSubheading;
    this.tvTestPassed = tvTestPassed;
    this.uploadLayout = uploadLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideCmeResultCpdViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params come from a container and nothing is attached. The
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideCmeResultCpdViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself for bind; with true
    // it would return the parent instead. The parent still supplies layout params. When
    // attachToParent is true the root is added explicitly below, and a null parent then throws
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.vide_cme_result_cpd_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideCmeResultCpdViewStubBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves it set to the
    // missing view's id, and that id is what the error message reports.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the return to the throw below.
    // For example, if bottom_layout is absent, id equals R.id.bottom_layout, barrier_upload has
    // already been found, and no later ids are checked.
    missingId: {
      id = R.id.barrier_upload;
      Barrier barrierUpload = ViewBindings.findChildViewById(rootView, id);
      if (barrierUpload == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_status_layout;
      ConstraintLayout bottomStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomStatusLayout == null) {
        break missingId;
      }

      id = R.id.btn_redirect;
      Button btnRedirect = ViewBindings.findChildViewById(rootView, id);
      if (btnRedirect == null) {
        break missingId;
      }

      id = R.id.btn_share_achievement;
      com.qualetro.atomdesign.component.Button btnShareAchievement = ViewBindings.findChildViewById(rootView, id);
      if (btnShareAchievement == null) {
        break missingId;
      }

      id = R.id.btn_upload_document;
      com.qualetro.atomdesign.component.Button btnUploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadDocument == null) {
        break missingId;
      }

      id = R.id.btn_view_certificate;
      com.qualetro.atomdesign.component.Button btnViewCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCertificate == null) {
        break missingId;
      }

      id = R.id.cross_barrier;
      Barrier crossBarrier = ViewBindings.findChildViewById(rootView, id);
      if (crossBarrier == null) {
        break missingId;
      }

      id = R.id.iv_cpd;
      ImageView ivCpd = ViewBindings.findChildViewById(rootView, id);
      if (ivCpd == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_cross_video;
      ImageView ivCrossVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossVideo == null) {
        break missingId;
      }

      id = R.id.iv_document;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.layout_correctly_answered;
      View layoutCorrectlyAnswered = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorrectlyAnswered == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups. It
      // is therefore created even when a later id turns out to be missing, and then discarded by
      // the throw.
      CmeCorrectlyAnsweredItemLayoutBinding binding_layoutCorrectlyAnswered = CmeCorrectlyAnsweredItemLayoutBinding.bind(layoutCorrectlyAnswered);

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_cpd_count;
      TextView tvCpdCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCpdCount == null) {
        break missingId;
      }

      id = R.id.tv_credit_label;
      TextView tvCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLabel == null) {
        break missingId;
      }

      id = R.id.tv_explore_cme_label;
      TextView tvExploreCmeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreCmeLabel == null) {
        break missingId;
      }

      id = R.id.tv_explore_cme_label_line;
      View tvExploreCmeLabelLine = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreCmeLabelLine == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_label;
      // tvLabel and btnRedirect are declared as platform widget classes, not
      // com.qualetro.atomdesign components. The tag used in the layout has to stay compatible with
      // these declared types.
      android.widget.TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_points_passed;
      TextView tvPointsPassed = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsPassed == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      TextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      id = R.id.tv_test_passed;
      TextView tvTestPassed = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPassed == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      LinearLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type fails
      // here with ClassCastException, even after all lookups have succeeded.
      return new VideCmeResultCpdViewStubBinding((ConstraintLayout) rootView, barrierUpload,
          bottomLayout, bottomStatusLayout, btnRedirect, btnShareAchievement, btnUploadDocument,
          btnViewCertificate, crossBarrier, ivCpd, ivCross, ivCrossVideo, ivDocument,
          binding_layoutCorrectlyAnswered, mainLayout, tvCpdCount, tvCreditLabel, tvExploreCmeLabel,
          tvExploreCmeLabelLine, tvHeading, tvLabel, tvPointsPassed, tvSubheading, tvTestPassed,
          uploadLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing tv_heading is reported as a name ending in
    // id/tv_heading rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
