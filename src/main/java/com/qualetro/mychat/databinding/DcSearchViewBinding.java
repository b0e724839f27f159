/*
 * Declares the view references and bindable variables for the dc_search_view layout, plus the
 * static entry points that create or attach a binding for it. The five view fields are filled once
 * by the constructor. The locale and the toolbar view model live in protected fields that
 * subclasses set through the abstract setters and that the getters return as they are. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dc_search_view, using the default DataBindingComponent when none is passed.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.mychat.R;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.viewmodel.DCToolBarPVM;

public abstract class DcSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView btnStartSearch;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final DCEditText editTextSearch;

  @NonNull
  public final RelativeLayout searchBarLayout;

  @NonNull
  public final DCImageView searchIcon;

  @Bindable
  protected DCLocale mDcLocale;

  @Bindable
  protected DCToolBarPVM mViewModel;

  /**
   * btnStartSearch and searchIcon share the DCImageView type, so passing them in the wrong order
   * would still compile but would bind the wrong views; _localFieldCount tells the base class how
   * many observable fields the subclass watches.
   */
  public DcSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView btnStartSearch, ImageView deleteButton, DCEditText editTextSearch,
      RelativeLayout searchBarLayout, DCImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartSearch = btnStartSearch;
    this.deleteButton = deleteButton;
    this.editTextSearch = editTextSearch;
    this.searchBarLayout = searchBarLayout;
    this.searchIcon = searchIcon;
  }

  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }

  public abstract void setViewModel(@Nullable DCToolBarPVM viewModel);

  @Nullable
  public DCToolBarPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the component from DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSearchViewBinding>inflateInternal(inflater, R.layout.dc_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static DcSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached here, because root is null and attachToRoot is false.
    return ViewDataBinding.<DcSearchViewBinding>inflateInternal(inflater, R.layout.dc_search_view, null, false, component);
  }

  public static DcSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id, so the result is cast to this
    // type.
    return (DcSearchViewBinding)bind(component, view, R.layout.dc_search_view);
  }
}
