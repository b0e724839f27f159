/*
 * Supplies WebinarAutoplayLifecycleManager objects to Dagger, each built around a
 * WebinarAutoplayManager taken from its provider. create wraps a provider in a factory, and get
 * resolves that provider before handing the manager to newInstance. Callers that already hold a
 * manager can call newInstance directly. The binding carries Singleton scope metadata.
 */
package com.qualetro.feature.composite.webinar.autoplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WebinarAutoplayLifecycleManager_Factory implements Factory<WebinarAutoplayLifecycleManager> {
  private final Provider<WebinarAutoplayManager> autoplayManagerProvider;

  public WebinarAutoplayLifecycleManager_Factory(
      Provider<WebinarAutoplayManager> autoplayManagerProvider) {
    this.autoplayManagerProvider = autoplayManagerProvider;
  }

  @Override
  public WebinarAutoplayLifecycleManager get() {
    // Every call constructs a new lifecycle manager around whatever manager the provider returns.
    return newInstance(autoplayManagerProvider.get());
  }

  public static WebinarAutoplayLifecycleManager_Factory create(
      Provider<WebinarAutoplayManager> autoplayManagerProvider) {
    return new WebinarAutoplayLifecycleManager_Factory(autoplayManagerProvider);
  }

  public static WebinarAutoplayLifecycleManager newInstance(
      WebinarAutoplayManager autoplayManager) {
    return new WebinarAutoplayLifecycleManager(autoplayManager);
  }
}
