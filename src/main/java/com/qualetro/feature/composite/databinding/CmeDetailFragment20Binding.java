/*
 * Binds the CME detail screen: a CoordinatorLayout root with an app bar, a collapsing toolbar, a
 * tab layout, a RecyclerView, and text and image views for title, description, credits,
 * accreditation, module and attempts. inflate passes the new root to bind, which looks up fourteen
 * children by ID in a fixed order. It breaks out at the first one not found and throws a
 * NullPointerException carrying that ID's resource name. On success all fifteen public view fields
 * are non-null, and main is the root itself, so main and getRoot return the same object.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.atomdesign.component.Toolbar20;
import com.qualetro.feature.composite.R;

/**
 * Holds the detail screen's views for its lifetime. Fields are final and set only through bind.
 */
public final class CmeDetailFragment20Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout llModule;

  /**
   * Holds the root itself rather than a searched child, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout main;

  /**
   * Declared as a LinearLayout and read with that type in bind, so the layout element with this ID
   * must be a LinearLayout or binding fails with a cast error.
   */
  @NonNull
  public final LinearLayout mainConstraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar20 toolbar;

  @NonNull
  public final TextView tvAccredited;

  /**
   * Typed as ImageView, so the element with this ID must be an image view. Code using it sets
   * images, not text.
   */
  @NonNull
  public final ImageView tvAccreditedLogo;

  @NonNull
  public final TextView tvCreditCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvModule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAttemptes;

  /**
   * Stores the views as given. Both rootView and main receive the root, so later code may use
   * either.
   */
  private CmeDetailFragment20Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout llModule, @NonNull CoordinatorLayout main,
      @NonNull LinearLayout mainConstraintLayout, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar20 toolbar, @NonNull TextView tvAccredited,
      @NonNull ImageView tvAccreditedLogo, @NonNull TextView tvCreditCount,
      @NonNull TextView tvDescription, @NonNull TextView tvModule, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalAttemptes) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.llModule = llModule;
    this.main = main;
    this.mainConstraintLayout = mainConstraintLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAccredited = tvAccredited;
    this.tvAccreditedLogo = tvAccreditedLogo;
    this.tvCreditCount = tvCreditCount;
    this.tvDescription = tvDescription;
    this.tvModule = tvModule;
    this.tvTitle = tvTitle;
    this.tvTotalAttemptes = tvTotalAttemptes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeDetailFragment20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the optional parent only supplies layout parameters. It then
   * adds the root to parent when attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static CmeDetailFragment20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cme_detail_fragment_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeDetailFragment20Binding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception after the block names the first view that was
    // missing.
    int id;
    // Labeled block whose only exits are the successful return or a break to the error path.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ll_module;
      LinearLayout llModule = ViewBindings.findChildViewById(rootView, id);
      if (llModule == null) {
        break missingId;
      }

      // The root is taken by cast rather than by findChildViewById, because that helper searches
      // only the root's children and would never match the root's own ID. The cast runs after the
      // first three lookups, so a missing app bar, collapsing toolbar or ll_module is reported
      // before a wrong root type causes a ClassCastException.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.main_constraint_layout;
      LinearLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar20 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_accredited;
      TextView tvAccredited = ViewBindings.findChildViewById(rootView, id);
      if (tvAccredited == null) {
        break missingId;
      }

      id = R.id.tv_accredited_logo;
      ImageView tvAccreditedLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccreditedLogo == null) {
        break missingId;
      }

      id = R.id.tv_credit_count;
      TextView tvCreditCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_module;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every required child exists.
      id = R.id.tv_total_attemptes;
      TextView tvTotalAttemptes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAttemptes == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object as main.
      return new CmeDetailFragment20Binding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, llModule, main, mainConstraintLayout, recyclerView, tabLayout, toolbar,
          tvAccredited, tvAccreditedLogo, tvCreditCount, tvDescription, tvModule, tvTitle,
          tvTotalAttemptes);
    }
    // Resolves the ID to its package:type/entry name for the message, for example naming tv_title
    // when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
