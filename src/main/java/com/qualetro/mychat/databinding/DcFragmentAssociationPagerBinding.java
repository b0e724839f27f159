/*
 * Holds typed references to the views of the dc_fragment_association_pager layout and the
 * DCBasicPagerAdapterPVM bound to it, and offers static factories that inflate that layout or
 * attach to a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dc_fragment_association_pager, and each bind
 * overload ends in ViewDataBinding.bind with the same id, so the data binding library picks the
 * concrete subclass from that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and turns the model
 * into view updates.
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
import com.qualetro.mychat.parentviewmodel.DCBasicPagerAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcFragmentAssociationPagerBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView crossIcon;

  @NonNull
  public final DCImageView imgView;

  @NonNull
  public final DCRelativeLayout relative;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Starts null, and getViewModel returns it as is, so callers must handle null before any model
   * is set.
   */
  @Bindable
  protected DCBasicPagerAdapterPVM mViewModel;

  /**
   * The view arguments are stored unchanged in the final fields, and _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  public DcFragmentAssociationPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCImageView crossIcon, DCImageView imgView,
      DCRelativeLayout relative, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossIcon = crossIcon;
    this.imgView = imgView;
    this.relative = relative;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Nullable
  public DCBasicPagerAdapterPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DCBasicPagerAdapterPVM viewModel);

  /**
   * Uses the default component, and the inflated view is added to root only when root is non-null
   * and attachToRoot is true.
   */
  @NonNull
  public static DcFragmentAssociationPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload.
   */
  @NonNull
  public static DcFragmentAssociationPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcFragmentAssociationPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcFragmentAssociationPagerBinding>inflateInternal(inflater, R.layout.dc_fragment_association_pager, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcFragmentAssociationPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcFragmentAssociationPagerBinding>inflateInternal(inflater, R.layout.dc_fragment_association_pager, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, passing the layout id so the matching binding
   * is created for it.
   */
  public static DcFragmentAssociationPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcFragmentAssociationPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcFragmentAssociationPagerBinding)bind(component, view, R.layout.dc_fragment_association_pager);
  }
}
