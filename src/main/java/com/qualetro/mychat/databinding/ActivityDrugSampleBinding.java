/*
 * Gives typed access to the views of the activity_drug_sample layout: a ConstraintLayout root
 * holding one required FrameLayout. Both inflate overloads create the view tree and pass it to
 * bind, which looks the frame up by id. The missing-view check therefore runs whichever entry
 * point is used.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

public final class ActivityDrugSampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDrug;

  private ActivityDrugSampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDrug) {
    this.rootView = rootView;
    this.flDrug = flDrug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so passing true for attachToParent requires
    // a non-null parent, and root is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_drug_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugSampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flDrug;
      FrameLayout flDrug = ViewBindings.findChildViewById(rootView, id);
      if (flDrug == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a view of another type passed to
      // bind fails here with ClassCastException.
      return new ActivityDrugSampleBinding((ConstraintLayout) rootView, flDrug);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
