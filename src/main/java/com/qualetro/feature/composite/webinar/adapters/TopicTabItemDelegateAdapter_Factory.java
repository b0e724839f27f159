/*
 * Supplies TopicTabItemDelegateAdapter instances through the Factory interface, using the
 * adapter's no-argument constructor.
 */
package com.qualetro.feature.composite.webinar.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopicTabItemDelegateAdapter_Factory implements Factory<TopicTabItemDelegateAdapter> {
  @Override
  public TopicTabItemDelegateAdapter get() {
    // Delegates to newInstance, so get() and direct static callers build adapters the same way,
    // one new object per call.
    return newInstance();
  }

  public static TopicTabItemDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopicTabItemDelegateAdapter newInstance() {
    return new TopicTabItemDelegateAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which happens on the first create() call.
     */
    public static final TopicTabItemDelegateAdapter_Factory INSTANCE = new TopicTabItemDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
