/*
 * Offers one shared factory for LegacyAssociationProcessSubmissionErrorDataModelMapper. get and
 * newInstance both return a newly constructed mapper, since its constructor needs no dependencies.
 */
package com.qualetro.feature.composite.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LegacyAssociationProcessSubmissionErrorDataModelMapper_Factory implements Factory<LegacyAssociationProcessSubmissionErrorDataModelMapper> {
  @Override
  public LegacyAssociationProcessSubmissionErrorDataModelMapper get() {
    return newInstance();
  }

  public static LegacyAssociationProcessSubmissionErrorDataModelMapper_Factory create() {
    // Every call returns the same stateless factory object.
    return InstanceHolder.INSTANCE;
  }

  public static LegacyAssociationProcessSubmissionErrorDataModelMapper newInstance() {
    return new LegacyAssociationProcessSubmissionErrorDataModelMapper();
  }

  /**
   * INSTANCE is initialised on first access, such as the first create call, and only once.
   */
  public static final class InstanceHolder {
    public static final LegacyAssociationProcessSubmissionErrorDataModelMapper_Factory INSTANCE = new LegacyAssociationProcessSubmissionErrorDataModelMapper_Factory();

    private InstanceHolder() {}
  }
}
