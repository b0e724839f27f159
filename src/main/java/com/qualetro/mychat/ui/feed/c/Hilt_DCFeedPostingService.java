/*
 * Hilt base class for DCFeedPostingService. It lazily creates a ServiceComponentManager for this
 * service and, on the first onCreate, injects the subclass's fields through that component before
 * DCJobIntentService.onCreate runs.
 */
package com.qualetro.mychat.ui.feed.c;

import androidx.annotation.CallSuper;

import com.qualetro.service.DCJobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DCFeedPostingService extends DCJobIntentService implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final Object componentManagerLock = new Object();

  private volatile ServiceComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on the volatile field means only one manager is created, even if
    // several threads ask at the same time.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  public void onCreate() {
    // The flag limits injection to once per instance. Injection comes before super.onCreate so the
    // injected fields are set before the parent's setup runs.
    if (!injected) {
      injected = true;

      ((DCFeedPostingService_GeneratedInjector) generatedComponent()).injectDCFeedPostingService(UnsafeCasts.unsafeCast(this));
    }

    super.onCreate();
  }
}
