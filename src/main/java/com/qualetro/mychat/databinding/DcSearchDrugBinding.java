/*
 * Gives typed access to the fourteen views of the dc_search_drug layout and holds one bindable
 * variable, a DCEPharmaSubChildCardPVM view model that drives the row. Callers create an instance
 * through the static inflate or bind factories and then call setViewModel; the subclass turns
 * model values into texts, visibilities and click handlers. Every view field is final and is set
 * once by the constructor.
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
import com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcSearchDrugBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMaskAction;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final DCLinearLayout layoutMain;

  @NonNull
  public final DCLinearLayout layoutMask;

  @NonNull
  public final DCLinearLayout layoutParent;

  @NonNull
  public final RoundedImageView logoImage;

  /**
   * In the shown subclass this is filled from bindings slot 0, the slot mapBindings uses for the
   * layout root, so it refers to the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DCSeparator sepratorNormal;

  @NonNull
  public final DCSeparator sepratorTiny;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView subchildText;

  @NonNull
  public final Button textButton;

  @NonNull
  public final TextView textMaskMessage;

  @NonNull
  public final TextView titleText;

  /**
   * Changed only through setViewModel so the subclass can register for its change notices; the
   * getter returns whatever was last set, including null.
   */
  @Bindable
  protected DCEPharmaSubChildCardPVM mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the shown subclass passes
   * 1, for the view model in slot 0.
   */
  public DcSearchDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMaskAction, TextView headerText, DCLinearLayout layoutMain,
      DCLinearLayout layoutMask, DCLinearLayout layoutParent, RoundedImageView logoImage,
      ConstraintLayout root, DCSeparator sepratorNormal, DCSeparator sepratorTiny,
      TextView subText, TextView subchildText, Button textButton, TextView textMaskMessage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMaskAction = btnMaskAction;
    this.headerText = headerText;
    this.layoutMain = layoutMain;
    this.layoutMask = layoutMask;
    this.layoutParent = layoutParent;
    this.logoImage = logoImage;
    this.root = root;
    this.sepratorNormal = sepratorNormal;
    this.sepratorTiny = sepratorTiny;
    this.subText = subText;
    this.subchildText = subchildText;
    this.textButton = textButton;
    this.textMaskMessage = textMaskMessage;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable DCEPharmaSubChildCardPVM viewModel);

  @Nullable
  public DCEPharmaSubChildCardPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates dc_search_drug with the default binding component; root supplies layout params, and
   * the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static DcSearchDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcSearchDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSearchDrugBinding>inflateInternal(inflater, R.layout.dc_search_drug, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static DcSearchDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcSearchDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcSearchDrugBinding>inflateInternal(inflater, R.layout.dc_search_drug, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from dc_search_drug instead of inflating a new
   * one; the cast assumes the layout matches.
   */
  public static DcSearchDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSearchDrugBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcSearchDrugBinding)bind(component, view, R.layout.dc_search_drug);
  }
}
