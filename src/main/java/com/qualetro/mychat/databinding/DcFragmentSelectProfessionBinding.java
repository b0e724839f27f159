/*
 * Holds typed references to the views of the dc_fragment_select_profession layout, including a
 * nested ToolbarGlobalBinding for the toolbar, together with the DCOnBoardingProfessionPVM view
 * model that the layout reads from. Callers get an instance only through the static inflate or
 * bind methods. These pass the fixed layout resource to ViewDataBinding with a binding component,
 * which defaults to DataBindingUtil.getDefaultComponent(). Storing the view model and refreshing
 * the views are left to a subclass through the abstract setViewModel, which
 * DcFragmentSelectProfessionBindingImpl implements.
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
import com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTextView;

/**
 * Cannot be created directly: the subclass maps the inflated views into these fields through the
 * protected constructor and supplies setViewModel.
 */
public abstract class DcFragmentSelectProfessionBinding extends ViewDataBinding {

  @NonNull
  public final DCButton btnNext;

  @NonNull
  public final DCEditText editTxtCode;

  @NonNull
  public final DCTextView iAm;

  @NonNull
  public final DCLinearLayout linearMainInvite;

  @NonNull
  public final DCLinearLayout linearSubInvite;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCRelativeLayout relativeBackground;

  @NonNull
  public final DCRelativeLayout relativeInviteOr;

  /**
   * This is the binding of the included toolbar_global layout, not a view, so the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBarRegister;

  @NonNull
  public final DCTextView txtViewCenter;

  @NonNull
  public final DCTextView txtViewLeft;

  /**
   * Written only by the subclass's setViewModel, and getViewModel returns it unchanged, so it
   * reads null until a view model has been set.
   */
  @Bindable
  protected DCOnBoardingProfessionPVM viewModel;

  protected DcFragmentSelectProfessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCButton btnNext, DCEditText editTxtCode, DCTextView iAm,
      DCLinearLayout linearMainInvite, DCLinearLayout linearSubInvite,
      DCRecyclerView recyclerView, DCRelativeLayout relativeBackground,
      DCRelativeLayout relativeInviteOr, ToolbarGlobalBinding toolBarRegister,
      DCTextView txtViewCenter, DCTextView txtViewLeft) {
    // Each view argument is kept in a final @NonNull field, so the subclass must pass a non-null
    // object for every slot and keep this argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.editTxtCode = editTxtCode;
    this.iAm = iAm;
    this.linearMainInvite = linearMainInvite;
    this.linearSubInvite = linearSubInvite;
    this.recyclerView = recyclerView;
    this.relativeBackground = relativeBackground;
    this.relativeInviteOr = relativeInviteOr;
    this.toolBarRegister = toolBarRegister;
    this.txtViewCenter = txtViewCenter;
    this.txtViewLeft = txtViewLeft;
  }

  public abstract void setViewModel(@Nullable DCOnBoardingProfessionPVM viewModel);

  @Nullable
  public DCOnBoardingProfessionPVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DcFragmentSelectProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; as with LayoutInflater, the root is added to parent only when
    // attachToParent is true and parent is non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcFragmentSelectProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcFragmentSelectProfessionBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcFragmentSelectProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end here or in the next overload, passing the fixed
    // dc_fragment_select_profession resource.
    return ViewDataBinding.<DcFragmentSelectProfessionBinding>inflateInternal(inflater, R.layout.dc_fragment_select_profession, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DcFragmentSelectProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcFragmentSelectProfessionBinding>inflateInternal(inflater, R.layout.dc_fragment_select_profession, null, false, component);
  }

  @Deprecated
  public static DcFragmentSelectProfessionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dc_fragment_select_profession.
    return (DcFragmentSelectProfessionBinding)bind(component, view, R.layout.dc_fragment_select_profession);
  }
}
