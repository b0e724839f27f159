/*
 * Declares typed references to the views of the dc_event_detail_adapter_main layout and the three
 * variables its expressions read: a DCAppConstant, a DCValidation and a
 * DCEventDetailMainAdapterPVM. Instances come from the static bind and inflate methods, which pass
 * the layout resource to the data binding library and cast the binding it returns. A concrete
 * subclass supplies every view through the constructor and implements the three setters, so
 * assigning a variable is what schedules a rebind. The view fields are final and set once, while
 * the variables can be replaced at any time and read back through the getters. None of the fields
 * is a nested binding; all are plain views.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEventDetailMainAdapterPVM;
import com.qualetro.utilres.DCAppConstant;
import com.qualetro.utilres.DCValidation;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcEventDetailAdapterMainBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout associationLayout;

  @NonNull
  public final DCImageView bannerView;

  @NonNull
  public final TextView calenderButton;

  @NonNull
  public final ImageView calenderImageThumb;

  @NonNull
  public final DCRelativeLayout cmeLayout;

  @NonNull
  public final DCImageView dateImageThumb;

  @NonNull
  public final DCRelativeLayout dateLayout;

  @NonNull
  public final CircleImageView imageOrganiser;

  @NonNull
  public final DCImageView imageViewTag;

  @NonNull
  public final DCLinearLayout layoutEventTag;

  @NonNull
  public final DCLinearLayout layoutTag;

  @NonNull
  public final TextView locationButton;

  @NonNull
  public final DCRelativeLayout locationLayout;

  @NonNull
  public final DCLinearLayout peopleLayout;

  @NonNull
  public final DCImageView rightArrow;

  @NonNull
  public final TextView scheduleTitle;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final DCImageView smallBannerView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final DCImageView tagImage;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView textViewTag;

  @NonNull
  public final TextView title;

  @Bindable
  protected DCAppConstant mDcAppConstant;

  /**
   * Stored as given to setDcvalidation, and the lower-case v is shared by the field, the setter
   * and the getter.
   */
  @Bindable
  protected DCValidation mDcvalidation;

  /**
   * Model read by the layout's expressions; it is null until setViewModel is called.
   */
  @Bindable
  protected DCEventDetailMainAdapterPVM mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so the subclass must pass them in
   * this exact order. Several arguments share a type (seven TextView and six DCImageView), so
   * swapping two of them would still compile but would wire the wrong view.
   */
  public DcEventDetailAdapterMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCLinearLayout associationLayout, DCImageView bannerView,
      TextView calenderButton, ImageView calenderImageThumb, DCRelativeLayout cmeLayout,
      DCImageView dateImageThumb, DCRelativeLayout dateLayout, CircleImageView imageOrganiser,
      DCImageView imageViewTag, DCLinearLayout layoutEventTag, DCLinearLayout layoutTag,
      TextView locationButton, DCRelativeLayout locationLayout, DCLinearLayout peopleLayout,
      DCImageView rightArrow, TextView scheduleTitle, DCSeparator separator,
      DCImageView smallBannerView, TextView subTitle, DCImageView tagImage, TextView tagText,
      TextView textViewTag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.associationLayout = associationLayout;
    this.bannerView = bannerView;
    this.calenderButton = calenderButton;
    this.calenderImageThumb = calenderImageThumb;
    this.cmeLayout = cmeLayout;
    this.dateImageThumb = dateImageThumb;
    this.dateLayout = dateLayout;
    this.imageOrganiser = imageOrganiser;
    this.imageViewTag = imageViewTag;
    this.layoutEventTag = layoutEventTag;
    this.layoutTag = layoutTag;
    this.locationButton = locationButton;
    this.locationLayout = locationLayout;
    this.peopleLayout = peopleLayout;
    this.rightArrow = rightArrow;
    this.scheduleTitle = scheduleTitle;
    this.separator = separator;
    this.smallBannerView = smallBannerView;
    this.subTitle = subTitle;
    this.tagImage = tagImage;
    this.tagText = tagText;
    this.textViewTag = textViewTag;
    this.title = title;
  }

  /**
   * Abstract here because the getter below only returns mDcAppConstant, which leaves the subclass
   * setter to assign it.
   */
  public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

  @Nullable
  public DCAppConstant getDcAppConstant() {
    return mDcAppConstant;
  }

  public abstract void setDcvalidation(@Nullable DCValidation dcvalidation);

  @Nullable
  public DCValidation getDcvalidation() {
    return mDcvalidation;
  }

  public abstract void setViewModel(@Nullable DCEventDetailMainAdapterPVM viewModel);

  @Nullable
  public DCEventDetailMainAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the view must be the root of dc_event_detail_adapter_main.
   */
  public static DcEventDetailAdapterMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static DcEventDetailAdapterMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the base type, so this cast assumes the layout resolves to a
    // subclass of this binding.
    return (DcEventDetailAdapterMainBinding)bind(bindingComponent, view, R.layout.dc_event_detail_adapter_main);
  }

  /**
   * Passing a parent with attachToRoot false gives the root the parent's layout params without
   * adding it to that parent.
   */
  @NonNull
  public static DcEventDetailAdapterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DcEventDetailAdapterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DcEventDetailAdapterMainBinding)inflateInternal(inflater, R.layout.dc_event_detail_adapter_main, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static DcEventDetailAdapterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DcEventDetailAdapterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like the three-argument inflate with a null root and attachToRoot false, but takes
    // an explicit binding component.
    return (DcEventDetailAdapterMainBinding)inflateInternal(inflater, R.layout.dc_event_detail_adapter_main, null, false, bindingComponent);
  }
}
