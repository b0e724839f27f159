/*
 * Creates ChannelDetailViewModel objects from five providers held since construction. Each get
 * call pulls one value from every provider, in constructor-argument order, and passes them to
 * newInstance, which calls the view model's constructor. Nothing is cached, so each call makes a
 * new view model, while whether its dependencies, such as the analytics manager, are new or shared
 * depends on each provider. create is a static shortcut for the constructor.
 */
package com.qualetro.feature.composite.channel.viewmodels;

import com.qualetro.domain.composite.channel.usecase.GetChannelDetailUseCase;
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase;
import com.qualetro.feature.composite.channel.mapper.ChannelDetailPageUiMapper;
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase;
import com.qualetro.feature.core.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelDetailViewModel_Factory implements Factory<ChannelDetailViewModel> {
  /**
   * Providers are stored rather than values, so each dependency is resolved at every get and not
   * when the factory is built.
   */
  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  private final Provider<GetChannelDetailUseCase> channelDetailUseCaseProvider;

  private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

  private final Provider<ChannelDetailPageUiMapper> channelDetailPageUIMapperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ChannelDetailViewModel_Factory(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<GetChannelDetailUseCase> channelDetailUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<ChannelDetailPageUiMapper> channelDetailPageUIMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.eventDispatcherHandlerUseCaseProvider = eventDispatcherHandlerUseCaseProvider;
    this.channelDetailUseCaseProvider = channelDetailUseCaseProvider;
    this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
    this.channelDetailPageUIMapperProvider = channelDetailPageUIMapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ChannelDetailViewModel get() {
    // The order here must match newInstance and the view model's constructor; all five types
    // differ, so a swapped argument fails to compile instead of binding the wrong object.
    return newInstance(eventDispatcherHandlerUseCaseProvider.get(), channelDetailUseCaseProvider.get(), channelSubscribeUseCaseProvider.get(), channelDetailPageUIMapperProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Same as calling the constructor; being static, it lets callers build the factory from
   * providers alone.
   */
  public static ChannelDetailViewModel_Factory create(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<GetChannelDetailUseCase> channelDetailUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<ChannelDetailPageUiMapper> channelDetailPageUIMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChannelDetailViewModel_Factory(eventDispatcherHandlerUseCaseProvider, channelDetailUseCaseProvider, channelSubscribeUseCaseProvider, channelDetailPageUIMapperProvider, analyticsManagerProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static ChannelDetailViewModel newInstance(
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase,
      GetChannelDetailUseCase channelDetailUseCase,
      ChannelSubscribeUseCase channelSubscribeUseCase,
      ChannelDetailPageUiMapper channelDetailPageUIMapper,
      AnalyticsManager analyticsManager) {
    return new ChannelDetailViewModel(eventDispatcherHandlerUseCase, channelDetailUseCase, channelSubscribeUseCase, channelDetailPageUIMapper, analyticsManager);
  }
}
