/*
 * Abstract base that connects BookmarksFragment to Hilt and forwards its view-binding inflater
 * function to BaseFragment. Attaching wraps the host context in a component-aware ContextWrapper,
 * creates a FragmentComponentManager when first needed, and injects the fragment once through the
 * component cast to BookmarksFragment_GeneratedInjector. getContext, the layout inflater and the
 * default ViewModel factory are likewise routed through Hilt.
 */
package com.qualetro.feature.composite.bookmark_listing.screens;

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

public abstract class Hilt_BookmarksFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_BookmarksFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> function) {
    super(function);
  }

  /**
   * Reached from both attach paths and from getContext, but it wraps only while no wrapper exists,
   * so the first wrapper and flag stay in use.
   */
  private void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once detached, the base context is null and null is returned, unless the flag captured at
    // wrap time turns this off, in which case the cached wrapper comes back.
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
    // Shared by both onAttach overloads; the flag limits field injection to one run per fragment
    // instance, even after a re-attach.
    if (!injected) {
      injected = true;
      ((BookmarksFragment_GeneratedInjector) generatedComponent()).injectBookmarksFragment(UnsafeCasts.<BookmarksFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a Hilt-aware context lets views inflated by this fragment reach its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field allows a lock-free read of a fully built manager, and the second check
    // under the lock prevents two managers being created.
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
    ContextWrapper wrappedContext = componentContext;
    // Rejects a second attach to a different activity, since the cached context and injected
    // objects were made for the first one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((BookmarksFragment_GeneratedInjector) generatedComponent()).injectBookmarksFragment(UnsafeCasts.<BookmarksFragment>unsafeCast(this));
    }
  }
}
