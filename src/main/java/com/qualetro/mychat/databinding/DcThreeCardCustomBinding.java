/*
 * Holds typed references to the ten views of the dc_three_card_custom layout and provides static
 * inflate and bind entry points that produce the binding for that layout. The overloads that take
 * no component fill in DataBindingUtil's default component and pass it on to the forms that call
 * inflateInternal or bind with the layout id. No variables are declared, so the binding only
 * exposes views.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCardView;
import src.dcapputils.uicomponent.DCImageView;

/**
 * Every view field is final and is set once, through the constructor, by the concrete subclass.
 */
public abstract class DcThreeCardCustomBinding extends ViewDataBinding {
  @NonNull
  public final DCButton badgeTxt;

  @NonNull
  public final Button button;

  @NonNull
  public final DCCardView card;

  @NonNull
  public final TextView creator;

  @NonNull
  public final TextView desc;

  @NonNull
  public final DCImageView dot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout manFrameLayout;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views are passed
   * in the same order as the fields.
   */
  public DcThreeCardCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCButton badgeTxt, Button button, DCCardView card, TextView creator, TextView desc,
      DCImageView dot, ImageView imageView, FrameLayout manFrameLayout, TextView titleTxt,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeTxt = badgeTxt;
    this.button = button;
    this.card = card;
    this.creator = creator;
    this.desc = desc;
    this.dot = dot;
    this.imageView = imageView;
    this.manFrameLayout = manFrameLayout;
    this.titleTxt = titleTxt;
    this.view = view;
  }

  @NonNull
  public static DcThreeCardCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to root or is only
    // used to size its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcThreeCardCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcThreeCardCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<DcThreeCardCustomBinding>inflateInternal(inflater, R.layout.dc_three_card_custom, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcThreeCardCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcThreeCardCustomBinding>inflateInternal(inflater, R.layout.dc_three_card_custom, root, attachToRoot, component);
  }

  public static DcThreeCardCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcThreeCardCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dc_three_card_custom.
    return (DcThreeCardCustomBinding)bind(component, view, R.layout.dc_three_card_custom);
  }
}
