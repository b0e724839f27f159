/*
 * Dagger factory that builds a GetChannelDetailUseCase around a ChannelRepository, the same
 * repository type the channel tab list factory uses. get() resolves the stored provider and passes
 * the result to newInstance. Because the scope metadata is empty, the binding is unscoped.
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
public final class GetChannelDetailUseCase_Factory implements Factory<GetChannelDetailUseCase> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetChannelDetailUseCase_Factory(Provider<ChannelRepository> channelRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetChannelDetailUseCase get() {
    // Each call produces a separate use case, while the repository may be shared if its own
    // provider is scoped.
    return newInstance(channelRepositoryProvider.get());
  }

  public static GetChannelDetailUseCase_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetChannelDetailUseCase_Factory(channelRepositoryProvider);
  }

  public static GetChannelDetailUseCase newInstance(ChannelRepository channelRepository) {
    return new GetChannelDetailUseCase(channelRepository);
  }
}
