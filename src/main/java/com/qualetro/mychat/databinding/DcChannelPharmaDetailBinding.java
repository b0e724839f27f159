/*
 * Declares the base binding for the dc_channel_pharma_detail layout. It exposes as final fields
 * the about-us texts, the cover and profile images, the read-more button, the recycler view, the
 * state layout, an inner linear layout and the included toolbar's binding, plus a bindable view
 * model. The inflate and bind overloads without a component fall back to DataBindingUtil's default
 * component, and all of them resolve to the same layout resource. The subclass supplies
 * setViewModel and the view updates.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCPharmaDetailPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcChannelPharmaDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final TextView aboutUsTitle;

  @NonNull
  public final src.dcapputils.uicomponent.DCImageView coverImage;

  @NonNull
  public final DCLinearLayout dcLinearLayout;

  @NonNull
  public final src.dcapputils.uicomponent.DCImageView profileImage;

  @NonNull
  public final DCButton readMoreButton;

  @NonNull
  public final DCRecyclerView recylerView;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  /**
   * The included toolbar is exposed as its own binding rather than a plain view; the subclass
   * invalidates it and runs it along with this binding.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it as is, which is null until a model
   * is set.
   */
  @Bindable
  protected DCPharmaDetailPVM mViewModel;

  /**
   * The arguments arrive in field order, not slot order; the subclass maps each one from its
   * bindings array.
   */
  public DcChannelPharmaDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aboutUsText, TextView aboutUsTitle, DCImageView coverImage,
      DCLinearLayout dcLinearLayout, DCImageView profileImage, DCButton readMoreButton,
      DCRecyclerView recylerView, DcStateManagerConstraintLayout stateLayout,
      ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsText = aboutUsText;
    this.aboutUsTitle = aboutUsTitle;
    this.coverImage = coverImage;
    this.dcLinearLayout = dcLinearLayout;
    this.profileImage = profileImage;
    this.readMoreButton = readMoreButton;
    this.recylerView = recylerView;
    this.stateLayout = stateLayout;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DCPharmaDetailPVM viewModel);

  @Nullable
  public DCPharmaDetailPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcChannelPharmaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChannelPharmaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcChannelPharmaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated detached.
    return ViewDataBinding.<DcChannelPharmaDetailBinding>inflateInternal(inflater, R.layout.dc_channel_pharma_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DcChannelPharmaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcChannelPharmaDetailBinding>inflateInternal(inflater, R.layout.dc_channel_pharma_detail, root, attachToRoot, component);
  }

  public static DcChannelPharmaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChannelPharmaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (DcChannelPharmaDetailBinding)bind(component, view, R.layout.dc_channel_pharma_detail);
  }
}
