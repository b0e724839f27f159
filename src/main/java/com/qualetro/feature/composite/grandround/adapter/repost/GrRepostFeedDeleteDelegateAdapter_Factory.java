/*
 * Supplies GrRepostFeedDeleteDelegateAdapter, which takes no dependencies, through one factory
 * object shared by all callers.
 */
package com.qualetro.feature.composite.grandround.adapter.repost;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrRepostFeedDeleteDelegateAdapter_Factory implements Factory<GrRepostFeedDeleteDelegateAdapter> {
  @Override
  public GrRepostFeedDeleteDelegateAdapter get() {
    return newInstance();
  }

  public static GrRepostFeedDeleteDelegateAdapter_Factory create() {
    // Every call returns the same factory, yet each get() on it still constructs a new adapter.
    return InstanceHolder.INSTANCE;
  }

  public static GrRepostFeedDeleteDelegateAdapter newInstance() {
    return new GrRepostFeedDeleteDelegateAdapter();
  }

  /**
   * INSTANCE is created only when this holder class is first accessed, and JVM class
   * initialization makes that creation happen once, even under concurrent calls to create().
   */
  public static final class InstanceHolder {
    static final GrRepostFeedDeleteDelegateAdapter_Factory INSTANCE = new GrRepostFeedDeleteDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
