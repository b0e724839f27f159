/*
 * Binds a list item made of a separator and a view-course-details button, both of the project's
 * own component types, under a ConstraintLayout root. bind fetches the button and then the
 * separator by id and throws a NullPointerException naming whichever it stopped at. inflate always
 * ends in bind.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.feature.composite.R;

public final class CmeViewCourseDetailsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewCourseDetails;

  @NonNull
  public final Separator topSeparator;

  private CmeViewCourseDetailsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnViewCourseDetails, @NonNull Separator topSeparator) {
    this.rootView = rootView;
    this.btnViewCourseDetails = btnViewCourseDetails;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeViewCourseDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeViewCourseDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the caller must supply a parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.cme_view_course_details_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeViewCourseDetailsItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_view_course_details;
      Button btnViewCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCourseDetails == null) {
        break missingId;
      }

      // Reached only when the button lookup succeeded, so if both views are missing the message
      // names btn_view_course_details.
      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new CmeViewCourseDetailsItemLayoutBinding((ConstraintLayout) rootView,
          btnViewCourseDetails, topSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
