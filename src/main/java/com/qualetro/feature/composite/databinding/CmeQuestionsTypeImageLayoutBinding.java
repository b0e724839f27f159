/*
 * Binds the selectable image answer option: a ConstraintLayout root with a RoundedImageView, a
 * preview ImageView, a FrameLayout container, a radio button and a caption TextView. Construction
 * always goes through bind, which looks the five children up in declaration order and builds the
 * binding only when all exist. inflate just creates the view from the layout and then calls bind,
 * after which callers reach each child directly through its field.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmeQuestionsTypeImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivOption;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Only the presence of this container is checked, not what it holds.
   */
  @NonNull
  public final FrameLayout profileImageContainer;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  @NonNull
  public final TextView tvImageOption;

  private CmeQuestionsTypeImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivOption, @NonNull ImageView ivPreview,
      @NonNull FrameLayout profileImageContainer, @NonNull AppCompatRadioButton radioBtn,
      @NonNull TextView tvImageOption) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.ivPreview = ivPreview;
    this.profileImageContainer = profileImageContainer;
    this.radioBtn = radioBtn;
    this.tvImageOption = tvImageOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeQuestionsTypeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeQuestionsTypeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens separately, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cme_questions_type_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeQuestionsTypeImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters only for reporting: if both ivOption and radioBtn are missing, the exception
      // names iv_option.
      id = R.id.iv_option;
      RoundedImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.profile_image_container;
      FrameLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      // The view at radio_btn must be an AppCompatRadioButton or a subclass; a different type
      // throws ClassCastException at this assignment rather than the missing-view error.
      id = R.id.radio_btn;
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.tv_image_option;
      TextView tvImageOption = ViewBindings.findChildViewById(rootView, id);
      if (tvImageOption == null) {
        break missingId;
      }

      return new CmeQuestionsTypeImageLayoutBinding((ConstraintLayout) rootView, ivOption,
          ivPreview, profileImageContainer, radioBtn, tvImageOption);
    }
    // Runs only after a break, with id set to the first child that findChildViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
