/*
 * Supplies CmeSpeakerUiMapper instances, which take no dependencies, through one factory object
 * kept in InstanceHolder.
 */
package com.qualetro.feature.composite.cme.mapper;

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
public final class CmeSpeakerUiMapper_Factory implements Factory<CmeSpeakerUiMapper> {
  @Override
  public CmeSpeakerUiMapper get() {
    return newInstance();
  }

  public static CmeSpeakerUiMapper_Factory create() {
    // InstanceHolder is initialized on the first call here, so the shared factory is created
    // lazily and only once, as JVM class initialization guarantees; each get on it still builds a
    // new mapper.
    return InstanceHolder.INSTANCE;
  }

  public static CmeSpeakerUiMapper newInstance() {
    return new CmeSpeakerUiMapper();
  }

  public static final class InstanceHolder {
    static final CmeSpeakerUiMapper_Factory INSTANCE = new CmeSpeakerUiMapper_Factory();

    private InstanceHolder() {}
  }
}
