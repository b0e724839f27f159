/*
 * Declares the binding for the user search-result row layout. Its public final fields hold the
 * row's views once a subclass has located them, and two bindable fields hold the row view model
 * and the activity view model. The static inflate and bind methods create or attach a binding for
 * R.layout.dc_search_adapter_user. The abstract setters leave change tracking and view updates to
 * the implementation.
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
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.utilities.DCUProfileImageView;
import src.dcapputils.viewmodel.DCParentVM;

public abstract class DcSearchAdapterUserBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout ctaButtons;

  @NonNull
  public final DCImageView imageFollowing;

  @NonNull
  public final DCImageView imageRequestAccept;

  @NonNull
  public final DCImageView imageRequestDecline;

  @NonNull
  public final DCImageView imageSendRequest;

  @NonNull
  public final DCImageView imageWithdrawrequest;

  @NonNull
  public final DCLinearLayout linearlayout;

  @NonNull
  public final DCUProfileImageView profileImg;

  @NonNull
  public final DCSeparator sepratorNormal;

  @NonNull
  public final DCSeparator sepratorTiny;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * View model of the hosting screen; the implementation passes it into the row's click handlers
   * instead of drawing it into any view.
   */
  @Bindable
  protected DCParentVM mActivityViewModel;

  /**
   * Row view model; its name, description and visibility flags drive the row's texts and action
   * icons.
   */
  @Bindable
  protected DCUserAdapterPVM mViewModel;

  public DcSearchAdapterUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout ctaButtons, DCImageView imageFollowing, DCImageView imageRequestAccept,
      DCImageView imageRequestDecline, DCImageView imageSendRequest,
      DCImageView imageWithdrawrequest, DCLinearLayout linearlayout,
      DCUProfileImageView profileImg, DCSeparator sepratorNormal, DCSeparator sepratorTiny,
      View view1, View view2) {
    // _localFieldCount sizes the base class's table of observed objects; the implementation passes
    // 1, for the row view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButtons = ctaButtons;
    this.imageFollowing = imageFollowing;
    this.imageRequestAccept = imageRequestAccept;
    this.imageRequestDecline = imageRequestDecline;
    this.imageSendRequest = imageSendRequest;
    this.imageWithdrawrequest = imageWithdrawrequest;
    this.linearlayout = linearlayout;
    this.profileImg = profileImg;
    this.sepratorNormal = sepratorNormal;
    this.sepratorTiny = sepratorTiny;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so views change only on
   * the next binding pass.
   */
  public abstract void setActivityViewModel(@Nullable DCParentVM activityViewModel);

  public abstract void setViewModel(@Nullable DCUserAdapterPVM viewModel);

  @Nullable
  public DCParentVM getActivityViewModel() {
    return mActivityViewModel;
  }

  @Nullable
  public DCUserAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcSearchAdapterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; with attachToRoot true the inflated row
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSearchAdapterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached and no parent layout params are applied while
    // inflating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from dc_search_adapter_user; the cast assumes the binding returned for
   * that view is of this type.
   */
  public static DcSearchAdapterUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcSearchAdapterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed straight to the library, which builds the
    // binding for this layout id.
    return ViewDataBinding.<DcSearchAdapterUserBinding>inflateInternal(inflater, R.layout.dc_search_adapter_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcSearchAdapterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcSearchAdapterUserBinding>inflateInternal(inflater, R.layout.dc_search_adapter_user, null, false, component);
  }

  @Deprecated
  public static DcSearchAdapterUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcSearchAdapterUserBinding)bind(component, view, R.layout.dc_search_adapter_user);
  }
}
