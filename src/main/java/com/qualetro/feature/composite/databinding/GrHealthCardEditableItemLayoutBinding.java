/*
 * Turns one inflated gr_health_card_editable_item_layout tree into an object holding typed,
 * non-null references to twenty-three of its child views, so callers work with widgets through
 * fields rather than id lookups. It follows the same path as GrHealthCardDefaultItemLayoutBinding:
 * inflate creates the tree and passes its root to bind, bind resolves each child by id in a fixed
 * order and only then calls the private constructor, and getRoot returns the top view. Compared
 * with that class it also requires four guidelines, a top separator, message text, icon and
 * background views, and a timer text view, and it declares the banner, logo and message icon as
 * ShapeableImageView. Any one of the twenty-three ids missing from the tree makes bind throw.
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
 * The constructor is private, so bind is the only way to obtain an instance, and because every
 * field is final the binding always points at the views of the single tree it was created for.
 */
public final class GrHealthCardEditableItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHealthCardEditableDownload;

  @NonNull
  public final Button btnHealthCardEditableShare;

  /**
   * Uses the same id as the field of this name in the default binding; each bind searches only its
   * own root, so the two layouts can both define it.
   */
  @NonNull
  public final ConstraintLayout clHealthCardEditableViewToCapture;

  /**
   * Guideline is a View subclass, so the same id lookup finds it, and it is just as required as
   * the visible widgets: deleting any of the four guidelines from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ShapeableImageView ivHealthCardEditableBanner;

  /**
   * Declared with the atomdesign ImageView, while the banner, logo and edit-message icon use
   * ShapeableImageView; each declared type must match the layout's element or the lookup
   * assignment fails.
   */
  @NonNull
  public final ImageView ivHealthCardEditableBgMain;

  @NonNull
  public final ShapeableImageView ivHealthCardEditableEditMessage;

  @NonNull
  public final ShapeableImageView ivHealthCardEditableLogo;

  @NonNull
  public final Separator separatorBelowButtons;

  @NonNull
  public final Separator separatorBelowDescription;

  @NonNull
  public final Separator separatorTop;

  @NonNull
  public final TextView tvHealthCardEditableAvailableFor;

  @NonNull
  public final TextView tvHealthCardEditableDesc;

  @NonNull
  public final TextView tvHealthCardEditableDoctorName;

  @NonNull
  public final TextView tvHealthCardEditableLock;

  @NonNull
  public final TextView tvHealthCardEditableMessage;

  @NonNull
  public final TextView tvHealthCardEditableName;

  @NonNull
  public final TextView tvHealthCardEditableTimer;

  @NonNull
  public final View viewBgHealthCardEditableMessage;

  @NonNull
  public final View viewBgHealthCardEditableName;

  /**
   * Simply stores what bind found, in bind's order; it validates nothing, so the non-null
   * guarantee on each field depends entirely on bind's checks before this call.
   */
  private GrHealthCardEditableItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHealthCardEditableDownload, @NonNull Button btnHealthCardEditableShare,
      @NonNull ConstraintLayout clHealthCardEditableViewToCapture,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ShapeableImageView ivHealthCardEditableBanner,
      @NonNull ImageView ivHealthCardEditableBgMain,
      @NonNull ShapeableImageView ivHealthCardEditableEditMessage,
      @NonNull ShapeableImageView ivHealthCardEditableLogo,
      @NonNull Separator separatorBelowButtons, @NonNull Separator separatorBelowDescription,
      @NonNull Separator separatorTop, @NonNull TextView tvHealthCardEditableAvailableFor,
      @NonNull TextView tvHealthCardEditableDesc, @NonNull TextView tvHealthCardEditableDoctorName,
      @NonNull TextView tvHealthCardEditableLock, @NonNull TextView tvHealthCardEditableMessage,
      @NonNull TextView tvHealthCardEditableName, @NonNull TextView tvHealthCardEditableTimer,
      @NonNull View viewBgHealthCardEditableMessage, @NonNull View viewBgHealthCardEditableName) {
    this.rootView = rootView;
    this.btnHealthCardEditableDownload = btnHealthCardEditableDownload;
    this.btnHealthCardEditableShare = btnHealthCardEditableShare;
    this.clHealthCardEditableViewToCapture = clHealthCardEditableViewToCapture;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivHealthCardEditableBanner = ivHealthCardEditableBanner;
    this.ivHealthCardEditableBgMain = ivHealthCardEditableBgMain;
    this.ivHealthCardEditableEditMessage = ivHealthCardEditableEditMessage;
    this.ivHealthCardEditableLogo = ivHealthCardEditableLogo;
    this.separatorBelowButtons = separatorBelowButtons;
    this.separatorBelowDescription = separatorBelowDescription;
    this.separatorTop = separatorTop;
    this.tvHealthCardEditableAvailableFor = tvHealthCardEditableAvailableFor;
    this.tvHealthCardEditableDesc = tvHealthCardEditableDesc;
    this.tvHealthCardEditableDoctorName = tvHealthCardEditableDoctorName;
    this.tvHealthCardEditableLock = tvHealthCardEditableLock;
    this.tvHealthCardEditableMessage = tvHealthCardEditableMessage;
    this.tvHealthCardEditableName = tvHealthCardEditableName;
    this.tvHealthCardEditableTimer = tvHealthCardEditableTimer;
    this.viewBgHealthCardEditableMessage = viewBgHealthCardEditableMessage;
    this.viewBgHealthCardEditableName = viewBgHealthCardEditableName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view returned here is the one bind was given, so adding it to a container is what makes
    // the bound widgets visible.
    return rootView;
  }

  @NonNull
  public static GrHealthCardEditableItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, so its layout_ attributes take
    // effect only after the caller adds it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrHealthCardEditableItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false for attach lets the inflater build the root's layout
    // params from parent but leaves the actual attach to the explicit addView below.
    View root = inflater.inflate(R.layout.gr_health_card_editable_item_layout, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional attach and behaves the same either way, since it only searches
    // beneath root.
    return bind(root);
  }

  @NonNull
  public static GrHealthCardEditableItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each findChildViewById call searches the children of rootView, not rootView itself, and its
    // generic result is cast to the local's declared type, so a view whose id matches but whose
    // class differs throws ClassCastException at that line instead of reaching the break.
    missingId: {
      id = R.id.btn_health_card_editable_download;
      Button btnHealthCardEditableDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnHealthCardEditableDownload == null) {
        break missingId;
      }

      id = R.id.btn_health_card_editable_share;
      Button btnHealthCardEditableShare = ViewBindings.findChildViewById(rootView, id);
      if (btnHealthCardEditableShare == null) {
        break missingId;
      }

      id = R.id.cl_health_card_editable_view_to_capture;
      ConstraintLayout clHealthCardEditableViewToCapture = ViewBindings.findChildViewById(rootView, id);
      if (clHealthCardEditableViewToCapture == null) {
        break missingId;
      }

      // The four guidelines are checked after the capture container and before the image views;
      // this order matters only for which id the error reports when several are missing.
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

      id = R.id.iv_health_card_editable_banner;
      ShapeableImageView ivHealthCardEditableBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCardEditableBanner == null) {
        break missingId;
      }

      id = R.id.iv_health_card_editable_bg_main;
      ImageView ivHealthCardEditableBgMain = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCardEditableBgMain == null) {
        break missingId;
      }

      id = R.id.iv_health_card_editable_edit_message;
      ShapeableImageView ivHealthCardEditableEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCardEditableEditMessage == null) {
        break missingId;
      }

      id = R.id.iv_health_card_editable_logo;
      ShapeableImageView ivHealthCardEditableLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCardEditableLogo == null) {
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

      id = R.id.tv_health_card_editable_available_for;
      TextView tvHealthCardEditableAvailableFor = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardEditableAvailableFor == null) {
        break missingId;
      }

      id = R.id.tv_health_card_editable_desc;
      TextView tvHealthCardEditableDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardEditableDesc == null) {
        break missingId;
      }

      id = R.id.tv_health_card_editable_doctor_name;
      TextView tvHealthCardEditableDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardEditableDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_health_card_editable_lock;
      TextView tvHealthCardEditableLock = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardEditableLock == null) {
        break missingId;
      }

      id = R.id.tv_health_card_editable_message;
      TextView tvHealthCardEditableMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardEditableMessage == null) {
        break missingId;
      }

      id = R.id.tv_health_card_editable_name;
      TextView tvHealthCardEditableName = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardEditableName == null) {
        break missingId;
      }

      // Order decides the error text: if this timer and view_bg_health_card_editable_name are both
      // missing, the block breaks here with id still set to tv_health_card_editable_timer, so the
      // message names the timer.
      id = R.id.tv_health_card_editable_timer;
      TextView tvHealthCardEditableTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardEditableTimer == null) {
        break missingId;
      }

      id = R.id.view_bg_health_card_editable_message;
      View viewBgHealthCardEditableMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewBgHealthCardEditableMessage == null) {
        break missingId;
      }

      id = R.id.view_bg_health_card_editable_name;
      View viewBgHealthCardEditableName = ViewBindings.findChildViewById(rootView, id);
      if (viewBgHealthCardEditableName == null) {
        break missingId;
      }

      // Runs only after all twenty-three lookups return non-null; the cast requires the layout's
      // top element to be a ConstraintLayout and throws ClassCastException if it is anything else.
      return new GrHealthCardEditableItemLayoutBinding((ConstraintLayout) rootView,
          btnHealthCardEditableDownload, btnHealthCardEditableShare,
          clHealthCardEditableViewToCapture, guidelineBottom, guidelineLeft, guidelineRight,
          guidelineTop, ivHealthCardEditableBanner, ivHealthCardEditableBgMain,
          ivHealthCardEditableEditMessage, ivHealthCardEditableLogo, separatorBelowButtons,
          separatorBelowDescription, separatorTop, tvHealthCardEditableAvailableFor,
          tvHealthCardEditableDesc, tvHealthCardEditableDoctorName, tvHealthCardEditableLock,
          tvHealthCardEditableMessage, tvHealthCardEditableName, tvHealthCardEditableTimer,
          viewBgHealthCardEditableMessage, viewBgHealthCardEditableName);
    }
    // The local String and the block label are both named missingId, which Java allows because
    // labels live in a separate namespace; getResourceName gives the package:type/entry form, so a
    // missing top separator produces a message ending in id/separator_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
