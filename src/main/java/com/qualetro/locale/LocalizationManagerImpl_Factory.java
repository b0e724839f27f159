/*
 * Dagger Factory for LocalizationManagerImpl, which has no dependencies; get delegates to
 * newInstance, so each call yields a new object, while create returns one shared factory.
 */
package com.qualetro.locale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalizationManagerImpl_Factory implements Factory<LocalizationManagerImpl> {
  @Override
  public LocalizationManagerImpl get() {
    return newInstance();
  }

  public static LocalizationManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalizationManagerImpl newInstance() {
    return new LocalizationManagerImpl();
  }

  // Lazy holder: JVM class initialization builds INSTANCE once, on first access such as the first
  // create call.
  public static final class InstanceHolder {
    public static final LocalizationManagerImpl_Factory INSTANCE = new LocalizationManagerImpl_Factory();

    private InstanceHolder() {
    }
  }
}
