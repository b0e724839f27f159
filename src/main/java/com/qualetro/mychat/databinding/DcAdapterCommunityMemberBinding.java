/*
 * Binding type for the community member row layout. It exposes the row's views as final fields and
 * holds a bindable view model, whose texts, visibility flags and click handlers a concrete
 * subclass applies to the views. Code that shows a member calls setViewModel, after which the
 * binding refreshes the row from that model. The static inflate and bind methods create or attach
 * a binding for this layout and use the default binding component unless one is passed.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.adapter.members.DCCommunityUserAdapterPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcAdapterCommunityMemberBinding extends ViewDataBinding {
  @NonNull
  public final DCButton btnAddAgain;

  @NonNull
  public final CheckBox checkBoxAddMember;

  @NonNull
  public final DcStateManagerConstraintLayout clMainLayout;

  @NonNull
  public final DCUProfileImageView ivProfile;

  @NonNull
  public final DCImageView ivRemoveMember;

  @NonNull
  public final DCRelativeLayout llAddRemoveLayout;

  @NonNull
  public final DCLinearLayout llUserDetail;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberRole;

  @NonNull
  public final TextView tvSpecialty;

  /**
   * Null until setViewModel runs. The concrete subclass writes it and reads it again on each
   * click, so assigning a new model also changes which model receives clicks.
   */
  @Bindable
  protected DCCommunityUserAdapterPVM mViewModel;

  /**
   * Only stores view references; the view model starts null, and nothing from it is shown until
   * setViewModel runs.
   */
  public DcAdapterCommunityMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCButton btnAddAgain, CheckBox checkBoxAddMember,
      DcStateManagerConstraintLayout clMainLayout, DCUProfileImageView ivProfile,
      DCImageView ivRemoveMember, DCRelativeLayout llAddRemoveLayout,
      DCLinearLayout llUserDetail, TextView tvMemberName, TextView tvMemberRole,
      TextView tvSpecialty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAgain = btnAddAgain;
    this.checkBoxAddMember = checkBoxAddMember;
    this.clMainLayout = clMainLayout;
    this.ivProfile = ivProfile;
    this.ivRemoveMember = ivRemoveMember;
    this.llAddRemoveLayout = llAddRemoveLayout;
    this.llUserDetail = llUserDetail;
    this.tvMemberName = tvMemberName;
    this.tvMemberRole = tvMemberRole;
    this.tvSpecialty = tvSpecialty;
  }

  /**
   * The subclass stores the model, observes it and requests a rebind. Passing null empties the
   * texts and hides the model-driven views on the next pass.
   */
  public abstract void setViewModel(@Nullable DCCommunityUserAdapterPVM viewModel);

  @Nullable
  public DCCommunityUserAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcAdapterCommunityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterCommunityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in this call with the member row layout id; a component passed here
    // is used by the binding in place of the default.
    return ViewDataBinding.<DcAdapterCommunityMemberBinding>inflateInternal(inflater, R.layout.dc_adapter_community_member, root, attachToRoot, component);
  }

  @NonNull
  public static DcAdapterCommunityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterCommunityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcAdapterCommunityMemberBinding>inflateInternal(inflater, R.layout.dc_adapter_community_member, null, false, component);
  }

  /**
   * The view must come from the member row layout, because the lookup is keyed by that layout id.
   */
  public static DcAdapterCommunityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterCommunityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcAdapterCommunityMemberBinding)bind(component, view, R.layout.dc_adapter_community_member);
  }
}
