/*
 * Binds the four views of the fragment_cme_module_locked_bottom_sheet layout (a button, an image
 * and two text views) to public final fields. inflate creates the tree and delegates to bind,
 * which checks each ID in turn and throws a NullPointerException naming the first one absent. The
 * Button, ImageView and TextView types are the imported component classes, not the android.widget
 * ones.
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
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentCmeModuleLockedBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnModuleLocked;

  @NonNull
  public final ImageView ivModuleLocked;

  @NonNull
  public final TextView tvModuleLockedDescription;

  @NonNull
  public final TextView tvModuleLockedTitle;

  /**
   * Only bind calls this, after confirming each view exists, so no field is ever null.
   */
  private FragmentCmeModuleLockedBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnModuleLocked, @NonNull ImageView ivModuleLocked,
      @NonNull TextView tvModuleLockedDescription, @NonNull TextView tvModuleLockedTitle) {
    this.rootView = rootView;
    this.btnModuleLocked = btnModuleLocked;
    this.ivModuleLocked = ivModuleLocked;
    this.tvModuleLockedDescription = tvModuleLockedDescription;
    this.tvModuleLockedTitle = tvModuleLockedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmeModuleLockedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmeModuleLockedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here: parent only supplies layout params, and the
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cme_module_locked_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmeModuleLockedBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in declaration order; if btn_module_locked is missing, the block exits at
    // once and the later IDs are not looked up.
    missingId: {
      id = R.id.btn_module_locked;
      // The result is cast to the declared type, so a view with this ID but of another class fails
      // with ClassCastException rather than returning null.
      Button btnModuleLocked = ViewBindings.findChildViewById(rootView, id);
      if (btnModuleLocked == null) {
        break missingId;
      }

      id = R.id.iv_module_locked;
      ImageView ivModuleLocked = ViewBindings.findChildViewById(rootView, id);
      if (ivModuleLocked == null) {
        break missingId;
      }

      id = R.id.tv_module_locked_description;
      TextView tvModuleLockedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleLockedDescription == null) {
        break missingId;
      }

      id = R.id.tv_module_locked_title;
      TextView tvModuleLockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleLockedTitle == null) {
        break missingId;
      }

      return new FragmentCmeModuleLockedBottomSheetBinding((ConstraintLayout) rootView, btnModuleLocked,
          ivModuleLocked, tvModuleLockedDescription, tvModuleLockedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
