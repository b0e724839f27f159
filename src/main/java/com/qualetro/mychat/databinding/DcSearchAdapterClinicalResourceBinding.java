/*
 * Declares the typed view holder for one clinical resource search row: it keeps references to the
 * row's child views and its two bindable variables. Its static inflate and bind entry points all
 * resolve to the dc_search_adapter_clinical_resource layout. The concrete subclass supplies the
 * setters and fills the fields in its constructor. Callers get an instance through these
 * factories, set the variables, and let the binding framework push values into the views when
 * bindings execute.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcSearchAdapterClinicalResourceBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView dcMediaImage;

  @NonNull
  public final DCImageView ecImageIcon;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final DCSeparator sepratorNormal;

  @NonNull
  public final DCSeparator sepratorTiny;

  @NonNull
  public final TextView speciality;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView type;

  /**
   * Supplies the emptiness checks the subclass uses to decide whether the thumbnail and journal
   * type views are shown; while it is null those checks are skipped and both views stay visible.
   */
  @Bindable
  protected DCValidation mDcValidation;

  /**
   * Data source for the whole row; getViewModel returns whatever was last passed to setViewModel,
   * including null.
   */
  @Bindable
  protected DCClinicalResourcesListAdpPVM mViewModel;

  /**
   * The view arguments must arrive in the same order as the final fields, because the subclass
   * takes each one from a fixed slot of the array it maps from the inflated layout; reordering
   * only one side would attach the wrong view to a field.
   */
  public DcSearchAdapterClinicalResourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView dcMediaImage, DCImageView ecImageIcon,
      LinearLayout header, TextView headingText, TextView publisher, DCSeparator sepratorNormal,
      DCSeparator sepratorTiny, TextView speciality, TextView title, TextView tvViews,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dcMediaImage = dcMediaImage;
    this.ecImageIcon = ecImageIcon;
    this.header = header;
    this.headingText = headingText;
    this.publisher = publisher;
    this.sepratorNormal = sepratorNormal;
    this.sepratorTiny = sepratorTiny;
    this.speciality = speciality;
    this.title = title;
    this.tvViews = tvViews;
    this.type = type;
  }

  /**
   * Implementations store the value and schedule a rebind, so views reflect it only after bindings
   * next execute.
   */
  public abstract void setDcValidation(@Nullable DCValidation dcValidation);

  @Nullable
  public DCValidation getDcValidation() {
    return mDcValidation;
  }

  public abstract void setViewModel(@Nullable DCClinicalResourcesListAdpPVM viewModel);

  @Nullable
  public DCClinicalResourcesListAdpPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; following LayoutInflater's rules, root only supplies
   * layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static DcSearchAdapterClinicalResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchAdapterClinicalResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSearchAdapterClinicalResourceBinding>inflateInternal(inflater, R.layout.dc_search_adapter_clinical_resource, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is not attached anywhere until a caller adds it to a container.
   */
  @NonNull
  public static DcSearchAdapterClinicalResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchAdapterClinicalResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcSearchAdapterClinicalResourceBinding>inflateInternal(inflater, R.layout.dc_search_adapter_clinical_resource, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static DcSearchAdapterClinicalResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the binding lookup which binding class to build, and the result is cast to
   * this type.
   */
  @Deprecated
  public static DcSearchAdapterClinicalResourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcSearchAdapterClinicalResourceBinding)bind(component, view, R.layout.dc_search_adapter_clinical_resource);
  }
}
