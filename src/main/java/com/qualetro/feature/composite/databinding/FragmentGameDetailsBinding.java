/*
 * Gives typed access to the views of the fragment_game_details layout. The root is a
 * ConstraintLayout holding a barrier, four guidelines, back and share ImageViews, a title
 * TextView, a RecyclerView and a toolbar image. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated root to bind. Both paths end in bind,
 * which looks up each required child by id and builds the binding through the private constructor.
 * The first absent id stops binding with a NullPointerException naming that id, so a returned
 * binding always has all ten view fields set.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * A view binding for the layout file {@code fragment_game_details.xml}.
 */
public final class FragmentGameDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBelowGameToolbar;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivGameDetailsToolbarBack;

  @NonNull
  public final ImageView ivGameDetailsToolbarShare;

  @NonNull
  public final TextView ivGameDetailsToolbarTitle;

  @NonNull
  public final RecyclerView rvGameDetailsMain;

  @NonNull
  public final ImageView toolbarImage;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   * Arguments are matched to fields by position, and several share a type (four Guidelines, three
   * ImageViews), so swapping two of them still compiles but points fields at the wrong views.
   */
  private FragmentGameDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBelowGameToolbar, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivGameDetailsToolbarBack,
      @NonNull ImageView ivGameDetailsToolbarShare, @NonNull TextView ivGameDetailsToolbarTitle,
      @NonNull RecyclerView rvGameDetailsMain, @NonNull ImageView toolbarImage) {
    this.rootView = rootView;
    this.barrierBelowGameToolbar = barrierBelowGameToolbar;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivGameDetailsToolbarBack = ivGameDetailsToolbarBack;
    this.ivGameDetailsToolbarShare = ivGameDetailsToolbarShare;
    this.ivGameDetailsToolbarTitle = ivGameDetailsToolbarTitle;
    this.rvGameDetailsMain = rvGameDetailsMain;
    this.toolbarImage = toolbarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the root's layout_ attributes into layout
    // params, so the root has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params.
    // Attaching happens separately below because with attachToRoot true LayoutInflater returns the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_game_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is left either by returning a finished binding or by a break on the first
    // null lookup. Code after the block therefore runs only on failure, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.barrier_below_game_toolbar;
      Barrier barrierBelowGameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (barrierBelowGameToolbar == null) {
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

      id = R.id.iv_game_details_toolbar_back;
      ImageView ivGameDetailsToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDetailsToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_game_details_toolbar_share;
      ImageView ivGameDetailsToolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDetailsToolbarShare == null) {
        break missingId;
      }

      id = R.id.iv_game_details_toolbar_title;
      TextView ivGameDetailsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDetailsToolbarTitle == null) {
        break missingId;
      }

      id = R.id.rv_game_details_main;
      RecyclerView rvGameDetailsMain = ViewBindings.findChildViewById(rootView, id);
      if (rvGameDetailsMain == null) {
        break missingId;
      }

      id = R.id.toolbarImage;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all ten children were found.
      return new FragmentGameDetailsBinding((ConstraintLayout) rootView, barrierBelowGameToolbar,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, ivGameDetailsToolbarBack,
          ivGameDetailsToolbarShare, ivGameDetailsToolbarTitle, rvGameDetailsMain, toolbarImage);
    }
    // Example: when guideline_left is absent, the barrier and guideline_bottom lookups succeed, id
    // holds R.id.guideline_left, and getResourceName turns it into the full
    // package:id/guideline_left name used in the message. Views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
