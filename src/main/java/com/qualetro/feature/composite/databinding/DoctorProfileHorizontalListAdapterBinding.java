/*
 * Binds the doctor_profile_horizontal_list_adapter layout, a ConstraintLayout root holding a
 * RecyclerView and two design-system text views for a section title and a view-all label, to typed
 * fields. Inflation goes through bind, which finds the three children in order and either returns
 * a complete binding or throws naming the first missing id. The RecyclerView is only referenced
 * here; this code sets no adapter or layout manager on it.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class DoctorProfileHorizontalListAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDoctorProfiles;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvViewAll;

  private DoctorProfileHorizontalListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDoctorProfiles, @NonNull TextView tvSectionTitle,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.rvDoctorProfiles = rvDoctorProfiles;
    this.tvSectionTitle = tvSectionTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorProfileHorizontalListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorProfileHorizontalListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added below only when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.doctor_profile_horizontal_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorProfileHorizontalListAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both rvDoctorProfiles and tvViewAll are missing, only rvDoctorProfiles is reported,
      // because the checks stop at the first failure.
      id = R.id.rvDoctorProfiles;
      RecyclerView rvDoctorProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctorProfiles == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast fails instead of the
      // missing-view exception.
      return new DoctorProfileHorizontalListAdapterBinding((ConstraintLayout) rootView,
          rvDoctorProfiles, tvSectionTitle, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
