/*
 * Holds the error stub, progress bar, list and the six toolbar views of the
 * fragment_dx_card_detail layout. The views are found once and kept in final public fields.
 * inflate builds the tree and forwards it to bind. bind resolves nine child ids in a fixed order
 * and constructs the object only when every one is present, so no field is ever null on a returned
 * instance.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentDxCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the design-system ImageView from the atomdesign package, not android.widget.ImageView.
   * A view with this id whose class is neither that type nor a subclass would fail when assigned
   * in bind.
   */
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageButton toolbarBookmark;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final ImageView toolbarMoreIcon;

  @NonNull
  public final ImageButton toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentDxCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub errorLayout, @NonNull ProgressBar pbMain,
      @NonNull RecyclerView recyclerView, @NonNull ImageView toolbarBack,
      @NonNull ImageButton toolbarBookmark, @NonNull RelativeLayout toolbarContainer,
      @NonNull ImageView toolbarMoreIcon, @NonNull ImageButton toolbarShare,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.pbMain = pbMain;
    this.recyclerView = recyclerView;
    this.toolbarBack = toolbarBack;
    this.toolbarBookmark = toolbarBookmark;
    this.toolbarContainer = toolbarContainer;
    this.toolbarMoreIcon = toolbarMoreIcon;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDxCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams for the root. The root's
    // layout_width and layout_height are then dropped until some container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDxCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView, so the same bind path runs
    // whether or not the root is attached.
    View root = inflater.inflate(R.layout.fragment_dx_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDxCardDetailBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order, from error_layout to toolbar_title. The first null
    // breaks out with id still set to that view. For example, a layout missing both toolbar_share
    // and toolbar_title reports only toolbar_share.
    missingId: {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_bookmark;
      ImageButton toolbarBookmark = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBookmark == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_more_icon;
      ImageView toolbarMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ImageButton toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Another root type raises
      // ClassCastException here, even though every child was found.
      return new FragmentDxCardDetailBinding((ConstraintLayout) rootView, errorLayout, pbMain,
          recyclerView, toolbarBack, toolbarBookmark, toolbarContainer, toolbarMoreIcon,
          toolbarShare, toolbarTitle);
    }
    // This is reached only through a break, so id always holds the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
