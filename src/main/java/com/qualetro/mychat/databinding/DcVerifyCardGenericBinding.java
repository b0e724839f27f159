/*
 * Gives typed access to the seven named views of the generic verify card layout: two thumbnail
 * images, a main layout, an icons layout, a button layout, and a title and subtitle pair. It also
 * holds one bindable view model of type DcVerifyCardAdapterPVM, which the subclass writes through
 * setViewModel and callers read through getViewModel. The inflate overloads build the views from
 * the layout resource, and bind wraps a view that already exists. All of them go through
 * ViewDataBinding with the dc_verify_card_generic layout id.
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
import com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTextView;

public abstract class DcVerifyCardGenericBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView imageViewThumb;

  @NonNull
  public final DCImageView imageViewThumbTwo;

  @NonNull
  public final DCRelativeLayout layoutButton;

  @NonNull
  public final DCRelativeLayout layoutIcons;

  @NonNull
  public final DCRelativeLayout layoutMain;

  @NonNull
  public final DCTextView textView;

  @NonNull
  public final DCTextView textViewSub;

  /**
   * Null until setViewModel runs; the subclass reads this field both when it binds and when a
   * click arrives.
   */
  @Bindable
  protected DcVerifyCardAdapterPVM viewModel;

  protected DcVerifyCardGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView imageViewThumb, DCImageView imageViewThumbTwo, DCRelativeLayout layoutButton,
      DCRelativeLayout layoutIcons, DCRelativeLayout layoutMain, DCTextView textView,
      DCTextView textViewSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewThumb = imageViewThumb;
    this.imageViewThumbTwo = imageViewThumbTwo;
    this.layoutButton = layoutButton;
    this.layoutIcons = layoutIcons;
    this.layoutMain = layoutMain;
    this.textView = textView;
    this.textViewSub = textViewSub;
  }

  /**
   * Implemented by the subclass, which also registers the model for change events and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DcVerifyCardAdapterPVM viewModel);

  @Nullable
  public DcVerifyCardAdapterPVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DcVerifyCardGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the card is added to root
    // at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcVerifyCardGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcVerifyCardGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_verify_card_generic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcVerifyCardGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the parent is null, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_verify_card_generic, null, false, component);
  }

  public static DcVerifyCardGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcVerifyCardGenericBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcVerifyCardGenericBinding)ViewDataBinding.bind(component, view, R.layout.dc_verify_card_generic);
  }
}
