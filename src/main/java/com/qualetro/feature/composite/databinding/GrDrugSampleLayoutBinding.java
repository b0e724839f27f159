/*
 * Binds the views of the gr_drug_sample_layout layout to typed final fields. The inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child by ID below the
 * root, uses the root itself as clDrugSampleMain, and hands everything to the private constructor.
 * A missing child makes bind throw with that child's resource name, so an instance never has a
 * null field.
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
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrDrugSampleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDrugSampleViewDrug;

  /**
   * Same object as rootView and getRoot, because bind takes it from the root by cast rather than
   * by ID lookup.
   */
  @NonNull
  public final ConstraintLayout clDrugSampleMain;

  @NonNull
  public final RoundedImageView ivDrugSampleLogo;

  @NonNull
  public final Separator spDrugSampleBelowHeading;

  @NonNull
  public final Separator spDrugSampleTop;

  @NonNull
  public final TextView tvDrugSampleHeadingMain;

  @NonNull
  public final TextView tvDrugSampleLabel;

  @NonNull
  public final TextView tvDrugSampleSubHeading;

  @NonNull
  public final TextView tvDrugSampleSubTitle;

  @NonNull
  public final TextView tvDrugSampleTitle;

  /**
   * Private, so instances come only from bind, after each lookup has succeeded.
   */
  private GrDrugSampleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDrugSampleViewDrug, @NonNull ConstraintLayout clDrugSampleMain,
      @NonNull RoundedImageView ivDrugSampleLogo, @NonNull Separator spDrugSampleBelowHeading,
      @NonNull Separator spDrugSampleTop, @NonNull TextView tvDrugSampleHeadingMain,
      @NonNull TextView tvDrugSampleLabel, @NonNull TextView tvDrugSampleSubHeading,
      @NonNull TextView tvDrugSampleSubTitle, @NonNull TextView tvDrugSampleTitle) {
    this.rootView = rootView;
    this.btnDrugSampleViewDrug = btnDrugSampleViewDrug;
    this.clDrugSampleMain = clDrugSampleMain;
    this.ivDrugSampleLogo = ivDrugSampleLogo;
    this.spDrugSampleBelowHeading = spDrugSampleBelowHeading;
    this.spDrugSampleTop = spDrugSampleTop;
    this.tvDrugSampleHeadingMain = tvDrugSampleHeadingMain;
    this.tvDrugSampleLabel = tvDrugSampleLabel;
    this.tvDrugSampleSubHeading = tvDrugSampleSubHeading;
    this.tvDrugSampleSubTitle = tvDrugSampleSubTitle;
    this.tvDrugSampleTitle = tvDrugSampleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrDrugSampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root from its XML, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static GrDrugSampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the new root rather than the parent. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.gr_drug_sample_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing child the root is already inside parent when the
    // exception leaves.
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root. The button is looked up before the root is cast, so a wrong
   * root type that also lacks the button reports the missing button instead of a
   * ClassCastException.
   */
  @NonNull
  public static GrDrugSampleLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding that child's ID.
    int id;
    missingId: {
      id = R.id.btn_drug_sample_view_drug;
      Button btnDrugSampleViewDrug = ViewBindings.findChildViewById(rootView, id);
      if (btnDrugSampleViewDrug == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      ConstraintLayout clDrugSampleMain = (ConstraintLayout) rootView;

      id = R.id.iv_drug_sample_logo;
      RoundedImageView ivDrugSampleLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDrugSampleLogo == null) {
        break missingId;
      }

      id = R.id.sp_drug_sample_below_heading;
      Separator spDrugSampleBelowHeading = ViewBindings.findChildViewById(rootView, id);
      if (spDrugSampleBelowHeading == null) {
        break missingId;
      }

      id = R.id.sp_drug_sample_top;
      Separator spDrugSampleTop = ViewBindings.findChildViewById(rootView, id);
      if (spDrugSampleTop == null) {
        break missingId;
      }

      id = R.id.tv_drug_sample_heading_main;
      TextView tvDrugSampleHeadingMain = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugSampleHeadingMain == null) {
        break missingId;
      }

      id = R.id.tv_drug_sample_label;
      TextView tvDrugSampleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugSampleLabel == null) {
        break missingId;
      }

      id = R.id.tv_drug_sample_sub_heading;
      TextView tvDrugSampleSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugSampleSubHeading == null) {
        break missingId;
      }

      id = R.id.tv_drug_sample_sub_title;
      TextView tvDrugSampleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugSampleSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_drug_sample_title;
      TextView tvDrugSampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugSampleTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object as
      // clDrugSampleMain.
      return new GrDrugSampleLayoutBinding((ConstraintLayout) rootView, btnDrugSampleViewDrug,
          clDrugSampleMain, ivDrugSampleLogo, spDrugSampleBelowHeading, spDrugSampleTop,
          tvDrugSampleHeadingMain, tvDrugSampleLabel, tvDrugSampleSubHeading, tvDrugSampleSubTitle,
          tvDrugSampleTitle);
    }
    // Reached only through a break. For example, a missing tv_drug_sample_title gives "Missing
    // required view with ID: <package>:id/tv_drug_sample_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
