/*
 * Binding class for the dc_no_community_layout layout. It holds non-null references to six views
 * of that layout and a bindable view model. Setting that model is left to a concrete subclass,
 * which pushes the model's values into the views. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and the overloads
 * without a component pass DataBindingUtil's default component.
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

import com.qualetro.atomdesign.component.FabButton;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM;

import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcNoCommunityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FabButton DCButton;

  @NonNull
  public final RoundedImageView DCImageView;

  @NonNull
  public final TextView DCTextView2;

  @NonNull
  public final DCLinearLayout createLayout;

  @NonNull
  public final TextView tvCommunitySubText;

  @NonNull
  public final TextView tvMyCommunities;

  /**
   * The subclass's setViewModel writes this field and getViewModel returns it; it stays null until
   * a model is assigned.
   */
  @Bindable
  protected DCCommunityCreateListFragmentPVM mViewModel;

  public DcNoCommunityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FabButton DCButton, RoundedImageView DCImageView, TextView DCTextView2,
      DCLinearLayout createLayout, TextView tvCommunitySubText, TextView tvMyCommunities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DCButton = DCButton;
    this.DCImageView = DCImageView;
    this.DCTextView2 = DCTextView2;
    this.createLayout = createLayout;
    this.tvCommunitySubText = tvCommunitySubText;
    this.tvMyCommunities = tvMyCommunities;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable DCCommunityCreateListFragmentPVM viewModel);

  @Nullable
  public DCCommunityCreateListFragmentPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcNoCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; when attachToRoot is true the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcNoCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcNoCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding tied to it,
    // so the requested type must match this layout.
    return ViewDataBinding.<DcNoCommunityLayoutBinding>inflateInternal(inflater, R.layout.dc_no_community_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcNoCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DcNoCommunityLayoutBinding>inflateInternal(inflater, R.layout.dc_no_community_layout, null, false, component);
  }

  public static DcNoCommunityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcNoCommunityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from dc_no_community_layout and
    // casts it to this type.
    return (DcNoCommunityLayoutBinding)bind(component, view, R.layout.dc_no_community_layout);
  }
}
