/*
 * Abstract data-binding holder for the dc_five_card_custom layout. It keeps direct references to
 * the card container, an image, a play icon, a progress bar and two text views. Its static
 * factories produce the concrete binding for that layout. Overloads without a component pass
 * DataBindingUtil's default component, and every path ends in inflateInternal or bind with
 * R.layout.dc_five_card_custom.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcFiveCardCustomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final DCImageView imageView;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final LinearProgressIndicator sbVideoPlayedSingle;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Fills the fields in parameter order; the subclass chooses which mapped view goes to each
   * parameter.
   */
  public DcFiveCardCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout card, DCImageView imageView, AppCompatImageView ivVideoPlay,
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
  public static DcFiveCardCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcFiveCardCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcFiveCardCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcFiveCardCustomBinding>inflateInternal(inflater, R.layout.dc_five_card_custom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcFiveCardCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<DcFiveCardCustomBinding>inflateInternal(inflater, R.layout.dc_five_card_custom, null, false, component);
  }

  public static DcFiveCardCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcFiveCardCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the dc_five_card_custom layout id and casts it to
    // this type.
    return (DcFiveCardCustomBinding)bind(component, view, R.layout.dc_five_card_custom);
  }
}
