/*
 * Binds the feature_two_start_fragment layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up the two buttons and the label by id and wraps them with
 * the ConstraintLayout root. If any of the three views is absent, bind throws an exception naming
 * that id instead of returning a partly filled binding.
 */
package com.example.feature_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.feature_two.R;

public final class FeatureTwoStartFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button goBack;

  @NonNull
  public final Button goToOne;

  @NonNull
  public final TextView label;

  private FeatureTwoStartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button goBack, @NonNull Button goToOne, @NonNull TextView label) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.goToOne = goToOne;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureTwoStartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout is inflated without any parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureTwoStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout's own root rather than the parent,
    // which is what bind needs; the parent still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.feature_two_start_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureTwoStartFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so all three checks share one error path; only a full set of views reaches the return.
    missingId: {
      id = R.id.go_back;
      Button goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.go_to_one;
      Button goToOne = ViewBindings.findChildViewById(rootView, id);
      if (goToOne == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new FeatureTwoStartFragmentBinding((ConstraintLayout) rootView, goBack, goToOne,
          label);
    }
    // getResourceName turns the int id into its resource name, so the message names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
