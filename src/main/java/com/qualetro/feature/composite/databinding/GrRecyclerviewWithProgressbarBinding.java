/*
 * Turns the gr_recyclerview_with_progressbar layout into a typed holder of its views. inflate
 * builds the view tree and passes its root to bind, which fetches the six required children by id
 * in a fixed order. bind then either builds the binding from them or, at the first null lookup,
 * throws naming that id. The fields are final and set once in the private constructor, so a
 * binding keeps pointing at the views it was bound to.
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

public final class GrRecyclerviewWithProgressbarBinding implements ViewBinding {
  /**
   * The view this ConstraintLayout represents.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ViewStub itself; after ViewStub.inflate() the stub is removed from the hierarchy and
   * replaced by its layout, so this field then refers to a detached view.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final RecyclerView grRecyclerview;

  @NonNull
  public final ProgressBar pbGrMain;

  @NonNull
  public final SwipeRefreshLayout spRecyclerview;

  /**
   * A ConstraintLayout found by id beneath the root, separate from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout stateManager;

  @NonNull
  public final Toolbar webinarStatsToolbar;

  private GrRecyclerviewWithProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub errorLayout, @NonNull RecyclerView grRecyclerview,
      @NonNull ProgressBar pbGrMain, @NonNull SwipeRefreshLayout spRecyclerview,
      @NonNull ConstraintLayout stateManager, @NonNull Toolbar webinarStatsToolbar) {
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
  public static GrRecyclerviewWithProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrRecyclerviewWithProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // without adding it; addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.gr_recyclerview_with_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrRecyclerviewWithProgressbarBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // On the first null lookup the block is left with id naming that view; for example, a missing
    // pb_gr_main leaves id at R.id.pb_gr_main and sp_recyclerview is never searched.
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

      return new GrRecyclerviewWithProgressbarBinding((ConstraintLayout) rootView, errorLayout,
          grRecyclerview, pbGrMain, spRecyclerview, stateManager, webinarStatsToolbar);
    }
    // Converts the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
