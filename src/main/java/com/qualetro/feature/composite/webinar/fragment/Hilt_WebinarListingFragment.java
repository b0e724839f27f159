/*
 * Lets WebinarListingFragment take part in Hilt injection on top of BaseFragment's view-binding
 * setup. Attaching wraps the host context in a fragment-aware wrapper and then injects the
 * fragment's fields exactly once, through the component cast to
 * WebinarListingFragment_GeneratedInjector. getContext and onGetLayoutInflater return wrapped
 * contexts so that lookups reach this fragment's component. getDefaultViewModelProviderFactory
 * routes ViewModel creation through Hilt.
 */
package com.qualetro.feature.composite.webinar.fragment;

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

public abstract class Hilt_WebinarListingFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Created once, on the first attach or the first non-null getContext, and reused after that.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, so the double-checked locking in componentManager never exposes a half-built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Set to true before injection, so a repeated onAttach does not inject a second time.
   */
  private boolean injected = false;

  public Hilt_WebinarListingFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> viewBindingFactory) {
    super(viewBindingFactory);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment reports no context unless the library flag disables this check; in that
    // case the call continues on to the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((WebinarListingFragment_GeneratedInjector) generatedComponent()).injectWebinarListingFragment(UnsafeCasts.<WebinarListingFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapped context ties views inflated through this inflater to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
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

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails if an earlier attach left a wrapper whose activity differs from the one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((WebinarListingFragment_GeneratedInjector) generatedComponent()).injectWebinarListingFragment(UnsafeCasts.<WebinarListingFragment>unsafeCast(this));
    }
  }
}
