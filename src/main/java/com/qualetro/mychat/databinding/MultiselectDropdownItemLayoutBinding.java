/*
 * Wraps one multi-select dropdown row, a LinearLayout holding a checkbox and a text view. The
 * row's root is also exposed as its own main-layout field. inflate yields the root and bind turns
 * it into a binding. bind resolves the checkbox first, then the text view, and throws naming
 * whichever ID is missing first.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class MultiselectDropdownItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox multiselectDropdownItemCb;

  /**
   * Refers to the same object as getRoot(), not to a separate child.
   */
  @NonNull
  public final LinearLayout multiselectDropdownItemLlMain;

  @NonNull
  public final TextView multiselectDropdownItemTv;

  private MultiselectDropdownItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox multiselectDropdownItemCb,
      @NonNull LinearLayout multiselectDropdownItemLlMain,
      @NonNull TextView multiselectDropdownItemTv) {
    this.rootView = rootView;
    this.multiselectDropdownItemCb = multiselectDropdownItemCb;
    this.multiselectDropdownItemLlMain = multiselectDropdownItemLlMain;
    this.multiselectDropdownItemTv = multiselectDropdownItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiselectDropdownItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiselectDropdownItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root; the parent, if any, only sets
    // its layout params.
    View root = inflater.inflate(R.layout.multiselect_dropdown_item_layout, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiselectDropdownItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.multiselect_dropdown_item_cb;
      CheckBox multiselectDropdownItemCb = ViewBindings.findChildViewById(rootView, id);
      if (multiselectDropdownItemCb == null) {
        break missingId;
      }

      // The main layout is the root itself, so it needs no lookup and cannot be missing. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout multiselectDropdownItemLlMain = (LinearLayout) rootView;

      id = R.id.multiselect_dropdown_item_tv;
      TextView multiselectDropdownItemTv = ViewBindings.findChildViewById(rootView, id);
      if (multiselectDropdownItemTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the main-layout field, so both
      // fields refer to one view.
      return new MultiselectDropdownItemLayoutBinding((LinearLayout) rootView,
          multiselectDropdownItemCb, multiselectDropdownItemLlMain, multiselectDropdownItemTv);
    }
    // id holds the ID of the first failed lookup; the main layout never sets it because it is not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
