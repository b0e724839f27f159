/*
 * Base class that prepares a GrandRoundFilterFragment for Hilt injection while passing the binding
 * factory on to BaseFragment. Attaching builds a context wrapper once and obtains the fragment
 * component from a lazily created FragmentComponentManager. That component is cast to the
 * filter-fragment injector, which fills the subclass's fields once. The wrapper also backs
 * getContext and the cloned layout inflater, and the default view model factory is wrapped by
 * Hilt's.
 */
package com.qualetro.feature.composite.grandround.fragments;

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

import com.qualetro.feature.core.view.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_GrandRoundFilterFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and reused afterwards, including after the fragment detaches.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the host context at the same moment the wrapper is built. It decides whether
   * getContext returns null or the old wrapper once the fragment has no context of its own.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call. Because onAttach(Context) reaches onAttach(Activity) through
   * super when an activity hosts the fragment, it makes the second overload skip injection.
   */
  private boolean injected = false;

  public Hilt_GrandRoundFilterFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
    super(bindingFactory);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null, so with the fix enabled this returns null instead
    // of a wrapper around a host that is gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-annotated view models go through Hilt's factory; every other view model class falls
    // back to the superclass factory passed in here.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Runs only while componentContext is null, so the wrapper and the flag below are fixed by
      // the first attach.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // When an activity hosts the fragment, onAttach(Activity) runs inside this super call and
    // injects first, so the check below then finds injected already true.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((GrandRoundFilterFragment_GeneratedInjector) generatedComponent()).injectGrandRoundFilterFragment(UnsafeCasts.<GrandRoundFilterFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so that views created with the returned inflater can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unsynchronized check skips the lock once the manager exists; the check inside the lock
    // keeps a racing thread from building a second manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Reattaching to another activity fails this check with IllegalStateException, while a first
    // attach passes because no wrapper exists yet.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((GrandRoundFilterFragment_GeneratedInjector) generatedComponent()).injectGrandRoundFilterFragment(UnsafeCasts.<GrandRoundFilterFragment>unsafeCast(this));
    }
  }
}
