/*
 * Factory for PollListDelegateItemMapper, which needs no dependencies. Every get() goes through
 * newInstance and so builds a new mapper. create returns the one stateless factory held in
 * InstanceHolder, which is built on first access.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.poll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollListDelegateItemMapper_Factory implements Factory<PollListDelegateItemMapper> {
  @Override
  public PollListDelegateItemMapper get() {
    return newInstance();
  }

  public static PollListDelegateItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PollListDelegateItemMapper newInstance() {
    return new PollListDelegateItemMapper();
  }

  public static final class InstanceHolder {
    public static final PollListDelegateItemMapper_Factory INSTANCE = new PollListDelegateItemMapper_Factory();

    private InstanceHolder() {
    }
  }
}
