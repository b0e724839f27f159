/*
 * Holds typed references to the five views of the dc_bottom_sheet_video_list_fragment layout: a
 * close image, a state-managing container, a list, a separator and a title. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and the overloads without a
 * component pass DataBindingUtil's default one. bind wraps a view that is already inflated in the
 * same way. The layout declares no bound variables, so callers only read the final view fields.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcBottomSheetVideoListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCrossLeft;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCSeparator topSeprator;

  @NonNull
  public final TextView txtTitle;

  /**
   * The view arguments arrive already cast, in this order, from the subclass's mapped view array.
   * _localFieldCount is the number of observable slots the base class reserves. The fields are
   * assigned once here and never change.
   */
  public DcBottomSheetVideoListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCrossLeft, DcStateManagerConstraintLayout layoutState,
      DCRecyclerView recyclerView, DCSeparator topSeprator, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCrossLeft = imgCrossLeft;
    this.layoutState = layoutState;
    this.recyclerView = recyclerView;
    this.topSeprator = topSeprator;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DcBottomSheetVideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcBottomSheetVideoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcBottomSheetVideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcBottomSheetVideoListFragmentBinding>inflateInternal(inflater, R.layout.dc_bottom_sheet_video_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcBottomSheetVideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent layout params
    // and is not attached to anything, so the caller must add it to a container.
    return ViewDataBinding.<DcBottomSheetVideoListFragmentBinding>inflateInternal(inflater, R.layout.dc_bottom_sheet_video_list_fragment, null, false, component);
  }

  public static DcBottomSheetVideoListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcBottomSheetVideoListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (DcBottomSheetVideoListFragmentBinding)bind(component, view, R.layout.dc_bottom_sheet_video_list_fragment);
  }
}
