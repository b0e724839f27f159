/*
 * Binds the item_dq_poll_list layout: a ConstraintLayout root holding an AppCompatEditText for the
 * option text, a delete ImageView and a nested ConstraintLayout named layoutAnonymously. inflate
 * inflates without attaching, adds the root to parent when attachToParent is true, then calls
 * bind. bind looks up the three children in order and stops at the first one missing. It then
 * throws a NullPointerException carrying that view's resource name. The binding is built only when
 * all three are found.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.mychat.R;

public final class ItemDqPollListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPollOption;

  @NonNull
  public final ImageView ivDeleteItem;

  @NonNull
  public final ConstraintLayout layoutAnonymously;

  private ItemDqPollListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPollOption, @NonNull ImageView ivDeleteItem,
      @NonNull ConstraintLayout layoutAnonymously) {
    this.rootView = rootView;
    this.etPollOption = etPollOption;
    this.ivDeleteItem = ivDeleteItem;
    this.layoutAnonymously = layoutAnonymously;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDqPollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDqPollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and the view is added afterwards, so root remains the returned view while
    // still getting parent's layout params.
    View root = inflater.inflate(R.layout.item_dq_poll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDqPollListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id to report
    int id;
    // The lookup order decides which id is reported. If both et_poll_option and iv_delete_item are
    // absent, only et_poll_option is named.
    missingId: {
      id = R.id.et_poll_option;
      AppCompatEditText etPollOption = ViewBindings.findChildViewById(rootView, id);
      if (etPollOption == null) {
        break missingId;
      }

      id = R.id.iv_delete_item;
      ImageView ivDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.layout_anonymously;
      ConstraintLayout layoutAnonymously = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnonymously == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type throws ClassCastException.
      return new ItemDqPollListBinding((ConstraintLayout) rootView, etPollOption, ivDeleteItem,
          layoutAnonymously);
    }
    // getResourceName gives the full package:type/entry name. A missing delete icon, for example,
    // yields a name ending in id/iv_delete_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
