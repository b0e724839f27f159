/*
 * Holds typed references to the views of the dc_epharma_adp layout and a bindable DCEPharmaAdpPVM,
 * and offers static factories that either inflate that layout or attach to a view already built
 * from it. The overloads without a component pass DataBindingUtil's default component to the
 * component-taking overloads, which go through ViewDataBinding.inflateInternal or bind with
 * R.layout.dc_epharma_adp. A subclass supplies setViewModel and the rebinding; this class only
 * stores the views and returns the model.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers hold this abstract type, while a concrete subclass decides how a view model change
 * reaches the views.
 */
public abstract class DcEpharmaAdpBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView bannerImage;

  @NonNull
  public final Button btnViewDetailEPharma;

  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final CircleImageView logoImage;

  @NonNull
  public final TextView numberOfChannels;

  @NonNull
  public final TextView numberOfFollowers;

  @NonNull
  public final TextView pharmaName;

  @Bindable
  protected DCEPharmaAdpPVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to keep; each view argument
   * is stored as-is in a final field, so all must already be resolved from the inflated layout.
   */
  public DcEpharmaAdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView bannerImage, Button btnViewDetailEPharma, ConstraintLayout cardRoot,
      CircleImageView logoImage, TextView numberOfChannels, TextView numberOfFollowers,
      TextView pharmaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.btnViewDetailEPharma = btnViewDetailEPharma;
    this.cardRoot = cardRoot;
    this.logoImage = logoImage;
    this.numberOfChannels = numberOfChannels;
    this.numberOfFollowers = numberOfFollowers;
    this.pharmaName = pharmaName;
  }

  public abstract void setViewModel(@Nullable DCEPharmaAdpPVM viewModel);

  @Nullable
  public DCEPharmaAdpPVM getViewModel() {
    // Returns whatever setViewModel last stored, or null if nothing was set.
    return mViewModel;
  }

  @NonNull
  public static DcEpharmaAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEpharmaAdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcEpharmaAdpBinding bind(@NonNull View view) {
    // Expects a view that was inflated from dc_epharma_adp; uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEpharmaAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the type argument types the result as this
    // binding.
    return ViewDataBinding.<DcEpharmaAdpBinding>inflateInternal(inflater, R.layout.dc_epharma_adp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcEpharmaAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcEpharmaAdpBinding>inflateInternal(inflater, R.layout.dc_epharma_adp, null, false, component);
  }

  @Deprecated
  public static DcEpharmaAdpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcEpharmaAdpBinding)bind(component, view, R.layout.dc_epharma_adp);
  }
}
