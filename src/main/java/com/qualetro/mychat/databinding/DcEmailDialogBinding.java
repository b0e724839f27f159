/*
 * View binding for the email dialog layout that holds direct references to its root relative
 * layout, two buttons, an email field and two text views. inflate builds the view tree and bind
 * looks up each required child by id, failing at once if one is absent, so a constructed instance
 * has every field non-null.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCRelativeLayout;

public final class DcEmailDialogBinding implements ViewBinding {
  @NonNull
  private final DCRelativeLayout rootView;

  @NonNull
  public final DCButton closeButton;

  @NonNull
  public final TextView desc;

  @NonNull
  public final DCEditText emailEditText;

  @NonNull
  public final DCButton proceedButton;

  @NonNull
  public final TextView title;

  private DcEmailDialogBinding(@NonNull DCRelativeLayout rootView, @NonNull DCButton closeButton,
      @NonNull TextView desc, @NonNull DCEditText emailEditText, @NonNull DCButton proceedButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.desc = desc;
    this.emailEditText = emailEditText;
    this.proceedButton = proceedButton;
    this.title = title;
  }

  @Override
  @NonNull
  public DCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dc_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcEmailDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches the views under the root for the id and returns null when none
      // matches.
      DCButton closeButton = (DCButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      DCEditText emailEditText = (DCEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      DCButton proceedButton = (DCButton) ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a DCRelativeLayout; any other root type throws
      // ClassCastException.
      return new DcEmailDialogBinding((DCRelativeLayout) rootView, closeButton, desc, emailEditText,
          proceedButton, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
