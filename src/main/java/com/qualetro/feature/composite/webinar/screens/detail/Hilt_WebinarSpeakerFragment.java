/*
 * Supplies Hilt injection for WebinarSpeakerFragment on top of BaseFragment. The first attach
 * wraps the host context and injects the concrete fragment through the
 * WebinarSpeakerFragment_GeneratedInjector entry point, and the injected flag keeps that to a
 * single injection. The FragmentComponentManager is created lazily under a lock. getContext,
 * onGetLayoutInflater and the ViewModel factory return Hilt-aware versions so that injected views
 * and ViewModels resolve against this fragment's component.
 */
package com.qualetro.feature.composite.webinar.screens.detail;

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

public abstract class Hilt_WebinarSpeakerFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
   /**
    * Set once by initializeComponentContext; a later attach to another activity is rejected rather
    * than rewrapped.
    */
   private ContextWrapper componentContext;
   /**
    * When true, getContext returns the stored wrapper even once the fragment's own context is
    * gone.
    */
   private boolean disableGetContextFix;
   /**
    * Shared by both onAttach overloads so only the first of them injects.
    */
   private boolean injected;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();

   public Hilt_WebinarSpeakerFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
      super(bindingInflater);
      this.injected = false;
   }

   /**
    * The null check makes repeat calls free; calling it before attach would wrap a null base
    * context.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Unattached and with the fix still active (the default false flag), the method reports no
      // context instead of creating a wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   /**
    * Lets Hilt create ViewModels for this fragment, falling back to the superclass factory for
    * others.
    */
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      // Injection waits until super.onAttach has run, because the component lookup needs the
      // attached activity.
      if (!this.injected) {
         this.injected = true;
         ((WebinarSpeakerFragment_GeneratedInjector)this.generatedComponent()).injectWebinarSpeakerFragment((WebinarSpeakerFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // The returned inflater carries the Hilt context wrapper, so views it creates can request
      // injection.
      LayoutInflater inflator = super.onGetLayoutInflater(savedInstanceState);
      return inflator.cloneInContext(FragmentComponentManager.createContextWrapper(inflator, this));
   }

   public final FragmentComponentManager componentManager() {
      // Only the first caller to find the field null while holding the lock creates the manager;
      // later callers skip the lock entirely.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @MainThread
   @CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedActivity = this.componentContext;
      boolean sameActivity;
      // If a wrapper exists from an earlier attach and points to a different activity, checkState
      // fails here.
      if (wrappedActivity != null && FragmentComponentManager.findActivity(wrappedActivity) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((WebinarSpeakerFragment_GeneratedInjector)this.generatedComponent()).injectWebinarSpeakerFragment((WebinarSpeakerFragment)UnsafeCasts.unsafeCast(this));
      }

   }
}
