/*
 * Base class for the poll bottom sheet fragment that adds Hilt injection. On attach, it wraps the
 * host context in a component-aware ContextWrapper, then injects the fragment one time through
 * PollBottomSheetFragment_GeneratedInjector. The FragmentComponentManager behind
 * generatedComponent() is built lazily under a lock. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so that code using them reaches the fragment component. The default ViewModel
 * factory is routed through Hilt's factories.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.poll;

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

import com.qualetro.feature.core.view.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_PollBottomSheetFragment<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built by initializeComponentContext and reused after that; it stays null until a call to
   * initializeComponentContext.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context; when true, getContext keeps returning the wrapper after the base
   * context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked read in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads can run for one attach, and this flag stops the second from injecting
   * again.
   */
  private boolean injected = false;

  public Hilt_PollBottomSheetFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Only the first call wraps; later calls keep that wrapper, which onAttach(Activity) compares
   * against the new activity.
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
  public Context getContext() {
    // A null base context means the fragment is detached; unless the fix is disabled, report null
    // instead of the stale wrapper.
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
    // Injection goes through generatedComponent(), so the wrapped context must already exist.
    if (!injected) {
      injected = true;
      ((PollBottomSheetFragment_GeneratedInjector) generatedComponent()).injectPollBottomSheetFragment(UnsafeCasts.<PollBottomSheetFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater over a wrapper lets views inflated for this fragment reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // First null check skips the lock once the manager exists; the second stops two threads from
    // each creating one.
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
    // Fails if a kept wrapper points to a different activity, as when a retained fragment is
    // reattached.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((PollBottomSheetFragment_GeneratedInjector) generatedComponent()).injectPollBottomSheetFragment(UnsafeCasts.<PollBottomSheetFragment>unsafeCast(this));
    }
  }
}
