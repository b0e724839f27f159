/*
 * Supplies GRAutoCommentDelegateAdapter to Dagger. The adapter has no dependencies, so get()
 * constructs a new one per call, and create() always returns the same stateless factory.
 */
package com.qualetro.feature.composite.grandround.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GRAutoCommentDelegateAdapter_Factory implements Factory<GRAutoCommentDelegateAdapter> {
  @Override
  public GRAutoCommentDelegateAdapter get() {
    return newInstance();
  }

  public static GRAutoCommentDelegateAdapter_Factory create() {
    // The holder is initialised by the JVM on first access, giving one lazily built factory with
    // thread-safe publication.
    return InstanceHolder.INSTANCE;
  }

  public static GRAutoCommentDelegateAdapter newInstance() {
    return new GRAutoCommentDelegateAdapter();
  }

  public static final class InstanceHolder {
    static final GRAutoCommentDelegateAdapter_Factory INSTANCE = new GRAutoCommentDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
