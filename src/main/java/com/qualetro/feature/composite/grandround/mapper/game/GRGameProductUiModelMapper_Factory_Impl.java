/*
 * Adapts GRGameProductUiModelMapper_Factory to the mapper's own Factory interface, so callers ask
 * for a mapper with create(isBookmark) and the call is forwarded to the delegate's get.
 */
package com.qualetro.feature.composite.grandround.mapper.game;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class GRGameProductUiModelMapper_Factory_Impl implements GRGameProductUiModelMapper.Factory {
  private final GRGameProductUiModelMapper_Factory delegateFactory;

  public GRGameProductUiModelMapper_Factory_Impl(GRGameProductUiModelMapper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GRGameProductUiModelMapper create(boolean isBookmark) {
    return delegateFactory.get(isBookmark);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, whose get returns that same
   * adapter every time; they differ only in the Provider type returned.
   */
  public static javax.inject.Provider<GRGameProductUiModelMapper.Factory> create(
      GRGameProductUiModelMapper_Factory delegateFactory) {
    return InstanceFactory.create(new GRGameProductUiModelMapper_Factory_Impl(delegateFactory));
  }

  public static Provider<GRGameProductUiModelMapper.Factory> createFactoryProvider(
      GRGameProductUiModelMapper_Factory delegateFactory) {
    return InstanceFactory.create(new GRGameProductUiModelMapper_Factory_Impl(delegateFactory));
  }
}
