/*
 * Builds CmeWantToSeeMoreByDateDelegateAdapter, which takes no constructor arguments. One
 * stateless factory is shared through a holder class, and get() calls the no-argument constructor
 * each time.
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
public final class CmeWantToSeeMoreByDateDelegateAdapter_Factory implements Factory<CmeWantToSeeMoreByDateDelegateAdapter> {
  @Override
  public CmeWantToSeeMoreByDateDelegateAdapter get() {
    return newInstance();
  }

  public static CmeWantToSeeMoreByDateDelegateAdapter_Factory create() {
    // Reading InstanceHolder.INSTANCE triggers the holder's initialization on first use, so the
    // factory is not created until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static CmeWantToSeeMoreByDateDelegateAdapter newInstance() {
    return new CmeWantToSeeMoreByDateDelegateAdapter();
  }

  public static final class InstanceHolder {
    static final CmeWantToSeeMoreByDateDelegateAdapter_Factory INSTANCE = new CmeWantToSeeMoreByDateDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
