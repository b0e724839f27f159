/*
 * Turns one inflated gr_health_card_default_item_layout tree into an object holding typed,
 * non-null references to fifteen of its child views, so callers reach widgets through fields
 * instead of repeated id lookups. Control runs one way: inflate builds the tree with a
 * LayoutInflater and passes its root to bind, bind resolves every child by id before calling the
 * private constructor, and getRoot hands back the top view for placing on screen. A tree lacking
 * any of the fifteen ids makes bind throw rather than return a partly filled binding.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Instances come only from bind, since the constructor is private; every field is assigned once
 * there and never changes, so a binding stays tied to the one view tree it was built from.
 */
public final class GrHealthCardDefaultItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHealthCardDownload;

  @NonNull
  public final Button btnHealthCardShare;

  /**
   * Shares its resource id with the same-named field in GrHealthCardEditableItemLayoutBinding; the
   * two never collide because each bind searches only its own tree.
   */
  @NonNull
  public final ConstraintLayout clHealthCardEditableViewToCapture;

  @NonNull
  public final TextView ivHealthCardAvailableFor;

  @NonNull
  public final ImageView ivHealthCardBanner;

  @NonNull
  public final RoundedImageView ivHealthCardBgMain;

  @NonNull
  public final RoundedImageView ivHealthCardLogo;

  @NonNull
  public final Separator separatorBelowButtons;

  @NonNull
  public final Separator separatorBelowDescription;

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

  @NonNull
  public final View viewBgHealthCardName;

  /**
   * Performs no checks itself, so the non-null promise on every field rests on bind having
   * rejected any missing view before getting here.
   */
  private GrHealthCardDefaultItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHealthCardDownload, @NonNull Button btnHealthCardShare,
      @NonNull ConstraintLayout clHealthCardEditableViewToCapture,
      @NonNull TextView ivHealthCardAvailableFor, @NonNull ImageView ivHealthCardBanner,
      @NonNull RoundedImageView ivHealthCardBgMain, @NonNull RoundedImageView ivHealthCardLogo,
      @NonNull Separator separatorBelowButtons, @NonNull Separator separatorBelowDescription,
      @NonNull TextView tvHealthCardAvailableFor, @NonNull TextView tvHealthCardDesc,
      @NonNull TextView tvHealthCardDoctorName, @NonNull TextView tvHealthCardLock,
      @NonNull TextView tvHealthCardName, @NonNull View viewBgHealthCardName) {
    this.rootView = rootView;
    this.btnHealthCardDownload = btnHealthCardDownload;
    this.btnHealthCardShare = btnHealthCardShare;
    this.clHealthCardEditableViewToCapture = clHealthCardEditableViewToCapture;
    this.ivHealthCardAvailableFor = ivHealthCardAvailableFor;
    this.ivHealthCardBanner = ivHealthCardBanner;
    this.ivHealthCardBgMain = ivHealthCardBgMain;
    this.ivHealthCardLogo = ivHealthCardLogo;
    this.separatorBelowButtons = separatorBelowButtons;
    this.separatorBelowDescription = separatorBelowDescription;
    this.tvHealthCardAvailableFor = tvHealthCardAvailableFor;
    this.tvHealthCardDesc = tvHealthCardDesc;
    this.tvHealthCardDoctorName = tvHealthCardDoctorName;
    this.tvHealthCardLock = tvHealthCardLock;
    this.tvHealthCardName = tvHealthCardName;
    this.viewBgHealthCardName = viewBgHealthCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the exact view bind received, so it is the one to add to a screen or list for the
    // bound fields to be what is shown.
    return rootView;
  }

  @NonNull
  public static GrHealthCardDefaultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrHealthCardDefaultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false still lets the inflater derive layout params for
    // the root from parent, while the actual add is left to the addView call below.
    View root = inflater.inflate(R.layout.gr_health_card_default_item_layout, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrHealthCardDefaultItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // findChildViewById searches below rootView, not rootView itself, and its generic result is
    // cast to each local's declared type, so a view with the right id but the wrong class throws
    // ClassCastException at that assignment instead of breaking out.
    missingId: {
      id = R.id.btn_health_card_download;
      Button btnHealthCardDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnHealthCardDownload == null) {
        break missingId;
      }

      // Lookup order only decides the error text: if this view and tv_health_card_lock are both
      // absent, the block stops here and the message names btn_health_card_share.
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

      // Reached only when all fifteen lookups succeed; the cast assumes the layout's top element
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new GrHealthCardDefaultItemLayoutBinding((ConstraintLayout) rootView,
          btnHealthCardDownload, btnHealthCardShare, clHealthCardEditableViewToCapture,
          ivHealthCardAvailableFor, ivHealthCardBanner, ivHealthCardBgMain, ivHealthCardLogo,
          separatorBelowButtons, separatorBelowDescription, tvHealthCardAvailableFor,
          tvHealthCardDesc, tvHealthCardDoctorName, tvHealthCardLock, tvHealthCardName,
          viewBgHealthCardName);
    }
    // The String reuses the label name missingId without a clash because Java keeps labels in
    // their own namespace; getResourceName returns the package:type/entry form, so a missing
    // download button yields a message ending in id/btn_health_card_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
