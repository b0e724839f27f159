/*
 * Binds the item_posting_option layout: a ConstraintLayout root, exposed a second time as
 * clPostingOption, with an icon ImageView, an AppCompatRadioButton and title and subtitle
 * TextViews. inflate inflates without attaching, adds the root to parent when attachToParent is
 * true, and calls bind. bind casts the root first, then looks up iv_icon, rb_select, tv_subtitle
 * and tv_title in that order. It throws a NullPointerException with the resource name of the first
 * missing view.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class ItemPostingOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clPostingOption;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatRadioButton rbSelect;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemPostingOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPostingOption, @NonNull ImageView ivIcon,
      @NonNull AppCompatRadioButton rbSelect, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPostingOption = clPostingOption;
    this.ivIcon = ivIcon;
    this.rbSelect = rbSelect;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and the view is added afterwards, so root remains the returned view while
    // still getting parent's layout params.
    View root = inflater.inflate(R.layout.item_posting_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostingOptionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id to report
    int id;
    missingId: {
      // The root fills this field, so no lookup or null check is needed. id is still unassigned
      // here and is set before any break can occur.
      ConstraintLayout clPostingOption = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rb_select;
      AppCompatRadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      // tv_subtitle is checked before tv_title, so with both absent the message names tv_subtitle.
      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. If the first cast succeeded, this
      // one does too.
      return new ItemPostingOptionBinding((ConstraintLayout) rootView, clPostingOption, ivIcon,
          rbSelect, tvSubtitle, tvTitle);
    }
    // Reached only through a break, when id holds the last view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
