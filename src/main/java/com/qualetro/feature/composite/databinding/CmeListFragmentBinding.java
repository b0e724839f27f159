/*
 * Binds the cme_list_fragment layout. Its ConstraintLayout root holds a toolbar, a filter area
 * with a count and a speciality label, a filter list, a main list inside a swipe-refresh
 * container, a progress bar and a state container. inflate builds the tree and delegates to bind.
 * bind resolves the nine looked-up children one by one and takes the root itself as cmeRoot. The
 * returned binding exposes every view as a final field, and getRoot returns the root.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.atomdesign.component.Toolbar;
import com.qualetro.feature.composite.R;

public final class CmeListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cmeFilterCount;

  @NonNull
  public final ConstraintLayout cmeFilterLayout;

  /**
   * Refers to the same object as rootView, because bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout cmeRoot;

  /**
   * One of two RecyclerViews in this layout; grRecyclerview is the other. Each is found by its own
   * ID, so their order in the layout does not matter to bind.
   */
  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final RecyclerView grRecyclerview;

  @NonNull
  public final ProgressBar pbGrMain;

  /**
   * Found by ID like the other children, so it can be any descendant of the root. bind does not
   * check whether grRecyclerview sits inside it.
   */
  @NonNull
  public final SwipeRefreshLayout spRecyclerview;

  @NonNull
  public final ConstraintLayout stateManager;

  @NonNull
  public final TextView textFilterSpeciality;

  @NonNull
  public final Toolbar toolbar;

  private CmeListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cmeFilterCount, @NonNull ConstraintLayout cmeFilterLayout,
      @NonNull ConstraintLayout cmeRoot, @NonNull RecyclerView filterList,
      @NonNull RecyclerView grRecyclerview, @NonNull ProgressBar pbGrMain,
      @NonNull SwipeRefreshLayout spRecyclerview, @NonNull ConstraintLayout stateManager,
      @NonNull TextView textFilterSpeciality, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cmeFilterCount = cmeFilterCount;
    this.cmeFilterLayout = cmeFilterLayout;
    this.cmeRoot = cmeRoot;
    this.filterList = filterList;
    this.grRecyclerview = grRecyclerview;
    this.pbGrMain = pbGrMain;
    this.spRecyclerview = spRecyclerview;
    this.stateManager = stateManager;
    this.textFilterSpeciality = textFilterSpeciality;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. When attachToParent is true, the view is added by a
    // separate addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cme_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cme_filter_count;
      TextView cmeFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (cmeFilterCount == null) {
        break missingId;
      }

      id = R.id.cme_filter_layout;
      ConstraintLayout cmeFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmeFilterLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout therefore fails here
      // only after cme_filter_count and cme_filter_layout have both been found.
      ConstraintLayout cmeRoot = (ConstraintLayout) rootView;

      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.gr_recyclerview;
      RecyclerView grRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (grRecyclerview == null) {
        break missingId;
      }

      id = R.id.pb_gr_main;
      // This is the platform ProgressBar, so any subclass of it in the layout passes the cast made
      // by the assignment.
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

      // A camel-case ID. Renaming it in the layout changes the R.id field referenced here.
      id = R.id.textFilterSpeciality;
      TextView textFilterSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (textFilterSpeciality == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment casts to the component Toolbar imported above, not the platform or AndroidX
      // one. A layout using another toolbar class throws ClassCastException here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Several parameters share a type: three ConstraintLayouts, two TextViews and two
      // RecyclerViews. The argument order must follow the constructor exactly, since a swap would
      // compile and bind the wrong view.
      return new CmeListFragmentBinding((ConstraintLayout) rootView, cmeFilterCount,
          cmeFilterLayout, cmeRoot, filterList, grRecyclerview, pbGrMain, spRecyclerview,
          stateManager, textFilterSpeciality, toolbar);
    }
    // id names the child whose lookup failed. For example, if all children except toolbar exist,
    // the message names the toolbar ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
