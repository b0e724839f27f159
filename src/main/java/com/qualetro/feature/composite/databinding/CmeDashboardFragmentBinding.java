/*
 * Binds the CME dashboard screen, whose ConstraintLayout root holds a ViewPager2, a TabLayout, a
 * toolbar, a ViewStub for the error state and a progress bar. Both inflate overloads end in bind,
 * which finds the five children in order and throws a NullPointerException naming the first absent
 * ID. A returned binding therefore never contains a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualetro.atomdesign.component.ToolbarList20;
import com.qualetro.feature.composite.R;

/**
 * Immutable set of view references taken once at bind time. Re-binding the same root yields a new
 * instance pointing at the same views.
 */
public final class CmeDashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 cmeListPager;

  @NonNull
  public final TabLayout cmeListTabLayout;

  @NonNull
  public final ToolbarList20 cmeListToolbar;

  /**
   * References the stub itself. Once a ViewStub is inflated it removes itself from the hierarchy,
   * so this field never points to the inflated error view, and inflating the same stub a second
   * time throws.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ProgressBar pbMain;

  private CmeDashboardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 cmeListPager, @NonNull TabLayout cmeListTabLayout,
      @NonNull ToolbarList20 cmeListToolbar, @NonNull ViewStub errorLayout,
      @NonNull ProgressBar pbMain) {
    this.rootView = rootView;
    this.cmeListPager = cmeListPager;
    this.cmeListTabLayout = cmeListTabLayout;
    this.cmeListToolbar = cmeListToolbar;
    this.errorLayout = errorLayout;
    this.pbMain = pbMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout parameters, then attaches by hand
   * when asked. parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static CmeDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cme_dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeDashboardFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path below reports the first missing view in lookup
    // order.
    int id;
    missingId: {
      id = R.id.cme_list_pager;
      ViewPager2 cmeListPager = ViewBindings.findChildViewById(rootView, id);
      if (cmeListPager == null) {
        break missingId;
      }

      id = R.id.cme_list_tab_layout;
      TabLayout cmeListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmeListTabLayout == null) {
        break missingId;
      }

      id = R.id.cme_list_toolbar;
      ToolbarList20 cmeListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cmeListToolbar == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.pb_main;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException instead of the missing-ID error.
      return new CmeDashboardFragmentBinding((ConstraintLayout) rootView, cmeListPager,
          cmeListTabLayout, cmeListToolbar, errorLayout, pbMain);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
