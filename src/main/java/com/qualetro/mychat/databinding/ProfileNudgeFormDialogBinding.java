/*
 * Holds direct references to the views of the profile_nudge_form_dialog layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind, which looks up eight children
 * by id one after another and builds the holder only when all are found. The first missing one
 * ends the lookup with a NullPointerException naming that id. No data is bound here; callers use
 * the public fields directly.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.profile_nudge.ui.FormView;

public final class ProfileNudgeFormDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dummyInput;

  @NonNull
  public final FormView formList;

  @NonNull
  public final ImageView nudgeFormCloseBtn;

  @NonNull
  public final Button rejectBtn;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ProfileNudgeFormDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dummyInput, @NonNull FormView formList,
      @NonNull ImageView nudgeFormCloseBtn, @NonNull Button rejectBtn, @NonNull Button saveBtn,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dummyInput = dummyInput;
    this.formList = formList;
    this.nudgeFormCloseBtn = nudgeFormCloseBtn;
    this.rejectBtn = rejectBtn;
    this.saveBtn = saveBtn;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNudgeFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNudgeFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params come from it, but attaching is left to addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_nudge_form_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNudgeFormDialogBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with its id for the error message.
    int id;
    missingId: {
      id = R.id.dummy_input;
      EditText dummyInput = ViewBindings.findChildViewById(rootView, id);
      if (dummyInput == null) {
        break missingId;
      }

      id = R.id.form_list;
      FormView formList = ViewBindings.findChildViewById(rootView, id);
      if (formList == null) {
        break missingId;
      }

      id = R.id.nudge_form_close_btn;
      ImageView nudgeFormCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (nudgeFormCloseBtn == null) {
        break missingId;
      }

      id = R.id.reject_btn;
      Button rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails with
      // ClassCastException.
      return new ProfileNudgeFormDialogBinding((LinearLayout) rootView, dummyInput, formList,
          nudgeFormCloseBtn, rejectBtn, saveBtn, tvDescription, tvName, tvTitle);
    }
    // Example: if tv_name is absent, id still holds R.id.tv_name, and getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
