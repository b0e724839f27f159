/*
 * Declares the holder for the community feed row layout: nine final view fields from
 * dc_adapter_community_feed and no bindable variable, so nothing in the binding sets their
 * content. The static inflate and bind overloads are the ways to obtain one. Those without a
 * component pass DataBindingUtil's default component, and all of them end in inflateInternal or
 * the base bind call with the feed layout id.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcAdapterCommunityFeedBinding extends ViewDataBinding {
  @NonNull
  public final DCSeparator DCSeparator2;

  @NonNull
  public final DCImageView arrow;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final DCCircle dotViewLike;

  @NonNull
  public final RoundedImageView ivCommunity;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  public DcAdapterCommunityFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCSeparator DCSeparator2, DCImageView arrow, Barrier barrier,
      Button btnJoin, DCCircle dotViewLike, RoundedImageView ivCommunity, TextView tvCreatedBy,
      TextView tvPrivacy, TextView tvTitle) {
    // _localFieldCount is the number of observed fields, and the feed row's subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.DCSeparator2 = DCSeparator2;
    this.arrow = arrow;
    this.barrier = barrier;
    this.btnJoin = btnJoin;
    this.dotViewLike = dotViewLike;
    this.ivCommunity = ivCommunity;
    this.tvCreatedBy = tvCreatedBy;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DcAdapterCommunityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterCommunityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcAdapterCommunityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<DcAdapterCommunityFeedBinding>inflateInternal(inflater, R.layout.dc_adapter_community_feed, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DcAdapterCommunityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcAdapterCommunityFeedBinding>inflateInternal(inflater, R.layout.dc_adapter_community_feed, root, attachToRoot, component);
  }

  public static DcAdapterCommunityFeedBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterCommunityFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dc_adapter_community_feed for the cast to hold.
    return (DcAdapterCommunityFeedBinding)bind(component, view, R.layout.dc_adapter_community_feed);
  }
}
