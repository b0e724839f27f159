/*
 * Wraps the cme_lock_overlay layout. The inflate overloads inflate it and call bind. bind casts
 * the root to ConstraintLayout and requires one child, iv_cme_overlay_lock. If that child is
 * absent, bind throws a NullPointerException naming it.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.feature.composite.R;

public final class CmeLockOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, which getRoot also returns. It is taken by casting, because
   * findChildViewById does not match the root itself.
   */
  @NonNull
  public final ConstraintLayout clCmeOverlayLock;

  @NonNull
  public final ImageView ivCmeOverlayLock;

  private CmeLockOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCmeOverlayLock, @NonNull ImageView ivCmeOverlayLock) {
    this.rootView = rootView;
    this.clCmeOverlayLock = clCmeOverlayLock;
    this.ivCmeOverlayLock = ivCmeOverlayLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeLockOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeLockOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to the addView below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cme_lock_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeLockOverlayBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root of the wrong type fails with ClassCastException
    // even when the child exists.
    ConstraintLayout clCmeOverlayLock = (ConstraintLayout) rootView;

    // On a missing child, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_cme_overlay_lock;
      ImageView ivCmeOverlayLock = ViewBindings.findChildViewById(rootView, id);
      if (ivCmeOverlayLock == null) {
        break missingId;
      }

      return new CmeLockOverlayBinding((ConstraintLayout) rootView, clCmeOverlayLock,
          ivCmeOverlayLock);
    }
    // getResourceName gives text of the form package:id/iv_cme_overlay_lock, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
