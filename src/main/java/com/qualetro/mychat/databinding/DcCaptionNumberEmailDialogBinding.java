/*
 * View binding for a dialog layout with desc and title texts, phone and email edit fields, an
 * image and a submit button. inflate always inflates the view detached, attaches it by hand when
 * asked, and then hands the root to bind. bind looks up the eight required children one at a time
 * and throws at the first one it cannot find. When all eight are present, it wraps them in an
 * immutable holder whose getRoot returns the root as a DCRelativeLayout.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCRelativeLayout;

/**
 * Plain view binding with no variables or dirty flags. The fields are filled once and are never
 * updated.
 */
public final class DcCaptionNumberEmailDialogBinding implements ViewBinding {
  @NonNull
  private final DCRelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final DCEditText emailEditText;

  @NonNull
  public final TextView emailTitleId;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final DCEditText phoneEditText;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  private DcCaptionNumberEmailDialogBinding(@NonNull DCRelativeLayout rootView,
      @NonNull TextView desc, @NonNull DCEditText emailEditText, @NonNull TextView emailTitleId,
      @NonNull ImageView imageButton, @NonNull DCEditText phoneEditText,
      @NonNull TextView phoneTitle, @NonNull Button submitButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.emailEditText = emailEditText;
    this.emailTitleId = emailTitleId;
    this.imageButton = imageButton;
    this.phoneEditText = phoneEditText;
    this.phoneTitle = phoneTitle;
    this.submitButton = submitButton;
    this.title = title;
  }

  @Override
  @NonNull
  public DCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcCaptionNumberEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcCaptionNumberEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. This way inflate returns
    // the layout's own root view instead of the parent.
    View root = inflater.inflate(R.layout.dc_caption_number_email_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcCaptionNumberEmailDialogBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the error after the block can name the exact view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path. Reaching the
    // return inside means all eight views were found as direct or nested children of rootView.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      DCEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTitleId;
      TextView emailTitleId = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleId == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      DCEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of rootView is checked at runtime. A root that is not a DCRelativeLayout fails
      // here with a ClassCastException.
      return new DcCaptionNumberEmailDialogBinding((DCRelativeLayout) rootView, desc, emailEditText,
          emailTitleId, imageButton, phoneEditText, phoneTitle, submitButton, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
