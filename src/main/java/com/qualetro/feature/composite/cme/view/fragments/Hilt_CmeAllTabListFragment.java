/*
 * Hooks a CmeAllTabListFragment into dependency injection. On the first onAttach it builds a
 * context wrapper and asks the lazily created FragmentComponentManager for the fragment component.
 * It casts that component to CmeAllTabListFragment_GeneratedInjector and injects the fragment's
 * fields once. getContext and onGetLayoutInflater expose the wrapped context, so lookups from this
 * fragment and its inflated views resolve through the fragment component. The binding inflater
 * given to the constructor goes unchanged to BaseFragment.
 */
package com.qualetro.feature.composite.cme.view.fragments;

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

public abstract class Hilt_CmeAllTabListFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Read only by getContext; stays false until initializeComponentContext has run, so before the
   * first attach getContext returns null whenever super.getContext() does.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set once and never cleared, so the fragment is injected at most once per instance, even across
   * detach and reattach.
   */
  private boolean injected = false;

  public Hilt_CmeAllTabListFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the fix is reported disabled, the wrapper from the first attach is still returned after
    // super.getContext() turns null.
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
    // For an activity host, super.onAttach(context) has already passed through onAttach(Activity),
    // so by here injected is normally true and this block is skipped.
    if (!injected) {
      injected = true;
      ((CmeAllTabListFragment_GeneratedInjector) generatedComponent()).injectCmeAllTabListFragment(UnsafeCasts.<CmeAllTabListFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock keeps two threads from each building one.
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
    // A retained fragment must not be attached to a different activity.
    Preconditions.checkState(componentContext == null ||  FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((CmeAllTabListFragment_GeneratedInjector) generatedComponent()).injectCmeAllTabListFragment(UnsafeCasts.<CmeAllTabListFragment>unsafeCast(this));
    }
  }
}
