/*
 * Supplies SeparatorDelegateAdapter instances, which need no dependencies, through one shared
 * factory object.
 */
package com.qualetro.feature.composite.dxfeed.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeparatorDelegateAdapter_Factory implements Factory<SeparatorDelegateAdapter> {
  @Override
  public SeparatorDelegateAdapter get() {
    // Builds a fresh adapter on each call; only the factory is shared.
    return newInstance();
  }

  public static SeparatorDelegateAdapter_Factory create() {
    // Always returns the same factory, which is created lazily when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static SeparatorDelegateAdapter newInstance() {
    return new SeparatorDelegateAdapter();
  }

  public static final class InstanceHolder {
    public static final SeparatorDelegateAdapter_Factory INSTANCE = new SeparatorDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
