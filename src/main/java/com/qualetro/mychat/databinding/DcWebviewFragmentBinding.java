/*
 * Declares the binding base for the dc_webview_fragment layout. It holds the web view, a state
 * layout, a toolbar container, the binding of an included toolbar layout, and a bottom layout with
 * a button, plus a bindable DcWebViewPVM whose setter a subclass supplies. The static inflate and
 * bind factories all resolve to ViewDataBinding.inflateInternal or bind with that layout id, and
 * use DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.qualetro.mychat.parentviewmodel.DcWebViewPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCWebView;

/**
 * All six view fields are final and set once by the constructor.
 */
public abstract class DcWebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout bottomLayout;

  @NonNull
  public final DCButton bottombutton;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCRelativeLayout layoutToolBar;

  /**
   * This is a nested binding, not a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  @NonNull
  public final DCWebView webView;

  @Bindable
  protected DcWebViewPVM mViewModel;

  public DcWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout bottomLayout, DCButton bottombutton,
      DcStateManagerConstraintLayout layoutState, DCRelativeLayout layoutToolBar,
      ToolbarGlobalBinding toolbar, DCWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottombutton = bottombutton;
    this.layoutState = layoutState;
    this.layoutToolBar = layoutToolBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable DcWebViewPVM viewModel);

  @Nullable
  public DcWebViewPVM getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static DcWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcWebviewFragmentBinding>inflateInternal(inflater, R.layout.dc_webview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DcWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the layout is inflated with a null root and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcWebviewFragmentBinding>inflateInternal(inflater, R.layout.dc_webview_fragment, null, false, component);
  }

  public static DcWebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcWebviewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to build for an already inflated view, and the result is
    // cast to this type.
    return (DcWebviewFragmentBinding)bind(component, view, R.layout.dc_webview_fragment);
  }
}
