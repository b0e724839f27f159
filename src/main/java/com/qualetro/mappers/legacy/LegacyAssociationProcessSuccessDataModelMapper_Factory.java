/*
 * Supplies LegacyAssociationProcessSuccessDataModelMapper to Dagger with no dependencies; create
 * returns one shared factory, and its get builds a new mapper on each call.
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
public final class LegacyAssociationProcessSuccessDataModelMapper_Factory implements Factory<LegacyAssociationProcessSuccessDataModelMapper> {
  @Override
  public LegacyAssociationProcessSuccessDataModelMapper get() {
    return newInstance();
  }

  // Returns the same object on every call, so no factory is allocated per request.
  public static LegacyAssociationProcessSuccessDataModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyAssociationProcessSuccessDataModelMapper newInstance() {
    return new LegacyAssociationProcessSuccessDataModelMapper();
  }

  // Lazy holder: INSTANCE exists only after this class is first touched, and the JVM initializes
  // it once.
  public static final class InstanceHolder {
    public static final LegacyAssociationProcessSuccessDataModelMapper_Factory INSTANCE = new LegacyAssociationProcessSuccessDataModelMapper_Factory();

    private InstanceHolder() {
    }
  }
}
