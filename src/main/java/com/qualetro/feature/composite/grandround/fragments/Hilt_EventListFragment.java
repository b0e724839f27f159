/*
 * Base class that lets Hilt inject an EventListFragment while keeping BaseFragment's view-binding
 * constructor. On attach it wraps the host context and lazily builds a FragmentComponentManager
 * using double-checked locking. It then casts that manager's component to the event-list injector
 * and fills the subclass's fields once. The same wrapped context is returned by getContext and
 * used to clone the layout inflater, so views and lookups see the fragment's component. The
 * default view model factory is routed through Hilt as well.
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

public abstract class Hilt_EventListFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Created once on first attach and kept across detach; it wraps the host context together with
   * this fragment.
   */
  private ContextWrapper componentContext;

  /**
   * Read once from the host context when the wrapper is first built. When true, getContext keeps
   * returning the wrapper after the fragment's own context is gone.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards single injection. Both onAttach overloads inject, and when an activity hosts the
   * fragment, AndroidX Fragment.onAttach(Context) calls onAttach(Activity). Without this flag the
   * fields would be injected twice per attach.
   */
  private boolean injected = false;

  public Hilt_EventListFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
    super(bindingFactory);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment has a null super.getContext(); unless the fix is disabled, null is
    // returned here rather than the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Lets Hilt-provided view models be created, using the superclass factory as the fallback for
   * all others.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // With an activity host this call runs onAttach(Activity) below first, so injection usually
    // happens there and the flag check here is skipped.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((EventListFragment_GeneratedInjector) generatedComponent()).injectEventListFragment(UnsafeCasts.<EventListFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the wrapped context, so views inflated through it resolve against this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: the volatile field makes a manager built under the lock visible to
   * other threads, and the second null check stops two threads from each creating one.
   */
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
    ContextWrapper wrappedActivity = componentContext;
    // Throws IllegalStateException when a fragment that already has a wrapper is attached to a
    // different activity. A first attach passes because the wrapper is still null.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((EventListFragment_GeneratedInjector) generatedComponent()).injectEventListFragment(UnsafeCasts.<EventListFragment>unsafeCast(this));
    }
  }
}
