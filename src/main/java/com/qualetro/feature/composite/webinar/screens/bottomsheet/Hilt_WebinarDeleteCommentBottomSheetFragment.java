/*
 * Hilt base class for WebinarDeleteCommentBottomSheetFragment. It attaches the fragment to a
 * lazily built FragmentComponentManager, and on the first attach uses that manager's component to
 * inject the fragment once. A context wrapper is captured on attach, then handed out by getContext
 * and used when cloning layout inflaters. View models requested through the default factory go
 * through Hilt's fragment factory, which wraps the superclass factory.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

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

public abstract class Hilt_WebinarDeleteCommentBottomSheetFragment<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the first host context, built once in initializeComponentContext and returned
   * by getContext afterwards.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injection. Both onAttach overloads can run for one attach, and only the first to see
   * false calls the injector.
   */
  private boolean injected = false;

  /**
   * Read from the host context at the same time the wrapper is built. It decides whether
   * getContext keeps returning the wrapper once the fragment is detached.
   */
  private boolean disableGetContextFix;

  /**
   * Forwards the binding-inflating function unchanged to BaseBottomSheetDialogFragment.
   */
  public Hilt_WebinarDeleteCommentBottomSheetFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> layoutId) {
    super(layoutId);
  }

  /**
   * The null check makes this idempotent, so calling it from getContext and from both onAttach
   * overloads builds the wrapper only once.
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
    // Example: with the flag false and no host attached, super.getContext() is null and this
    // returns null. Once attached, it returns the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is built around the superclass factory, so view models that Hilt does not
    // provide still come from the base behaviour.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((WebinarDeleteCommentBottomSheetFragment_GeneratedInjector) generatedComponent()).injectWebinarDeleteCommentBottomSheetFragment((WebinarDeleteCommentBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated with the cloned inflater get the wrapped context, which lets them reach the
    // fragment's component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The manager is created under the lock only if it is still null after a second check. The
    // volatile field makes the finished object visible to other threads.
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
    // Attaches through the superclass before the checks below, so super.getContext() is available
    // when the wrapper is built.
    super.onAttach(activity);
    // Only proceed if there is no previous componentContext or it belongs to the same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((WebinarDeleteCommentBottomSheetFragment_GeneratedInjector) generatedComponent()).injectWebinarDeleteCommentBottomSheetFragment((WebinarDeleteCommentBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
