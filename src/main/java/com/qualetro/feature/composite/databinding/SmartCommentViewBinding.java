/*
 * Binds the smart_comment_view layout: a ConstraintLayout root holding a send icon, a Material
 * TextInputEditText, the current user's avatar inside a FrameLayout container, and a verified
 * badge. Inflating passes the root to bind, which finds the five children by ID in order and
 * throws, naming the first one missing. Callers therefore only receive a binding with every field
 * set.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.feature.composite.R;

public final class SmartCommentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The design-system ImageView, while ivVerifiedBadge below is the platform one; each field type
   * must match the class declared in the layout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextInputEditText etCommentInput;

  @NonNull
  public final CircularImageView ivCurrentUserAvatar;

  /**
   * A FrameLayout looked up by its own ID, separately from ivCurrentUserAvatar; both must be
   * present.
   */
  @NonNull
  public final FrameLayout ivCurrentUserAvatarContainer;

  @NonNull
  public final android.widget.ImageView ivVerifiedBadge;

  private SmartCommentViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSend,
      @NonNull TextInputEditText etCommentInput, @NonNull CircularImageView ivCurrentUserAvatar,
      @NonNull FrameLayout ivCurrentUserAvatarContainer,
      @NonNull android.widget.ImageView ivVerifiedBadge) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etCommentInput = etCommentInput;
    this.ivCurrentUserAvatar = ivCurrentUserAvatar;
    this.ivCurrentUserAvatarContainer = ivCurrentUserAvatarContainer;
    this.ivVerifiedBadge = ivVerifiedBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, is returned and bound; attaching
    // is done below only on request.
    View root = inflater.inflate(R.layout.smart_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartCommentViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    // The lookup order is btnSend, etCommentInput, ivCurrentUserAvatar,
    // ivCurrentUserAvatarContainer, ivVerifiedBadge; if both avatar views are missing, the break
    // happens at ivCurrentUserAvatar and the message names that ID.
    missingId: {
      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etCommentInput;
      TextInputEditText etCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (etCommentInput == null) {
        break missingId;
      }

      id = R.id.ivCurrentUserAvatar;
      CircularImageView ivCurrentUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivCurrentUserAvatarContainer;
      FrameLayout ivCurrentUserAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentUserAvatarContainer == null) {
        break missingId;
      }

      id = R.id.ivVerifiedBadge;
      android.widget.ImageView ivVerifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedBadge == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new SmartCommentViewBinding((ConstraintLayout) rootView, btnSend, etCommentInput,
          ivCurrentUserAvatar, ivCurrentUserAvatarContainer, ivVerifiedBadge);
    }
    // Converts the failing ID into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
