/*
 * Base class that BasicUiCenterImageTwoCtaAlertFragment extends so Hilt can inject its members and
 * scope objects to it. Either onAttach overload wraps the host context once and lazily creates a
 * FragmentComponentManager. On the first attach only, it casts the component to
 * BasicUiCenterImageTwoCtaAlertFragment_GeneratedInjector, which fills fields such as imageLoader.
 * getContext and onGetLayoutInflater expose the wrapper, so inflated views can resolve the
 * fragment component. getDefaultViewModelProviderFactory routes ViewModel creation through Hilt,
 * and the binding inflater passes unchanged to BaseBottomSheetDialogFragment.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels;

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

public abstract class Hilt_BasicUiCenterImageTwoCtaAlertFragment<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Created once from the first non-cached context and never cleared. That is why a re-attach to
   * another Activity is rejected.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Read without the lock after creation. The volatile modifier keeps the double-checked
   * initialization in componentManager from exposing a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_BasicUiCenterImageTwoCtaAlertFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    // Both the wrapper and the fix flag are computed from the same host context. They are computed
    // only while the wrapper is still null, so later calls are cheap no-ops.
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
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Keeps injection to one run per fragment instance, even though Android may call both onAttach
   * overloads or attach the fragment again.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // Matches Fragment.getContext by returning null when there is no host, unless the flag
    // disables the fix. In that case the cached wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt-annotated ViewModels be built with their dependencies and delegates every other
    // class to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      // The flag is set before injecting, so a nested or repeated onAttach during injection does
      // not start a second run.
      injected = true;
      ((BasicUiCenterImageTwoCtaAlertFragment_GeneratedInjector) generatedComponent())
          .injectBasicUiCenterImageTwoCtaAlertFragment(UnsafeCasts.<BasicUiCenterImageTwoCtaAlertFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper holding this fragment, so views inflated from it can
    // find the fragment component.
    return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, /* component= */ this ));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes when no wrapper exists yet or when the cached wrapper belongs to this Activity.
    // Otherwise it throws, because the component would be tied to the old Activity.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((BasicUiCenterImageTwoCtaAlertFragment_GeneratedInjector) generatedComponent())
          .injectBasicUiCenterImageTwoCtaAlertFragment(UnsafeCasts.<BasicUiCenterImageTwoCtaAlertFragment>unsafeCast(this));
    }
  }
}
