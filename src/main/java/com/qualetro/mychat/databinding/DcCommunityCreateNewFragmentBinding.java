/*
 * Declares the typed binding for the dc_community_create_new_fragment layout: one public final
 * field per view, each set once in the constructor, plus a bindable view model of type
 * DCCreateNewCommunityFragmentPVM2. The static inflate overloads build a new view tree from that
 * layout, while the bind overloads wrap a view that already exists. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.DCCreateNewCommunityFragmentPVM2;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCSeparator;

/**
 * Abstract because setViewModel is left to a subclass; inflate and bind return that subclass typed
 * as this class.
 */
public abstract class DcCommunityCreateNewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView bannerIv;

  @NonNull
  public final TextView btnAddBanner;

  @NonNull
  public final DCEditText edCommunityDescription;

  @NonNull
  public final DCEditText edCommunityName;

  @NonNull
  public final TextView edCommunityPrivacy;

  @NonNull
  public final TextView editTvCommunityDoctors;

  @NonNull
  public final TextView editTvCommunitySpeciality;

  /**
   * innerView and layoutState share the type DcStateManagerConstraintLayout but are separate
   * views, passed in as separate arguments.
   */
  @NonNull
  public final DcStateManagerConstraintLayout innerView;

  @NonNull
  public final DCImageView ivCommunityDoctors;

  @NonNull
  public final DCImageView ivCommunityPrivacy;

  @NonNull
  public final DCImageView ivCommunitySpeciality;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final Button layoutBtn;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DCSeparator separatorCommunityDescription;

  @NonNull
  public final DCSeparator separatorCommunityDoctors;

  @NonNull
  public final DCSeparator separatorCommunityName;

  @NonNull
  public final DCSeparator separatorCommunityPrivacy;

  /**
   * Spelt sepratorCommunitySpeciality, unlike the other separators; any code reaching this view
   * has to use that exact name.
   */
  @NonNull
  public final DCSeparator sepratorCommunitySpeciality;

  @NonNull
  public final TextView tvAdvanceSettings;

  @NonNull
  public final TextView tvCommunityDescription;

  @NonNull
  public final TextView tvCommunityDoctors;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvCommunityPrivacy;

  @NonNull
  public final TextView tvCommunitySpeciality;

  @NonNull
  public final TextView tvCreateNewCommunity;

  @NonNull
  public final TextView tvSelectCommunityDoctors;

  @NonNull
  public final TextView tvSelectCommunitySpeciality;

  @Bindable
  protected DCCreateNewCommunityFragmentPVM2 mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields; every view
   * argument is stored unchanged in the field of the same name, so callers must pass the views in
   * exactly this parameter order.
   */
  public DcCommunityCreateNewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView bannerIv, TextView btnAddBanner,
      DCEditText edCommunityDescription, DCEditText edCommunityName, TextView edCommunityPrivacy,
      TextView editTvCommunityDoctors, TextView editTvCommunitySpeciality,
      DcStateManagerConstraintLayout innerView, DCImageView ivCommunityDoctors,
      DCImageView ivCommunityPrivacy, DCImageView ivCommunitySpeciality, ImageView ivRemove,
      Button layoutBtn, DcStateManagerConstraintLayout layoutState, NestedScrollView scrollView,
      DCSeparator separatorCommunityDescription, DCSeparator separatorCommunityDoctors,
      DCSeparator separatorCommunityName, DCSeparator separatorCommunityPrivacy,
      DCSeparator sepratorCommunitySpeciality, TextView tvAdvanceSettings,
      TextView tvCommunityDescription, TextView tvCommunityDoctors, TextView tvCommunityName,
      TextView tvCommunityPrivacy, TextView tvCommunitySpeciality, TextView tvCreateNewCommunity,
      TextView tvSelectCommunityDoctors, TextView tvSelectCommunitySpeciality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIv = bannerIv;
    this.btnAddBanner = btnAddBanner;
    this.edCommunityDescription = edCommunityDescription;
    this.edCommunityName = edCommunityName;
    this.edCommunityPrivacy = edCommunityPrivacy;
    this.editTvCommunityDoctors = editTvCommunityDoctors;
    this.editTvCommunitySpeciality = editTvCommunitySpeciality;
    this.innerView = innerView;
    this.ivCommunityDoctors = ivCommunityDoctors;
    this.ivCommunityPrivacy = ivCommunityPrivacy;
    this.ivCommunitySpeciality = ivCommunitySpeciality;
    this.ivRemove = ivRemove;
    this.layoutBtn = layoutBtn;
    this.layoutState = layoutState;
    this.scrollView = scrollView;
    this.separatorCommunityDescription = separatorCommunityDescription;
    this.separatorCommunityDoctors = separatorCommunityDoctors;
    this.separatorCommunityName = separatorCommunityName;
    this.separatorCommunityPrivacy = separatorCommunityPrivacy;
    this.sepratorCommunitySpeciality = sepratorCommunitySpeciality;
    this.tvAdvanceSettings = tvAdvanceSettings;
    this.tvCommunityDescription = tvCommunityDescription;
    this.tvCommunityDoctors = tvCommunityDoctors;
    this.tvCommunityName = tvCommunityName;
    this.tvCommunityPrivacy = tvCommunityPrivacy;
    this.tvCommunitySpeciality = tvCommunitySpeciality;
    this.tvCreateNewCommunity = tvCreateNewCommunity;
    this.tvSelectCommunityDoctors = tvSelectCommunityDoctors;
    this.tvSelectCommunitySpeciality = tvSelectCommunitySpeciality;
  }

  /**
   * Left to a subclass; getViewModel returns whatever mViewModel holds, so it stays null until a
   * value is stored there.
   */
  public abstract void setViewModel(@Nullable DCCreateNewCommunityFragmentPVM2 viewModel);

  @Nullable
  public DCCreateNewCommunityFragmentPVM2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcCommunityCreateNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCommunityCreateNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false for attachToRoot yields a detached view tree whose root
    // gets no layout params from a parent.
    return ViewDataBinding.<DcCommunityCreateNewFragmentBinding>inflateInternal(inflater, R.layout.dc_community_create_new_fragment, null, false, component);
  }

  @NonNull
  public static DcCommunityCreateNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new root view; when attachToRoot is true the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCommunityCreateNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcCommunityCreateNewFragmentBinding>inflateInternal(inflater, R.layout.dc_community_create_new_fragment, root, attachToRoot, component);
  }

  public static DcCommunityCreateNewFragmentBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCommunityCreateNewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast assumes view really
    // came from dc_community_create_new_fragment.
    return (DcCommunityCreateNewFragmentBinding)bind(component, view, R.layout.dc_community_create_new_fragment);
  }
}
