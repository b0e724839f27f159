/*
 * Holds typed handles for the views of the dc_dialog_clinic_progress layout along with a protected
 * view-model slot. Instances come either from inflating the layout or from binding an existing
 * root. The one- and three-argument inflate and the one-argument bind fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take a component.
 * The constructor only stores the eight views passed in, so no view state is set in this class.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogQuareroClinicPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

/**
 * View handles for the dc_dialog_clinic_progress layout. It binds the same view model type,
 * DCDialogQuareroClinicPVM, as the consent dialog.
 */
public abstract class DcDialogClinicProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomHeading;

  @NonNull
  public final DCImageView closeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final DCImageView inProgressImage;

  @NonNull
  public final DCImageView logoDcClinicProgress;

  /**
   * The one plain platform widget among the handles. The others come from the
   * src.dcapputils.uicomponent and com.qualetro.atomdesign.component packages.
   */
  @NonNull
  public final ProgressBar progressCircle;

  @NonNull
  public final DCLinearLayout relativeOuter;

  @NonNull
  public final DCImageView successImage;

  /**
   * Starts out null. getViewModel returns whatever a subclass has stored here.
   */
  @Bindable
  protected DCDialogQuareroClinicPVM mViewModel;

  public DcDialogClinicProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomHeading, DCImageView closeButton,
      TextView descriptionText, DCImageView inProgressImage, DCImageView logoDcClinicProgress,
      ProgressBar progressCircle, DCLinearLayout relativeOuter, DCImageView successImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHeading = bottomHeading;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.inProgressImage = inProgressImage;
    this.logoDcClinicProgress = logoDcClinicProgress;
    this.progressCircle = progressCircle;
    this.relativeOuter = relativeOuter;
    this.successImage = successImage;
  }

  public abstract void setViewModel(@Nullable DCDialogQuareroClinicPVM viewModel);

  @Nullable
  public DCDialogQuareroClinicPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcDialogClinicProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root becomes the parent of the inflated tree. With false, root is
    // used only for layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcDialogClinicProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcDialogClinicProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned binding's root to a container.
    return ViewDataBinding.<DcDialogClinicProgressBinding>inflateInternal(inflater, R.layout.dc_dialog_clinic_progress, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DcDialogClinicProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcDialogClinicProgressBinding>inflateInternal(inflater, R.layout.dc_dialog_clinic_progress, root, attachToRoot, component);
  }

  public static DcDialogClinicProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDialogClinicProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the dc_dialog_clinic_progress layout and its result is cast to this
    // type, so view should be that layout's root.
    return (DcDialogClinicProgressBinding)bind(component, view, R.layout.dc_dialog_clinic_progress);
  }
}
