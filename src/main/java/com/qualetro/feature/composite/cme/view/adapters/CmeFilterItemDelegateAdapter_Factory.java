/*
 * Dependency-free factory for CmeFilterItemDelegateAdapter. The shared factory instance comes from
 * a nested holder, and each get() still returns a newly constructed adapter.
 */
package com.qualetro.feature.composite.cme.view.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmeFilterItemDelegateAdapter_Factory implements Factory<CmeFilterItemDelegateAdapter> {
  @Override
  public CmeFilterItemDelegateAdapter get() {
    return newInstance();
  }

  public static CmeFilterItemDelegateAdapter_Factory create() {
    // The factory holds no state, so returning the same instance from every create call serves any
    // number of bindings.
    return InstanceHolder.INSTANCE;
  }

  public static CmeFilterItemDelegateAdapter newInstance() {
    return new CmeFilterItemDelegateAdapter();
  }

  public static final class InstanceHolder {
    static final CmeFilterItemDelegateAdapter_Factory INSTANCE = new CmeFilterItemDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
