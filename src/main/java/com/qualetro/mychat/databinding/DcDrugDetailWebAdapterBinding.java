/*
 * Holds typed references to the three views of the dc_drug_detail_web_adapter layout, a read-more
 * text, an image and a description text, plus one bindable DCDrugCompositionPVM slot. The inflate
 * overloads build the view tree and bind wraps an existing one; both resolve the concrete subclass
 * for this layout id. The model is applied through the abstract setViewModel, which the subclass
 * implements.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDrugCompositionPVM;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcDrugDetailWebAdapterBinding extends ViewDataBinding {
  /**
   * The read-more control is typed as the atomdesign TextView, not a button.
   */
  @NonNull
  public final TextView btnReadMore;

  @NonNull
  public final DCImageView imageDescription;

  @NonNull
  public final TextView textDescription;

  @Bindable
  protected DCDrugCompositionPVM mViewModel;

  /**
   * Assigns each view once to a final field; the argument order has to match the subclass's
   * bindings array order.
   */
  public DcDrugDetailWebAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnReadMore, DCImageView imageDescription,
      TextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReadMore = btnReadMore;
    this.imageDescription = imageDescription;
    this.textDescription = textDescription;
  }

  public abstract void setViewModel(@Nullable DCDrugCompositionPVM viewModel);

  @Nullable
  public DCDrugCompositionPVM getViewModel() {
    // Null before the first setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static DcDrugDetailWebAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcDrugDetailWebAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcDrugDetailWebAdapterBinding>inflateInternal(inflater, R.layout.dc_drug_detail_web_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DcDrugDetailWebAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcDrugDetailWebAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and has no parent layout params.
    return ViewDataBinding.<DcDrugDetailWebAdapterBinding>inflateInternal(inflater, R.layout.dc_drug_detail_web_adapter, null, false, component);
  }

  public static DcDrugDetailWebAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDrugDetailWebAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id; the cast relies on that lookup yielding this type.
    return (DcDrugDetailWebAdapterBinding)bind(component, view, R.layout.dc_drug_detail_web_adapter);
  }
}
