/*
 * Wraps a dropdown header, a LinearLayout root that holds prefix and title text views. The root is
 * exposed both through getRoot and as the main-layout field. inflate produces the root and bind
 * wraps it. bind resolves the prefix and then the title, and throws naming the first one absent.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class MultitextDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, not a nested child.
   */
  @NonNull
  public final LinearLayout multitextDropdownMainlayout;

  @NonNull
  public final TextView multitextDropdownTvPrefix;

  @NonNull
  public final TextView multitextDropdownTvTitle;

  private MultitextDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout multitextDropdownMainlayout,
      @NonNull TextView multitextDropdownTvPrefix, @NonNull TextView multitextDropdownTvTitle) {
    this.rootView = rootView;
    this.multitextDropdownMainlayout = multitextDropdownMainlayout;
    this.multitextDropdownTvPrefix = multitextDropdownTvPrefix;
    this.multitextDropdownTvTitle = multitextDropdownTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultitextDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultitextDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the call return this layout's root; a given parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.multitext_dropdown, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultitextDropdownBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is used as the main layout without a lookup, so id is first assigned in the next
      // step. A root that is not a LinearLayout throws ClassCastException here, before any child
      // lookup.
      LinearLayout multitextDropdownMainlayout = (LinearLayout) rootView;

      id = R.id.multitext_dropdown_tv_prefix;
      TextView multitextDropdownTvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (multitextDropdownTvPrefix == null) {
        break missingId;
      }

      id = R.id.multitext_dropdown_tv_title;
      TextView multitextDropdownTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (multitextDropdownTvTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and as the main-layout field, so the two refer to one
      // view.
      return new MultitextDropdownBinding((LinearLayout) rootView, multitextDropdownMainlayout,
          multitextDropdownTvPrefix, multitextDropdownTvTitle);
    }
    // id is the prefix or title ID, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
