/*
 * Holds typed references to the dc_community_about layout: two text views and the
 * DcStateManagerConstraintLayout that wraps them. Static factories either inflate the layout or
 * wrap a view already inflated from it. The shorter overloads fill in the default component from
 * DataBindingUtil and delegate to the deprecated ones, which call ViewDataBinding with the layout
 * resource id.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;

public abstract class DcCommunityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  /**
   * In DcCommunityAboutBindingImpl this is slot 0 of the mapped views, which is the layout's top
   * view.
   */
  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final TextView taggedSpeciality;

  /**
   * The three views are stored as given; the subclass casts mapped slots to these types, so a
   * mismatched layout fails at that cast.
   */
  public DcCommunityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, DcStateManagerConstraintLayout stateLayout,
      TextView taggedSpeciality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.stateLayout = stateLayout;
    this.taggedSpeciality = taggedSpeciality;
  }

  @NonNull
  public static DcCommunityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCommunityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCommunityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, which must then be non-null.
    return ViewDataBinding.<DcCommunityAboutBinding>inflateInternal(inflater, R.layout.dc_community_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCommunityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller must add binding.getRoot() to a parent.
    return ViewDataBinding.<DcCommunityAboutBinding>inflateInternal(inflater, R.layout.dc_community_about, null, false, component);
  }

  public static DcCommunityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCommunityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps existing views; the cast assumes the lookup for dc_community_about yields this binding
    // type.
    return (DcCommunityAboutBinding)bind(component, view, R.layout.dc_community_about);
  }
}
