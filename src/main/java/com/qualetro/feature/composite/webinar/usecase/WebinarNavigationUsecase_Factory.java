/*
 * Creates WebinarNavigationUsecase, which takes no dependencies; since the factory holds no state,
 * one shared factory from InstanceHolder serves every create(), while get() still returns a new
 * use case and any singleton caching happens outside this class.
 */
package com.qualetro.feature.composite.webinar.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class WebinarNavigationUsecase_Factory implements Factory<WebinarNavigationUsecase> {
  @Override
  public WebinarNavigationUsecase get() {
    return newInstance();
  }

  public static WebinarNavigationUsecase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebinarNavigationUsecase newInstance() {
    return new WebinarNavigationUsecase();
  }

  /**
   * The nested holder builds INSTANCE only when create() first touches it, relying on the JVM's
   * thread-safe class initialisation.
   */
  public static final class InstanceHolder {
    public static final WebinarNavigationUsecase_Factory INSTANCE = new WebinarNavigationUsecase_Factory();

    private InstanceHolder() {}
  }
}
