/*
 * Declares the holder for the community card layout: eleven final view fields plus a bindable
 * DCCommunityCardPVM slot, which a subclass fills through setViewModel. The static inflate and
 * bind methods are the ways to obtain one. The overloads without a component pass
 * DataBindingUtil's default component. Every path ends in inflateInternal or the base bind call
 * with the dc_adapter_community_card layout id, and the concrete subclass then supplies the views
 * through the constructor.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCardPVM;

public abstract class DcAdapterCommunityCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityCreator;

  @NonNull
  public final TextView communityDesc;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final ImageView dotSeparator;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final ImageView privacy;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView taggedSpeciality;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it as is, and it is null until one is
   * set.
   */
  @Bindable
  protected DCCommunityCardPVM mViewModel;

  public DcAdapterCommunityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView communityCreator, TextView communityDesc, TextView communityName,
      ImageView dotSeparator, TextView header, Button joinButton, ImageView privacy,
      ImageView profilePicture, ConstraintLayout rootLayout, Button shareButton,
      TextView taggedSpeciality) {
    // _localFieldCount is the number of observed fields that the subclass registers; the card
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.communityCreator = communityCreator;
    this.communityDesc = communityDesc;
    this.communityName = communityName;
    this.dotSeparator = dotSeparator;
    this.header = header;
    this.joinButton = joinButton;
    this.privacy = privacy;
    this.profilePicture = profilePicture;
    this.rootLayout = rootLayout;
    this.shareButton = shareButton;
    this.taggedSpeciality = taggedSpeciality;
  }

  public abstract void setViewModel(@Nullable DCCommunityCardPVM viewModel);

  @Nullable
  public DCCommunityCardPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcAdapterCommunityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterCommunityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcAdapterCommunityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view gets no layout
    // parameters from a parent.
    return ViewDataBinding.<DcAdapterCommunityCardBinding>inflateInternal(inflater, R.layout.dc_adapter_community_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DcAdapterCommunityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcAdapterCommunityCardBinding>inflateInternal(inflater, R.layout.dc_adapter_community_card, root, attachToRoot, component);
  }

  @NonNull
  public static DcAdapterCommunityCardBinding bind(@NonNull View view) {
    // Uses the default component, the same way the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterCommunityCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dc_adapter_community_card for the cast to hold.
    return (DcAdapterCommunityCardBinding)bind(component, view, R.layout.dc_adapter_community_card);
  }
}
