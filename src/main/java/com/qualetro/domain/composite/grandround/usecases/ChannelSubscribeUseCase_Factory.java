/*
 * Supplies ChannelSubscribeUseCase objects for dependency injection. The factory keeps a
 * ChannelRepository provider. get() asks that provider for a repository on each call and gives it
 * to newInstance, which constructs a new use case. create wraps the constructor, so wiring code
 * can build the factory through a static method.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.grandround.repositories.ChannelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelSubscribeUseCase_Factory implements Factory<ChannelSubscribeUseCase> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public ChannelSubscribeUseCase_Factory(
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public ChannelSubscribeUseCase get() {
    // Dependency lookup happens here at request time, not when the factory is created.
    return newInstance(channelRepositoryProvider.get());
  }

  public static ChannelSubscribeUseCase_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new ChannelSubscribeUseCase_Factory(channelRepositoryProvider);
  }

  public static ChannelSubscribeUseCase newInstance(ChannelRepository channelRepository) {
    return new ChannelSubscribeUseCase(channelRepository);
  }
}
