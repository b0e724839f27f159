/*
 * Binding type for the community list row layout. It exposes that row's views as final, non-null
 * fields, so adapter code can reach them without lookups. The static inflate methods create the
 * row view and its binding in one step, either detached or relative to a parent. bind attaches a
 * binding to a row view that already exists. Overloads without a component argument pass the
 * library's default binding component, and a concrete subclass resolves the views and hands them
 * to the constructor.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcAdapterCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivCommunity;

  @NonNull
  public final CircleImageView ivCreatedBy;

  @NonNull
  public final DCImageView ivMore;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvCommunityAdmin;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view reference once; the count of observed fields goes to the base class
   * unchanged.
   */
  public DcAdapterCommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivCommunity, CircleImageView ivCreatedBy, DCImageView ivMore,
      ImageView ivPrivacy, LinearLayout rightLayout, Separator topSeparator,
      TextView tvCommunityAdmin, TextView tvCreatedBy, TextView tvMembers, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommunity = ivCommunity;
    this.ivCreatedBy = ivCreatedBy;
    this.ivMore = ivMore;
    this.ivPrivacy = ivPrivacy;
    this.rightLayout = rightLayout;
    this.topSeparator = topSeparator;
    this.tvCommunityAdmin = tvCommunityAdmin;
    this.tvCreatedBy = tvCreatedBy;
    this.tvMembers = tvMembers;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the row is added to root at once. With false, root only supplies layout
   * parameters, which suits list rows that their container attaches later.
   */
  @NonNull
  public static DcAdapterCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in this call with the list row layout id; a component passed here is
   * used by the binding in place of the default.
   */
  @Deprecated
  @NonNull
  public static DcAdapterCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcAdapterCommunityListBinding>inflateInternal(inflater, R.layout.dc_adapter_community_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static DcAdapterCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcAdapterCommunityListBinding>inflateInternal(inflater, R.layout.dc_adapter_community_list, null, false, component);
  }

  /**
   * Works only on a view inflated from the community list row layout, because the binding is
   * looked up by that layout id.
   */
  public static DcAdapterCommunityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterCommunityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcAdapterCommunityListBinding)bind(component, view, R.layout.dc_adapter_community_list);
  }
}
