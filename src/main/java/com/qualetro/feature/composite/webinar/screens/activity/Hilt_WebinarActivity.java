/*
 * Base activity that connects WebinarActivity to Hilt. The constructor registers a
 * context-available listener that injects fields once, using an ActivityComponentManager built on
 * first use under a lock. After super.onCreate, the component's SavedStateHandleHolder is fetched
 * and given creation extras if it is invalid, and onDestroy clears it. ViewModel creation goes
 * through a factory wrapped around the framework default. onDestroy is not final here, so
 * WebinarActivity may override it, and the holder is cleared only if that override calls this
 * method.
 */
package com.qualetro.feature.composite.webinar.screens.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebinarActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile is needed so the lock-free null check in componentManager() never sees a partly built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated lock object, private so no outside code can synchronize on it.
   */
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set once and never cleared, which limits each activity instance to a single injection.
   */
  private boolean injected = false;

  public Hilt_WebinarActivity() {
    super();
    // Registering here, before any lifecycle call, ensures the listener is in place when AndroidX
    // signals context availability during super.onCreate.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectWebinarActivityOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // Applies only when the application itself manages components; otherwise
    // savedStateHandleHolder remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives this activity's default ViewModel creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    // The holder is cleared after the framework's own teardown; the null check covers the case
    // where the application check failed.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The lock is taken only while the manager is missing; the inner check keeps two racing
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate has already triggered injection through the context listener.
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the framework's default factory as the delegate for ViewModels that the component does
    // not supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectWebinarActivityOnce() {
    // Makes this public method idempotent for the listener and any direct callers.
    if (injected) {
      return;
    }
    // The flag is set first, so a nested call returns early, and an injector that throws is not
    // retried. The cast assumes this instance is a WebinarActivity.
    injected = true;
    ((WebinarActivity_GeneratedInjector) generatedComponent()).injectWebinarActivity(UnsafeCasts.<WebinarActivity>unsafeCast(this));
  }
}
