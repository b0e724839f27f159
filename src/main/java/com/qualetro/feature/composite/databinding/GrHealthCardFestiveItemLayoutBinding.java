/*
 * Turns the festive health card item layout into a typed holder of its views, so callers reach
 * each child through a field instead of repeated id lookups. Callers either call inflate, which
 * builds the view tree and hands it to bind, or call bind directly on a tree they already have.
 * bind looks up every required child by id in a fixed order. It then either builds the holder with
 * all of them or throws, naming the first id it could not find. The holder keeps only references
 * into that tree and does not attach, detach or change the views.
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

/**
 * Implements the view binding contract, whose single method getRoot exposes the root of the bound
 * tree; every public field is final and is set once by the private constructor.
 */
public final class GrHealthCardFestiveItemLayoutBinding implements ViewBinding {
  /**
   * The outermost view of the tree, kept private and reached only through getRoot; it is typed
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field below, these buttons are never null, because bind returns an instance only
   * after each lookup succeeded.
   */
  @NonNull
  public final Button btnHealthCardFestiveDownload;

  @NonNull
  public final Button btnHealthCardFestiveShare;

  /**
   * A nested constraint layout inside the root, distinct from rootView; bind finds it by its own
   * id among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout clHealthCardFestiveViewToCapture;

  /**
   * Four guidelines that other children may be constrained against; they draw nothing, but bind
   * still looks them up, so they must exist in the layout.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * The declared types must match the views in the layout XML, or the generic lookup in bind
   * throws a ClassCastException at the assignment instead of reaching the break.
   */
  @NonNull
  public final ShapeableImageView ivHealthCardFestiveBanner;

  @NonNull
  public final ImageView ivHealthCardFestiveBgMain;

  @NonNull
  public final ShapeableImageView ivHealthCardFestiveEditMessage;

  @NonNull
  public final ShapeableImageView ivHealthCardFestiveLogo;

  @NonNull
  public final Separator separatorBelowButtons;

  @NonNull
  public final Separator separatorBelowDescription;

  @NonNull
  public final Separator separatorTop;

  /**
   * Seven text views that the binding only hands out; any text or visibility on them is set by
   * callers after bind returns.
   */
  @NonNull
  public final TextView tvHealthCardFestiveAvailableFor;

  @NonNull
  public final TextView tvHealthCardFestiveDesc;

  @NonNull
  public final TextView tvHealthCardFestiveDoctorName;

  @NonNull
  public final TextView tvHealthCardFestiveLock;

  @NonNull
  public final TextView tvHealthCardFestiveMessage;

  @NonNull
  public final TextView tvHealthCardFestiveName;

  @NonNull
  public final TextView tvHealthCardFestiveTimer;

  /**
   * Typed as plain View, so a view of any subclass carrying these ids satisfies the lookup.
   */
  @NonNull
  public final View viewBgHealthCardFestiveMessage;

  @NonNull
  public final View viewBgHealthCardFestiveName;

