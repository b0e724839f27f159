/*
 * Declares the view fields and the inflate and bind entry points for one community search result
 * row. A concrete subclass fills the row's texts from a DCCommunityDetailPVM. Instances come from
 * the inflate overloads, which inflate R.layout.dc_community_search_adapter, or from bind on an
 * existing row root. The library builds the subclass and hands it the views it located. The view
 * model is null until the abstract setViewModel attaches one.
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
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityDetailPVM;

import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcCommunitySearchAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView bannerImage;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final DCCircle dotViewLike;

  @NonNull
  public final DCLinearLayout group;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final DCRelativeLayout parentLayout;

  @NonNull
  public final TextView privacyType;

  @NonNull
  public final DCSeparator sepratorNormal;

  @NonNull
  public final DCSeparator sepratorTiny;

  @NonNull
  public final TextView speciality;

  @NonNull
  public final TextView title;

  /**
   * This is the row's current source; getViewModel returns it unchanged, so it is null until
   * setViewModel is called.
   */
  @Bindable
  protected DCCommunityDetailPVM mViewModel;

  /**
   * Keeps final references to the row's views. parentLayout is the row root. group, dotViewLike,
   * bannerImage, sepratorNormal and sepratorTiny are exposed only as fields, and the subclass
   * binds no data to them.
   */
  public DcCommunitySearchAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView bannerImage, TextView createdBy, DCCircle dotViewLike,
      DCLinearLayout group, TextView memberCount, DCRelativeLayout parentLayout,
      TextView privacyType, DCSeparator sepratorNormal, DCSeparator sepratorTiny,
      TextView speciality, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.createdBy = createdBy;
    this.dotViewLike = dotViewLike;
    this.group = group;
    this.memberCount = memberCount;
    this.parentLayout = parentLayout;
    this.privacyType = privacyType;
    this.sepratorNormal = sepratorNormal;
    this.sepratorTiny = sepratorTiny;
    this.speciality = speciality;
    this.title = title;
  }

  @Nullable
  public DCCommunityDetailPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DCCommunityDetailPVM viewModel);

  @NonNull
  public static DcCommunitySearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null parent and attachToRoot false, so the row
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCommunitySearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCommunitySearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a RecyclerView row, root should be the parent with attachToRoot false, because
    // RecyclerView adds item views itself.
    return ViewDataBinding.<DcCommunitySearchAdapterBinding>inflateInternal(inflater, R.layout.dc_community_search_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCommunitySearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the row's root element are not applied as layout
    // params.
    return ViewDataBinding.<DcCommunitySearchAdapterBinding>inflateInternal(inflater, R.layout.dc_community_search_adapter, null, false, component);
  }

  public static DcCommunitySearchAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCommunitySearchAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this row layout.
    return (DcCommunitySearchAdapterBinding)bind(component, view, R.layout.dc_community_search_adapter);
  }
}
