/*
 * Holds the view with id viewSpacerDelegate from spacer_delegate_item, together with its
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind throws a
 * NullPointerException naming the id when the child is absent.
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

import com.qualetro.mychat.R;

public final class SpacerDelegateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View viewSpacerDelegate;

  private SpacerDelegateItemBinding(@NonNull LinearLayout rootView,
      @NonNull View viewSpacerDelegate) {
    this.rootView = rootView;
    this.viewSpacerDelegate = viewSpacerDelegate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacerDelegateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpacerDelegateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.spacer_delegate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpacerDelegateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewSpacerDelegate;
      View viewSpacerDelegate = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacerDelegate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SpacerDelegateItemBinding((LinearLayout) rootView, viewSpacerDelegate);
    }
    // The message names the missing id, e.g. "com.qualetro.mychat:id/viewSpacerDelegate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
