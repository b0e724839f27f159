/*
 * Dagger Factory for LegacyAssociationProcessSubmissionErrorDataModelMapper, which takes no
 * constructor arguments, so the factory keeps no provider fields and can itself be a singleton.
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
public final class LegacyAssociationProcessSubmissionErrorDataModelMapper_Factory implements Factory<LegacyAssociationProcessSubmissionErrorDataModelMapper> {
  // Each get returns a new mapper, because the factory does no caching of its own.
  @Override
  public LegacyAssociationProcessSubmissionErrorDataModelMapper get() {
    return newInstance();
  }

  public static LegacyAssociationProcessSubmissionErrorDataModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyAssociationProcessSubmissionErrorDataModelMapper newInstance() {
    return new LegacyAssociationProcessSubmissionErrorDataModelMapper();
  }

  // JVM class initialization creates INSTANCE once, on first access such as create, without any
  // explicit locking.
  public static final class InstanceHolder {
    public static final LegacyAssociationProcessSubmissionErrorDataModelMapper_Factory INSTANCE = new LegacyAssociationProcessSubmissionErrorDataModelMapper_Factory();

    private InstanceHolder() {
    }
  }
}
