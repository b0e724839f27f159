/*
 * Holds typed references to three views of the dc_info_description_dialog layout and to the
 * DCLocale whose string it shows. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from it. The
 * subclass implements setDcLocal and applies the locale text when bindings execute.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcInfoDescriptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final DCButton btnGotIt;

  @NonNull
  public final DCImageView imgView;

  @NonNull
  public final DCRelativeLayout relativeInner;

  /**
   * May be null until setDcLocal runs; getDcLocal returns it unchanged.
   */
  @Bindable
  protected DCLocale mDcLocal;

  /**
   * Fields are assigned from views the subclass has already located, so no lookup happens here.
   */
  public DcInfoDescriptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCButton btnGotIt, DCImageView imgView, DCRelativeLayout relativeInner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.imgView = imgView;
    this.relativeInner = relativeInner;
  }

  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  @NonNull
  public static DcInfoDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcInfoDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcInfoDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<DcInfoDescriptionDialogBinding>inflateInternal(inflater, R.layout.dc_info_description_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcInfoDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<DcInfoDescriptionDialogBinding>inflateInternal(inflater, R.layout.dc_info_description_dialog, null, false, component);
  }

  public static DcInfoDescriptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcInfoDescriptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so passing a view from another layout makes this
    // cast fail.
    return (DcInfoDescriptionDialogBinding)bind(component, view, R.layout.dc_info_description_dialog);
  }
}
