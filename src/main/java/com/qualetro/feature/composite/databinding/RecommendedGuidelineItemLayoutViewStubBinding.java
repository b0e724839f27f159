/*
 * Binds the recommended-guideline item layout to an icon and two text views under a
 * ConstraintLayout root. inflate creates R.layout.recommended_guideline_item_layout_view_stub,
 * adds it to a parent only if asked, and passes the root to bind. bind requires imageLeft,
 * tvGuideline and tvHeading in that order. It builds the holder only when all three are found and
 * otherwise throws a NullPointerException naming the first missing id.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class RecommendedGuidelineItemLayoutViewStubBinding implements ViewBinding {
  /**
   * Reached through getRoot. It is cast from the inflated root, not found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final TextView tvGuideline;

  @NonNull
  public final TextView tvHeading;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private RecommendedGuidelineItemLayoutViewStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLeft, @NonNull TextView tvGuideline, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.tvGuideline = tvGuideline;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedGuidelineItemLayoutViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedGuidelineItemLayoutViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root even when a parent supplies
    // layout params. Attaching is handled right after.
    View root = inflater.inflate(R.layout.recommended_guideline_item_layout_view_stub, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedGuidelineItemLayoutViewStubBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.imageLeft;
      // The lookup result is cast to the atomdesign ImageView declared here. A view of another
      // class with this id throws ClassCastException instead of reaching the null check.
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.tvGuideline;
      TextView tvGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideline == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed.
      return new RecommendedGuidelineItemLayoutViewStubBinding((ConstraintLayout) rootView,
          imageLeft, tvGuideline, tvHeading);
    }
    // For example, if tvHeading is the only view absent, imageLeft and tvGuideline pass, id is
    // R.id.tvHeading, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
