/*
 * Wraps the cme_module_list_item_layout view tree, whose root is a LinearLayout, and hands out
 * typed non-null references to seven descendants: two image views, an inner ConstraintLayout, a
 * nested RecyclerView, a separator and two text views. The inflate overloads create the tree and
 * pass it to bind. bind resolves the seven IDs in a fixed order and builds the object only when
 * all of them are found. An instance holds view references only, so each binding is tied to the
 * single tree it was built from.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmeModuleListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivModuleExpandOrCollapse;

  @NonNull
  public final ImageView ivModuleLock;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * This is a nested list inside the item. Nothing here sets its adapter or layout manager, so
   * whoever uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Separator separatorModuleListItems;

  @NonNull
  public final TextView tvModuleCount;

  @NonNull
  public final TextView tvModuleSession;

  private CmeModuleListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivModuleExpandOrCollapse, @NonNull ImageView ivModuleLock,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull RecyclerView recyclerView,
      @NonNull Separator separatorModuleListItems, @NonNull TextView tvModuleCount,
      @NonNull TextView tvModuleSession) {
    this.rootView = rootView;
    this.ivModuleExpandOrCollapse = ivModuleExpandOrCollapse;
    this.ivModuleLock = ivModuleLock;
    this.mainConstraintLayout = mainConstraintLayout;
    this.recyclerView = recyclerView;
    this.separatorModuleListItems = separatorModuleListItems;
    this.tvModuleCount = tvModuleCount;
    this.tvModuleSession = tvModuleSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeModuleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeModuleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then attached by hand, so parent supplies layout params
    // either way. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.cme_module_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeModuleListItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.iv_module_expand_or_collapse;
      ImageView ivModuleExpandOrCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivModuleExpandOrCollapse == null) {
        break missingId;
      }

      id = R.id.iv_module_lock;
      ImageView ivModuleLock = ViewBindings.findChildViewById(rootView, id);
      if (ivModuleLock == null) {
        break missingId;
      }

      id = R.id.main_constraint_layout;
      // findChildViewById is generic, so a view with this ID but of another type throws
      // ClassCastException on assignment instead of giving null.
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // If more than one descendant carried this ID, the lookup would return only one of them.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator_module_list_items;
      Separator separatorModuleListItems = ViewBindings.findChildViewById(rootView, id);
      if (separatorModuleListItems == null) {
        break missingId;
      }

      id = R.id.tv_module_count;
      TextView tvModuleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleCount == null) {
        break missingId;
      }

      id = R.id.tv_module_session;
      TextView tvModuleSession = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleSession == null) {
        break missingId;
      }

      return new CmeModuleListItemLayoutBinding((LinearLayout) rootView, ivModuleExpandOrCollapse,
          ivModuleLock, mainConstraintLayout, recyclerView, separatorModuleListItems, tvModuleCount,
          tvModuleSession);
    }
    // id is whichever lookup failed first. For example, if the separator is missing and every
    // earlier view is present, the message reports separator_module_list_items even when later
    // views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
