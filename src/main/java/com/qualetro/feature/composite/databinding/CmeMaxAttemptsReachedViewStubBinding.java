/*
 * Wraps the view tree of the cme_max_attempts_reached_view_stub layout and gives typed, non-null
 * handles to its button, cross image and three text views. Both inflate overloads end in bind, and
 * bind resolves every child before the constructor runs, so a returned instance never holds a
 * missing view. A missing child fails at once with a NullPointerException that names its resource.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.feature.composite.R;

public final class CmeMaxAttemptsReachedViewStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExploreCme;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvMainLabel;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final TextView tvSubheading2;

  private CmeMaxAttemptsReachedViewStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExploreCme, @NonNull ImageView ivCross, @NonNull TextView tvMainLabel,
      @NonNull TextView tvSubheading, @NonNull TextView tvSubheading2) {
    this.rootView = rootView;
    this.btnExploreCme = btnExploreCme;
    this.ivCross = ivCross;
    this.tvMainLabel = tvMainLabel;
    this.tvSubheading = tvSubheading;
    this.tvSubheading2 = tvSubheading2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeMaxAttemptsReachedViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeMaxAttemptsReachedViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view. The explicit addView below attaches it only when asked, and a null parent with
    // attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.cme_max_attempts_reached_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeMaxAttemptsReachedViewStubBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.btn_explore_cme;
      // Each lookup searches the root's descendants. A child with this ID but of another type
      // throws ClassCastException at this assignment instead of giving null.
      Button btnExploreCme = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreCme == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tv_main_label;
      TextView tvMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLabel == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      TextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      id = R.id.tv_subheading2;
      TextView tvSubheading2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading2 == null) {
        break missingId;
      }

      return new CmeMaxAttemptsReachedViewStubBinding((ConstraintLayout) rootView, btnExploreCme,
          ivCross, tvMainLabel, tvSubheading, tvSubheading2);
    }
    // Control reaches here only through a break, so id still holds the lookup that failed. For
    // example, if the button is found but iv_cross is not, getResourceName gives a
    // package:type/entry name ending in id/iv_cross.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
