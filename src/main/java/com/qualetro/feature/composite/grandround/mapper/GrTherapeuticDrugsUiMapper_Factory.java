/*
 * Supplies GrTherapeuticDrugsUiMapper instances to Dagger with no inputs, so a single stateless
 * factory held in InstanceHolder serves all callers. GRTherapeuticUiMapper_Factory takes a
 * provider of this mapper type.
 */
package com.qualetro.feature.composite.grandround.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrTherapeuticDrugsUiMapper_Factory implements Factory<GrTherapeuticDrugsUiMapper> {
  @Override
  public GrTherapeuticDrugsUiMapper get() {
    return newInstance();
  }

  public static GrTherapeuticDrugsUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GrTherapeuticDrugsUiMapper newInstance() {
    return new GrTherapeuticDrugsUiMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized lazily, on first access through create().
     */
    static final GrTherapeuticDrugsUiMapper_Factory INSTANCE = new GrTherapeuticDrugsUiMapper_Factory();

    private InstanceHolder() {}
  }
}
