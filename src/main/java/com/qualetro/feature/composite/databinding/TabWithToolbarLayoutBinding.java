/*
 * Gives typed access to the tab_with_toolbar_layout layout, whose ConstraintLayout root holds a
 * tab layout, a toolbar, a separator and an androidx ViewPager. The inflate overloads build the
 * layout and pass its root to bind. bind looks up the four children by id in a fixed order and
 * returns one immutable instance, or throws naming the first id it could not find. Each found view
 * must match its declared type, or bind throws ClassCastException.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TabLayout;
import com.qualetro.atomdesign.component.Toolbar;
import com.qualetro.feature.composite.R;

public final class TabWithToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar tabLayoutToolbar;

  @NonNull
  public final Separator tabSeparator;

  @NonNull
  public final ViewPager viewPager;

  private TabWithToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar tabLayoutToolbar,
      @NonNull Separator tabSeparator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabLayoutToolbar = tabLayoutToolbar;
    this.tabSeparator = tabSeparator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWithToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWithToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root layout params from the parent, and
    // addView runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_with_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWithToolbarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The checks run as tab_layout, tab_layout_toolbar, tab_separator, view_pager, and id holds
    // the current one. A layout missing both the separator and the pager therefore reports only
    // tab_separator.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_toolbar;
      Toolbar tabLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.tab_separator;
      Separator tabSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tabSeparator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only after all four views are found, and it needs a ConstraintLayout
      // root for the cast.
      return new TabWithToolbarLayoutBinding((ConstraintLayout) rootView, tabLayout,
          tabLayoutToolbar, tabSeparator, viewPager);
    }
    // The numeric id is turned into its package:type/entry name so the NullPointerException states
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
