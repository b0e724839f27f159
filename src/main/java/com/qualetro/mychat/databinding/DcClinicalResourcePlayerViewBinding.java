/*
 * Declares the data-binding view holder for the dc_clinical_resource_player_view layout: a
 * ConstraintLayout root plus player thumbnail, title, channel, close, pause, play and a progress
 * bar. The static factories either inflate that layout or bind an existing view through
 * ViewDataBinding. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one. The class is abstract; a subclass's
 * constructor supplies the views to the constructor here.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public abstract class DcClinicalResourcePlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar durationBarBottomPlayer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView playerChannel;

  @NonNull
  public final ImageView playerClose;

  @NonNull
  public final ImageView playerPause;

  @NonNull
  public final ImageView playerPlay;

  @NonNull
  public final RoundedImageView playerThumbnail;

  @NonNull
  public final TextView playerTitle;

  /**
   * The subclass passes the already-found views in; _localFieldCount goes to ViewDataBinding
   * unchanged and sizes its observed-field tracking.
   */
  public DcClinicalResourcePlayerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar durationBarBottomPlayer, ConstraintLayout mainLayout,
      TextView playerChannel, ImageView playerClose, ImageView playerPause, ImageView playerPlay,
      RoundedImageView playerThumbnail, TextView playerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationBarBottomPlayer = durationBarBottomPlayer;
    this.mainLayout = mainLayout;
    this.playerChannel = playerChannel;
    this.playerClose = playerClose;
    this.playerPause = playerPause;
    this.playerPlay = playerPlay;
    this.playerThumbnail = playerThumbnail;
    this.playerTitle = playerTitle;
  }

  @NonNull
  public static DcClinicalResourcePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcClinicalResourcePlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcClinicalResourcePlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcClinicalResourcePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding for it cast to this type.
    return ViewDataBinding.<DcClinicalResourcePlayerViewBinding>inflateInternal(inflater, R.layout.dc_clinical_resource_player_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcClinicalResourcePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcClinicalResourcePlayerViewBinding>inflateInternal(inflater, R.layout.dc_clinical_resource_player_view, null, false, component);
  }

  @Deprecated
  public static DcClinicalResourcePlayerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so it is cast to this type;
    // the view must come from this layout.
    return (DcClinicalResourcePlayerViewBinding)bind(component, view, R.layout.dc_clinical_resource_player_view);
  }
}
