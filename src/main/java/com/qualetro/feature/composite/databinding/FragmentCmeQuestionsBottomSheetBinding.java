/*
 * Binds the fragment_cme_questions_bottom_sheet layout, whose root ConstraintLayout also serves as
 * bottomSheetContainer and which has a single required child, flBottomSheet. inflate builds the
 * tree, and bind checks that child before constructing the holder.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class FragmentCmeQuestionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot returns; bind takes it from rootView itself rather than searching for
   * it by id.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final FrameLayout flBottomSheet;

  private FragmentCmeQuestionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainer, @NonNull FrameLayout flBottomSheet) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.flBottomSheet = flBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmeQuestionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmeQuestionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cme_questions_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmeQuestionsBottomSheetBinding bind(@NonNull View rootView) {
    // The container is the root view, so this cast throws ClassCastException when the root is not
    // a ConstraintLayout, before any child lookup happens.
    ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

    int id = R.id.flBottomSheet;
    FrameLayout flBottomSheet = ViewBindings.findChildViewById(rootView, id);
    // With only one required child, no labelled block is needed; its absence is reported by
    // resource name at once.
    if (flBottomSheet == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentCmeQuestionsBottomSheetBinding((ConstraintLayout) rootView,
        bottomSheetContainer, flBottomSheet);
  }
}
