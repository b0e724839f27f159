/*
 * Binds the gr_hcf_card_layout layout: a ConstraintLayout card holding a title, a description, a
 * view-all label, a top separator, a RecyclerView and a ScrollingPagerIndicator. inflate builds
 * the tree, and bind resolves each child by id in order. bind returns a binding only when all six
 * are present and otherwise throws with the name of the first missing id. The root itself fills
 * the card field, so card and getRoot() are the same object. The class neither connects the
 * indicator to the RecyclerView nor sets any content; it only exposes the views.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class GrHcfCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView grHcfDesc;

  @NonNull
  public final RecyclerView grHcfRecyclerview;

  @NonNull
  public final TextView grHcfTitle;

  @NonNull
  public final Separator grHcfTopSeparator;

  @NonNull
  public final TextView grHcfViewAll;

  @NonNull
  public final ScrollingPagerIndicator recyclerviewPagerIndicator;

  /**
   * Private so the only way in is through bind, which ensures each argument is non-null.
   */
  private GrHcfCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull TextView grHcfDesc,
      @NonNull RecyclerView grHcfRecyclerview, @NonNull TextView grHcfTitle,
      @NonNull Separator grHcfTopSeparator, @NonNull TextView grHcfViewAll,
      @NonNull ScrollingPagerIndicator recyclerviewPagerIndicator) {
    this.rootView = rootView;
    this.card = card;
    this.grHcfDesc = grHcfDesc;
    this.grHcfRecyclerview = grHcfRecyclerview;
    this.grHcfTitle = grHcfTitle;
    this.grHcfTopSeparator = grHcfTopSeparator;
    this.grHcfViewAll = grHcfViewAll;
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrHcfCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrHcfCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params suited to it. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gr_hcf_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrHcfCardLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.gr_hcf_desc;
      TextView grHcfDesc = ViewBindings.findChildViewById(rootView, id);
      if (grHcfDesc == null) {
        break missingId;
      }

      id = R.id.gr_hcf_recyclerview;
      RecyclerView grHcfRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (grHcfRecyclerview == null) {
        break missingId;
      }

      id = R.id.gr_hcf_title;
      TextView grHcfTitle = ViewBindings.findChildViewById(rootView, id);
      if (grHcfTitle == null) {
        break missingId;
      }

      id = R.id.gr_hcf_top_separator;
      Separator grHcfTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grHcfTopSeparator == null) {
        break missingId;
      }

      id = R.id.gr_hcf_view_all;
      TextView grHcfViewAll = ViewBindings.findChildViewById(rootView, id);
      if (grHcfViewAll == null) {
        break missingId;
      }

      id = R.id.recyclerview_pager_indicator;
      ScrollingPagerIndicator recyclerviewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPagerIndicator == null) {
        break missingId;
      }

      return new GrHcfCardLayoutBinding((ConstraintLayout) rootView, card, grHcfDesc,
          grHcfRecyclerview, grHcfTitle, grHcfTopSeparator, grHcfViewAll,
          recyclerviewPagerIndicator);
    }
    // id still holds the lookup that broke out. For example, a layout without the pager indicator
    // reports package:id/recyclerview_pager_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
