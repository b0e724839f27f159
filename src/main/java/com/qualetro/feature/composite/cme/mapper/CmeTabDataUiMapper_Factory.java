/*
 * Supplies CmeTabDataUiMapper instances, which need no dependencies, from a single factory held in
 * InstanceHolder.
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
public final class CmeTabDataUiMapper_Factory implements Factory<CmeTabDataUiMapper> {
  @Override
  public CmeTabDataUiMapper get() {
    return newInstance();
  }

  public static CmeTabDataUiMapper_Factory create() {
    // The holder class, and with it INSTANCE, is initialized on first use, so every caller of
    // create gets the same stateless factory while get constructs a fresh mapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static CmeTabDataUiMapper newInstance() {
    return new CmeTabDataUiMapper();
  }

  public static final class InstanceHolder {
    static final CmeTabDataUiMapper_Factory INSTANCE = new CmeTabDataUiMapper_Factory();

    private InstanceHolder() {}
  }
}
