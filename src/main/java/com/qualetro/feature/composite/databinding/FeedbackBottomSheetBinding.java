/*
 * Binds the views of the feedback_bottom_sheet layout to typed fields: a submit button, a text
 * field, a close image, a radio group with four radio buttons, and a title. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required child by
 * id and returns a binding that holds the root and all nine children, or throws if any child is
 * absent. Callers then reach the widgets through the public final fields and the whole tree
 * through getRoot.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class FeedbackBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reachable only through getRoot, unlike the child
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNotInterested;

  @NonNull
  public final RadioButton rbNotRelevant;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbOutdated;

  @NonNull
  public final TextView tvTitle;

  private FeedbackBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etFeedback, @NonNull ImageView ivClose, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbNotInterested, @NonNull RadioButton rbNotRelevant,
      @NonNull RadioButton rbOther, @NonNull RadioButton rbOutdated, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.ivClose = ivClose;
    this.radioGroup = radioGroup;
    this.rbNotInterested = rbNotInterested;
    this.rbNotRelevant = rbNotRelevant;
    this.rbOther = rbOther;
    this.rbOutdated = rbOutdated;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done below by hand, so bind receives the layout root and not the
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.feedback_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id always holds the id of the lookup just tried, so after a break it names the missing view.
    // Lookups run in a fixed order and the first failure wins: if both etFeedback and tvTitle were
    // absent, the message would name etFeedback.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbNotInterested;
      RadioButton rbNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (rbNotInterested == null) {
        break missingId;
      }

      id = R.id.rbNotRelevant;
      RadioButton rbNotRelevant = ViewBindings.findChildViewById(rootView, id);
      if (rbNotRelevant == null) {
        break missingId;
      }

      id = R.id.rbOther;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rbOutdated;
      RadioButton rbOutdated = ViewBindings.findChildViewById(rootView, id);
      if (rbOutdated == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with a
      // ClassCastException instead of the missing-view exception.
      return new FeedbackBottomSheetBinding((ConstraintLayout) rootView, btnSubmit, etFeedback,
          ivClose, radioGroup, rbNotInterested, rbNotRelevant, rbOther, rbOutdated, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
