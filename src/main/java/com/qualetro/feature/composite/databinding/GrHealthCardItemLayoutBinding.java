/*
 * Maps the standard health card item layout onto a typed holder of its views. inflate builds the
 * view tree and passes it to bind, and bind can also be called on a tree built elsewhere. bind
 * looks up each required child by id in a fixed order, stops at the first one absent and throws
 * with that id's resource name; otherwise it hands all references to the private constructor.
 * Compared with the festive card holder, it has a plain image banner and rounded images for the
 * background and logo, and it has no message, edit-message or timer views.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * All fields are final and assigned once, so a binding stays tied to the single view tree it was
 * built from; binding another tree needs a new bind call.
 */
public final class GrHealthCardItemLayoutBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only way out; it holds the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHealthCardDownload;

  @NonNull
  public final Button btnHealthCardShare;

  /**
   * An inner constraint layout, looked up by its own id and separate from the root.
   */
  @NonNull
  public final ConstraintLayout clHealthCardEditableViewToCapture;

  /**
   * The guidelines carry no content but are still required; removing one from the XML makes bind
   * throw.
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
   * Typed TextView, so the view carrying this id in the layout must be a text view, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView ivHealthCardAvailableFor;

  @NonNull
  public final ImageView ivHealthCardBanner;

  /**
   * The background and the logo use the design system's rounded image type, unlike the banner's
   * plain image type.
   */
  @NonNull
  public final RoundedImageView ivHealthCardBgMain;

  @NonNull
  public final RoundedImageView ivHealthCardLogo;

  @NonNull
  public final Separator separatorBelowButtons;

  @NonNull
  public final Separator separatorBelowDescription;

  @NonNull
  public final Separator separatorTop;

  @NonNull
  public final TextView tvHealthCardAvailableFor;

  @NonNull
  public final TextView tvHealthCardDesc;

  @NonNull
  public final TextView tvHealthCardDoctorName;

  @NonNull
  public final TextView tvHealthCardLock;

  @NonNull
  public final TextView tvHealthCardName;

  /**
   * The only field typed as plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBgHealthCardName;

  /**
   * Only bind calls this, after every lookup has returned non-null; it copies the references into
   * fields and does nothing else.
   */
  private GrHealthCardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHealthCardDownload, @NonNull Button btnHealthCardShare,
      @NonNull ConstraintLayout clHealthCardEditableViewToCapture,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull TextView ivHealthCardAvailableFor, @NonNull ImageView ivHealthCardBanner,
      @NonNull RoundedImageView ivHealthCardBgMain, @NonNull RoundedImageView ivHealthCardLogo,
      @NonNull Separator separatorBelowButtons, @NonNull Separator separatorBelowDescription,
      @NonNull Separator separatorTop, @NonNull TextView tvHealthCardAvailableFor,
      @NonNull TextView tvHealthCardDesc, @NonNull TextView tvHealthCardDoctorName,
      @NonNull TextView tvHealthCardLock, @NonNull TextView tvHealthCardName,
      @NonNull View viewBgHealthCardName) {
    this.rootView = rootView;
    this.btnHealthCardDownload = btnHealthCardDownload;
    this.btnHealthCardShare = btnHealthCardShare;
    this.clHealthCardEditableViewToCapture = clHealthCardEditableViewToCapture;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivHealthCardAvailableFor = ivHealthCardAvailableFor;
    this.ivHealthCardBanner = ivHealthCardBanner;
    this.ivHealthCardBgMain = ivHealthCardBgMain;
    this.ivHealthCardLogo = ivHealthCardLogo;
    this.separatorBelowButtons = separatorBelowButtons;
    this.separatorBelowDescription = separatorBelowDescription;
    this.separatorTop = separatorTop;
    this.tvHealthCardAvailableFor = tvHealthCardAvailableFor;
    this.tvHealthCardDesc = tvHealthCardDesc;
    this.tvHealthCardDoctorName = tvHealthCardDoctorName;
    this.tvHealthCardLock = tvHealthCardLock;
    this.tvHealthCardName = tvHealthCardName;
    this.viewBgHealthCardName = viewBgHealthCardName;
  }

  /**
   * Returns the root bind received; after inflate with attachToParent false, the caller still has
   * to place it in a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the root comes back detached, and its layout
   * attributes have no container to resolve against.
   */
  @NonNull
  public static GrHealthCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrHealthCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the new root and not the parent,
    // which keeps bind searching the right tree.
    View root = inflater.inflate(R.layout.gr_health_card_item_layout, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in parent by this point, so a failing bind leaves it
    // added.
    return bind(root);
  }

  /**
   * Accepts any view whose root is a ConstraintLayout with all 20 required ids below it, such as
   * the root produced by inflate.
   */
  @NonNull
  public static GrHealthCardItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are assigned just before each lookup, so at a break id names the failing view. For
    // example, with both the logo and the name text missing, the logo is checked earlier and is
    // the one reported.
    missingId: {
      id = R.id.btn_health_card_download;
      Button btnHealthCardDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnHealthCardDownload == null) {
        break missingId;
      }

      id = R.id.btn_health_card_share;
      Button btnHealthCardShare = ViewBindings.findChildViewById(rootView, id);
      if (btnHealthCardShare == null) {
        break missingId;
      }

      id = R.id.cl_health_card_editable_view_to_capture;
      ConstraintLayout clHealthCardEditableViewToCapture = ViewBindings.findChildViewById(rootView, id);
      if (clHealthCardEditableViewToCapture == null) {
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

      id = R.id.iv_health_card_available_for;
      TextView ivHealthCardAvailableFor = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCardAvailableFor == null) {
        break missingId;
      }

      id = R.id.iv_health_card_banner;
      ImageView ivHealthCardBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCardBanner == null) {
        break missingId;
      }

      id = R.id.iv_health_card_bg_main;
      RoundedImageView ivHealthCardBgMain = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCardBgMain == null) {
        break missingId;
      }

      id = R.id.iv_health_card_logo;
      RoundedImageView ivHealthCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCardLogo == null) {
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

      id = R.id.tv_health_card_available_for;
      TextView tvHealthCardAvailableFor = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardAvailableFor == null) {
        break missingId;
      }

      id = R.id.tv_health_card_desc;
      TextView tvHealthCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_health_card_doctor_name;
      TextView tvHealthCardDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_health_card_lock;
      TextView tvHealthCardLock = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardLock == null) {
        break missingId;
      }

      id = R.id.tv_health_card_name;
      TextView tvHealthCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardName == null) {
        break missingId;
      }

      id = R.id.view_bg_health_card_name;
      View viewBgHealthCardName = ViewBindings.findChildViewById(rootView, id);
      if (viewBgHealthCardName == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed; the root cast throws a ClassCastException if
      // the root is some other view type.
      return new GrHealthCardItemLayoutBinding((ConstraintLayout) rootView, btnHealthCardDownload,
          btnHealthCardShare, clHealthCardEditableViewToCapture, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, ivHealthCardAvailableFor, ivHealthCardBanner,
          ivHealthCardBgMain, ivHealthCardLogo, separatorBelowButtons, separatorBelowDescription,
          separatorTop, tvHealthCardAvailableFor, tvHealthCardDesc, tvHealthCardDoctorName,
          tvHealthCardLock, tvHealthCardName, viewBgHealthCardName);
    }
    // Only the first missing view is named, because later ones were never looked up; adding it
    // back may expose the next missing id on the following call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
