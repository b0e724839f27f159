package com.app.dcmrconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;
import com.app.dcmrconnect.meeting.setting.DCMRSettingAdapterPVM;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.quarero.kotlinmpform.shared.business.DCBlockedProfile;

import src.dcapputils.utilities.DCUProfileImageView;

/**
 * One MR of the meeting settings' blocked list: picture, name, organization and the block and
 * unblock buttons that hand the click to the view model.
 */
public abstract class DcSettingMedicalRepresentitiveBinding extends ViewDataBinding {
  @NonNull
  public final Button blockButton;

  @NonNull
  public final TextView blockName;

  @NonNull
  public final TextView blockOrganization;

  @NonNull
  public final DCUProfileImageView profileImg;

  @NonNull
  public final Button unblockButton;

  @Bindable
  protected DCMRSettingAdapterPVM mViewModel;

  @Bindable
  protected DCBlockedProfile mData;

  protected DcSettingMedicalRepresentitiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button blockButton, TextView blockName, TextView blockOrganization, DCUProfileImageView profileImg,
      Button unblockButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockButton = blockButton;
    this.blockName = blockName;
    this.blockOrganization = blockOrganization;
    this.profileImg = profileImg;
    this.unblockButton = unblockButton;
  }

  public abstract void setViewModel(@Nullable DCMRSettingAdapterPVM viewModel);

  @Nullable
  public DCMRSettingAdapterPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable DCBlockedProfile data);

  @Nullable
  public DCBlockedProfile getData() {
    return mData;
  }

  public static DcSettingMedicalRepresentitiveBinding bind(@NonNull View view) {
    return (DcSettingMedicalRepresentitiveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dc_setting_medical_representitive);
  }
}
