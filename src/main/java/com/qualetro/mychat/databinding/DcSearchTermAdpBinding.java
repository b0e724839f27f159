/*
 * Declares the binding for the dc_search_term_adp layout. It holds typed references to two
 * DCImageView views, a DCUProfileImageView and a RoundedImageView, plus the bindable
 * DCSearchAdapterPVM used by the layout's expressions. inflate builds new views and bind wraps an
 * existing view; each resolves through the dc_search_term_adp layout id with the default or a
 * given binding component. setViewModel is abstract, so the concrete subclass decides how the
 * model reaches the views.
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

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcSearchTermAdpBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView localImage;

  @NonNull
  public final DCUProfileImageView profileImage;

  @NonNull
  public final DCImageView rightArrow;

  @NonNull
  public final RoundedImageView serverImage;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected DCSearchAdapterPVM mViewModel;

  /**
   * Assignment is by position, so the four views must arrive in this order. localImage and
   * rightArrow share a type, so swapping them would still compile.
   */
  public DcSearchTermAdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView localImage, DCUProfileImageView profileImage, DCImageView rightArrow,
      RoundedImageView serverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localImage = localImage;
    this.profileImage = profileImage;
    this.rightArrow = rightArrow;
    this.serverImage = serverImage;
  }

  public abstract void setViewModel(@Nullable DCSearchAdapterPVM viewModel);

  @Nullable
  public DCSearchAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcSearchTermAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSearchTermAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchTermAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSearchTermAdpBinding>inflateInternal(inflater, R.layout.dc_search_term_adp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcSearchTermAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<DcSearchTermAdpBinding>inflateInternal(inflater, R.layout.dc_search_term_adp, null, false, component);
  }

  public static DcSearchTermAdpBinding bind(@NonNull View view) {
    // The view must come from dc_search_term_adp, because the lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSearchTermAdpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcSearchTermAdpBinding)bind(component, view, R.layout.dc_search_term_adp);
  }
}