  /**
   * Private, so bind is the only way to get an instance, and bind guarantees every argument is
   * non-null; the constructor stores each reference unchanged and does no lookups itself.
   */
  private GrHealthCardFestiveItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHealthCardFestiveDownload, @NonNull Button btnHealthCardFestiveShare,
      @NonNull ConstraintLayout clHealthCardFestiveViewToCapture,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ShapeableImageView ivHealthCardFestiveBanner,
      @NonNull ImageView ivHealthCardFestiveBgMain,
      @NonNull ShapeableImageView ivHealthCardFestiveEditMessage,
      @NonNull ShapeableImageView ivHealthCardFestiveLogo,
      @NonNull Separator separatorBelowButtons, @NonNull Separator separatorBelowDescription,
      @NonNull Separator separatorTop, @NonNull TextView tvHealthCardFestiveAvailableFor,
      @NonNull TextView tvHealthCardFestiveDesc, @NonNull TextView tvHealthCardFestiveDoctorName,
      @NonNull TextView tvHealthCardFestiveLock, @NonNull TextView tvHealthCardFestiveMessage,
      @NonNull TextView tvHealthCardFestiveName, @NonNull TextView tvHealthCardFestiveTimer,
      @NonNull View viewBgHealthCardFestiveMessage, @NonNull View viewBgHealthCardFestiveName) {
    this.rootView = rootView;
    this.btnHealthCardFestiveDownload = btnHealthCardFestiveDownload;
    this.btnHealthCardFestiveShare = btnHealthCardFestiveShare;
    this.clHealthCardFestiveViewToCapture = clHealthCardFestiveViewToCapture;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivHealthCardFestiveBanner = ivHealthCardFestiveBanner;
    this.ivHealthCardFestiveBgMain = ivHealthCardFestiveBgMain;
    this.ivHealthCardFestiveEditMessage = ivHealthCardFestiveEditMessage;
    this.ivHealthCardFestiveLogo = ivHealthCardFestiveLogo;
    this.separatorBelowButtons = separatorBelowButtons;
    this.separatorBelowDescription = separatorBelowDescription;
    this.separatorTop = separatorTop;
    this.tvHealthCardFestiveAvailableFor = tvHealthCardFestiveAvailableFor;
    this.tvHealthCardFestiveDesc = tvHealthCardFestiveDesc;
    this.tvHealthCardFestiveDoctorName = tvHealthCardFestiveDoctorName;
    this.tvHealthCardFestiveLock = tvHealthCardFestiveLock;
    this.tvHealthCardFestiveMessage = tvHealthCardFestiveMessage;
    this.tvHealthCardFestiveName = tvHealthCardFestiveName;
    this.tvHealthCardFestiveTimer = tvHealthCardFestiveTimer;
    this.viewBgHealthCardFestiveMessage = viewBgHealthCardFestiveMessage;
    this.viewBgHealthCardFestiveName = viewBgHealthCardFestiveName;
  }

  /**
   * Returns the same view that bind received, so a caller that inflated with attachToParent false
   * must still add it to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes in the XML get no container to become
   * layout params against, and the root comes back detached.
   */
  @NonNull
  public static GrHealthCardFestiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrHealthCardFestiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the new view, and bind would then search the wrong tree; a given parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.gr_health_card_festive_item_layout, parent, false);
    // Attaching is done by hand instead; a null parent with attachToParent true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs, so a missing
    // child makes bind throw while the root stays added.
    return bind(root);
  }

  /**
   * Needs a tree whose root is a ConstraintLayout holding children with all 23 required ids; the
   * lookups search below the root and never match the root itself.
   */
  @NonNull
  public static GrHealthCardFestiveItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the id that
    // failed. For example, if both the share button and the timer are absent, the share button is
    // checked first and is the one reported.
    missingId: {
      id = R.id.btn_health_card_festive_download;
      Button btnHealthCardFestiveDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnHealthCardFestiveDownload == null) {
        break missingId;
      }

      id = R.id.btn_health_card_festive_share;
      Button btnHealthCardFestiveShare = ViewBindings.findChildViewById(rootView, id);
      if (btnHealthCardFestiveShare == null) {
        break missingId;
      }

      id = R.id.cl_health_card_festive_view_to_capture;
      ConstraintLayout clHealthCardFestiveViewToCapture = ViewBindings.findChildViewById(rootView, id);
      if (clHealthCardFestiveViewToCapture == null) {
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

      id = R.id.iv_health_card_festive_banner;
      ShapeableImageView ivHealthCardFestiveBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCardFestiveBanner == null) {
        break missingId;
      }

      id = R.id.iv_health_card_festive_bg_main;
      ImageView ivHealthCardFestiveBgMain = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCardFestiveBgMain == null) {
        break missingId;
      }

      id = R.id.iv_health_card_festive_edit_message;
      ShapeableImageView ivHealthCardFestiveEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCardFestiveEditMessage == null) {
        break missingId;
      }

      id = R.id.iv_health_card_festive_logo;
      ShapeableImageView ivHealthCardFestiveLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCardFestiveLogo == null) {
        break missingId;
      }

      id = R.id.separator_below_buttons;
      Separator separatorBelowButtons = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowButtons == null) {
        break missingId;
      }

      id = R.id.separator_below_description;
      Separator separatorBelowDescription = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowDescription == null) {
        break missingId;
      }

      id = R.id.separator_top;
      Separator separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.tv_health_card_festive_available_for;
      TextView tvHealthCardFestiveAvailableFor = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardFestiveAvailableFor == null) {
        break missingId;
      }

      id = R.id.tv_health_card_festive_desc;
      TextView tvHealthCardFestiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardFestiveDesc == null) {
        break missingId;
      }

      id = R.id.tv_health_card_festive_doctor_name;
      TextView tvHealthCardFestiveDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardFestiveDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_health_card_festive_lock;
      TextView tvHealthCardFestiveLock = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardFestiveLock == null) {
        break missingId;
      }

      id = R.id.tv_health_card_festive_message;
      TextView tvHealthCardFestiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardFestiveMessage == null) {
        break missingId;
      }

      id = R.id.tv_health_card_festive_name;
      TextView tvHealthCardFestiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardFestiveName == null) {
        break missingId;
      }

      id = R.id.tv_health_card_festive_timer;
      TextView tvHealthCardFestiveTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardFestiveTimer == null) {
        break missingId;
      }

      id = R.id.view_bg_health_card_festive_message;
      View viewBgHealthCardFestiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewBgHealthCardFestiveMessage == null) {
        break missingId;
      }

      id = R.id.view_bg_health_card_festive_name;
      View viewBgHealthCardFestiveName = ViewBindings.findChildViewById(rootView, id);
      if (viewBgHealthCardFestiveName == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout, even when every child is present.
      return new GrHealthCardFestiveItemLayoutBinding((ConstraintLayout) rootView,
          btnHealthCardFestiveDownload, btnHealthCardFestiveShare,
          clHealthCardFestiveViewToCapture, guidelineBottom, guidelineLeft, guidelineRight,
          guidelineTop, ivHealthCardFestiveBanner, ivHealthCardFestiveBgMain,
          ivHealthCardFestiveEditMessage, ivHealthCardFestiveLogo, separatorBelowButtons,
          separatorBelowDescription, separatorTop, tvHealthCardFestiveAvailableFor,
          tvHealthCardFestiveDesc, tvHealthCardFestiveDoctorName, tvHealthCardFestiveLock,
          tvHealthCardFestiveMessage, tvHealthCardFestiveName, tvHealthCardFestiveTimer,
          viewBgHealthCardFestiveMessage, viewBgHealthCardFestiveName);
    }
    // Converts the numeric id into its full resource name, so the message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A partial binding is never returned: a layout missing any one child yields this exception,
    // not a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
