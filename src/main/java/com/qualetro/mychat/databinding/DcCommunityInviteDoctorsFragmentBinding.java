/*
 * Declares the typed view holder for the dc_community_invite_doctors_fragment layout: it stores
 * the eleven views the layout exposes as public final fields and keeps the DCSearchListPVM read by
 * binding expressions. Instances come from the static inflate and bind overloads, which all end in
 * ViewDataBinding's inflateInternal or bind with that layout id. A concrete subclass implements
 * setViewModel and applies the view model's values to these views.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcCommunityInviteDoctorsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommunityDone;

  @NonNull
  public final DCLinearLayout communityLayout;

  @NonNull
  public final TextView connectionText;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final DCLinearLayout llViewExistingMember;

  @NonNull
  public final RelativeLayout rlSearchview;

  @NonNull
  public final DCRecyclerView rvList;

  @NonNull
  public final DCEditText searchEditText;

  @NonNull
  public final DCImageView searchImg;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final TextView tvCommunityDoctorSelected;

  /**
   * Bindable view model, written by the subclass's setViewModel and returned as is by
   * getViewModel; null until one is set.
   */
  @Bindable
  protected DCSearchListPVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks; the
   * view arguments arrive already cast from the mapped bindings array.
   */
  public DcCommunityInviteDoctorsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommunityDone, DCLinearLayout communityLayout,
      TextView connectionText, ImageView deleteButton, DCLinearLayout llViewExistingMember,
      RelativeLayout rlSearchview, DCRecyclerView rvList, DCEditText searchEditText,
      DCImageView searchImg, DcStateManagerConstraintLayout stateLayout,
      TextView tvCommunityDoctorSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommunityDone = btnCommunityDone;
    this.communityLayout = communityLayout;
    this.connectionText = connectionText;
    this.deleteButton = deleteButton;
    this.llViewExistingMember = llViewExistingMember;
    this.rlSearchview = rlSearchview;
    this.rvList = rvList;
    this.searchEditText = searchEditText;
    this.searchImg = searchImg;
    this.stateLayout = stateLayout;
    this.tvCommunityDoctorSelected = tvCommunityDoctorSelected;
  }

  /**
   * The shown implementation stores the view model, marks it dirty and requests a rebind rather
   * than updating views directly.
   */
  public abstract void setViewModel(@Nullable DCSearchListPVM viewModel);

  @Nullable
  public DCSearchListPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcCommunityInviteDoctorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fill in the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCommunityInviteDoctorsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCommunityInviteDoctorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached and no
    // parent layout params are applied to it.
    return ViewDataBinding.<DcCommunityInviteDoctorsFragmentBinding>inflateInternal(inflater, R.layout.dc_community_invite_doctors_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcCommunityInviteDoctorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DcCommunityInviteDoctorsFragmentBinding>inflateInternal(inflater, R.layout.dc_community_invite_doctors_fragment, root, attachToRoot, component);
  }

  public static DcCommunityInviteDoctorsFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCommunityInviteDoctorsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in must come from this layout.
    return (DcCommunityInviteDoctorsFragmentBinding)bind(component, view, R.layout.dc_community_invite_doctors_fragment);
  }
}
