/*
 * Binds the views of the gr_hcf_template_three_item layout into typed, non-null references. Both
 * inflate overloads create the layout and pass its root to bind. bind looks up ten child IDs in a
 * fixed order and only then calls the private constructor, so a binding exists only when every
 * child was found. Unlike the other two bindings here, no public field refers to the root; it is
 * reached only through getRoot. overlayBgView is held as a plain View rather than a widget
 * subtype.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * View binding for gr_hcf_template_three_item.xml
 */
public final class GrHcfTemplateThreeItemBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardConstraint;

  @NonNull
  public final CardView hcfCard;

  @NonNull
  public final TextView hcfTemplateThreeAuthorName;

  @NonNull
  public final TextView hcfTemplateThreeBadge;

  @NonNull
  public final Button hcfTemplateThreeCta;

  @NonNull
  public final TextView hcfTemplateThreeDesc;

  @NonNull
  public final RoundedImageView hcfTemplateThreeImage;

  @NonNull
  public final TextView hcfTemplateThreeTitle;

  @NonNull
  public final ConstraintLayout innerCardConstraint;

  /**
   * Typed only as View, so bind accepts any view class under this ID and callers get just the base
   * View API for it.
   */
  @NonNull
  public final View overlayBgView;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private GrHcfTemplateThreeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardConstraint, @NonNull CardView hcfCard,
      @NonNull TextView hcfTemplateThreeAuthorName, @NonNull TextView hcfTemplateThreeBadge,
      @NonNull Button hcfTemplateThreeCta, @NonNull TextView hcfTemplateThreeDesc,
      @NonNull RoundedImageView hcfTemplateThreeImage, @NonNull TextView hcfTemplateThreeTitle,
      @NonNull ConstraintLayout innerCardConstraint, @NonNull View overlayBgView) {
    this.rootView = rootView;
    this.cardConstraint = cardConstraint;
    this.hcfCard = hcfCard;
    this.hcfTemplateThreeAuthorName = hcfTemplateThreeAuthorName;
    this.hcfTemplateThreeBadge = hcfTemplateThreeBadge;
    this.hcfTemplateThreeCta = hcfTemplateThreeCta;
    this.hcfTemplateThreeDesc = hcfTemplateThreeDesc;
    this.hcfTemplateThreeImage = hcfTemplateThreeImage;
    this.hcfTemplateThreeTitle = hcfTemplateThreeTitle;
    this.innerCardConstraint = innerCardConstraint;
    this.overlayBgView = overlayBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrHcfTemplateThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrHcfTemplateThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the addView below is the only place attaching happens.
    // Passing parent still lets the root receive layout params suited to that parent.
    View root = inflater.inflate(R.layout.gr_hcf_template_three_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrHcfTemplateThreeItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break leaves id on the failed lookup; the code after the block runs only that way.
    missingId: {
      id = R.id.card_constraint;
      ConstraintLayout cardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardConstraint == null) {
        break missingId;
      }

      id = R.id.hcf_card;
      CardView hcfCard = ViewBindings.findChildViewById(rootView, id);
      if (hcfCard == null) {
        break missingId;
      }

      id = R.id.hcf_template_three_author_name;
      TextView hcfTemplateThreeAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateThreeAuthorName == null) {
        break missingId;
      }

      id = R.id.hcf_template_three_badge;
      TextView hcfTemplateThreeBadge = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateThreeBadge == null) {
        break missingId;
      }

      id = R.id.hcf_template_three_cta;
      Button hcfTemplateThreeCta = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateThreeCta == null) {
        break missingId;
      }

      id = R.id.hcf_template_three_desc;
      TextView hcfTemplateThreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateThreeDesc == null) {
        break missingId;
      }

      id = R.id.hcf_template_three_image;
      RoundedImageView hcfTemplateThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateThreeImage == null) {
        break missingId;
      }

      id = R.id.hcf_template_three_title;
      TextView hcfTemplateThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateThreeTitle == null) {
        break missingId;
      }

      id = R.id.inner_card_constraint;
      ConstraintLayout innerCardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (innerCardConstraint == null) {
        break missingId;
      }

      id = R.id.overlay_bg_view;
      View overlayBgView = ViewBindings.findChildViewById(rootView, id);
      if (overlayBgView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all ten child lookups have succeeded.
      return new GrHcfTemplateThreeItemBinding((ConstraintLayout) rootView, cardConstraint, hcfCard,
          hcfTemplateThreeAuthorName, hcfTemplateThreeBadge, hcfTemplateThreeCta,
          hcfTemplateThreeDesc, hcfTemplateThreeImage, hcfTemplateThreeTitle, innerCardConstraint,
          overlayBgView);
    }
    // For a missing overlay_bg_view the message reads Missing required view with ID: followed by a
    // package:id/overlay_bg_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
