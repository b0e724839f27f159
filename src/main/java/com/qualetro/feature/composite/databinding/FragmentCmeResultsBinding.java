/*
 * Holds typed references to the CME results layout's ConstraintLayout root and seven child views,
 * so callers use fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * looks up every view by id and calls the private constructor only when all of them are found. If
 * a view is missing, bind throws a NullPointerException that names the id. The fields are final,
 * so a binding never changes after it is built.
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
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.atomdesign.component.Toolbar;
import com.qualetro.feature.composite.R;

public final class FragmentCmeResultsBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot exposes it, and bind casts the view it is
   * given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button, ImageView, Separator, TextView and Toolbar here are the atomdesign component classes
   * from the imports, not the android.widget ones, so each field has that component type.
   */
  @NonNull
  public final Button btnCmeResultPatientInitiationForm;

  @NonNull
  public final Toolbar cmeResultsToolbar;

  @NonNull
  public final ImageView ivCmeResultPlaceholder;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvCmeResultCongratulations;

  @NonNull
  public final TextView tvCmeResultDescription;

  @NonNull
  public final TextView tvCmeResultTitle;

  private FragmentCmeResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCmeResultPatientInitiationForm, @NonNull Toolbar cmeResultsToolbar,
      @NonNull ImageView ivCmeResultPlaceholder, @NonNull Separator topSeparator,
      @NonNull TextView tvCmeResultCongratulations, @NonNull TextView tvCmeResultDescription,
      @NonNull TextView tvCmeResultTitle) {
    this.rootView = rootView;
    this.btnCmeResultPatientInitiationForm = btnCmeResultPatientInitiationForm;
    this.cmeResultsToolbar = cmeResultsToolbar;
    this.ivCmeResultPlaceholder = ivCmeResultPlaceholder;
    this.topSeparator = topSeparator;
    this.tvCmeResultCongratulations = tvCmeResultCongratulations;
    this.tvCmeResultDescription = tvCmeResultDescription;
    this.tvCmeResultTitle = tvCmeResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmeResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // layout_ attributes from the XML are not applied, and the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmeResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself rather than
    // parent, while parent still supplies matching layout params; attaching is done by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cme_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmeResultsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this labeled block leaves id naming the
    // first view not found in the listed order; the return inside is reached only when all seven
    // were found.
    missingId: {
      id = R.id.btn_cme_result_patient_initiation_form;
      Button btnCmeResultPatientInitiationForm = ViewBindings.findChildViewById(rootView, id);
      if (btnCmeResultPatientInitiationForm == null) {
        break missingId;
      }

      id = R.id.cme_results_toolbar;
      Toolbar cmeResultsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cmeResultsToolbar == null) {
        break missingId;
      }

      id = R.id.iv_cme_result_placeholder;
      ImageView ivCmeResultPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivCmeResultPlaceholder == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tv_cme_result_congratulations;
      TextView tvCmeResultCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeResultCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_cme_result_description;
      TextView tvCmeResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeResultDescription == null) {
        break missingId;
      }

      id = R.id.tv_cme_result_title;
      TextView tvCmeResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeResultTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even after
      // every child lookup has succeeded.
      return new FragmentCmeResultsBinding((ConstraintLayout) rootView,
          btnCmeResultPatientInitiationForm, cmeResultsToolbar, ivCmeResultPlaceholder,
          topSeparator, tvCmeResultCongratulations, tvCmeResultDescription, tvCmeResultTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id is not known to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
