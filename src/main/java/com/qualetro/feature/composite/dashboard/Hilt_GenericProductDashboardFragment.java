/*
 * Base class that connects GenericProductDashboardFragment to Hilt. It lazily creates a
 * FragmentComponentManager and wraps the fragment's context so that lookups resolve against the
 * fragment's component. It injects members when the fragment attaches, and both onAttach overloads
 * run the same steps behind the injected flag. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and view model creation is routed through Hilt's default factories.
 */
package com.qualetro.feature.composite.dashboard;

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

public abstract class Hilt_GenericProductDashboardFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * The wrapper is built on the first attach or getContext call and reused after that.
   */
  private ContextWrapper componentContext;

  /**
   * Read at the same moment the wrapper is built. While it is false, getContext returns null
   * whenever the base fragment's own context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked locking in componentManager() publishes a fully
   * constructed manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_GenericProductDashboardFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach this mirrors the base fragment and returns null. When the flag is set, the
    // wrapper built earlier is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads can run during one attach, and the flag limits injection to the
    // first of them.
    if (!injected) {
      injected = true;
      ((GenericProductDashboardFragment_GeneratedInjector) generatedComponent()).injectGenericProductDashboardFragment(UnsafeCasts.<GenericProductDashboardFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt wrapper so that views inflated for this fragment resolve
    // against the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /* fragment= */ this));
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

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails when the fragment is re-attached to a different activity, because the cached wrapper
    // would still point at the first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((GenericProductDashboardFragment_GeneratedInjector) generatedComponent()).injectGenericProductDashboardFragment(UnsafeCasts.<GenericProductDashboardFragment>unsafeCast(this));
    }
  }
}
