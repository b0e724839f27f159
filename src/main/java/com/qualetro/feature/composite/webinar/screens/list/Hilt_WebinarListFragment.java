/*
 * Base class that lets Hilt inject WebinarListFragment on top of BaseFragment, passing the binding
 * inflater straight through. On attach it wraps the host context so Hilt can find the fragment
 * component, builds the component manager on demand, and injects the fragment's fields exactly
 * once. The wrapped context is what getContext() and the layout inflater expose, and Hilt's
 * factory is installed as the default view model factory.
 */
package com.qualetro.feature.composite.webinar.screens.list;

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

public abstract class Hilt_WebinarListFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Context wrapper built by the first initializeComponentContext call and kept afterwards; null
   * before that.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext() keeps returning the stored wrapper even after the base context has
   * gone null.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so that a manager created under the lock in componentManager() is seen fully built by
   * every thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so whichever onAttach overload runs first injects and the other skips.
   */
  private boolean injected = false;

  public Hilt_WebinarListFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    // The null check makes later calls no-ops, so a re-attach reuses the first wrapper.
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
  public Context getContext() {
    // A detached fragment reports a null context unless the fix flag is disabled; in that case the
    // earlier wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands Hilt's fragment factory the default factory as its delegate, so Hilt-registered view
    // models are created through the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Injection runs once per instance; the unchecked cast relies on WebinarListFragment being the
    // subclass in use.
    if (!injected) {
      injected = true;
      ((WebinarListFragment_GeneratedInjector) this.generatedComponent()).injectWebinarListFragment(UnsafeCasts.<WebinarListFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a cloned inflater whose context is wrapped, so inflated views can
    // also reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the fast path skips the lock once set, and the inner check keeps a
    // racing thread from replacing the manager.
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
    // Rejects a second attach to a different activity than the stored wrapper's, since the
    // injected objects came from the first activity's component.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity((wrappedContext)) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((WebinarListFragment_GeneratedInjector) this.generatedComponent()).injectWebinarListFragment(UnsafeCasts.<WebinarListFragment>unsafeCast(this));
    }
  }
}
