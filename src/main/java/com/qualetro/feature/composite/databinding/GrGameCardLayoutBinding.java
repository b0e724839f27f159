/*
 * Binds the gr_game_card_layout layout, rooted in a ConstraintLayout, to typed references for
 * eight required children: two image views, a pager indicator, a RecyclerView, a separator and
 * three text views. Instances are created through inflate or bind, and inflate always ends in
 * bind. bind resolves every child once before the private constructor stores them, so a built
 * instance never holds a null field. The fields are final and set only in that constructor, so
 * each newly inflated root needs a new binding.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class GrGameCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameCardLogo;

  @NonNull
  public final ImageView ivGameCardMainBg;

  /**
   * A pager indicator view from an external library; bind only finds it, so attaching it to
   * rvGameCardMain or to any other list is left to the caller.
   */
  @NonNull
  public final ScrollingPagerIndicator recyclerviewPagerIndicator;

  @NonNull
  public final RecyclerView rvGameCardMain;

  @NonNull
  public final Separator separatorTop;

  @NonNull
  public final TextView tvGameCardSubtitle;

  @NonNull
  public final TextView tvGameCardTitle;

  @NonNull
  public final TextView tvGameCardViewAll;

  private GrGameCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameCardLogo, @NonNull ImageView ivGameCardMainBg,
      @NonNull ScrollingPagerIndicator recyclerviewPagerIndicator,
      @NonNull RecyclerView rvGameCardMain, @NonNull Separator separatorTop,
      @NonNull TextView tvGameCardSubtitle, @NonNull TextView tvGameCardTitle,
      @NonNull TextView tvGameCardViewAll) {
    this.rootView = rootView;
    this.ivGameCardLogo = ivGameCardLogo;
    this.ivGameCardMainBg = ivGameCardMainBg;
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
    this.rvGameCardMain = rvGameCardMain;
    this.separatorTop = separatorTop;
    this.tvGameCardSubtitle = tvGameCardSubtitle;
    this.tvGameCardTitle = tvGameCardTitle;
    this.tvGameCardViewAll = tvGameCardViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrGameCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the inflated root receives no
    // LayoutParams from a container and is not added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrGameCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach even when attachToParent is true, so that the View returned is
    // the layout's own root rather than the parent; addView then attaches it, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.gr_game_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrGameCardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // With every view present except tv_game_card_title, the checks pass through
    // tv_game_card_subtitle, the break leaves id at R.id.tv_game_card_title, and getResourceName
    // turns it into the package:id/tv_game_card_title form used in the message.
    missingId: {
      id = R.id.iv_game_card_logo;
      ImageView ivGameCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCardLogo == null) {
        break missingId;
      }

      id = R.id.iv_game_card_main_bg;
      ImageView ivGameCardMainBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCardMainBg == null) {
        break missingId;
      }

      id = R.id.recyclerview_pager_indicator;
      ScrollingPagerIndicator recyclerviewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.rv_game_card_main;
      RecyclerView rvGameCardMain = ViewBindings.findChildViewById(rootView, id);
      if (rvGameCardMain == null) {
        break missingId;
      }

      id = R.id.separator_top;
      Separator separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.tv_game_card_subtitle;
      TextView tvGameCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_game_card_title;
      TextView tvGameCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_card_view_all;
      TextView tvGameCardViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCardViewAll == null) {
        break missingId;
      }

      return new GrGameCardLayoutBinding((ConstraintLayout) rootView, ivGameCardLogo,
          ivGameCardMainBg, recyclerviewPagerIndicator, rvGameCardMain, separatorTop,
          tvGameCardSubtitle, tvGameCardTitle, tvGameCardViewAll);
    }
    // Reached only through a break, so id always holds the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
