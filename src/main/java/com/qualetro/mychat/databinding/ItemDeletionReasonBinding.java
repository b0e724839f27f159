/*
 * Binds the item_deletion_reason layout, whose whole content is one atomdesign TextView serving as
 * the root, so getRoot is the only view exposed. inflate inflates without attaching, adds the view
 * to parent when asked, and hands it to bind.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class ItemDeletionReasonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDeletionReasonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeletionReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeletionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deletion_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeletionReasonBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail first, so a null root is rejected explicitly,
    // and the message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not the atomdesign TextView.
    return new ItemDeletionReasonBinding((TextView) rootView);
  }
}
