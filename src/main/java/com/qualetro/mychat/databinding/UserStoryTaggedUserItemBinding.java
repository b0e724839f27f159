/*
 * Declares the abstract data-binding type for a tagged-user item row and exposes its root
 * LinearLayout, circular profile image and name text. Every static inflate and bind method ends up
 * in ViewDataBinding's inflateInternal or bind with this row's layout, and fills in
 * DataBindingUtil's default component when the caller gives none.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserStoryTaggedUserItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView tvNameFirstName;

  public UserStoryTaggedUserItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainLayout, CircleImageView profileImage,
      TextView tvNameFirstName) {
    // _localFieldCount is the number of observable fields the concrete binding tracks, and the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.profileImage = profileImage;
    this.tvNameFirstName = tvNameFirstName;
  }

  @NonNull
  public static UserStoryTaggedUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and without attaching, through the
    // overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserStoryTaggedUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserStoryTaggedUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns the binding for it. When attachToRoot
    // is true, the row is added to root.
    return ViewDataBinding.<UserStoryTaggedUserItemBinding>inflateInternal(inflater, R.layout.user_story_tagged_user_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserStoryTaggedUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserStoryTaggedUserItemBinding>inflateInternal(inflater, R.layout.user_story_tagged_user_item, null, false, component);
  }

  public static UserStoryTaggedUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserStoryTaggedUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to this row layout, and the result is cast to this binding
    // type.
    return (UserStoryTaggedUserItemBinding)bind(component, view, R.layout.user_story_tagged_user_item);
  }
}
