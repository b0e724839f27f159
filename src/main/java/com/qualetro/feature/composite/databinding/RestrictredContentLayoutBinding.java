/*
 * Wraps the restrictred_content_layout resource, a ConstraintLayout root with an unlock TextView
 * from com.qualetro.atomdesign.component, a lock ImageView and two platform TextViews for the
 * title and subText. Like RestrictedContentLayoutBinding, it reuses the btn_unlock_content_mask ID
 * and exposes the root a second time under its own field. bind looks up four children, takes
 * restrictionRoot from the root itself and throws naming the first missing ID; both inflate
 * overloads end in bind.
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

public final class RestrictredContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUnlockContentMask;

  @NonNull
  public final ImageView lockIcon;

  /**
   * Alias of rootView, set from the root in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout restrictionRoot;

  /**
   * Declared as the platform android.widget.TextView, so only platform methods are available; a
   * view under subText that is not a TextView makes bind fail with ClassCastException.
   */
  @NonNull
  public final android.widget.TextView subText;

  @NonNull
  public final android.widget.TextView titleText;

  private RestrictredContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUnlockContentMask, @NonNull ImageView lockIcon,
      @NonNull ConstraintLayout restrictionRoot, @NonNull android.widget.TextView subText,
      @NonNull android.widget.TextView titleText) {
    this.rootView = rootView;
    this.btnUnlockContentMask = btnUnlockContentMask;
    this.lockIcon = lockIcon;
    this.restrictionRoot = restrictionRoot;
    this.subText = subText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestrictredContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestrictredContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot returns the layout root; if attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.restrictred_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestrictredContentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order btn_unlock_content_mask, lockIcon, subText, titleText;
    // restrictionRoot, assigned between them, is a cast and not a lookup.
    missingId: {
      id = R.id.btn_unlock_content_mask;
      TextView btnUnlockContentMask = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockContentMask == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      // Casting here means a root that is not a ConstraintLayout fails with ClassCastException
      // after lockIcon is found but before subText is searched.
      ConstraintLayout restrictionRoot = (ConstraintLayout) rootView;

      id = R.id.subText;
      android.widget.TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.titleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RestrictredContentLayoutBinding((ConstraintLayout) rootView, btnUnlockContentMask,
          lockIcon, restrictionRoot, subText, titleText);
    }
    // For example, if subText is missing while the first two lookups succeeded, the message ends
    // in id/subText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
