/*
 * Holds typed references to the eleven views of the fragment_redaction_privacy_bottom_sheet
 * layout: a nested ConstraintLayout, a FrameLayout, two image views, two buttons and five text
 * views, under a ConstraintLayout root. Callers inflate the layout through one of the inflate
 * overloads or wrap an existing view with bind. bind finds each view by id, in the order the
 * fields are declared, and returns a binding only when all eleven are present. Any absence ends in
 * a NullPointerException naming the first missing id, so a returned binding never has a null
 * field.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

public final class FragmentRedactionPrivacyBottomSheetBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot; maskPreviewContainer is a separate,
   * nested ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout maskPreviewContainer;

  @NonNull
  public final ImageView redactionPrivacyClose;

  @NonNull
  public final Button redactionPrivacyEditPost;

  @NonNull
  public final TextView redactionPrivacyMaskedPreviewLabel;

  @NonNull
  public final TextView redactionPrivacyMessage;

  @NonNull
  public final Button redactionPrivacyPostAnyway;

  @NonNull
  public final FrameLayout redactionPrivacyPreviewScroll;

  @NonNull
  public final TextView redactionPrivacyPreviewText;

  @NonNull
  public final TextView redactionPrivacyTitle;

  @NonNull
  public final ImageView redactionPrivacyWarningIcon;

  @NonNull
  public final TextView redactionReviewMessage;

  /**
   * Private: instances come only from bind, after all eleven lookups have succeeded.
   */
  private FragmentRedactionPrivacyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout maskPreviewContainer, @NonNull ImageView redactionPrivacyClose,
      @NonNull Button redactionPrivacyEditPost,
      @NonNull TextView redactionPrivacyMaskedPreviewLabel,
      @NonNull TextView redactionPrivacyMessage, @NonNull Button redactionPrivacyPostAnyway,
      @NonNull FrameLayout redactionPrivacyPreviewScroll,
      @NonNull TextView redactionPrivacyPreviewText, @NonNull TextView redactionPrivacyTitle,
      @NonNull ImageView redactionPrivacyWarningIcon, @NonNull TextView redactionReviewMessage) {
    this.rootView = rootView;
    this.maskPreviewContainer = maskPreviewContainer;
    this.redactionPrivacyClose = redactionPrivacyClose;
    this.redactionPrivacyEditPost = redactionPrivacyEditPost;
    this.redactionPrivacyMaskedPreviewLabel = redactionPrivacyMaskedPreviewLabel;
    this.redactionPrivacyMessage = redactionPrivacyMessage;
    this.redactionPrivacyPostAnyway = redactionPrivacyPostAnyway;
    this.redactionPrivacyPreviewScroll = redactionPrivacyPreviewScroll;
    this.redactionPrivacyPreviewText = redactionPrivacyPreviewText;
    this.redactionPrivacyTitle = redactionPrivacyTitle;
    this.redactionPrivacyWarningIcon = redactionPrivacyWarningIcon;
    this.redactionReviewMessage = redactionReviewMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedactionPrivacyBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot in a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedactionPrivacyBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is passed on so the inflater can use it for layout parameters,
    // but attaching waits until after inflation. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_redaction_privacy_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedactionPrivacyBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the error path after the block reports the lookup
    // that failed. For example, a layout missing only redactionPrivacyTitle passes eight checks,
    // stops at the ninth and reports that id.
    missingId: {
      id = R.id.maskPreviewContainer;
      // findChildViewById searches the views under rootView. The result takes the type of the
      // variable, so a view of another class under this id would throw ClassCastException here.
      ConstraintLayout maskPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (maskPreviewContainer == null) {
        break missingId;
      }

      id = R.id.redactionPrivacyClose;
      ImageView redactionPrivacyClose = ViewBindings.findChildViewById(rootView, id);
      if (redactionPrivacyClose == null) {
        break missingId;
      }

      id = R.id.redactionPrivacyEditPost;
      Button redactionPrivacyEditPost = ViewBindings.findChildViewById(rootView, id);
      if (redactionPrivacyEditPost == null) {
        break missingId;
      }

      id = R.id.redactionPrivacyMaskedPreviewLabel;
      TextView redactionPrivacyMaskedPreviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (redactionPrivacyMaskedPreviewLabel == null) {
        break missingId;
      }

      id = R.id.redactionPrivacyMessage;
      TextView redactionPrivacyMessage = ViewBindings.findChildViewById(rootView, id);
      if (redactionPrivacyMessage == null) {
        break missingId;
      }

      id = R.id.redactionPrivacyPostAnyway;
      Button redactionPrivacyPostAnyway = ViewBindings.findChildViewById(rootView, id);
      if (redactionPrivacyPostAnyway == null) {
        break missingId;
      }

      id = R.id.redactionPrivacyPreviewScroll;
      FrameLayout redactionPrivacyPreviewScroll = ViewBindings.findChildViewById(rootView, id);
      if (redactionPrivacyPreviewScroll == null) {
        break missingId;
      }

      id = R.id.redactionPrivacyPreviewText;
      TextView redactionPrivacyPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (redactionPrivacyPreviewText == null) {
        break missingId;
      }

      id = R.id.redactionPrivacyTitle;
      TextView redactionPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (redactionPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.redactionPrivacyWarningIcon;
      ImageView redactionPrivacyWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (redactionPrivacyWarningIcon == null) {
        break missingId;
      }

      // The last lookup; getting past it means all eleven views were found.
      id = R.id.redactionReviewMessage;
      TextView redactionReviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (redactionReviewMessage == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout and throws ClassCastException for any other root
      // type.
      return new FragmentRedactionPrivacyBottomSheetBinding((ConstraintLayout) rootView,
          maskPreviewContainer, redactionPrivacyClose, redactionPrivacyEditPost,
          redactionPrivacyMaskedPreviewLabel, redactionPrivacyMessage, redactionPrivacyPostAnyway,
          redactionPrivacyPreviewScroll, redactionPrivacyPreviewText, redactionPrivacyTitle,
          redactionPrivacyWarningIcon, redactionReviewMessage);
    }
    // Converts the id of the failed lookup into its resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
