/*
 * Gives typed access to the association pager dialog layout: back and skip buttons, a pager
 * container, a state manager layout, a tab layout, a guideline and a view pager, plus a bindable
 * DCAssocationPagerPVM view model. Static inflate and bind overloads produce an instance from the
 * dc_association_pager_dialog layout; those without a component fetch the default component and
 * delegate. Callers then supply the model through setViewModel, which the subclass implements so
 * that changing it schedules a rebind. getViewModel returns whatever was last set, or null before
 * any call.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCAssocationPagerPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCTabLayout;
import src.dcapputils.uicomponent.DCViewPager;

public abstract class DcAssociationPagerDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final RelativeLayout relativePager;

  @NonNull
  public final DcStateManagerConstraintLayout stateManagerLayout;

  @NonNull
  public final DCTabLayout tabLayout;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final DCViewPager viewPagerBannerList;

  /**
   * Written by the subclass's setViewModel and read by getViewModel and by the subclass's binding
   * and click code.
   */
  @Bindable
  protected DCAssocationPagerPVM mViewModel;

  /**
   * The view arguments come in field-name order, not bindings-array order; the subclass maps each
   * array slot to the matching argument.
   */
  public DcAssociationPagerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, TextView btnSkip, RelativeLayout relativePager,
      DcStateManagerConstraintLayout stateManagerLayout, DCTabLayout tabLayout,
      Guideline verticalGuideline, DCViewPager viewPagerBannerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSkip = btnSkip;
    this.relativePager = relativePager;
    this.stateManagerLayout = stateManagerLayout;
    this.tabLayout = tabLayout;
    this.verticalGuideline = verticalGuideline;
    this.viewPagerBannerList = viewPagerBannerList;
  }

  /**
   * Left abstract so the implementation can set its dirty flag and request a rebind along with
   * storing the value.
   */
  public abstract void setViewModel(@Nullable DCAssocationPagerPVM viewModel);

  @Nullable
  public DCAssocationPagerPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcAssociationPagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it matches the four-argument overload given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcAssociationPagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource passed here ties this binding type to dc_association_pager_dialog alone.
    return ViewDataBinding.<DcAssociationPagerDialogBinding>inflateInternal(inflater, R.layout.dc_association_pager_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DcAssociationPagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcAssociationPagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<DcAssociationPagerDialogBinding>inflateInternal(inflater, R.layout.dc_association_pager_dialog, null, false, component);
  }

  public static DcAssociationPagerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAssociationPagerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout resource and casts the result to
    // this type.
    return (DcAssociationPagerDialogBinding)bind(component, view, R.layout.dc_association_pager_dialog);
  }
}
