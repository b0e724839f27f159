/*
 * Base class that lets Hilt inject LikeListBottomSheetFragment, passing the view binding inflater
 * straight through to BaseBottomSheetDialogFragment. On attach it wraps the host context so Hilt
 * can reach the fragment component, whose manager is created lazily, and on the first attach it
 * asks that component to inject the fragment's fields. getContext() and onGetLayoutInflater() hand
 * out wrapped contexts, and getDefaultViewModelProviderFactory() routes view model creation
 * through Hilt's factory.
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

import com.qualetro.feature.core.view.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_LikeListBottomSheetFragment<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context; null until initializeComponentContext first runs, then reused
   * for the life of the instance.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with componentContext; when true, getContext() keeps returning the wrapper even
   * after the fragment's own base context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * volatile, so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run, since both onAttach overloads can run for one attach.
   */
  private boolean injected = false;

  public Hilt_LikeListBottomSheetFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so later attaches keep the context from the first
    // one.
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
    // Once the fragment has no host context, this returns null, matching the stock fragment,
    // unless the fix flag is disabled, in which case the old wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered with Hilt are created through Hilt, with
    // the default factory passed along as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Injects once per instance; the cast to LikeListBottomSheetFragment assumes this base is
    // extended only by that class.
    if (!injected) {
      injected = true;
      ((LikeListBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectLikeListBottomSheetFragment(UnsafeCasts.<LikeListBottomSheetFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper context, so views inflated by this fragment can also
    // reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips synchronization once the manager exists, and
    // the second check inside the lock stops two threads from each creating one.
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
    // Fails when the fragment is attached again to a different activity than the one its wrapper
    // came from, because the wrapper and injected objects belong to the first activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity((wrappedContext)) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((LikeListBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectLikeListBottomSheetFragment(UnsafeCasts.<LikeListBottomSheetFragment>unsafeCast(this));
    }
  }
}
