/*
 * Supplies dependency injection to a view-binding fragment on BaseFragment. On attach it wraps the
 * base context, obtains the component through a lazily created FragmentComponentManager, and
 * injects the CmeQuestionsPagerAdapterFragment subclass once via
 * CmeQuestionsPagerAdapterFragment_GeneratedInjector. The wrapper is reused afterwards for
 * getContext and for cloning the layout inflater, and view models are built by a component-aware
 * factory.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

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

public abstract class Hilt_CmeQuestionsPagerAdapterFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Set by initializeComponentContext on its first call and left unchanged after that; getContext
   * returns it while attached.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Turned true before injection so the second onAttach overload in the same attach does not
   * inject again.
   */
  private boolean injected = false;

  public Hilt_CmeQuestionsPagerAdapterFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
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
  public Context getContext() {
    // A null base context with the flag false gives null. The flag is only ever set with the
    // wrapper, so when it is true the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models go through a factory that can use the component, with the base factory behind it
    // as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Attaching the base first makes super.getContext() the new host before the wrapper is created
    // from it.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((CmeQuestionsPagerAdapterFragment_GeneratedInjector) generatedComponent()).injectCmeQuestionsPagerAdapterFragment(UnsafeCasts.<CmeQuestionsPagerAdapterFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper context, so views inflated through it can reach the fragment's
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Only the first callers take the lock; the volatile field makes a non-null read safe to
    // return directly.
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
    // Allows the first attach, or a later one to the same activity. A wrapper left from a
    // different activity fails the state check.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((CmeQuestionsPagerAdapterFragment_GeneratedInjector) generatedComponent()).injectCmeQuestionsPagerAdapterFragment(UnsafeCasts.<CmeQuestionsPagerAdapterFragment>unsafeCast(this));
    }
  }
}
