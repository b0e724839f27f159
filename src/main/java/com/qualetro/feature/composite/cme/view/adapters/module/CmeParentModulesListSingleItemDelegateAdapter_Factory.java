/*
 * Supplies CmeParentModulesListSingleItemDelegateAdapter instances. The factory has no
 * dependencies, so create returns a shared singleton factory, while get builds a new adapter on
 * every call.
 */
package com.qualetro.feature.composite.cme.view.adapters.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeParentModulesListSingleItemDelegateAdapter_Factory implements Factory<CmeParentModulesListSingleItemDelegateAdapter> {
  @Override
  public CmeParentModulesListSingleItemDelegateAdapter get() {
    return newInstance();
  }

  public static CmeParentModulesListSingleItemDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmeParentModulesListSingleItemDelegateAdapter newInstance() {
    return new CmeParentModulesListSingleItemDelegateAdapter();
  }

  /**
   * The JVM creates INSTANCE once, on first access through create, and class initialization makes
   * that creation thread-safe.
   */
  public static final class InstanceHolder {
    static final CmeParentModulesListSingleItemDelegateAdapter_Factory INSTANCE = new CmeParentModulesListSingleItemDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
