/*
 * Declares view handles for the dc_fragment_invite_code layout: a next button, an edit text, a
 * title and an included toolbar binding. It also holds a DCInviteCodePVM view model slot.
 * Subclasses implement setViewModel, and the static inflate and bind helpers build or wrap the
 * layout. The overloads without a component use DataBindingUtil's default one.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCInviteCodePVM;

import src.dcapputils.uicomponent.DCEditText;

public abstract class DcFragmentInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final DCEditText firstName;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarGlobalBinding toolBarRegister;

  @Bindable
  protected DCInviteCodePVM mViewModel;

  /**
   * The view handles are final and come from the subclass after mapping; the view model starts out
   * null.
   */
  public DcFragmentInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, DCEditText firstName, TextView title, ToolbarGlobalBinding toolBarRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.firstName = firstName;
    this.title = title;
    this.toolBarRegister = toolBarRegister;
  }

  @Nullable
  public DCInviteCodePVM getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  /**
   * Accepts null; how the model reaches the views is left to the subclass.
   */
  public abstract void setViewModel(@Nullable DCInviteCodePVM viewModel);

  @NonNull
  public static DcFragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcFragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcFragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout; attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<DcFragmentInviteCodeBinding>inflateInternal(inflater, R.layout.dc_fragment_invite_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcFragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcFragmentInviteCodeBinding>inflateInternal(inflater, R.layout.dc_fragment_invite_code, null, false, component);
  }

  public static DcFragmentInviteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcFragmentInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id, so the view should come from this layout.
    return (DcFragmentInviteCodeBinding)bind(component, view, R.layout.dc_fragment_invite_code);
  }
}
