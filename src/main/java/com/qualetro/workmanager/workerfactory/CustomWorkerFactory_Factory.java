/*
 * Supplies CustomWorkerFactory instances to Dagger. The no-argument constructor needs no
 * providers, so one shared factory object can serve every caller.
 */
package com.qualetro.workmanager.workerfactory;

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
    "KotlinInternalInJava",
    "cast"
})
public final class CustomWorkerFactory_Factory implements Factory<CustomWorkerFactory> {
  @Override
  public CustomWorkerFactory get() {
    // A new CustomWorkerFactory is built on each call, even though the factory object itself is
    // shared.
    return newInstance();
  }

  public static CustomWorkerFactory_Factory create() {
    // Returns the single InstanceHolder object, which is created on first access to the holder
    // class.
    return InstanceHolder.INSTANCE;
  }

  public static CustomWorkerFactory newInstance() {
    return new CustomWorkerFactory();
  }

  public static final class InstanceHolder {
    public static final CustomWorkerFactory_Factory INSTANCE = new CustomWorkerFactory_Factory();

    private InstanceHolder() {}
  }
}
