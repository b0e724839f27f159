/*
 * Abstract data-binding holder for the dc_four_card_custom layout. It keeps the card container, a
 * rounded image, a play icon, a progress bar and two design-library text views. Its static
 * factories create the concrete binding for that layout. Overloads without a component supply
 * DataBindingUtil's default component, and every path ends in inflateInternal or bind with
 * R.layout.dc_four_card_custom.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public abstract class DcFourCardCustomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final DCRoundedImageView imageView;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final LinearProgressIndicator sbVideoPlayedSingle;

  /**
   * Unlike the plain TextView elsewhere, both texts here use the design-library TextView imported
   * above.
   */
  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Assigns the fields in parameter order; the subclass chooses which mapped view fills each
   * parameter.
   */
  public DcFourCardCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout card, DCRoundedImageView imageView, AppCompatImageView ivVideoPlay,
      LinearProgressIndicator sbVideoPlayedSingle, TextView timeTxt, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imageView = imageView;
    this.ivVideoPlay = ivVideoPlay;
    this.sbVideoPlayedSingle = sbVideoPlayedSingle;
    this.timeTxt = timeTxt;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static DcFourCardCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcFourCardCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcFourCardCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcFourCardCustomBinding>inflateInternal(inflater, R.layout.dc_four_card_custom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcFourCardCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<DcFourCardCustomBinding>inflateInternal(inflater, R.layout.dc_four_card_custom, null, false, component);
  }

  public static DcFourCardCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcFourCardCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the dc_four_card_custom layout id and casts it to
    // this type.
    return (DcFourCardCustomBinding)bind(component, view, R.layout.dc_four_card_custom);
  }
}
