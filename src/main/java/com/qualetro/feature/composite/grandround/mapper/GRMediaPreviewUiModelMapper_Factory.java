/*
 * Produces GRMediaPreviewUiModelMapper instances, whose constructor takes no arguments, so the
 * factory has no fields and one shared copy serves every caller.
 */
package com.qualetro.feature.composite.grandround.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRMediaPreviewUiModelMapper_Factory implements Factory<GRMediaPreviewUiModelMapper> {
  @Override
  public GRMediaPreviewUiModelMapper get() {
    return newInstance();
  }

  public static GRMediaPreviewUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GRMediaPreviewUiModelMapper newInstance() {
    return new GRMediaPreviewUiModelMapper();
  }

  /**
   * INSTANCE is built when this holder is first touched through create(), and the JVM runs that
   * class initialization once.
   */
  public static final class InstanceHolder {
    static final GRMediaPreviewUiModelMapper_Factory INSTANCE = new GRMediaPreviewUiModelMapper_Factory();

    private InstanceHolder() {
    }
  }
}
