/*
 * Holds typed references to each view of the dc_dialog_privacy_community layout: a title, a close
 * image, a root ConstraintLayout and, for both a public and a private option, an icon, a checkbox,
 * a heading, a detail text and a separator. Callers reach these views through the fields and do
 * not need findViewById. Every bind and inflate entry point ends in ViewDataBinding's bind or
 * inflateInternal with that layout resource, and the result is cast to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). No bindable variable is
 * declared, so after creation callers only read the fields.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcDialogPrivacyCommunityBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbPrivateCommunity;

  @NonNull
  public final CheckBox cbPublicCommunity;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgPrivate;

  @NonNull
  public final ImageView imgPublic;

  @NonNull
  public final TextView privateCommunity;

  @NonNull
  public final TextView privateCommunityDetail;

  @NonNull
  public final TextView publicCommunity;

  @NonNull
  public final TextView publicCommunityDetail;

  @NonNull
  public final ConstraintLayout relativeOuter;

  @NonNull
  public final DCSeparator separatorCommunityPrivate;

  @NonNull
  public final DCSeparator separatorCommunityPublic;

  @NonNull
  public final TextView title;

  /**
   * Each view argument is stored unchanged in the final field of the same name. _bindingComponent,
   * _root and _localFieldCount go to ViewDataBinding, where _localFieldCount is the number of
   * observable slots the subclass may register.
   */
  public DcDialogPrivacyCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPrivateCommunity, CheckBox cbPublicCommunity, ImageView imgCross,
      ImageView imgPrivate, ImageView imgPublic, TextView privateCommunity,
      TextView privateCommunityDetail, TextView publicCommunity, TextView publicCommunityDetail,
      ConstraintLayout relativeOuter, DCSeparator separatorCommunityPrivate,
      DCSeparator separatorCommunityPublic, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrivateCommunity = cbPrivateCommunity;
    this.cbPublicCommunity = cbPublicCommunity;
    this.imgCross = imgCross;
    this.imgPrivate = imgPrivate;
    this.imgPublic = imgPublic;
    this.privateCommunity = privateCommunity;
    this.privateCommunityDetail = privateCommunityDetail;
    this.publicCommunity = publicCommunity;
    this.publicCommunityDetail = publicCommunityDetail;
    this.relativeOuter = relativeOuter;
    this.separatorCommunityPrivate = separatorCommunityPrivate;
    this.separatorCommunityPublic = separatorCommunityPublic;
    this.title = title;
  }

  /**
   * Expects the root view of dc_dialog_privacy_community, for example a view that was already
   * inflated elsewhere, and binds it with the default component.
   */
  public static DcDialogPrivacyCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDialogPrivacyCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on this layout resource
    // resolving to a subclass of this class.
    return (DcDialogPrivacyCommunityBinding) bind(component, view, R.layout.dc_dialog_privacy_community);
  }

  /**
   * attachToRoot keeps LayoutInflater's meaning: when true the inflated tree is added to root. A
   * non-null root with false still supplies layout params to the returned root view.
   */
  @NonNull
  public static DcDialogPrivacyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place binding.getRoot() in a
   * window or container itself.
   */
  @NonNull
  public static DcDialogPrivacyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcDialogPrivacyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false are fixed here, so no parent layout params are applied to the
    // root.
    return (DcDialogPrivacyCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_dialog_privacy_community, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcDialogPrivacyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcDialogPrivacyCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_dialog_privacy_community, root, attachToRoot, component);
  }
}
