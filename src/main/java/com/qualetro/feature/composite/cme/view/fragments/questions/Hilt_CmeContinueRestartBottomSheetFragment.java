/*
 * Base class that connects CmeContinueRestartBottomSheetFragment to Hilt's fragment component and
 * passes its view-binding inflater on to BaseBottomSheetDialogFragment. On attach it wraps the
 * host context, builds the FragmentComponentManager lazily under a lock, and injects the
 * fragment's fields once through the component cast to
 * CmeContinueRestartBottomSheetFragment_GeneratedInjector. getContext and onGetLayoutInflater hand
 * out the wrapped context so that lookups through context and views reach the component. The
 * default ViewModel factory is wrapped by Hilt's.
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

import com.qualetro.feature.core.view.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_CmeContinueRestartBottomSheetFragment<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built once on first attach and then kept. getContext reads it, and onAttach(Activity) checks
   * it to detect reattachment to another activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the moment componentContext is built. When it is true,
   * getContext returns the wrapper even while the fragment is detached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents injecting twice. androidx calls onAttach(Activity) from onAttach(Context) when an
   * activity hosts the fragment, so both overloads run on a single attach.
   */
  private boolean injected = false;

  public Hilt_CmeContinueRestartBottomSheetFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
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
    // Returns null while detached, matching the usual Fragment behaviour, unless the flag read at
    // attach disables this.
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

  /**
   * Called when a fragment is first attached to its context.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((CmeContinueRestartBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectCmeContinueRestartBottomSheetFragment(UnsafeCasts.<CmeContinueRestartBottomSheetFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inf = super.onGetLayoutInflater(savedInstanceState);
    return inf.cloneInContext(FragmentComponentManager.createContextWrapper(inf, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: once the manager is set, the volatile read skips the lock, and the
    // second check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Called when the Fragment is first attached to its context.
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A fragment reattached to a different activity would still hold the old wrapper. This check
    // throws instead of injecting against that stale context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((CmeContinueRestartBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectCmeContinueRestartBottomSheetFragment(UnsafeCasts.<CmeContinueRestartBottomSheetFragment>unsafeCast(this));
    }
  }
}
