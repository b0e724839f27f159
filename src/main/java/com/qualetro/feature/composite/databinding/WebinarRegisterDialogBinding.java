/*
 * Gives the webinar registration dialog layout typed references to its eight required children
 * under a ScrollView root. inflate builds the layout and hands it to bind, which resolves each
 * child by id and either returns a fully populated binding or throws naming the first absent id.
 * Several fields are typed as the design-system Button, ImageView and TextView or as the core
 * FormView, so each lookup is checked against those classes.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;
import com.qualetro.feature.core.view.form.FormView;

public final class WebinarRegisterDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button acceptConsentBtn;

  @NonNull
  public final TextView consentMsg;

  @NonNull
  public final Button declineConsentBtn;

  @NonNull
  public final EditText dummyInput;

  @NonNull
  public final TextView formLabel;

  /**
   * If the view carrying form_list is not a FormView, the assignment in bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FormView formList;

  @NonNull
  public final ProgressBar registerDialogProgressBar;

  @NonNull
  public final ImageView webinarFormCloseBtn;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private WebinarRegisterDialogBinding(@NonNull ScrollView rootView, @NonNull Button acceptConsentBtn,
      @NonNull TextView consentMsg, @NonNull Button declineConsentBtn,
      @NonNull EditText dummyInput, @NonNull TextView formLabel, @NonNull FormView formList,
      @NonNull ProgressBar registerDialogProgressBar, @NonNull ImageView webinarFormCloseBtn) {
    this.rootView = rootView;
    this.acceptConsentBtn = acceptConsentBtn;
    this.consentMsg = consentMsg;
    this.declineConsentBtn = declineConsentBtn;
    this.dummyInput = dummyInput;
    this.formLabel = formLabel;
    this.formList = formList;
    this.registerDialogProgressBar = registerDialogProgressBar;
    this.webinarFormCloseBtn = webinarFormCloseBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarRegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarRegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the manual
    // addView below keeps the inflated root as the result passed to bind.
    View root = inflater.inflate(R.layout.webinar_register_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if both consent_msg and form_list are absent, the exception names consent_msg, since
   * lookups stop at the first null in the order written.
   */
  @NonNull
  public static WebinarRegisterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break jumps over the return to the error path with id left at the failing lookup.
    missingId: {
      id = R.id.accept_consent_btn;
      Button acceptConsentBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptConsentBtn == null) {
        break missingId;
      }

      id = R.id.consent_msg;
      TextView consentMsg = ViewBindings.findChildViewById(rootView, id);
      if (consentMsg == null) {
        break missingId;
      }

      id = R.id.decline_consent_btn;
      Button declineConsentBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineConsentBtn == null) {
        break missingId;
      }

      id = R.id.dummy_input;
      EditText dummyInput = ViewBindings.findChildViewById(rootView, id);
      if (dummyInput == null) {
        break missingId;
      }

      id = R.id.form_label;
      TextView formLabel = ViewBindings.findChildViewById(rootView, id);
      if (formLabel == null) {
        break missingId;
      }

      id = R.id.form_list;
      FormView formList = ViewBindings.findChildViewById(rootView, id);
      if (formList == null) {
        break missingId;
      }

      id = R.id.register_dialog_progress_bar;
      ProgressBar registerDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (registerDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.webinar_form_close_btn;
      ImageView webinarFormCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (webinarFormCloseBtn == null) {
        break missingId;
      }

      // The ScrollView cast comes last, so a root of another type is only caught, as
      // ClassCastException, after all eight children were found.
      return new WebinarRegisterDialogBinding((ScrollView) rootView, acceptConsentBtn, consentMsg,
          declineConsentBtn, dummyInput, formLabel, formList, registerDialogProgressBar,
          webinarFormCloseBtn);
    }
    // getResourceName turns the numeric id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
