/*
 * Declares the typed view handles and the toolbar view-model slot for the dc_mrconnect_toolbar
 * layout. It also provides static factories that either inflate that layout or attach to a view
 * that is already inflated. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and hand off to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding's inflateInternal or bind, and the concrete subclass produced there fills the
 * fields and implements setViewModel.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCImageButton;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.viewmodel.DCToolBarPVM;

public abstract class DcMrconnectToolbarBinding extends ViewDataBinding {
  @NonNull
  public final DCImageButton arrow;

  @NonNull
  public final DCRelativeLayout toolbarContainer;

  @NonNull
  public final Toolbar toolbarDetail;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel, so it stays null until a
   * view model is supplied.
   */
  @Bindable
  protected DCToolBarPVM viewModel;

  protected DcMrconnectToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageButton arrow, DCRelativeLayout toolbarContainer, Toolbar toolbarDetail,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.toolbarContainer = toolbarContainer;
    this.toolbarDetail = toolbarDetail;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The implementation stores the value, marks it changed and schedules a rebind that refreshes
   * the title text.
   */
  public abstract void setViewModel(@Nullable DCToolBarPVM viewModel);

  @Nullable
  public DCToolBarPVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DcMrconnectToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcMrconnectToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcMrconnectToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and takes no
    // layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_mrconnect_toolbar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DcMrconnectToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcMrconnectToolbarBinding>inflateInternal(inflater, R.layout.dc_mrconnect_toolbar, root, attachToRoot, component);
  }

  public static DcMrconnectToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcMrconnectToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dc_mrconnect_toolbar, using the given component, instead
    // of inflating a new one.
    return (DcMrconnectToolbarBinding)bind(component, view, R.layout.dc_mrconnect_toolbar);
  }
}
