/*
 * Gives a view-binding fragment injected dependencies. The first onAttach wraps the base context,
 * and through a lazily created FragmentComponentManager it injects the CmePreviewAnswersFragment
 * subclass via CmePreviewAnswersFragment_GeneratedInjector. The `injected` flag stops a repeat.
 * The wrapper then serves as the fragment's context, backs a cloned layout inflater, and sits
 * beside a view-model factory that can use the component.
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

public abstract class Hilt_CmePreviewAnswersFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Kept after the first creation, so every getContext call while attached returns the same
   * wrapper object.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Guards injection: whichever onAttach overload runs first injects, and the other sees true and
   * skips.
   */
  private boolean injected = false;

  public Hilt_CmePreviewAnswersFragment(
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
    // Returns null when the base context is null and the flag is false; since the flag is only set
    // with the wrapper, a true flag means the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed in as the fallback for view models the component cannot create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach comes first so the wrapper is made around the newly attached host.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((CmePreviewAnswersFragment_GeneratedInjector) generatedComponent()).injectCmePreviewAnswersFragment(UnsafeCasts.<CmePreviewAnswersFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through the clone gives created views the wrapper context, and with it access to
    // the component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lazy, thread-safe creation: the lock is taken only while the volatile field is still null.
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
    // A null wrapper means first attach. Otherwise the wrapper must belong to the same activity,
    // or the state check fails with the message below.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((CmePreviewAnswersFragment_GeneratedInjector) generatedComponent()).injectCmePreviewAnswersFragment(UnsafeCasts.<CmePreviewAnswersFragment>unsafeCast(this));
    }
  }
}
