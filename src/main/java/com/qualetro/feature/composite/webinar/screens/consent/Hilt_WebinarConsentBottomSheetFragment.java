/*
 * Gives WebinarConsentBottomSheetFragment's base class its Hilt wiring. One
 * FragmentComponentManager is created lazily per instance, and the fragment's Context and
 * LayoutInflater are wrapped so that lookups resolve against that component. The fragment's fields
 * are injected once, during the first attach. The context wrapper is kept after it is first built,
 * and onAttach(Activity) compares against it to reject a later attach to another activity. Default
 * ViewModel creation is delegated to Hilt's fragment factory on top of the base factory.
 */
package com.qualetro.feature.composite.webinar.screens.consent;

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

public abstract class Hilt_WebinarConsentBottomSheetFragment<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
   /**
    * Set once and never reset in this class; it doubles as the record of the activity the fragment
    * first attached to.
    */
   private ContextWrapper componentContext;
   /**
    * Captured together with componentContext; while false, getContext yields null for a fragment
    * that has no host.
    */
   private boolean disableGetContextFix;
   /**
    * Volatile so that the lazy double-checked creation below is visible to every thread only once
    * construction has finished.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Prevents the second onAttach overload from injecting fields a second time.
    */
   private boolean injected;

   /**
    * Does nothing after the first successful call, so every caller shares the same wrapper.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public Hilt_WebinarConsentBottomSheetFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> function) {
      super(function);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public Context getContext() {
      // Keeps the framework's null result for a detached fragment instead of wrapping a null
      // context.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      // Set first, so a re-entrant or later attach will not inject again.
      if (!this.injected) {
         this.injected = true;
         ((WebinarConsentBottomSheetFragment_GeneratedInjector)this.generatedComponent()).injectWebinarConsentBottomSheetFragment(UnsafeCasts.unsafeCast(this));
      }

   }

   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The clone keeps the original inflater's configuration but inflates views with a context
      // that resolves against this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager componentManager() {
      // The first null check skips the lock on the common path; the second, under the lock,
      // ensures only one manager is ever created.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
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
      ContextWrapper currentContext = this.componentContext;
      boolean sameActivity;
      // A null wrapper means first attach and passes; an existing wrapper passes only if its
      // activity is the one now given.
      if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Throws IllegalStateException if the fragment is attached to a new activity, since the kept
      // wrapper and injected fields still point at the old one.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((WebinarConsentBottomSheetFragment_GeneratedInjector)this.generatedComponent()).injectWebinarConsentBottomSheetFragment(UnsafeCasts.unsafeCast(this));
      }

   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the base factory so Hilt-managed view models come from Hilt, and others come from
      // the base factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
