/*
 * Hands Dagger a fresh LegacyStoryModelMapper on every get() through newInstance(). The factory
 * has no dependencies, so create() returns one shared instance.
 */
package com.qualetro.mappers.legacy;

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
public final class LegacyStoryModelMapper_Factory implements Factory<LegacyStoryModelMapper> {
  @Override
  public LegacyStoryModelMapper get() {
    // The scope metadata is empty, so nothing is cached here and two injections receive two
    // different mappers.
    return newInstance();
  }

  public static LegacyStoryModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyStoryModelMapper newInstance() {
    return new LegacyStoryModelMapper();
  }

  public static final class InstanceHolder {
    public static final LegacyStoryModelMapper_Factory INSTANCE = new LegacyStoryModelMapper_Factory();

    private InstanceHolder() {
    }
  }
}
