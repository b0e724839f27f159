/*
 * Declares the binding for the dc_three_button_adapter layout. It holds three button fields,
 * assigned once in the constructor, and a bindable view model that a subclass sets through the
 * abstract setViewModel. Static inflate and bind factories all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. They supply
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.qualetro.mychat.parentviewmodel.DcThreeButtonAdapterPVM;

import src.dcapputils.uicomponent.DCButton;

public abstract class DcThreeButtonAdapterBinding extends ViewDataBinding {
    @NonNull
    public final DCButton buttonOne;
    @NonNull
    public final DCButton buttonThree;
    @NonNull
    public final DCButton buttonTwo;
  // variables
  @Bindable
  protected DcThreeButtonAdapterPVM mViewModel;
  /**
   * The buttons arrive in the order one, three, two, which follows the field declarations rather
   * than the numbering, so a subclass must pass them in this order.
   */
  public DcThreeButtonAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
    , DCButton buttonOne
    , DCButton buttonThree
    , DCButton buttonTwo
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
  }
  //getters
    public @Nullable
    DcThreeButtonAdapterPVM getViewModel() {
        // Returns null until a subclass's setViewModel stores a value.
        return mViewModel;
    }
  // methods
  public abstract void setViewModel(@Nullable DcThreeButtonAdapterPVM viewModel);
  @NonNull
  public static DcThreeButtonAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DcThreeButtonAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcThreeButtonAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_three_button_adapter, root, attachToRoot, component);
  }
  @NonNull
  public static DcThreeButtonAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DcThreeButtonAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, leaving the caller to attach the root.
    return (DcThreeButtonAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_three_button_adapter, null, false, component);
  }
  public static DcThreeButtonAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DcThreeButtonAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view from this layout instead of inflating a new one.
    return (DcThreeButtonAdapterBinding) ViewDataBinding.bind(component, view, R.layout.dc_three_button_adapter);
  }
}
