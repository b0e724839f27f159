/*
 * Dagger factory that creates a FetchChannelTabGRListUseCase from a ChannelRepository. The
 * repository provider is stored by the constructor or by create() and resolved each time get()
 * runs. newInstance wraps the constructor for direct use by generated code. Because the scope
 * metadata is empty, the binding is unscoped.
 */
package com.qualetro.domain.composite.channel.usecase;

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
public final class FetchChannelTabGRListUseCase_Factory implements Factory<FetchChannelTabGRListUseCase> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public FetchChannelTabGRListUseCase_Factory(
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public FetchChannelTabGRListUseCase get() {
    // Resolves the repository and builds a new use case on every call, without keeping anything
    // between calls.
    return newInstance(channelRepositoryProvider.get());
  }

  public static FetchChannelTabGRListUseCase_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new FetchChannelTabGRListUseCase_Factory(channelRepositoryProvider);
  }

  public static FetchChannelTabGRListUseCase newInstance(
      ChannelRepository channelRepository) {
    return new FetchChannelTabGRListUseCase(channelRepository);
  }
}
