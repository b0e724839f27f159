/*
 * Holds typed references to the thirteen views of the edit-comment bottom sheet layout. inflate
 * creates the hierarchy and hands it to bind. bind looks up each view by id and throws on the
 * first one that is absent; otherwise it passes them all, with the ConstraintLayout root, to the
 * private constructor. Two TextView classes appear. The imported TextView is the design-system
 * component and is used only for tvTitle, while the user name, speciality and tag fields use the
 * platform android.widget.TextView, written out in full because the simple name is already taken.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.comment.SmartCommentView;

/**
 * Fields are final and set only through bind, so a holder always has every view present.
 */
public final class FragmentWebinarEditCommentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the design-system Button from the atomdesign package, not android.widget.Button, so
   * the layout's btnUpdate view must be of that class.
   */
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final FrameLayout flAvatarContainer;

  /**
   * ivBack and ivClose are AppCompatImageButton, whereas ivVerifiedBadge is a plain ImageView. If
   * the layout changes any of these classes, the declarations here must change too, or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final CircularImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVerifiedBadge;

  @NonNull
  public final Separator topSeparator;

  /**
   * Declared as SmartCommentView, whatever its tv prefix suggests, so the view with id
   * tvCommentText must be that class or a subclass.
   */
  @NonNull
  public final SmartCommentView tvCommentText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Platform TextView, written out in full because the simple name TextView in this file refers to
   * the imported component class.
   */
  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvUserSpeciality;

  @NonNull
  public final android.widget.TextView tvUserTag;

  private FragmentWebinarEditCommentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdate, @NonNull ConstraintLayout contentContainer,
      @NonNull FrameLayout flAvatarContainer, @NonNull AppCompatImageButton ivBack,
      @NonNull AppCompatImageButton ivClose, @NonNull CircularImageView ivUserAvatar,
      @NonNull ImageView ivVerifiedBadge, @NonNull Separator topSeparator,
      @NonNull SmartCommentView tvCommentText, @NonNull TextView tvTitle,
      @NonNull android.widget.TextView tvUserName, @NonNull android.widget.TextView tvUserSpeciality,
      @NonNull android.widget.TextView tvUserTag) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.contentContainer = contentContainer;
    this.flAvatarContainer = flAvatarContainer;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVerifiedBadge = ivVerifiedBadge;
    this.topSeparator = topSeparator;
    this.tvCommentText = tvCommentText;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserSpeciality = tvUserSpeciality;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebinarEditCommentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebinarEditCommentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. parent must be non-null
    // when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_webinar_edit_comment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebinarEditCommentBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups follow the field order. If btnUpdate and tvUserTag were both missing, the message
      // would name only btnUpdate.
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.flAvatarContainer;
      FrameLayout flAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tvCommentText;
      SmartCommentView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      android.widget.TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserSpeciality;
      android.widget.TextView tvUserSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSpeciality == null) {
        break missingId;
      }

      id = R.id.tvUserTag;
      android.widget.TextView tvUserTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTag == null) {
        break missingId;
      }

      // The cast requires the bottom sheet layout's root to be a ConstraintLayout, and it runs
      // only after all thirteen lookups succeed.
      return new FragmentWebinarEditCommentBottomSheetBinding((ConstraintLayout) rootView, btnUpdate,
          contentContainer, flAvatarContainer, ivBack, ivClose, ivUserAvatar, ivVerifiedBadge,
          topSeparator, tvCommentText, tvTitle, tvUserName, tvUserSpeciality, tvUserTag);
    }
    // id still holds the failing id, because every break comes right after that id's assignment
    // and lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
