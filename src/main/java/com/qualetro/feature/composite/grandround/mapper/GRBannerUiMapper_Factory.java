/*
 * Dagger factory for GRBannerUiMapper, which takes no dependencies, so one shared factory instance
 * serves every request.
 */
package com.qualetro.feature.composite.grandround.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRBannerUiMapper_Factory implements Factory<GRBannerUiMapper> {
  @Override
  public GRBannerUiMapper get() {
    return newInstance();
  }

  public static GRBannerUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GRBannerUiMapper newInstance() {
    return new GRBannerUiMapper();
  }

  /**
   * Class initialization runs once, so create() always returns this same factory, while get()
   * still constructs a new mapper per call.
   */
  public static final class InstanceHolder {
    static final GRBannerUiMapper_Factory INSTANCE = new GRBannerUiMapper_Factory();

    private InstanceHolder() {}
  }
}
