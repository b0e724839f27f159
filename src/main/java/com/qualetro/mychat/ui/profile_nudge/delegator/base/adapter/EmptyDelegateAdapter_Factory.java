/*
 * Supplies EmptyDelegateAdapter objects to Dagger with no dependencies. One shared factory sits in
 * InstanceHolder, and each get() or newInstance() call builds a new adapter, because no scope is
 * recorded.
 */
package com.qualetro.mychat.ui.profile_nudge.delegator.base.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmptyDelegateAdapter_Factory implements Factory<EmptyDelegateAdapter> {
  @Override
  public EmptyDelegateAdapter get() {
    return newInstance();
  }

  public static EmptyDelegateAdapter_Factory create() {
    // Every call returns the same holder object, which Java creates when InstanceHolder is first
    // touched.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyDelegateAdapter newInstance() {
    return new EmptyDelegateAdapter();
  }

  public static final class InstanceHolder {
    public static final EmptyDelegateAdapter_Factory INSTANCE = new EmptyDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
