/*
 * Declares the binding for the dc_adapter_gr_story_card layout. It exposes the root LinearLayout,
 * a story RecyclerView and two separators as fields, and has no bindable variables. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout resource, and bind wraps a
 * view already inflated from it.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcAdapterGrStoryCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final DCRecyclerView rvStories;

  @NonNull
  public final DCSeparator separator1;

  @NonNull
  public final DCSeparator separator2;

  /**
   * Views are stored as passed; the subclass supplies them in the order its binding array is cast.
   */
  public DcAdapterGrStoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, DCRecyclerView rvStories, DCSeparator separator1,
      DCSeparator separator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.rvStories = rvStories;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the card is added to root.
   */
  @NonNull
  public static DcAdapterGrStoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterGrStoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterGrStoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so container layout parameters do not apply until the caller adds the
    // view.
    return ViewDataBinding.<DcAdapterGrStoryCardBinding>inflateInternal(inflater, R.layout.dc_adapter_gr_story_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcAdapterGrStoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcAdapterGrStoryCardBinding>inflateInternal(inflater, R.layout.dc_adapter_gr_story_card, root, attachToRoot, component);
  }

  public static DcAdapterGrStoryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterGrStoryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dc_adapter_gr_story_card.
    return (DcAdapterGrStoryCardBinding)bind(component, view, R.layout.dc_adapter_gr_story_card);
  }
}
