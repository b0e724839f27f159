/*
 * Holds typed references to the views of the dummy_profile_view layout: a text input, a FormView,
 * a progress bar, a close image, two buttons and two text views. Callers either inflate the layout
 * through one of the inflate methods or pass an already inflated root to bind. Both paths end in
 * bind, which looks up each child by id and only then calls the private constructor. As a result,
 * every field is non-null once an instance exists.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.profile_nudge.ui.FormView;

/**
 * ViewBinding for {@code dummy_profile_view}.
 */
public final class DummyProfileViewBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind; it is handed out through getRoot rather than
   * as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dummyInput;

  @NonNull
  public final FormView formList;

  @NonNull
  public final ProgressBar nudgeDialogProgressBar;

  @NonNull
  public final ImageView nudgeFormCloseBtn;

  @NonNull
  public final Button rejectBtn;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DummyProfileViewBinding(@NonNull LinearLayout rootView, @NonNull EditText dummyInput,
      @NonNull FormView formList, @NonNull ProgressBar nudgeDialogProgressBar,
      @NonNull ImageView nudgeFormCloseBtn, @NonNull Button rejectBtn, @NonNull Button saveBtn,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dummyInput = dummyInput;
    this.formList = formList;
    this.nudgeDialogProgressBar = nudgeDialogProgressBar;
    this.nudgeFormCloseBtn = nudgeFormCloseBtn;
    this.rejectBtn = rejectBtn;
    this.saveBtn = saveBtn;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout into {@code parent}'s layout params and attaches it to
   * {@code parent} when {@code attachToParent} is set.
   */
  @NonNull
  public static DummyProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies parent's layout params, and the view is
    // then added by hand. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dummy_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an inflated {@code dummy_profile_view} view.
   * @throws NullPointerException naming the first required child view that is missing.
   */
  @NonNull
  public static DummyProfileViewBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break the exception names the view that
    // failed. For example, a missing save_btn is reported even if tv_title is also absent, because
    // the lookups stop at the first miss.
    int id;
    // Stop at the first missing id and throw a NullPointerException with its name.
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
      id = R.id.nudge_dialog_progress_bar;
      ProgressBar nudgeDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nudgeDialogProgressBar == null) {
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
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new DummyProfileViewBinding((LinearLayout) rootView, dummyInput, formList,
          nudgeDialogProgressBar, nudgeFormCloseBtn, rejectBtn, saveBtn, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
