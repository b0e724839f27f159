/*
 * Binds the views of the fragment_webinar_speaker_list_bottom_sheet layout, a close button,
 * fragment container, loading bar, speaker list, separator and title, to final fields. inflate
 * builds the tree from that layout and hands it to bind. bind looks up the six children by ID in a
 * fixed order and passes them to the private constructor, and it can also be given a tree inflated
 * elsewhere. The root must be a ConstraintLayout.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentWebinarSpeakerListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvSpeakerList;

  /**
   * Separator and the TextView below come from the design library, so the views with these IDs
   * must be those classes or subclasses, or bind throws ClassCastException.
   */
  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvTitle;

  private FragmentWebinarSpeakerListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull FrameLayout fragmentContainer,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvSpeakerList,
      @NonNull Separator topSeparator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.fragmentContainer = fragmentContainer;
    this.pbLoading = pbLoading;
    this.rvSpeakerList = rvSpeakerList;
    this.topSeparator = topSeparator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebinarSpeakerListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebinarSpeakerListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. The view is added by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webinar_speaker_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebinarSpeakerListBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so if several views are missing only the first is named in the
    // error, btnClose before fragmentContainer and so on.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvSpeakerList;
      RecyclerView rvSpeakerList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeakerList == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentWebinarSpeakerListBottomSheetBinding((ConstraintLayout) rootView, btnClose,
          fragmentContainer, pbLoading, rvSpeakerList, topSeparator, tvTitle);
    }
    // With pbLoading missing, for example, id is R.id.pbLoading and the message names that
    // resource in package:id/pbLoading form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
