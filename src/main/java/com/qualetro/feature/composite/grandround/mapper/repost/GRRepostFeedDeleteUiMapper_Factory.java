/*
 * Supplies GRRepostFeedDeleteUiMapper instances, which need no dependencies, so the factory has no
 * state and one shared factory object serves every caller of create.
 */
package com.qualetro.feature.composite.grandround.mapper.repost;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRRepostFeedDeleteUiMapper_Factory implements Factory<GRRepostFeedDeleteUiMapper> {
  @Override
  public GRRepostFeedDeleteUiMapper get() {
    return newInstance();
  }

  public static GRRepostFeedDeleteUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GRRepostFeedDeleteUiMapper newInstance() {
    return new GRRepostFeedDeleteUiMapper();
  }

  /**
   * The holder class defers creating INSTANCE until create first touches it, and the JVM runs that
   * initialization once.
   */
  public static final class InstanceHolder {
    static final GRRepostFeedDeleteUiMapper_Factory INSTANCE = new GRRepostFeedDeleteUiMapper_Factory();

    private InstanceHolder() {}
  }
}
