/*
 * Binds the inflated gr_filter_screen layout, whose root is a ConstraintLayout, to typed
 * references for its six required child views. Both inflate overloads end in bind, which resolves
 * every child once and then builds the holder through the private constructor. Callers read the
 * public final fields instead of calling findViewById. A layout missing any of these ids fails
 * when bind runs rather than later at first use.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Toolbar;
import com.qualetro.feature.composite.R;

public final class GrFilterScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ViewStub itself; once ViewStub.inflate replaces the stub in the hierarchy, this
   * reference still points at the detached stub, so the inflated view must be taken from inflate's
   * return value.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final RecyclerView grRecyclerview;

  @NonNull
  public final ProgressBar pbGrMain;

  @NonNull
  public final SwipeRefreshLayout spRecyclerview;

  @NonNull
  public final ConstraintLayout stateManager;

  @NonNull
  public final Toolbar webinarStatsToolbar;

  private GrFilterScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub errorLayout,
      @NonNull RecyclerView grRecyclerview, @NonNull ProgressBar pbGrMain,
      @NonNull SwipeRefreshLayout spRecyclerview, @NonNull ConstraintLayout stateManager,
      @NonNull Toolbar webinarStatsToolbar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.grRecyclerview = grRecyclerview;
    this.pbGrMain = pbGrMain;
    this.spRecyclerview = spRecyclerview;
    this.stateManager = stateManager;
    this.webinarStatsToolbar = webinarStatsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrFilterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrFilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the root gets layout params generated by
    // that parent; attaching is done by hand afterwards, and attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.gr_filter_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrFilterScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // If error_layout is found but gr_recyclerview is not, the break leaves id at
    // R.id.gr_recyclerview and the message ends with its resource name; ids are checked in
    // alphabetical order of name, so with several missing only the first in that order is named.
    missingId: {
      id = R.id.error_layout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.gr_recyclerview;
      RecyclerView grRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (grRecyclerview == null) {
        break missingId;
      }

      id = R.id.pb_gr_main;
      ProgressBar pbGrMain = ViewBindings.findChildViewById(rootView, id);
      if (pbGrMain == null) {
        break missingId;
      }

      id = R.id.sp_recyclerview;
      SwipeRefreshLayout spRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (spRecyclerview == null) {
        break missingId;
      }

      id = R.id.state_manager;
      ConstraintLayout stateManager = ViewBindings.findChildViewById(rootView, id);
      if (stateManager == null) {
        break missingId;
      }

      id = R.id.webinar_stats_toolbar;
      Toolbar webinarStatsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webinarStatsToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all children were found.
      return new GrFilterScreenBinding((ConstraintLayout) rootView, errorLayout, grRecyclerview,
          pbGrMain, spRecyclerview, stateManager, webinarStatsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
