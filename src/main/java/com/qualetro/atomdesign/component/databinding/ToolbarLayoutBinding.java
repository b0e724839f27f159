/*
 * Binds the views of the toolbar_layout resource to typed final fields, so callers reach them
 * without repeated id lookups. Callers either use inflate, which creates the view tree and hands
 * it to bind, or pass an already inflated tree to bind directly. bind resolves each required child
 * by id in a fixed order and builds the instance through the private constructor. A missing child
 * ends the binding with an exception instead of producing an instance with a null field.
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
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final ImageButton toolbarFilterBtn;

  @NonNull
  public final ImageView toolbarMoreIcon;

  @NonNull
  public final ImageButton toolbarRightBtn;

  @NonNull
  public final TextView toolbarRightText;

  @NonNull
  public final ImageButton toolbarSearchBtn;

  @NonNull
  public final Separator toolbarSeparator;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvFollowCta;

  private ToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton toolbarBack, @NonNull ConstraintLayout toolbarContainer,
      @NonNull ImageButton toolbarFilterBtn, @NonNull ImageView toolbarMoreIcon,
      @NonNull ImageButton toolbarRightBtn, @NonNull TextView toolbarRightText,
      @NonNull ImageButton toolbarSearchBtn, @NonNull Separator toolbarSeparator,
      @NonNull TextView toolbarTitle, @NonNull TextView tvFollowCta) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarContainer = toolbarContainer;
    this.toolbarFilterBtn = toolbarFilterBtn;
    this.toolbarMoreIcon = toolbarMoreIcon;
    this.toolbarRightBtn = toolbarRightBtn;
    this.toolbarRightText = toolbarRightText;
    this.toolbarSearchBtn = toolbarSearchBtn;
    this.toolbarSeparator = toolbarSeparator;
    this.toolbarTitle = toolbarTitle;
    this.tvFollowCta = tvFollowCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not turned into LayoutParams,
    // and the root stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // without adding the view. The return value is then the layout's own root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed, so the first missing view in lookup order is reported. If both
    // toolbar_filter_btn and toolbar_title are absent, the block stops at toolbar_filter_btn and
    // the message names that id.
    missingId: {
      id = R.id.toolbar_back;
      ImageButton toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar_filter_btn;
      ImageButton toolbarFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilterBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_more_icon;
      // The result is assigned to this package's ImageView, so a view of another class at this id
      // throws ClassCastException here instead of breaking out.
      ImageView toolbarMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_right_btn;
      ImageButton toolbarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_right_text;
      TextView toolbarRightText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightText == null) {
        break missingId;
      }

      id = R.id.toolbar_search_btn;
      ImageButton toolbarSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_separator;
      Separator toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow_cta;
      TextView tvFollowCta = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCta == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((ConstraintLayout) rootView, toolbarBack, toolbarContainer,
          toolbarFilterBtn, toolbarMoreIcon, toolbarRightBtn, toolbarRightText, toolbarSearchBtn,
          toolbarSeparator, toolbarTitle, tvFollowCta);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName turns the
    // failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
