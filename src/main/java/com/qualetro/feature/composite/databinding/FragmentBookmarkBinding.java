/*
 * Binds the fragment_bookmark layout: a progress bar, a material TabLayout, a ToolbarList20 and a
 * ViewPager2. The inflate overloads build the tree and hand its root to bind. bind finds the four
 * children in order and returns them with the ConstraintLayout root, or throws a
 * NullPointerException naming the first child that is missing.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbBookmarkList;

  @NonNull
  public final TabLayout tabsBookmarkList;

  @NonNull
  public final ToolbarList20 toolbarBookmarkList;

  @NonNull
  public final ViewPager2 viewPagerBookmarkList;

  private FragmentBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbBookmarkList, @NonNull TabLayout tabsBookmarkList,
      @NonNull ToolbarList20 toolbarBookmarkList, @NonNull ViewPager2 viewPagerBookmarkList) {
    this.rootView = rootView;
    this.pbBookmarkList = pbBookmarkList;
    this.tabsBookmarkList = tabsBookmarkList;
    this.toolbarBookmarkList = toolbarBookmarkList;
    this.viewPagerBookmarkList = viewPagerBookmarkList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; with attachToParent true it must be non-null,
    // since the view is added to it by hand.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookups go from pb_bookmark_list to view_pager_bookmark_list, and id keeps the one last
    // tried. With both tabs_bookmark_list and view_pager_bookmark_list absent, the message names
    // tabs_bookmark_list.
    missingId: {
      id = R.id.pb_bookmark_list;
      ProgressBar pbBookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (pbBookmarkList == null) {
        break missingId;
      }

      id = R.id.tabs_bookmark_list;
      TabLayout tabsBookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (tabsBookmarkList == null) {
        break missingId;
      }

      id = R.id.toolbar_bookmark_list;
      ToolbarList20 toolbarBookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBookmarkList == null) {
        break missingId;
      }

      id = R.id.view_pager_bookmark_list;
      ViewPager2 viewPagerBookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBookmarkList == null) {
        break missingId;
      }

      // Every child was found. The root cast still throws a ClassCastException if the root is not
      // a ConstraintLayout.
      return new FragmentBookmarkBinding((ConstraintLayout) rootView, pbBookmarkList,
          tabsBookmarkList, toolbarBookmarkList, viewPagerBookmarkList);
    }
    // Turns the id of the failed lookup into its resource name so the exception shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
