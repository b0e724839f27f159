/*
 * Wraps the restricted_content_layout resource, a ConstraintLayout root with a lock ImageView, an
 * unlock label, a title and a TextView-typed btnUnlockContentMask. bind resolves four children by
 * ID and takes the fifth field, clUnlockContentMaskMain, from the root itself, so that field and
 * getRoot return the same object. The inflate overloads only inflate and delegate to bind, which
 * throws with the name of the first missing ID if any lookup fails.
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
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class RestrictedContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUnlockContentMask;

  /**
   * This is the same object as rootView, because bind assigns it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clUnlockContentMaskMain;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvUnlockContentMaskTitle;

  @NonNull
  public final TextView tvUnlockLabel;

  private RestrictedContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUnlockContentMask, @NonNull ConstraintLayout clUnlockContentMaskMain,
      @NonNull ImageView ivLock, @NonNull TextView tvUnlockContentMaskTitle,
      @NonNull TextView tvUnlockLabel) {
    this.rootView = rootView;
    this.btnUnlockContentMask = btnUnlockContentMask;
    this.clUnlockContentMaskMain = clUnlockContentMaskMain;
    this.ivLock = ivLock;
    this.tvUnlockContentMaskTitle = tvUnlockContentMaskTitle;
    this.tvUnlockLabel = tvUnlockLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestrictedContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestrictedContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot returns the layout root itself; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.restricted_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestrictedContentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Only four IDs are looked up; the root-backed field needs no lookup, so it can never be the
    // one reported missing.
    missingId: {
      id = R.id.btn_unlock_content_mask;
      TextView btnUnlockContentMask = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockContentMask == null) {
        break missingId;
      }

      // This field is the root itself, cast rather than looked up; a root that is not a
      // ConstraintLayout throws ClassCastException here, before iv_lock is searched.
      ConstraintLayout clUnlockContentMaskMain = (ConstraintLayout) rootView;

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_unlock_content_mask_title;
      TextView tvUnlockContentMaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockContentMaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock_label;
      TextView tvUnlockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockLabel == null) {
        break missingId;
      }

      return new RestrictedContentLayoutBinding((ConstraintLayout) rootView, btnUnlockContentMask,
          clUnlockContentMaskMain, ivLock, tvUnlockContentMaskTitle, tvUnlockLabel);
    }
    // id is the last lookup attempted, e.g. iv_lock when btn_unlock_content_mask was found and
    // iv_lock was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
