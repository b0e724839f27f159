/*
 * Creates ImageThumborImpl objects, which need no dependencies, through one shared stateless
 * factory.
 */
package com.qualetro.feature.core.image.thumbor.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageThumborImpl_Factory implements Factory<ImageThumborImpl> {
  @Override
  public ImageThumborImpl get() {
    return newInstance();
  }

  /**
   * Returns the shared factory from InstanceHolder instead of allocating one, since the factory
   * has no fields that could differ.
   */
  public static ImageThumborImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageThumborImpl newInstance() {
    return new ImageThumborImpl();
  }

  /**
   * Holder idiom: INSTANCE is created when this class is first initialised, which the JVM does
   * once and thread-safely.
   */
  public static final class InstanceHolder {
    static final ImageThumborImpl_Factory INSTANCE = new ImageThumborImpl_Factory();

    private InstanceHolder() {}
  }
}
