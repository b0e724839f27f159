/*
 * Holds typed references to the image and separator views of the dc_interest_adp layout and to the
 * DCProfileInfoAdpPVM they show. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The subclass
 * implements setViewModel, which also starts observing that view model.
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
import com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcInterestAdpBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView interestImage;

  @NonNull
  public final DCSeparator separator;

  /**
   * Null until setViewModel runs; the subclass updates it together with its observer registration.
   */
  @Bindable
  protected DCProfileInfoAdpPVM mViewModel;

  public DcInterestAdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView interestImage, DCSeparator separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestImage = interestImage;
    this.separator = separator;
  }

  public abstract void setViewModel(@Nullable DCProfileInfoAdpPVM viewModel);

  @Nullable
  public DCProfileInfoAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcInterestAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcInterestAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcInterestAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DcInterestAdpBinding>inflateInternal(inflater, R.layout.dc_interest_adp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcInterestAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<DcInterestAdpBinding>inflateInternal(inflater, R.layout.dc_interest_adp, null, false, component);
  }

  public static DcInterestAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcInterestAdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to build, so a view from another layout
    // makes this cast fail.
    return (DcInterestAdpBinding)bind(component, view, R.layout.dc_interest_adp);
  }
}
