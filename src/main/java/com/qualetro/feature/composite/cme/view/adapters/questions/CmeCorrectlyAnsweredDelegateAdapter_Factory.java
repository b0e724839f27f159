/*
 * Supplies CmeCorrectlyAnsweredDelegateAdapter instances through a factory with no dependencies.
 * create always returns the one shared factory, and each get or newInstance call constructs a
 * separate adapter.
 */
package com.qualetro.feature.composite.cme.view.adapters.questions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeCorrectlyAnsweredDelegateAdapter_Factory implements Factory<CmeCorrectlyAnsweredDelegateAdapter> {
  @Override
  public CmeCorrectlyAnsweredDelegateAdapter get() {
    return newInstance();
  }

  public static CmeCorrectlyAnsweredDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmeCorrectlyAnsweredDelegateAdapter newInstance() {
    return new CmeCorrectlyAnsweredDelegateAdapter();
  }

  /**
   * INSTANCE is built lazily when this holder class is first initialized, which happens on the
   * first create call.
   */
  public static final class InstanceHolder {
    static final CmeCorrectlyAnsweredDelegateAdapter_Factory INSTANCE = new CmeCorrectlyAnsweredDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
