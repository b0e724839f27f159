/*
 * Supplies LegacySpecialityDataModelMapper instances to Dagger. create() always returns one shared
 * factory object, while each get() builds a brand-new mapper through newInstance(). The mapper
 * takes no constructor arguments, so the factory holds no state and sharing a single instance
 * costs nothing.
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
public final class LegacySpecialityDataModelMapper_Factory implements Factory<LegacySpecialityDataModelMapper> {
  @Override
  public LegacySpecialityDataModelMapper get() {
    return newInstance();
  }

  public static LegacySpecialityDataModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacySpecialityDataModelMapper newInstance() {
    return new LegacySpecialityDataModelMapper();
  }

  public static final class InstanceHolder {
    /**
     * The holder class builds the shared factory only when create() first reads INSTANCE, and JVM
     * class initialization runs that step once.
     */
    public static final LegacySpecialityDataModelMapper_Factory INSTANCE = new LegacySpecialityDataModelMapper_Factory();

    private InstanceHolder() {
    }
  }
}
