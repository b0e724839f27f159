/*
 * Base for the speaker list fragment that hooks it into Hilt. On attach it wraps the host context
 * in a component-aware wrapper. It then asks the fragment component, built lazily and only once,
 * to inject the concrete fragment's fields. getContext and onGetLayoutInflater hand out that
 * wrapper, so lookups and inflated views can reach the component. The default ViewModel factory is
 * replaced with Hilt's. The injected flag keeps injection to at most once per instance, even
 * though both onAttach overloads can run.
 */
package com.qualetro.feature.composite.webinar.screens.speaker;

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

public abstract class Hilt_WebinarSpeakerListFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and reused afterwards. It is never cleared, which is why attaching
     * the same instance to another activity fails the check in onAttach(Activity).
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * volatile so the double-checked locking in componentManager() gives other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the platform context when the wrapper is first built. When true, getContext keeps
     * returning the wrapper even after the fragment loses its host context.
     */
    private boolean disableGetContextFix;
    /**
     * Stops a second injection when both onAttach overloads run for one attach, or when the
     * fragment is attached again.
     */
    private boolean injected;

    /**
     * function3 builds the view binding from the inflater, the parent and the attach flag, and is
     * handed straight to BaseFragment.
     */
    public Hilt_WebinarSpeakerListFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> function3) {
        super(function3);
        this.injected = false;
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep the existing one.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Context getContext() {
        // Once detached, and with the fix enabled, this reports null like a plain Fragment instead
        // of the stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so ViewModels registered with Hilt get their dependencies
        // from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up before injection, so getContext already returns it while fields
        // are being filled.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((WebinarSpeakerListFragment_GeneratedInjector) generatedComponent()).injectWebinarSpeakerListFragment((WebinarSpeakerListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater over a fresh wrapper, so views inflated by this fragment
        // can reach its component through their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the read inside the lock stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment was already wrapped for a different activity, for example an
        // instance kept across a configuration change and attached to the new activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((WebinarSpeakerListFragment_GeneratedInjector) generatedComponent()).injectWebinarSpeakerListFragment((WebinarSpeakerListFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
