package com.qualetro.feature.composite.dxfeed.source;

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

public abstract class Hilt_DxSourceListBottomSheetFragment<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * volatile together with componentManagerLock gives double-checked locking in
     * componentManager(), so only one FragmentComponentManager is created even under concurrent
     * calls.
     */
    private volatile FragmentComponentManager componentManager;

    private ContextWrapper componentContext;

    /**
     * Both onAttach overloads can run for the same attach, and this flag keeps injection to a
     * single pass.
     */
    private boolean injected;

    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    public Hilt_DxSourceListBottomSheetFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Wraps the fragment's context once and reads whether the getContext fix is disabled.
     */
    private void initializeComponentContext() {
      if (componentContext == null) {
          componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          // The flag is read only when the wrapper is first built, so later changes to it are not
          // seen.
          disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

    @Override
    public final Object generatedComponent() {
      return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
      // If the super class has no context, return null unless the getContext fix is disabled.
      if (super.getContext() == null && !disableGetContextFix) {
          // After detach, super.getContext() is null and null is returned instead of the cached
          // wrapper, unless the fix is disabled.
          return null;
      }
      initializeComponentContext();
      return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The inherited factory is passed to DefaultViewModelFactories, which returns the factory
      // this fragment's ViewModels are created with.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);

        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((DxSourceListBottomSheetFragment_GeneratedInjector) generatedComponent())
                    .injectDxSourceListBottomSheetFragment(UnsafeCasts.<DxSourceListBottomSheetFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a Hilt context wrapper so views inflated here see the fragment
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Defensively check whether there is a different ContextWrapper installed.
        ContextWrapper wrappedContext = componentContext;
        // This throws IllegalStateException if an existing wrapper belongs to a different
        // activity, such as when a fragment instance is reused across activities.
        Preconditions.checkState(
          wrappedContext == null
              || FragmentComponentManager.findActivity(wrappedContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // This runs after the check, because the check must compare against the wrapper from the
        // earlier attach.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((DxSourceListBottomSheetFragment_GeneratedInjector) generatedComponent()).injectDxSourceListBottomSheetFragment(UnsafeCasts.<DxSourceListBottomSheetFragment>unsafeCast(this));
        }
    }
}
