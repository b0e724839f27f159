/*
 * Supplies ProductFilterSelectionStateHolder objects, which need no dependencies. get() and
 * newInstance() both call the no-argument constructor, and create() returns one shared factory
 * held in InstanceHolder.
 */
package com.qualetro.feature.composite.grandround.uistateholder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here, because get() still builds a new holder on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProductFilterSelectionStateHolder_Factory implements Factory<ProductFilterSelectionStateHolder> {
  @Override
  public ProductFilterSelectionStateHolder get() {
    return newInstance();
  }

  public static ProductFilterSelectionStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductFilterSelectionStateHolder newInstance() {
    return new ProductFilterSelectionStateHolder();
  }

  /**
   * INSTANCE is created once, when InstanceHolder is first used. Sharing it is possible because
   * the factory has no fields.
   */
  public static final class InstanceHolder {
    public static final ProductFilterSelectionStateHolder_Factory INSTANCE = new ProductFilterSelectionStateHolder_Factory();

    private InstanceHolder() {}
  }
}
