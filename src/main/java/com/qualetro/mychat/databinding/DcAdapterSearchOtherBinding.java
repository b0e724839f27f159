/*
 * Abstract binding for the search-result row layout dc_adapter_search_other. It exposes seven
 * views as final public fields, along with a @Bindable DCUserAdapterPVM that a subclass sets
 * through setViewModel. Every static inflate and bind helper ends in ViewDataBinding's
 * inflateInternal or bind for that one layout. The shorter overloads fill in DataBindingUtil's
 * default component.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTag;

public abstract class DcAdapterSearchOtherBinding extends ViewDataBinding {
  @NonNull
  public final DCTag adminText;

  @NonNull
  public final DCLinearLayout cv;

  @NonNull
  public final CircleImageView imageDialogIcon;

  @NonNull
  public final DCImageView imgRightArrow;

  /**
   * This field is separate from the constructor's _root parameter. The subclass fills both from
   * slot 0, the layout's top view.
   */
  @NonNull
  public final DCRelativeLayout root;

  @NonNull
  public final TextView textDialogDesc;

  @NonNull
  public final TextView textDialogName;

  /**
   * Null until setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  protected DCUserAdapterPVM mViewModel;

  public DcAdapterSearchOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCTag adminText, DCLinearLayout cv, CircleImageView imageDialogIcon,
      DCImageView imgRightArrow, DCRelativeLayout root, TextView textDialogDesc,
      TextView textDialogName) {
    // The subclass passes 1 here, for the single observable view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.adminText = adminText;
    this.cv = cv;
    this.imageDialogIcon = imageDialogIcon;
    this.imgRightArrow = imgRightArrow;
    this.root = root;
    this.textDialogDesc = textDialogDesc;
    this.textDialogName = textDialogName;
  }

  public abstract void setViewModel(@Nullable DCUserAdapterPVM viewModel);

  @Nullable
  public DCUserAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcAdapterSearchOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterSearchOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterSearchOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must attach
    // the returned view.
    return ViewDataBinding.<DcAdapterSearchOtherBinding>inflateInternal(inflater, R.layout.dc_adapter_search_other, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcAdapterSearchOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<DcAdapterSearchOtherBinding>inflateInternal(inflater, R.layout.dc_adapter_search_other, null, false, component);
  }

  public static DcAdapterSearchOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterSearchOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dc_adapter_search_other.
    return (DcAdapterSearchOtherBinding)bind(component, view, R.layout.dc_adapter_search_other);
  }
}
