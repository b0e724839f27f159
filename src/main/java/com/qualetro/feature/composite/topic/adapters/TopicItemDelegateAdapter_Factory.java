/*
 * Supplies TopicItemDelegateAdapter instances, which need no dependencies. The factory holds no
 * state, so create returns one shared instance, while each get still constructs a new adapter.
 */
package com.qualetro.feature.composite.topic.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopicItemDelegateAdapter_Factory implements Factory<TopicItemDelegateAdapter> {
  @Override
  public TopicItemDelegateAdapter get() {
    return newInstance();
  }

  public static TopicItemDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopicItemDelegateAdapter newInstance() {
    return new TopicItemDelegateAdapter();
  }

  /**
   * The nested holder creates the shared factory lazily, on the first call to create, through the
   * JVM's thread-safe class initialization.
   */
  public static final class InstanceHolder {
    public static final TopicItemDelegateAdapter_Factory INSTANCE = new TopicItemDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
