/*
 * Supplies NcpTextUiModelMapper objects, which need no dependencies, so the factory has no fields
 * and one shared factory instance is handed out by create().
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
public final class NcpTextUiModelMapper_Factory implements Factory<NcpTextUiModelMapper> {
  @Override
  public NcpTextUiModelMapper get() {
    return newInstance();
  }

  public static NcpTextUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NcpTextUiModelMapper newInstance() {
    return new NcpTextUiModelMapper();
  }

  // INSTANCE is initialized once, thread-safely, when this holder class is first loaded, which
  // happens on the first create() call. Later calls reuse the same object.
  public static final class InstanceHolder {
    static final NcpTextUiModelMapper_Factory INSTANCE = new NcpTextUiModelMapper_Factory();

    private InstanceHolder() {}
  }
}
