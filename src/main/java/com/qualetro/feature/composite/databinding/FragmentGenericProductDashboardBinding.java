/*
 * Binds the fragment_generic_product_dashboard layout: a ConstraintLayout root holding an error
 * ViewStub, a ProgressBar, a CustomTabLayoutV2, a title TextView, a ToolbarV2 and a ViewPager2.
 * The inflate overloads create the tree and pass its root to bind. bind resolves the six children
 * by id in order and stops with a NullPointerException naming the first absent one. Otherwise it
 * builds the binding with every field set.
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

import com.qualetro.atomdesign.component.CustomTabLayoutV2;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.atomdesign.component.ToolbarV2;
import com.qualetro.feature.composite.R;

/**
 * A view binding for the layout file {@code fragment_generic_product_dashboard.xml}.
 */
public final class FragmentGenericProductDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ViewStub object itself. Inflating the stub replaces it in the hierarchy with the
   * inflated layout, and this field keeps pointing at the stub rather than at that layout.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final CustomTabLayoutV2 tabLayoutGenericProductDashboard;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarV2 toolbarGenericProductDashboard;

  @NonNull
  public final ViewPager2 viewPagerGenericProductDashboard;

  /**
   * Reached only from bind. The arguments map to fields by position, in the same order as the
   * lookups.
   */
  private FragmentGenericProductDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub errorLayout, @NonNull ProgressBar pbMain,
      @NonNull CustomTabLayoutV2 tabLayoutGenericProductDashboard, @NonNull TextView title,
      @NonNull ToolbarV2 toolbarGenericProductDashboard,
      @NonNull ViewPager2 viewPagerGenericProductDashboard) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.pbMain = pbMain;
    this.tabLayoutGenericProductDashboard = tabLayoutGenericProductDashboard;
    this.title = title;
    this.toolbarGenericProductDashboard = toolbarGenericProductDashboard;
    this.viewPagerGenericProductDashboard = viewPagerGenericProductDashboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericProductDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout_ attributes until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericProductDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns this layout's root for bind rather than
    // the parent. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_generic_product_dashboard, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericProductDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // This block ends either in the return below or in a break from a failed lookup. The lines
    // after it run only on failure, with id naming the view that was absent.
    missingId: {
      id = R.id.error_layout;
      // The lookup expects the stub itself, so bind must run on a tree whose stub has not yet been
      // inflated.
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.pb_main;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.tab_layout_generic_product_dashboard;
      CustomTabLayoutV2 tabLayoutGenericProductDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGenericProductDashboard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_generic_product_dashboard;
      ToolbarV2 toolbarGenericProductDashboard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGenericProductDashboard == null) {
        break missingId;
      }

      id = R.id.view_pager_generic_product_dashboard;
      ViewPager2 viewPagerGenericProductDashboard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGenericProductDashboard == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root handed to bind is not a
      // ConstraintLayout.
      return new FragmentGenericProductDashboardBinding((ConstraintLayout) rootView, errorLayout,
          pbMain, tabLayoutGenericProductDashboard, title, toolbarGenericProductDashboard,
          viewPagerGenericProductDashboard);
    }
    // Example: if title is absent, error_layout, pb_main and tab_layout_generic_product_dashboard
    // resolve, id holds R.id.title, and the message gives its full resource name. The toolbar and
    // pager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
