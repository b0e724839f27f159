/*
 * Declares the data-binding holder for the tool_bar_fragment layout, exposing its back action
 * image, title text, toolbar, outer linear layout and separator. The inflate and bind overloads
 * all funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * tool_bar_fragment layout ID. Component-less variants pass DataBindingUtil's default component.
 * Subclasses supply the resolved views through the constructor.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.cview.CustomImageView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCToolBarV7;

public abstract class ToolBarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView backAction;

  @NonNull
  public final TextView mainToolbarTitle;

  @NonNull
  public final DCToolBarV7 toolBarV7;

  @NonNull
  public final DCLinearLayout toolbarMainLayout;

  @NonNull
  public final DCSeparator viewSeparator;

  /**
   * Receives views already resolved by a subclass. It stores them unchanged, and passes
   * _localFieldCount to the base class so it can track observed fields.
   */
  public ToolBarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView backAction, TextView mainToolbarTitle, DCToolBarV7 toolBarV7,
      DCLinearLayout toolbarMainLayout, DCSeparator viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.mainToolbarTitle = mainToolbarTitle;
    this.toolBarV7 = toolBarV7;
    this.toolbarMainLayout = toolbarMainLayout;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static ToolBarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, so the result is inflated with no parent
    // and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root go directly to inflateInternal. With attachToRoot true, a non-null
    // root is expected.
    return ViewDataBinding.<ToolBarFragmentBinding>inflateInternal(inflater, R.layout.tool_bar_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolBarFragmentBinding>inflateInternal(inflater, R.layout.tool_bar_fragment, null, false, component);
  }

  public static ToolBarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which holds only when the view came from the
    // tool_bar_fragment layout.
    return (ToolBarFragmentBinding)bind(component, view, R.layout.tool_bar_fragment);
  }
}
