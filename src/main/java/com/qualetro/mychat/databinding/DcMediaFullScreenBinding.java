/*
 * Exposes eleven views of the dc_media_full_screen layout as typed fields, plus two bindable
 * variables: app constants and a full screen media view model. Values are written through abstract
 * setters that a concrete subclass supplies, and the getters return the stored fields. The static
 * inflate and bind methods resolve R.layout.dc_media_full_screen and hand the work to
 * ViewDataBinding, using the default component when none is given.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCMediaFullScreenPVM;
import com.qualetro.mychat.ui.post.DCExtendedViewPager;
import com.qualetro.utilres.DCAppConstant;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcMediaFullScreenBinding extends ViewDataBinding {
  /**
   * backButton and sendButton use the atomdesign ImageView type, and title uses the atomdesign
   * TextView type, rather than the android.widget classes.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText captionEditText;

  @NonNull
  public final DCRelativeLayout captionEditTextLayout;

  @NonNull
  public final DCButton editButton;

  @NonNull
  public final DCLinearLayout mediaBottomLayout;

  @NonNull
  public final DCRecyclerView mediaRecyclerView;

  /**
   * The pager has the DCExtendedViewPager type, so code that uses it may rely on that class's
   * behaviour.
   */
  @NonNull
  public final DCExtendedViewPager mediaViewPager;

  @NonNull
  public final DCImageView roateIcon;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * These two fields are protected and written by the subclass setters, which can also schedule a
   * rebind.
   */
  @Bindable
  protected DCAppConstant mDcAppConstant;

  @Bindable
  protected DCMediaFullScreenPVM mViewModel;

  /**
   * The views are positional arguments, so the subclass must pass them in exactly this order.
   */
  public DcMediaFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, EditText captionEditText, DCRelativeLayout captionEditTextLayout,
      DCButton editButton, DCLinearLayout mediaBottomLayout, DCRecyclerView mediaRecyclerView,
      DCExtendedViewPager mediaViewPager, DCImageView roateIcon, ImageView sendButton, TextView title,
      RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.captionEditText = captionEditText;
    this.captionEditTextLayout = captionEditTextLayout;
    this.editButton = editButton;
    this.mediaBottomLayout = mediaBottomLayout;
    this.mediaRecyclerView = mediaRecyclerView;
    this.mediaViewPager = mediaViewPager;
    this.roateIcon = roateIcon;
    this.sendButton = sendButton;
    this.title = title;
    this.topLayout = topLayout;
  }

  /**
   * The subclass decides whether setting this value marks anything dirty.
   */
  public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

  @Nullable
  public DCAppConstant getDcAppConstant() {
    return mDcAppConstant;
  }

  /**
   * Both this setter and getViewModel work on the same mViewModel field.
   */
  public abstract void setViewModel(@Nullable DCMediaFullScreenPVM viewModel);

  @Nullable
  public DCMediaFullScreenPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcMediaFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcMediaFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcMediaFullScreenBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcMediaFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dc_media_full_screen under root, attaching it only if
    // attachToRoot is true.
    return ViewDataBinding.<DcMediaFullScreenBinding>inflateInternal(inflater, R.layout.dc_media_full_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcMediaFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the returned view is detached.
    return ViewDataBinding.<DcMediaFullScreenBinding>inflateInternal(inflater, R.layout.dc_media_full_screen, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcMediaFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Associates the view with this layout id through the base bind and casts the result to this
    // type.
    return (DcMediaFullScreenBinding)bind(component, view, R.layout.dc_media_full_screen);
  }
}
