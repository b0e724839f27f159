/*
 * Holds the image view and the two text views of the dc_fragment_benefits_pager layout along with
 * its DCBasicPagerAdapterPVM, and provides static factories that create the binding. Every inflate
 * overload calls ViewDataBinding.inflateInternal with R.layout.dc_fragment_benefits_pager, and
 * every bind overload calls ViewDataBinding.bind with that id. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). How the model reaches the views is left to the
 * subclass through setViewModel.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCBasicPagerAdapterPVM;

public abstract class DcFragmentBenefitsPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until a model is set, and getViewModel hands it back without checks.
   */
  @Bindable
  protected DCBasicPagerAdapterPVM mViewModel;

  /**
   * Stores each view argument as given and passes _localFieldCount to the base class for
   * observable-field tracking.
   */
  public DcFragmentBenefitsPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgView, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Nullable
  public DCBasicPagerAdapterPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DCBasicPagerAdapterPVM viewModel);

  /**
   * root supplies the parent for layout params, and the inflated view is added to it only when
   * root is non-null and attachToRoot is true.
   */
  @NonNull
  public static DcFragmentBenefitsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcFragmentBenefitsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the view is returned detached.
   */
  @Deprecated
  @NonNull
  public static DcFragmentBenefitsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcFragmentBenefitsPagerBinding>inflateInternal(inflater, R.layout.dc_fragment_benefits_pager, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcFragmentBenefitsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcFragmentBenefitsPagerBinding>inflateInternal(inflater, R.layout.dc_fragment_benefits_pager, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static DcFragmentBenefitsPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcFragmentBenefitsPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcFragmentBenefitsPagerBinding)bind(component, view, R.layout.dc_fragment_benefits_pager);
  }
}
