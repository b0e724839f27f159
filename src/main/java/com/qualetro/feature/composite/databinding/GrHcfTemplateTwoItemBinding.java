/*
 * Binds the views of the gr_hcf_template_two_item layout into typed, non-null references. The
 * inflate overloads build the layout and defer to bind. bind checks eight child IDs in order,
 * casts the root and hands every reference to the private constructor; a missing child ends in an
 * exception that names it. The root ConstraintLayout is held by two fields: the private one behind
 * getRoot and the public hcfTemplateTwoRoot. hcfTemplateTwoImage is typed as CircleImageView.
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
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for gr_hcf_template_two_item.xml
 */
public final class GrHcfTemplateTwoItemBinding implements ViewBinding {
  /**
   * Root of the tree, also stored as hcfTemplateTwoRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardConstraint;

  @NonNull
  public final CardView hcfCard;

  @NonNull
  public final TextView hcfTemplateTwoAuthorName;

  @NonNull
  public final TextView hcfTemplateTwoBadge;

  @NonNull
  public final Button hcfTemplateTwoCta;

  @NonNull
  public final TextView hcfTemplateTwoDesc;

  @NonNull
  public final CircleImageView hcfTemplateTwoImage;

  /**
   * Filled by casting rootView rather than by an ID lookup, so it is identical to the private
   * root.
   */
  @NonNull
  public final ConstraintLayout hcfTemplateTwoRoot;

  @NonNull
  public final TextView hcfTemplateTwoTitle;

  /**
   * Reachable only through bind, once every lookup has succeeded.
   */
  private GrHcfTemplateTwoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardConstraint, @NonNull CardView hcfCard,
      @NonNull TextView hcfTemplateTwoAuthorName, @NonNull TextView hcfTemplateTwoBadge,
      @NonNull Button hcfTemplateTwoCta, @NonNull TextView hcfTemplateTwoDesc,
      @NonNull CircleImageView hcfTemplateTwoImage, @NonNull ConstraintLayout hcfTemplateTwoRoot,
      @NonNull TextView hcfTemplateTwoTitle) {
    this.rootView = rootView;
    this.cardConstraint = cardConstraint;
    this.hcfCard = hcfCard;
    this.hcfTemplateTwoAuthorName = hcfTemplateTwoAuthorName;
    this.hcfTemplateTwoBadge = hcfTemplateTwoBadge;
    this.hcfTemplateTwoCta = hcfTemplateTwoCta;
    this.hcfTemplateTwoDesc = hcfTemplateTwoDesc;
    this.hcfTemplateTwoImage = hcfTemplateTwoImage;
    this.hcfTemplateTwoRoot = hcfTemplateTwoRoot;
    this.hcfTemplateTwoTitle = hcfTemplateTwoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrHcfTemplateTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrHcfTemplateTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the parent only shapes layout params, and attaching
    // happens through addView.
    View root = inflater.inflate(R.layout.gr_hcf_template_two_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrHcfTemplateTwoItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // On a miss, id holds the ID just tried when control leaves the block, and that ID feeds the
    // error message.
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

      id = R.id.hcf_template_two_author_name;
      TextView hcfTemplateTwoAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateTwoAuthorName == null) {
        break missingId;
      }

      id = R.id.hcf_template_two_badge;
      TextView hcfTemplateTwoBadge = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateTwoBadge == null) {
        break missingId;
      }

      id = R.id.hcf_template_two_cta;
      Button hcfTemplateTwoCta = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateTwoCta == null) {
        break missingId;
      }

      id = R.id.hcf_template_two_desc;
      TextView hcfTemplateTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateTwoDesc == null) {
        break missingId;
      }

      id = R.id.hcf_template_two_image;
      CircleImageView hcfTemplateTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateTwoImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, before the title lookup
      // runs.
      ConstraintLayout hcfTemplateTwoRoot = (ConstraintLayout) rootView;

      id = R.id.hcf_template_two_title;
      TextView hcfTemplateTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateTwoTitle == null) {
        break missingId;
      }

      return new GrHcfTemplateTwoItemBinding((ConstraintLayout) rootView, cardConstraint, hcfCard,
          hcfTemplateTwoAuthorName, hcfTemplateTwoBadge, hcfTemplateTwoCta, hcfTemplateTwoDesc,
          hcfTemplateTwoImage, hcfTemplateTwoRoot, hcfTemplateTwoTitle);
    }
    // Turns the numeric ID into its package:id/entry name; for example, when the title is absent
    // the message ends in :id/hcf_template_two_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
