/*
 * Abstract binding for the dc_group_selected_member_adp layout, holding the close icon, picture
 * layout, name text and profile picture views together with a bindable selected-member view model.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * deprecated overloads that use this layout id. DcGroupSelectedMemberAdpBindingImpl fills the view
 * fields and implements setViewModel.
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
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCGroupSelectedMemberAdpPVM;

import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcGroupSelectedMemberAdpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final DCRelativeLayout profilPictureLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final DCUProfileImageView userPicture;

  /**
   * Read by DcGroupSelectedMemberAdpBindingImpl when it binds the name and when the close icon is
   * clicked; it may be null, and both paths check for that.
   */
  @Bindable
  protected DCGroupSelectedMemberAdpPVM mViewModel;

  public DcGroupSelectedMemberAdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView crossIcon, DCRelativeLayout profilPictureLayout,
      TextView userName, DCUProfileImageView userPicture) {
    // DcGroupSelectedMemberAdpBindingImpl passes 1 here, reserving one slot to observe the view
    // model.
    super(_bindingComponent, _root, _localFieldCount);
    this.crossIcon = crossIcon;
    this.profilPictureLayout = profilPictureLayout;
    this.userName = userName;
    this.userPicture = userPicture;
  }

  /**
   * Implemented in DcGroupSelectedMemberAdpBindingImpl, which also registers the model for change
   * notifications.
   */
  public abstract void setViewModel(@Nullable DCGroupSelectedMemberAdpPVM viewModel);

  @Nullable
  public DCGroupSelectedMemberAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcGroupSelectedMemberAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcGroupSelectedMemberAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcGroupSelectedMemberAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcGroupSelectedMemberAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dc_group_selected_member_adp and returns its binding,
    // typed as this class.
    return ViewDataBinding.<DcGroupSelectedMemberAdpBinding>inflateInternal(inflater, R.layout.dc_group_selected_member_adp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcGroupSelectedMemberAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DcGroupSelectedMemberAdpBinding>inflateInternal(inflater, R.layout.dc_group_selected_member_adp, null, false, component);
  }

  @Deprecated
  public static DcGroupSelectedMemberAdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree using this layout id, so the view should come from
    // dc_group_selected_member_adp.
    return (DcGroupSelectedMemberAdpBinding)bind(component, view, R.layout.dc_group_selected_member_adp);
  }
}
