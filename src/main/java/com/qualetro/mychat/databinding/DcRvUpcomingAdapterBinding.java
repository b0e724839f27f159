/*
 * Gives typed access to 22 views of the dc_rv_upcoming_adapter layout and holds three bindable
 * variables: a view model plus DCAppConstant and DCValidation instances that layout expressions
 * can read. The inflate and bind overloads resolve the view tree against that layout id, and the
 * constructor stores each resolved view. The concrete subclass implements the three setters, so
 * the variables are set on the returned binding after inflation or binding.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.event.pvm.DCUpcomingEventAdapterPVM;
import com.qualetro.utilres.DCAppConstant;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcRvUpcomingAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendedEvents;

  @NonNull
  public final DCImageView bannerView;

  @NonNull
  public final Button btnMarkedGoing;

  @NonNull
  public final DCButton btnMaskAction;

  @NonNull
  public final Button btnSchedule;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnViewDetail;

  @NonNull
  public final TextView date;

  @NonNull
  public final DCRelativeLayout filterLayout;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final DCImageView imageBookMark;

  @NonNull
  public final DCImageView imageView;

  @NonNull
  public final ImageView imageViewTag;

  @NonNull
  public final DCLinearLayout layoutEventTag;

  @NonNull
  public final DCLinearLayout layoutMask;

  @NonNull
  public final DCLinearLayout layoutTag;

  @NonNull
  public final TextView month;

  @NonNull
  public final DCLinearLayout parentLayout;

  @NonNull
  public final DCImageView tagImage;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView textMaskMessage;

  @NonNull
  public final TextView textViewTag;

  /**
   * Written only through the subclass's setDcAppConstant, so it stays null until set.
   */
  @Bindable
  protected DCAppConstant mDcAppConstant;

  /**
   * Written only through the subclass's setDcValidation, so getDcValidation returns null until
   * set.
   */
  @Bindable
  protected DCValidation mDcValidation;

  /**
   * Written only through the subclass's setViewModel and null until a view model is supplied.
   */
  @Bindable
  protected DCUpcomingEventAdapterPVM mViewModel;

  /**
   * Views arrive in the same alphabetical order as the fields. Several parameters share a type
   * (TextView, DCImageView, Button, DCLinearLayout), so swapping two of them still compiles but
   * wires the wrong view to a field.
   */
  public DcRvUpcomingAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attendedEvents, DCImageView bannerView, Button btnMarkedGoing, DCButton btnMaskAction,
      Button btnSchedule, Button btnShare, Button btnViewDetail, TextView date, DCRelativeLayout filterLayout,
      TextView filterText, DCImageView imageBookMark, DCImageView imageView, ImageView imageViewTag,
      DCLinearLayout layoutEventTag, DCLinearLayout layoutMask, DCLinearLayout layoutTag, TextView month,
      DCLinearLayout parentLayout, DCImageView tagImage, TextView tagText, TextView textMaskMessage,
      TextView textViewTag) {
    // _localFieldCount tells the base class how many observable fields it tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.attendedEvents = attendedEvents;
    this.bannerView = bannerView;
    this.btnMarkedGoing = btnMarkedGoing;
    this.btnMaskAction = btnMaskAction;
    this.btnSchedule = btnSchedule;
    this.btnShare = btnShare;
    this.btnViewDetail = btnViewDetail;
    this.date = date;
    this.filterLayout = filterLayout;
    this.filterText = filterText;
    this.imageBookMark = imageBookMark;
    this.imageView = imageView;
    this.imageViewTag = imageViewTag;
    this.layoutEventTag = layoutEventTag;
    this.layoutMask = layoutMask;
    this.layoutTag = layoutTag;
    this.month = month;
    this.parentLayout = parentLayout;
    this.tagImage = tagImage;
    this.tagText = tagText;
    this.textMaskMessage = textMaskMessage;
    this.textViewTag = textViewTag;
  }

  /**
   * Implemented by the subclass, which decides how storing the value affects pending bindings; the
   * getter below only reads the field.
   */
  public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

  @Nullable
  public DCAppConstant getDcAppConstant() {
    return mDcAppConstant;
  }

  /**
   * Same split as above: the subclass stores the value, and getDcValidation simply returns it.
   */
  public abstract void setDcValidation(@Nullable DCValidation dcValidation);

  @Nullable
  public DCValidation getDcValidation() {
    return mDcValidation;
  }

  /**
   * The subclass implementation stores the view model; getViewModel returns that field unchanged.
   */
  public abstract void setViewModel(@Nullable DCUpcomingEventAdapterPVM viewModel);

  @Nullable
  public DCUpcomingEventAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcRvUpcomingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the new tree to root, while
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcRvUpcomingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcRvUpcomingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; this call fixes the layout id, so every overload inflates the
    // same layout.
    return ViewDataBinding.<DcRvUpcomingAdapterBinding>inflateInternal(inflater, R.layout.dc_rv_upcoming_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcRvUpcomingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot create the tree detached from any parent.
    return ViewDataBinding.<DcRvUpcomingAdapterBinding>inflateInternal(inflater, R.layout.dc_rv_upcoming_adapter, null, false, component);
  }

  public static DcRvUpcomingAdapterBinding bind(@NonNull View view) {
    // Binds a view already inflated from dc_rv_upcoming_adapter, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcRvUpcomingAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class by the layout id, and the result is then cast to
    // this type.
    return (DcRvUpcomingAdapterBinding)bind(component, view, R.layout.dc_rv_upcoming_adapter);
  }
}
