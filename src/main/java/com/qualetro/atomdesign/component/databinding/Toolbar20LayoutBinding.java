/*
 * Wraps the inflated toolbar layout in a holder whose final fields reference its ConstraintLayout
 * root, three ImageButtons, an ImageView and a title TextView. Both inflate overloads end in bind,
 * which may also get a root inflated elsewhere. bind resolves the views in a fixed order and
 * throws on the first missing one; toolbarContainer is the root itself.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.R;
import com.qualetro.atomdesign.component.TextView;

public final class Toolbar20LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final ImageButton toolbarBookmakr;

  /**
   * Same object as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final ImageView toolbarMoreIcon;

  @NonNull
  public final ImageButton toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  private Toolbar20LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton toolbarBack, @NonNull ImageButton toolbarBookmakr,
      @NonNull ConstraintLayout toolbarContainer, @NonNull ImageView toolbarMoreIcon,
      @NonNull ImageButton toolbarShare, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarBookmakr = toolbarBookmakr;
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
  public static Toolbar20LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar20LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_2_0_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar20LayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // The first null lookup breaks out with id naming that view. Example: if toolbar_bookmakr is
    // absent, toolbar_back passes and the exception names toolbar_bookmakr. The more icon, share
    // and title are never searched.
    missingId: {
      id = R.id.toolbar_back;
      // The result is cast to ImageButton on assignment, so a view of another class under this id
      // throws ClassCastException instead of breaking.
      ImageButton toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_bookmakr;
      ImageButton toolbarBookmakr = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBookmakr == null) {
        break missingId;
      }

      // Cast, not looked up, because findChildViewById never matches the root itself; this step
      // cannot fail or change id.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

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

      return new Toolbar20LayoutBinding((ConstraintLayout) rootView, toolbarBack, toolbarBookmakr,
          toolbarContainer, toolbarMoreIcon, toolbarShare, toolbarTitle);
    }
    // Reached only by a break; getResourceName gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
