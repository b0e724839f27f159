/*
 * Wires Hilt dependency injection into a bottom-sheet dialog base class. Each instance lazily
 * builds one FragmentComponentManager and wraps the fragment's Context and LayoutInflater so that
 * lookups reach the fragment's component. The dialog's fields are injected once, on the first
 * attach. The wrapped context is created on first need and kept afterwards, and the Activity
 * attach overload uses it to refuse re-attachment to a different activity. ViewModel creation goes
 * through Hilt's fragment factory, which delegates to the base class factory.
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

public abstract class Hilt_MandatoryConsentDialog<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
   /**
    * Built once by initializeComponentContext and never cleared here, so it also records which
    * activity the dialog first attached to.
    */
   private ContextWrapper componentContext;
   /**
    * Read from the host context at the same moment componentContext is built; while false,
    * getContext returns null whenever the fragment has no host.
    */
   private boolean disableGetContextFix;
   /**
    * Volatile so the double-checked initialisation in componentManager hands other threads a fully
    * built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Both onAttach overloads reach the injector, so this flag keeps field injection to a single
    * run per instance.
    */
   private boolean injected;

   /**
    * Returns early once componentContext is set, so getContext and both onAttach overloads keep
    * reusing the first wrapper.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public Hilt_MandatoryConsentDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> function) {
      super(function);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public Context getContext() {
      // With no host context and the fix enabled, this returns null rather than building a wrapper
      // around a missing context.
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
      // The flag is set before the injector runs, so a later attach call skips this block.
      if (!this.injected) {
         this.injected = true;
         ((MandatoryConsentDialog_GeneratedInjector)this.generatedComponent()).injectMandatoryConsentDialog(UnsafeCasts.unsafeCast(this));
      }

   }

   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning keeps the base inflater's settings, while views inflated through it get a context
      // tied to this dialog's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the unlocked read avoids taking the lock once the manager is set,
      // and the locked re-read stops two threads from each building one.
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
      // Fails only when a wrapper already exists for another activity; a first attach, where the
      // context is null, or a repeat with the same activity passes.
      if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Throws IllegalStateException on re-attachment to a different activity, because the stored
      // wrapper and injected fields belong to the first one.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((MandatoryConsentDialog_GeneratedInjector)this.generatedComponent()).injectMandatoryConsentDialog(UnsafeCasts.unsafeCast(this));
      }

   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt-bound view models are built by Hilt's factory, and any other request falls through to
      // the base class factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
