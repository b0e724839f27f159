/*
 * Binds the dc_cme_full_detail_fragment layout, which wraps the detail layout with a toolbar and a
 * bottom bar, to a DCCmeDetailPVM through ViewDataBinding. Its toolbar and bottom-bar views are
 * stored in final fields. The nested detail views are reached through the includeDetail child
 * binding. As in the detail binding, setViewModel is abstract, and the static inflate and bind
 * methods all pass R.layout.dc_cme_full_detail_fragment to ViewDataBinding.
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
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

/**
 * An implementing subclass must supply setViewModel. That method is the place where mViewModel and
 * any model for the child binding would be set.
 */
public abstract class DcCmeFullDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backAction;

  /**
   * This bottom-bar button and btnBottomDownload share their names with buttons inside
   * includeDetail, but they are different views. Code that targets includeDetail.btnAttemptNow
   * does not reach this button.
   */
  @NonNull
  public final DCButton btnAttemptNow;

  @NonNull
  public final DCButton btnBottomDownload;

  @NonNull
  public final DCImageView imgBtnMore;

  @NonNull
  public final DCImageView imgBtnShare;

  /**
   * This child binding holds every view of the included detail layout. Its own view model field is
   * separate from the one in this class.
   */
  @NonNull
  public final DcCmeDetailFragmentBinding includeDetail;

  /**
   * The included detail binding also has a field named linearBottomLayout. This one belongs to the
   * outer layout.
   */
  @NonNull
  public final DCLinearLayout linearBottomLayout;

  @NonNull
  public final TextView mainToolbarTitle;

  /**
   * This field stays null until the subclass's setViewModel stores a value. getViewModel returns
   * whatever is held here.
   */
  @Bindable
  protected DCCmeDetailPVM mViewModel;

  /**
   * Arguments after _localFieldCount are stored one to one in field order, including the
   * already-built includeDetail binding.
   */
  public DcCmeFullDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backAction, DCButton btnAttemptNow,
      DCButton btnBottomDownload, DCImageView imgBtnMore, DCImageView imgBtnShare,
      DcCmeDetailFragmentBinding includeDetail, DCLinearLayout linearBottomLayout,
      TextView mainToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.btnAttemptNow = btnAttemptNow;
    this.btnBottomDownload = btnBottomDownload;
    this.imgBtnMore = imgBtnMore;
    this.imgBtnShare = imgBtnShare;
    this.includeDetail = includeDetail;
    this.linearBottomLayout = linearBottomLayout;
    this.mainToolbarTitle = mainToolbarTitle;
  }

  public abstract void setViewModel(@Nullable DCCmeDetailPVM viewModel);

  @Nullable
  public DCCmeDetailPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcCmeFullDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCmeFullDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcCmeFullDetailFragmentBinding>inflateInternal(inflater, R.layout.dc_cme_full_detail_fragment, null, false, component);
  }

  @NonNull
  public static DcCmeFullDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCmeFullDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class that ViewDataBinding
    // builds for it.
    return ViewDataBinding.<DcCmeFullDetailFragmentBinding>inflateInternal(inflater, R.layout.dc_cme_full_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DcCmeFullDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCmeFullDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a ViewDataBinding, so the result is cast to this class.
    return (DcCmeFullDetailFragmentBinding)bind(component, view, R.layout.dc_cme_full_detail_fragment);
  }
}
