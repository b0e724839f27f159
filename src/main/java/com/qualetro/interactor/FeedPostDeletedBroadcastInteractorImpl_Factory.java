/*
 * Creates FeedPostDeletedBroadcastInteractorImpl objects, which need no dependencies, through a
 * single shared factory.
 */
package com.qualetro.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedPostDeletedBroadcastInteractorImpl_Factory implements Factory<FeedPostDeletedBroadcastInteractorImpl> {
  @Override
  public FeedPostDeletedBroadcastInteractorImpl get() {
    // A new interactor on every call; only the factory itself is shared.
    return newInstance();
  }

  public static FeedPostDeletedBroadcastInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedPostDeletedBroadcastInteractorImpl newInstance() {
    return new FeedPostDeletedBroadcastInteractorImpl();
  }

  /**
   * INSTANCE is built when this holder class is first initialised, which the JVM does once, so
   * concurrent create() calls receive the same factory.
   */
  public static final class InstanceHolder {
    public static final FeedPostDeletedBroadcastInteractorImpl_Factory INSTANCE = new FeedPostDeletedBroadcastInteractorImpl_Factory();

    private InstanceHolder() {}
  }
}
