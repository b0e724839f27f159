/*
 * Holds the child views of a CME search row and its single view model variable, with static
 * factories that inflate or bind the dc_search_adapter_cme layout. The subclass implements
 * setViewModel and passes the views to the constructor. Callers then set the view model, and the
 * framework fills the views when bindings run.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcSearchAdapterCmeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cmeTitle;

  @NonNull
  public final TextView creditPoint;

  @NonNull
  public final CircleImageView imgViewAccreditation;

  @NonNull
  public final DCImageView imgViewThumb;

  @NonNull
  public final CardView imgViewThumbCard;

  @NonNull
  public final DCSeparator sepratorNormal;

  @NonNull
  public final DCSeparator sepratorTiny;

  @NonNull
  public final TextView textPoweredByText;

  @NonNull
  public final TextView textTags;

  /**
   * Read by the subclass when bindings execute; getViewModel returns the last value given to
   * setViewModel, and null until one is set.
   */
  @Bindable
  protected DCCmeDetailPVM mViewModel;

  /**
   * The parameter order matches the field order; the subclass supplies each view from a fixed slot
   * of its mapped array, so changing only one side would assign the wrong view to a field.
   */
  public DcSearchAdapterCmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cmeTitle, TextView creditPoint, CircleImageView imgViewAccreditation,
      DCImageView imgViewThumb, CardView imgViewThumbCard, DCSeparator sepratorNormal,
      DCSeparator sepratorTiny, TextView textPoweredByText, TextView textTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmeTitle = cmeTitle;
    this.creditPoint = creditPoint;
    this.imgViewAccreditation = imgViewAccreditation;
    this.imgViewThumb = imgViewThumb;
    this.imgViewThumbCard = imgViewThumbCard;
    this.sepratorNormal = sepratorNormal;
    this.sepratorTiny = sepratorTiny;
    this.textPoweredByText = textPoweredByText;
    this.textTags = textTags;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating the views right
   * away.
   */
  public abstract void setViewModel(@Nullable DCCmeDetailPVM viewModel);

  @Nullable
  public DCCmeDetailPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; following LayoutInflater's rules, root only supplies layout
   * parameters unless attachToRoot is true.
   */
  @NonNull
  public static DcSearchAdapterCmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchAdapterCmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSearchAdapterCmeBinding>inflateInternal(inflater, R.layout.dc_search_adapter_cme, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is not attached anywhere until a caller adds it to a container.
   */
  @NonNull
  public static DcSearchAdapterCmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchAdapterCmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcSearchAdapterCmeBinding>inflateInternal(inflater, R.layout.dc_search_adapter_cme, null, false, component);
  }

  public static DcSearchAdapterCmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for an existing view of this layout through the given component and casts
   * it to this type.
   */
  @Deprecated
  public static DcSearchAdapterCmeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcSearchAdapterCmeBinding)bind(component, view, R.layout.dc_search_adapter_cme);
  }
}
