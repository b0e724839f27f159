/*
 * Builds WebinarAutoplaySetupHelper objects from the three autoplay parts: the manager, the scroll
 * listener and the lifecycle manager. On each call, get resolves every provider once, in that
 * order, and passes the results to the helper's constructor. The binding is unscoped, so each
 * request produces a new helper. The scroll listener it receives is also newly built. The manager
 * and the lifecycle manager come from bindings that carry Singleton scope metadata.
 */
package com.qualetro.feature.composite.webinar.autoplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarAutoplaySetupHelper_Factory implements Factory<WebinarAutoplaySetupHelper> {
  private final Provider<WebinarAutoplayManager> autoplayManagerProvider;

  private final Provider<WebinarAutoplayScrollListener> scrollListenerProvider;

  private final Provider<WebinarAutoplayLifecycleManager> lifecycleManagerProvider;

  public WebinarAutoplaySetupHelper_Factory(Provider<WebinarAutoplayManager> autoplayManagerProvider,
      Provider<WebinarAutoplayScrollListener> scrollListenerProvider,
      Provider<WebinarAutoplayLifecycleManager> lifecycleManagerProvider) {
    this.autoplayManagerProvider = autoplayManagerProvider;
    this.scrollListenerProvider = scrollListenerProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
  }

  @Override
  public WebinarAutoplaySetupHelper get() {
    // The argument order must match the constructor: manager first, then scroll listener, then
    // lifecycle manager.
    return newInstance(autoplayManagerProvider.get(), scrollListenerProvider.get(), lifecycleManagerProvider.get());
  }

  public static WebinarAutoplaySetupHelper_Factory create(
      Provider<WebinarAutoplayManager> autoplayManagerProvider,
      Provider<WebinarAutoplayScrollListener> scrollListenerProvider,
      Provider<WebinarAutoplayLifecycleManager> lifecycleManagerProvider) {
    return new WebinarAutoplaySetupHelper_Factory(autoplayManagerProvider, scrollListenerProvider, lifecycleManagerProvider);
  }

  public static WebinarAutoplaySetupHelper newInstance(WebinarAutoplayManager autoplayManager,
      WebinarAutoplayScrollListener scrollListener,
      WebinarAutoplayLifecycleManager lifecycleManager) {
    return new WebinarAutoplaySetupHelper(autoplayManager, scrollListener, lifecycleManager);
  }
}
