/*
 * Supplies WebinarAutoplayScrollListener objects, each built around a WebinarAutoplayManager. The
 * scope metadata is empty, so the binding is unscoped and every get call yields a new listener.
 * The manager each listener receives is whatever the manager provider returns.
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
public final class WebinarAutoplayScrollListener_Factory implements Factory<WebinarAutoplayScrollListener> {
  private final Provider<WebinarAutoplayManager> autoplayManagerProvider;

  public WebinarAutoplayScrollListener_Factory(
      Provider<WebinarAutoplayManager> autoplayManagerProvider) {
    this.autoplayManagerProvider = autoplayManagerProvider;
  }

  @Override
  public WebinarAutoplayScrollListener get() {
    // Listeners share a manager only when the manager provider hands back the same object each
    // time.
    return newInstance(autoplayManagerProvider.get());
  }

  public static WebinarAutoplayScrollListener_Factory create(
      Provider<WebinarAutoplayManager> autoplayManagerProvider) {
    return new WebinarAutoplayScrollListener_Factory(autoplayManagerProvider);
  }

  public static WebinarAutoplayScrollListener newInstance(
      WebinarAutoplayManager autoplayManager) {
    return new WebinarAutoplayScrollListener(autoplayManager);
  }
}
