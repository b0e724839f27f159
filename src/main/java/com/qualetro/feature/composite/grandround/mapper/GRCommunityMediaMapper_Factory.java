/*
 * Dagger factory for GRCommunityMediaMapper, which needs no dependencies. The mapper it produces
 * is the media mapper that GRCommunityUiMapper_Factory requests through its own provider.
 */
package com.qualetro.feature.composite.grandround.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRCommunityMediaMapper_Factory implements Factory<GRCommunityMediaMapper> {
  @Override
  public GRCommunityMediaMapper get() {
    return newInstance();
  }

  public static GRCommunityMediaMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GRCommunityMediaMapper newInstance() {
    return new GRCommunityMediaMapper();
  }

  /**
   * Class initialization runs once, so the single factory is created on first use of create() and
   * returned on each later call; each get() still returns a new mapper.
   */
  public static final class InstanceHolder {
    static final GRCommunityMediaMapper_Factory INSTANCE = new GRCommunityMediaMapper_Factory();

    private InstanceHolder() {}
  }
}
