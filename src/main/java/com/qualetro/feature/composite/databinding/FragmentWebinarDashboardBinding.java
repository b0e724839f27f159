/*
 * Maps the fragment_webinar_dashboard layout onto typed fields for its container, content area,
 * error stub, progress bar, tab layout, title, toolbar and view pager. inflate builds the tree
 * from the layout and passes its root to bind. bind looks up each of the eight views by id and
 * builds the binding only when none is missing; otherwise it throws, naming the first absent id.
 * The root FrameLayout is kept private and returned by getRoot.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qualetro.atomdesign.component.CustomTabLayoutV2;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.atomdesign.component.ToolbarV2;
import com.qualetro.feature.composite.R;

public final class FragmentWebinarDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a different view from the root FrameLayout
   * even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout dashboardContent;

  /**
   * Holds the ViewStub itself, not the view it inflates. Once the stub is inflated it removes
   * itself from its parent, so this field then refers to a view no longer in the hierarchy.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final CustomTabLayoutV2 tabLayoutMainDashboard;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarV2 toolbarWebinarDashboard;

  @NonNull
  public final ViewPager2 viewPagerWebinarDashboard;

  private FragmentWebinarDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ConstraintLayout dashboardContent,
      @NonNull ViewStub errorLayout, @NonNull ProgressBar pbMain,
      @NonNull CustomTabLayoutV2 tabLayoutMainDashboard, @NonNull TextView title,
      @NonNull ToolbarV2 toolbarWebinarDashboard, @NonNull ViewPager2 viewPagerWebinarDashboard) {
    this.rootView = rootView;
    this.container = container;
    this.dashboardContent = dashboardContent;
    this.errorLayout = errorLayout;
    this.pbMain = pbMain;
    this.tabLayoutMainDashboard = tabLayoutMainDashboard;
    this.title = title;
    this.toolbarWebinarDashboard = toolbarWebinarDashboard;
    this.viewPagerWebinarDashboard = viewPagerWebinarDashboard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebinarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebinarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches through the inflater. Attaching is
    // done by addView below, which throws a NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_webinar_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebinarDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The eight lookups run in field order and stop at the first null. For example, with both
    // pb_main and title missing, only pb_main is named in the exception.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dashboard_content;
      ConstraintLayout dashboardContent = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContent == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Before the stub is inflated it is an ordinary child carrying this id, so the lookup finds
      // it.
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.pb_main;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.tab_layout_main_dashboard;
      CustomTabLayoutV2 tabLayoutMainDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMainDashboard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_webinar_dashboard;
      ToolbarV2 toolbarWebinarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWebinarDashboard == null) {
        break missingId;
      }

      id = R.id.view_pager_webinar_dashboard;
      ViewPager2 viewPagerWebinarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerWebinarDashboard == null) {
        break missingId;
      }

      // Casting the root to FrameLayout requires the layout's top element to be one. Otherwise a
      // ClassCastException replaces the usual missing-view error.
      return new FragmentWebinarDashboardBinding((FrameLayout) rootView, container,
          dashboardContent, errorLayout, pbMain, tabLayoutMainDashboard, title,
          toolbarWebinarDashboard, viewPagerWebinarDashboard);
    }
    // Only reached through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
