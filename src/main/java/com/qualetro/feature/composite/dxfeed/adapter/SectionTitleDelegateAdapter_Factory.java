/*
 * Supplies SectionTitleDelegateAdapter instances, which take no dependencies, through a single
 * shared factory.
 */
package com.qualetro.feature.composite.dxfeed.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SectionTitleDelegateAdapter_Factory implements Factory<SectionTitleDelegateAdapter> {
  @Override
  public SectionTitleDelegateAdapter get() {
    return newInstance();
  }

  public static SectionTitleDelegateAdapter_Factory create() {
    // Returns the same holder-owned factory each time; the JVM builds INSTANCE when InstanceHolder
    // is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static SectionTitleDelegateAdapter newInstance() {
    // Still builds a new adapter on each call.
    return new SectionTitleDelegateAdapter();
  }

  public static final class InstanceHolder {
    public static final SectionTitleDelegateAdapter_Factory INSTANCE = new SectionTitleDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
