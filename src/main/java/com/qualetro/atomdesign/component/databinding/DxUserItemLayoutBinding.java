/*
 * Holds typed references to the views of the dx_user_item_layout layout so callers reach them
 * without repeated lookups. Either inflate method builds the layout and hands the new root to
 * bind, which looks up each required child by id and only then calls the private constructor, so
 * every public field is set and non-null once an instance exists. A missing child ends bind with a
 * NullPointerException naming that id, and no instance is returned. getRoot gives back the outer
 * ConstraintLayout for placing in a window or list.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.R;
import com.qualetro.atomdesign.component.TextView;

public final class DxUserItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icTimer;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView ivMoreOption;

  @NonNull
  public final CircularImageView ivUserAvatar;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView ivVerified;

  /**
   * A ConstraintLayout Group, a helper that applies its visibility to the views it references
   * rather than a container holding them.
   */
  @NonNull
  public final Group publishedAt;

  @NonNull
  public final TextView tvPublishedAt;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSubtitle;

  private DxUserItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icTimer,
      @NonNull com.qualetro.atomdesign.component.ImageView ivMoreOption,
      @NonNull CircularImageView ivUserAvatar,
      @NonNull com.qualetro.atomdesign.component.ImageView ivVerified, @NonNull Group publishedAt,
      @NonNull TextView tvPublishedAt, @NonNull TextView tvUserName,
      @NonNull TextView tvUserSubtitle) {
    this.rootView = rootView;
    this.icTimer = icTimer;
    this.ivMoreOption = ivMoreOption;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVerified = ivVerified;
    this.publishedAt = publishedAt;
    this.tvPublishedAt = tvPublishedAt;
    this.tvUserName = tvUserName;
    this.tvUserSubtitle = tvUserSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DxUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DxUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; adding is left to the next step and only done when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dx_user_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DxUserItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so after a break it still names the first view that
    // was not found.
    int id;
    // Lookups run in a fixed order and the first null one breaks out of this block; for example,
    // if tvUserName is absent, the six lookups before it succeed, id is left at R.id.tvUserName,
    // and tvUserSubtitle is never searched for.
    missingId: {
      id = R.id.icTimer;
      ImageView icTimer = ViewBindings.findChildViewById(rootView, id);
      if (icTimer == null) {
        break missingId;
      }

      id = R.id.ivMoreOption;
      com.qualetro.atomdesign.component.ImageView ivMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOption == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      CircularImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      com.qualetro.atomdesign.component.ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.publishedAt;
      Group publishedAt = ViewBindings.findChildViewById(rootView, id);
      if (publishedAt == null) {
        break missingId;
      }

      id = R.id.tvPublishedAt;
      TextView tvPublishedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishedAt == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserSubtitle;
      TextView tvUserSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSubtitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found views; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DxUserItemLayoutBinding((ConstraintLayout) rootView, icTimer, ivMoreOption,
          ivUserAvatar, ivVerified, publishedAt, tvPublishedAt, tvUserName, tvUserSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
