/*
 * Declares the binding for the upvote card layout. It has final fields for the button row with its
 * chat and connect buttons, the connected-user icon, the rank, speciality, upvote count and user
 * texts, and the profile image, plus one bindable adapter view model. A subclass supplies
 * setViewModel and the binding logic. The static inflate and bind methods create or attach an
 * instance for dc_upvote_card through the data binding library, using the default component unless
 * one is passed.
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
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCProfileUpvoteAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcUpvoteCardBinding extends ViewDataBinding {

  @NonNull
  public final DCLinearLayout buttonLayout;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final DCImageView connectedUserIcon;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView speciality;

  @NonNull
  public final TextView upvoteCount;

  @NonNull
  public final DCUProfileImageView userImage;

  @NonNull
  public final TextView userText;

  /**
   * Null until the subclass setter stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected DCProfileUpvoteAdapterPVM mViewModel;

  /**
   * Each argument is assigned to the field of the same name. The caller must pass views in this
   * order, since the four TextViews could be swapped without a compile error.
   */
  public DcUpvoteCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout buttonLayout, Button chatButton, Button connectButton,
      DCImageView connectedUserIcon, TextView rankText, TextView speciality, TextView upvoteCount,
      DCUProfileImageView userImage, TextView userText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.chatButton = chatButton;
    this.connectButton = connectButton;
    this.connectedUserIcon = connectedUserIcon;
    this.rankText = rankText;
    this.speciality = speciality;
    this.upvoteCount = upvoteCount;
    this.userImage = userImage;
    this.userText = userText;
  }

  public abstract void setViewModel(@Nullable DCProfileUpvoteAdapterPVM viewModel);

  @Nullable
  public DCProfileUpvoteAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcUpvoteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root using the default component. With attachToRoot false, the card takes
    // root's layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcUpvoteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcUpvoteCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcUpvoteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcUpvoteCardBinding>inflateInternal(inflater, R.layout.dc_upvote_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcUpvoteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<DcUpvoteCardBinding>inflateInternal(inflater, R.layout.dc_upvote_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcUpvoteCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcUpvoteCardBinding)bind(component, view, R.layout.dc_upvote_card);
  }
}
