/*
 * Binds the views of the gr_hcf_template_one_item layout into one object of typed, non-null
 * references, so callers reach each child without their own lookups. Either inflate overload
 * creates the layout and hands its root to bind. bind can also be called directly on a view
 * inflated elsewhere. It resolves twelve child IDs in a fixed order, casts the root to
 * ConstraintLayout and passes everything to the private constructor. The layout root is shared:
 * getRoot returns it and hcfTemplateOneRoot points to the same object.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for gr_hcf_template_one_item.xml
 */
public final class GrHcfTemplateOneItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and identical to hcfTemplateOneRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUnlockContentMask;

  @NonNull
  public final ConstraintLayout cardConstraint;

  @NonNull
  public final ConstraintLayout clUnlockContentMaskMain;

  @NonNull
  public final CardView hcfCard;

  @NonNull
  public final CircleImageView hcfTemplateOneAuthor;

  @NonNull
  public final TextView hcfTemplateOneAuthorName;

  @NonNull
  public final TextView hcfTemplateOneBadge;

  @NonNull
  public final Button hcfTemplateOneCta;

  @NonNull
  public final TextView hcfTemplateOneDesc;

  @NonNull
  public final RoundedImageView hcfTemplateOneImage;

  /**
   * Not looked up by ID: bind fills it by casting rootView itself, so it is the same instance as
   * the private root.
   */
  @NonNull
  public final ConstraintLayout hcfTemplateOneRoot;

  @NonNull
  public final TextView hcfTemplateOneTitle;

  @NonNull
  public final TextView tvUnlockContentMaskTitle;

  /**
   * Private so that instances come only from bind, which sets no field until every argument has
   * been found.
   */
  private GrHcfTemplateOneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUnlockContentMask, @NonNull ConstraintLayout cardConstraint,
      @NonNull ConstraintLayout clUnlockContentMaskMain, @NonNull CardView hcfCard,
      @NonNull CircleImageView hcfTemplateOneAuthor, @NonNull TextView hcfTemplateOneAuthorName,
      @NonNull TextView hcfTemplateOneBadge, @NonNull Button hcfTemplateOneCta,
      @NonNull TextView hcfTemplateOneDesc, @NonNull RoundedImageView hcfTemplateOneImage,
      @NonNull ConstraintLayout hcfTemplateOneRoot, @NonNull TextView hcfTemplateOneTitle,
      @NonNull TextView tvUnlockContentMaskTitle) {
    this.rootView = rootView;
    this.btnUnlockContentMask = btnUnlockContentMask;
    this.cardConstraint = cardConstraint;
    this.clUnlockContentMaskMain = clUnlockContentMaskMain;
    this.hcfCard = hcfCard;
    this.hcfTemplateOneAuthor = hcfTemplateOneAuthor;
    this.hcfTemplateOneAuthorName = hcfTemplateOneAuthorName;
    this.hcfTemplateOneBadge = hcfTemplateOneBadge;
    this.hcfTemplateOneCta = hcfTemplateOneCta;
    this.hcfTemplateOneDesc = hcfTemplateOneDesc;
    this.hcfTemplateOneImage = hcfTemplateOneImage;
    this.hcfTemplateOneRoot = hcfTemplateOneRoot;
    this.hcfTemplateOneTitle = hcfTemplateOneTitle;
    this.tvUnlockContentMaskTitle = tvUnlockContentMaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrHcfTemplateOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrHcfTemplateOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed at false even when attachToParent is true. The parent is still
    // passed so the root gets layout params that fit that parent, and attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.gr_hcf_template_one_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrHcfTemplateOneItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Any missing view breaks out to the throw below while id still holds the ID that failed. The
    // success path returns from inside the block, so the throw is reached only on a miss.
    missingId: {
      // Assigning id before each lookup lets the throw name the exact missing view. Reordering
      // these steps changes which view is reported when several are absent.
      id = R.id.btn_unlock_content_mask;
      Button btnUnlockContentMask = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockContentMask == null) {
        break missingId;
      }

      id = R.id.card_constraint;
      ConstraintLayout cardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardConstraint == null) {
        break missingId;
      }

      id = R.id.cl_unlock_content_mask_main;
      ConstraintLayout clUnlockContentMaskMain = ViewBindings.findChildViewById(rootView, id);
      if (clUnlockContentMaskMain == null) {
        break missingId;
      }

      id = R.id.hcf_card;
      CardView hcfCard = ViewBindings.findChildViewById(rootView, id);
      if (hcfCard == null) {
        break missingId;
      }

      id = R.id.hcf_template_one_author;
      CircleImageView hcfTemplateOneAuthor = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateOneAuthor == null) {
        break missingId;
      }

      id = R.id.hcf_template_one_author_name;
      TextView hcfTemplateOneAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateOneAuthorName == null) {
        break missingId;
      }

      id = R.id.hcf_template_one_badge;
      TextView hcfTemplateOneBadge = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateOneBadge == null) {
        break missingId;
      }

      id = R.id.hcf_template_one_cta;
      Button hcfTemplateOneCta = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateOneCta == null) {
        break missingId;
      }

      id = R.id.hcf_template_one_desc;
      TextView hcfTemplateOneDesc = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateOneDesc == null) {
        break missingId;
      }

      id = R.id.hcf_template_one_image;
      RoundedImageView hcfTemplateOneImage = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateOneImage == null) {
        break missingId;
      }

      // A ClassCastException here means rootView is not a ConstraintLayout; the same cast is
      // repeated for the constructor's first argument.
      ConstraintLayout hcfTemplateOneRoot = (ConstraintLayout) rootView;

      id = R.id.hcf_template_one_title;
      TextView hcfTemplateOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock_content_mask_title;
      TextView tvUnlockContentMaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockContentMaskTitle == null) {
        break missingId;
      }

      return new GrHcfTemplateOneItemBinding((ConstraintLayout) rootView, btnUnlockContentMask,
          cardConstraint, clUnlockContentMaskMain, hcfCard, hcfTemplateOneAuthor,
          hcfTemplateOneAuthorName, hcfTemplateOneBadge, hcfTemplateOneCta, hcfTemplateOneDesc,
          hcfTemplateOneImage, hcfTemplateOneRoot, hcfTemplateOneTitle, tvUnlockContentMaskTitle);
    }
    // getResourceName gives the full package:id/entry form, so a missing hcf_card produces a
    // message ending in :id/hcf_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
