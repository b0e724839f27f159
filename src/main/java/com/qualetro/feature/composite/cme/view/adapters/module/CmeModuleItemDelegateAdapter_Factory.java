/*
 * Supplies CmeModuleItemDelegateAdapter instances through a factory with no dependencies. One
 * shared factory object serves every request, while each get still constructs a new adapter.
 */
package com.qualetro.feature.composite.cme.view.adapters.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeModuleItemDelegateAdapter_Factory implements Factory<CmeModuleItemDelegateAdapter> {
  @Override
  public CmeModuleItemDelegateAdapter get() {
    return newInstance();
  }

  public static CmeModuleItemDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmeModuleItemDelegateAdapter newInstance() {
    return new CmeModuleItemDelegateAdapter();
  }

  /**
   * INSTANCE is created when the JVM first initializes this holder class, which happens on the
   * first create call. Class initialization makes that single creation thread-safe without any
   * locking.
   */
  public static final class InstanceHolder {
    static final CmeModuleItemDelegateAdapter_Factory INSTANCE = new CmeModuleItemDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
