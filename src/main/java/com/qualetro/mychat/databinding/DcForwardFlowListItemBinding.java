/*
 * Abstract data-binding holder for dc_forward_flow_list_item. It exposes the row's container, a
 * rounded image, a small image, a separator, a title and two plain text views. Its static
 * factories build the concrete binding for that layout. Overloads without a component use
 * DataBindingUtil's default component, and all of them end in inflateInternal or bind with
 * R.layout.dc_forward_flow_list_item.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public abstract class DcForwardFlowListItemBinding extends ViewDataBinding {
  @NonNull
  public final DCRoundedImageView image;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final ImageView smallImage;

  @NonNull
  public final TextView subTitle;

  /**
   * The title uses the design-library TextView, while subTitle and views use
   * android.widget.TextView.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.TextView title;

  @NonNull
  public final TextView views;

  /**
   * Stores each view in the field with the same role; the subclass decides which mapped view is
   * passed for each.
   */
  public DcForwardFlowListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCRoundedImageView image, ConstraintLayout mainLayout,
      DCSeparator separator, ImageView smallImage, TextView subTitle,
      com.qualetro.atomdesign.component.TextView title, TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mainLayout = mainLayout;
    this.separator = separator;
    this.smallImage = smallImage;
    this.subTitle = subTitle;
    this.title = title;
    this.views = views;
  }

  @NonNull
  public static DcForwardFlowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcForwardFlowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcForwardFlowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcForwardFlowListItemBinding>inflateInternal(inflater, R.layout.dc_forward_flow_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcForwardFlowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<DcForwardFlowListItemBinding>inflateInternal(inflater, R.layout.dc_forward_flow_list_item, null, false, component);
  }

  public static DcForwardFlowListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcForwardFlowListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the dc_forward_flow_list_item layout id and casts
    // it to this type.
    return (DcForwardFlowListItemBinding)bind(component, view, R.layout.dc_forward_flow_list_item);
  }
}
