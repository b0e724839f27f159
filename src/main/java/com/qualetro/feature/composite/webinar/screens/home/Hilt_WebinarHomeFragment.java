/*
 * Adds Hilt injection to a base fragment that inflates a ViewBinding. On first attach it builds a
 * component context around the host context, gets the fragment's component and injects the
 * fragment once. getContext and the layout inflater both hand out that wrapped context, so views
 * and lookups made through them can reach the fragment's component. The default ViewModel factory
 * is routed through Hilt's factory.
 */
package com.qualetro.feature.composite.webinar.screens.home;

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

public abstract class Hilt_WebinarHomeFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Null until first attach, then set once and kept.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the moment the wrapper is created, and false before that.
   */
  private boolean disableGetContextFix;

  /**
   * Declared volatile so that the unsynchronized first null check in componentManager sees a fully
   * built manager once another thread publishes it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes sure the fragment is injected only once, even though both onAttach overloads can run for
   * a single attach.
   */
  private boolean injected = false;

  public Hilt_WebinarHomeFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
    super(inflate);
  }

  /**
   * Creates the wrapper only the first time. Later calls keep the existing wrapper even if the
   * host context changes, and onAttach(Activity) checks for that case.
   */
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

  @Override
  public Context getContext() {
    // Before attach, or after detach, super.getContext() is null, and this returns null unless the
    // fix flag is set, in which case it returns the wrapper.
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
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((WebinarHomeFragment_GeneratedInjector) generatedComponent()).injectWebinarHomeFragment(UnsafeCasts.<WebinarHomeFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((WebinarHomeFragment_GeneratedInjector) generatedComponent()).injectWebinarHomeFragment(UnsafeCasts.<WebinarHomeFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
