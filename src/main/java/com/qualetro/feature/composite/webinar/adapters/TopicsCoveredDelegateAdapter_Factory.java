/*
 * Supplies TopicsCoveredDelegateAdapter instances through the Factory interface, each made with
 * the no-argument constructor, while the factory itself is a single shared object.
 */
package com.qualetro.feature.composite.webinar.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopicsCoveredDelegateAdapter_Factory implements Factory<TopicsCoveredDelegateAdapter> {
  @Override
  public TopicsCoveredDelegateAdapter get() {
    return newInstance();
  }

  public static TopicsCoveredDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopicsCoveredDelegateAdapter newInstance() {
    return new TopicsCoveredDelegateAdapter();
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, when InstanceHolder is first used, so repeated create()
     * calls return the same factory.
     */
    public static final TopicsCoveredDelegateAdapter_Factory INSTANCE = new TopicsCoveredDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
