/*
 * Data-binding base for the channel about-us screen. It exposes the name, subName and textAbout
 * views plus the binding of the included toolbar, and holds a bindable DCChannelAboutUsPVM.
 * setViewModel is left abstract for the subclass, while getViewModel reads the stored field back.
 * The static inflate and bind overloads route through the data-binding runtime with
 * R.layout.dc_channel_about_us_fragment.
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
import com.qualetro.mychat.parentviewmodel.DCChannelAboutUsPVM;

public abstract class DcChannelAboutUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subName;

  @NonNull
  public final TextView textAbout;

  /**
   * The toolbar comes from an include, so this field is a nested binding rather than a view. Its
   * views are reached through the toolbar binding's own fields.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @Bindable
  protected DCChannelAboutUsPVM mViewModel;

  public DcChannelAboutUsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, TextView subName, TextView textAbout,
      ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.subName = subName;
    this.textAbout = textAbout;
    this.toolBar = toolBar;
  }

  /**
   * An implementation must store the model in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable DCChannelAboutUsPVM viewModel);

  @Nullable
  public DCChannelAboutUsPVM getViewModel() {
    // Returns the model that was last stored, so the result is null before the first setViewModel
    // call.
    return mViewModel;
  }

  @NonNull
  public static DcChannelAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChannelAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcChannelAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true and root is non-null.
    return ViewDataBinding.<DcChannelAboutUsFragmentBinding>inflateInternal(inflater, R.layout.dc_channel_about_us_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcChannelAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcChannelAboutUsFragmentBinding>inflateInternal(inflater, R.layout.dc_channel_about_us_fragment, null, false, component);
  }

  public static DcChannelAboutUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChannelAboutUsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a dc_channel_about_us_fragment layout.
    return (DcChannelAboutUsFragmentBinding)bind(component, view, R.layout.dc_channel_about_us_fragment);
  }
}
