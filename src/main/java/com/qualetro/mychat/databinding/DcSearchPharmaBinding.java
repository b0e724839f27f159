/*
 * Declares the binding for the dc_search_pharma layout. It holds typed references to a circular
 * logo, three text views, an image named right and two separators, plus the bindable
 * DCEPharmaAdpPVM whose values fill the texts. Callers get an instance from inflate, which creates
 * new views, or from bind, which wraps an existing view. Both resolve through the dc_search_pharma
 * layout id, with either the default binding component or one passed in. setViewModel is left
 * abstract; the concrete class stores the model there and schedules a rebind.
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
import com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcSearchPharmaBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView logoImage;

  @NonNull
  public final TextView numberOfChannels;

  @NonNull
  public final TextView numberOfFollowers;

  @NonNull
  public final TextView pharmaName;

  @NonNull
  public final DCImageView right;

  @NonNull
  public final DCSeparator sepratorNormal;

  @NonNull
  public final DCSeparator sepratorTiny;

  /**
   * Read by getViewModel and by the subclass's binding pass. Within this document only
   * setViewModel writes it, so it is null until a model is set.
   */
  @Bindable
  protected DCEPharmaAdpPVM mViewModel;

  /**
   * Assignment is by position, so the subclass's casts must follow this order. sepratorNormal and
   * sepratorTiny share a type, so swapping them would still compile but bind the wrong view. The
   * local field count tells the base class how many observable slots to track; the subclass passes
   * 1, for the view model.
   */
  public DcSearchPharmaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView logoImage, TextView numberOfChannels, TextView numberOfFollowers,
      TextView pharmaName, DCImageView right, DCSeparator sepratorNormal,
      DCSeparator sepratorTiny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.numberOfChannels = numberOfChannels;
    this.numberOfFollowers = numberOfFollowers;
    this.pharmaName = pharmaName;
    this.right = right;
    this.sepratorNormal = sepratorNormal;
    this.sepratorTiny = sepratorTiny;
  }

  /**
   * Left abstract. In DcSearchPharmaBindingImpl it also registers for the model's change notices
   * and requests a rebind, which a plain write to mViewModel would skip.
   */
  public abstract void setViewModel(@Nullable DCEPharmaAdpPVM viewModel);

  @Nullable
  public DCEPharmaAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcSearchPharmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSearchPharmaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned view is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchPharmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSearchPharmaBinding>inflateInternal(inflater, R.layout.dc_search_pharma, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcSearchPharmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcSearchPharmaBinding>inflateInternal(inflater, R.layout.dc_search_pharma, null, false, component);
  }

  /**
   * The view must have been inflated from dc_search_pharma, because the lookup is keyed by that
   * layout id.
   */
  public static DcSearchPharmaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSearchPharmaBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcSearchPharmaBinding)bind(component, view, R.layout.dc_search_pharma);
  }
}
