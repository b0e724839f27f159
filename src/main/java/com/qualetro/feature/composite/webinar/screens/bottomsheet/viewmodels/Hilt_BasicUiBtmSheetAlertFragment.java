/*
 * Base class that a bottom sheet fragment extends so Hilt can inject it and scope objects to it.
 * On attach, it wraps the host context in a component-aware ContextWrapper and lazily builds a
 * FragmentComponentManager. On the first attach only, it casts the component to
 * BasicUiBtmSheetAlertFragment_GeneratedInjector and asks it to fill the fragment's members.
 * getContext and onGetLayoutInflater hand out the wrapper, so views inflated here can reach the
 * fragment component. ViewModels are created through Hilt's fragment factory, and the binding
 * inflater passes straight to BaseBottomSheetDialogFragment.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.qualetro.feature.core.view.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_BasicUiBtmSheetAlertFragment<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and kept after detach. The Activity check in onAttach(Activity)
   * compares against this cached wrapper.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Uses double-checked locking. Because the field is volatile, other threads see the fully built
   * manager without taking the lock on each read.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_BasicUiBtmSheetAlertFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();

  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Set on the first attach, so a later re-attach does not inject the members a second time.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // With the fix active and no host context, this returns null, as Fragment.getContext would. If
    // the flag disables the fix, the call falls through to the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels marked for Hilt are built from the component, and
    // other classes fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((BasicUiBtmSheetAlertFragment_GeneratedInjector) generatedComponent()).injectBasicUiBtmSheetAlertFragment(UnsafeCasts.<BasicUiBtmSheetAlertFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper that carries this fragment, so views inflated with it can
    // find the fragment component.
    return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, /* component= */ this ));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if the fragment is attached again to a different Activity, because the cached wrapper
    // and component would still point at the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((BasicUiBtmSheetAlertFragment_GeneratedInjector) generatedComponent()).injectBasicUiBtmSheetAlertFragment(UnsafeCasts.<BasicUiBtmSheetAlertFragment>unsafeCast(this));
    }
  }
}
