/*
 * Declares typed view handles for the dc_fragment_full_screen_activity layout: a frame layout, a
 * tutorial frame, an included forward-flow tutorial binding and the parent linear layout. Static
 * inflate methods build a new view tree from that layout, and bind methods wrap an existing one.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcFragmentFullScreenActivityBinding extends ViewDataBinding {
  @NonNull
  public final DCFrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameTutorial;

  @NonNull
  public final DcForwardFlowTutorialBinding layoutDcForwardFlowTutorial;

  @NonNull
  public final DCLinearLayout parentLayout;

  /**
   * The fields are final and set once here from views the subclass has already mapped.
   * _localFieldCount tells the superclass how many observed fields the subclass tracks.
   */
  public DcFragmentFullScreenActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCFrameLayout frameLayout, FrameLayout frameTutorial,
      DcForwardFlowTutorialBinding layoutDcForwardFlowTutorial, DCLinearLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.frameTutorial = frameTutorial;
    this.layoutDcForwardFlowTutorial = layoutDcForwardFlowTutorial;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static DcFragmentFullScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, for callers that have no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcFragmentFullScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcFragmentFullScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate methods inflate this fixed layout resource here. With attachToRoot
    // true, the new views are added to root.
    return ViewDataBinding.<DcFragmentFullScreenActivityBinding>inflateInternal(inflater, R.layout.dc_fragment_full_screen_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcFragmentFullScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attachment.
    return ViewDataBinding.<DcFragmentFullScreenActivityBinding>inflateInternal(inflater, R.layout.dc_fragment_full_screen_activity, null, false, component);
  }

  public static DcFragmentFullScreenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcFragmentFullScreenActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so the view should come from this
    // layout.
    return (DcFragmentFullScreenActivityBinding)bind(component, view, R.layout.dc_fragment_full_screen_activity);
  }
}
