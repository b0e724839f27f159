package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCImageButton;
import src.dcapputils.viewmodel.DCToolBarPVM;

/**
 * The toolbar of the meeting settings screen: a back arrow and the view model's title.
 */
public abstract class DcSettingToolbarBinding extends ViewDataBinding {
  @NonNull
  public final DCImageButton arrow;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected DCToolBarPVM viewModel;

  protected DcSettingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageButton arrow, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable DCToolBarPVM viewModel);

  @Nullable
  public DCToolBarPVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DcSettingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DcSettingToolbarBinding>inflateInternal(inflater, R.layout.dc_setting_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DcSettingToolbarBinding bind(@NonNull View view) {
    return (DcSettingToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dc_setting_toolbar);
  }
}
