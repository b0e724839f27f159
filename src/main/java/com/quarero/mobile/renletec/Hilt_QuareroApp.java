/*
 * Application base class that owns the app-wide Dagger component and injects QuareroApp's fields
 * at startup. ApplicationComponentManager builds the component through the supplier, and onCreate
 * fetches it and injects before DocApplication's onCreate runs.
 */
package com.quarero.mobile.renletec;

import androidx.annotation.CallSuper;

import com.qualetro.core.DocApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QuareroApp extends DocApplication implements GeneratedComponentManagerHolder {
  /**
   * The supplier passes this application into ApplicationContextModule, so the component gets the
   * app as its context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerQuareroApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_QuareroApp.this))
          .build();
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  @Override
  @CallSuper
  public void onCreate() {
    // The flag makes a repeated onCreate call skip a second injection.
    if (!injected) {
      injected = true;
      ((QuareroApp_GeneratedInjector) generatedComponent()).injectQuareroApp(UnsafeCasts.<QuareroApp>unsafeCast(this));
    }
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
