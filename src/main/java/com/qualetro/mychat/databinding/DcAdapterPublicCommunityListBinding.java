/*
 * Declares the view references of the public-community list row and a bindable view-model slot
 * whose setter the implementing class supplies. The views are a separator, a join button, the
 * community and creator images, a privacy icon and group, and four text views. Static bind and
 * inflate overloads resolve to the library's bind or inflateInternal with this row's layout id and
 * cast the result to this type. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcAdapterPublicCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final DCSeparator DCSeparator2;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final RoundedImageView ivCommunityImage;

  @NonNull
  public final CircleImageView ivCreatedBy;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A constraint-layout Group, so a visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group privacyGroup;

  @NonNull
  public final TextView tvCommunityTitle;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvPrivacyAdmin;

  /**
   * Returned by getViewModel and assigned by the subclass's setViewModel.
   */
  @Bindable
  protected DCCommunityCreateListFragmentPVM mViewModel;

  public DcAdapterPublicCommunityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCSeparator DCSeparator2, Button btnJoin,
      RoundedImageView ivCommunityImage, CircleImageView ivCreatedBy, ImageView ivPrivacy,
      LinearLayout linearLayout, Group privacyGroup, TextView tvCommunityTitle, TextView tvCreatedBy,
      TextView tvMembers, TextView tvPrivacyAdmin) {
    // The slot count given here fixes how many observables the base class can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.DCSeparator2 = DCSeparator2;
    this.btnJoin = btnJoin;
    this.ivCommunityImage = ivCommunityImage;
    this.ivCreatedBy = ivCreatedBy;
    this.ivPrivacy = ivPrivacy;
    this.linearLayout = linearLayout;
    this.privacyGroup = privacyGroup;
    this.tvCommunityTitle = tvCommunityTitle;
    this.tvCreatedBy = tvCreatedBy;
    this.tvMembers = tvMembers;
    this.tvPrivacyAdmin = tvPrivacyAdmin;
  }

  /**
   * Binds an existing view inflated from this layout.
   */
  public static DcAdapterPublicCommunityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterPublicCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false it only lends layout parameters and the row is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so the concrete binding decides whether a new view model triggers rebinding.
   */
  public abstract void setViewModel(@Nullable DCCommunityCreateListFragmentPVM viewModel);

  @Nullable
  public DCCommunityCreateListFragmentPVM getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static DcAdapterPublicCommunityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the given component for binding adapters instead of the default one.
    return (DcAdapterPublicCommunityListBinding)bind(component, view, R.layout.dc_adapter_public_community_list);
  }

  @Deprecated
  @NonNull
  public static DcAdapterPublicCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this row's layout resource and returns the binding attached to the new view.
    return (DcAdapterPublicCommunityListBinding)inflateInternal(inflater, R.layout.dc_adapter_public_community_list, root, attachToRoot, component);
  }

  @NonNull
  public static DcAdapterPublicCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterPublicCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the row is returned detached.
    return (DcAdapterPublicCommunityListBinding)inflateInternal(inflater, R.layout.dc_adapter_public_community_list, null, false, component);
  }
}
