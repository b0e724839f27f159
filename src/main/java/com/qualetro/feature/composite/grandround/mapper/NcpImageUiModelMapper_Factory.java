/*
 * Supplies NcpImageUiModelMapper objects, which take no dependencies, so the factory holds no
 * state and a single shared factory instance serves every caller.
 */
package com.qualetro.feature.composite.grandround.mapper;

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
public final class NcpImageUiModelMapper_Factory implements Factory<NcpImageUiModelMapper> {
  @Override
  public NcpImageUiModelMapper get() {
    return newInstance();
  }

  public static NcpImageUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NcpImageUiModelMapper newInstance() {
    return new NcpImageUiModelMapper();
  }

  // The JVM creates INSTANCE once, thread-safely, when this class is first loaded on the first
  // create() call, so create() always returns the same factory.
  public static final class InstanceHolder {
    static final NcpImageUiModelMapper_Factory INSTANCE = new NcpImageUiModelMapper_Factory();

    private InstanceHolder() {}
  }
}
