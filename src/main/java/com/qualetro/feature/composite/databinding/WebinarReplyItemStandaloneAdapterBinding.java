/*
 * Gives typed access to the thirteen child views of the webinar_reply_item_standalone_adapter
 * layout through final fields, so callers avoid repeated id lookups. inflate(inflater) forwards to
 * inflate(inflater, parent, attachToParent), which inflates the layout, adds it to the parent when
 * asked and hands the root to bind. bind can also be called directly on a view that is already
 * inflated. bind resolves every child by id and calls the private constructor only when all of
 * them are found, so an instance never holds a null view.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.feature.composite.R;

/**
 * A view binding object for the {@code webinar_reply_item_standalone_adapter} layout.
 */
public final class WebinarReplyItemStandaloneAdapterBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be one or the cast throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The container view for avatar */
  @NonNull
  public final FrameLayout flAvatarContainer;

  /** Like icon */
  @NonNull
  public final ImageView ivLikeIcon;

  /** More options menu */
  @NonNull
  public final ImageView ivMoreOptions;

  /** Reply icon */
  @NonNull
  public final ImageView ivReplyIcon;

  /** User's profile avatar - circular image */
  @NonNull
  public final CircularImageView ivUserAvatar;

  /** Verified user badge */
  @NonNull
  public final ImageView ivVerifiedBadge;

  /** Like button container */
  @NonNull
  public final LinearLayout llLikeButton;

  /** Reply button container */
  @NonNull
  public final LinearLayout llReplyButton;

  /** Like count text */
  @NonNull
  public final TextView tvLikeCount;

  /** The reply text/comment */
  @NonNull
  public final TextView tvReplyText;

  /** User's name */
  @NonNull
  public final TextView tvUserName;

  /** User's speciality */
  @NonNull
  public final TextView tvUserSpeciality;

  /** User tag */
  @NonNull
  public final TextView tvUserTag;

  /**
   * Private so that bind is the only way to build an instance; bind passes only lookups that
   * returned non-null, so every public field is set once and is never null.
   */
  private WebinarReplyItemStandaloneAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAvatarContainer, @NonNull ImageView ivLikeIcon,
      @NonNull ImageView ivMoreOptions, @NonNull ImageView ivReplyIcon,
      @NonNull CircularImageView ivUserAvatar, @NonNull ImageView ivVerifiedBadge,
      @NonNull LinearLayout llLikeButton, @NonNull LinearLayout llReplyButton,
      @NonNull TextView tvLikeCount, @NonNull TextView tvReplyText, @NonNull TextView tvUserName,
      @NonNull TextView tvUserSpeciality, @NonNull TextView tvUserTag) {
    this.rootView = rootView;
    this.flAvatarContainer = flAvatarContainer;
    this.ivLikeIcon = ivLikeIcon;
    this.ivMoreOptions = ivMoreOptions;
    this.ivReplyIcon = ivReplyIcon;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVerifiedBadge = ivVerifiedBadge;
    this.llLikeButton = llLikeButton;
    this.llReplyButton = llReplyButton;
    this.tvLikeCount = tvLikeCount;
    this.tvReplyText = tvReplyText;
    this.tvUserName = tvUserName;
    this.tvUserSpeciality = tvUserSpeciality;
    this.tvUserTag = tvUserTag;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * constraint-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarReplyItemStandaloneAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_* attributes from XML are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarReplyItemStandaloneAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false even when attaching. The parent is still passed so the root
    // gets layout params made by that parent, and the addView below does the attaching. With
    // attachToParent true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.webinar_reply_item_standalone_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarReplyItemStandaloneAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // view whose lookup failed.
    missingId: {
      // Each id is assigned before its lookup; if the lookup ran first, the error would name the
      // previous view instead of the missing one.
      id = R.id.flAvatarContainer;
      FrameLayout flAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarContainer == null) {
        break missingId;
      }

      id = R.id.ivLikeIcon;
      ImageView ivLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeIcon == null) {
        break missingId;
      }

      id = R.id.ivMoreOptions;
      ImageView ivMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = R.id.ivReplyIcon;
      ImageView ivReplyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyIcon == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      CircularImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivVerifiedBadge;
      ImageView ivVerifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedBadge == null) {
        break missingId;
      }

      id = R.id.llLikeButton;
      LinearLayout llLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (llLikeButton == null) {
        break missingId;
      }

      id = R.id.llReplyButton;
      LinearLayout llReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (llReplyButton == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvReplyText;
      TextView tvReplyText = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserSpeciality;
      TextView tvUserSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSpeciality == null) {
        break missingId;
      }

      id = R.id.tvUserTag;
      TextView tvUserTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTag == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded.
      return new WebinarReplyItemStandaloneAdapterBinding((ConstraintLayout) rootView,
          flAvatarContainer, ivLikeIcon, ivMoreOptions, ivReplyIcon, ivUserAvatar, ivVerifiedBadge,
          llLikeButton, llReplyButton, tvLikeCount, tvReplyText, tvUserName, tvUserSpeciality,
          tvUserTag);
    }
    // Android formats the resource name as package:type/entry, so a missing like count yields a
    // name ending in id/tvLikeCount.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown instead of returned as null, so both bind and inflate fail at once on
    // a layout that lacks a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
