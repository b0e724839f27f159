/*
 * Creates ChannelRepositoryImpl objects from a channel API service, a response manager and a
 * dynamic header map manager. The providers are stored when the factory is built and read only
 * inside get(). get() takes one value from each and hands them to newInstance, which invokes the
 * repository constructor.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.ChannelApiService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The header map manager binding is selected by DynamicHeaderMapManagerQualifier. No scope is
 * recorded, and nothing here caches a built repository.
 */
@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelRepositoryImpl_Factory implements Factory<ChannelRepositoryImpl> {
  private final Provider<ChannelApiService> channelApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public ChannelRepositoryImpl_Factory(Provider<ChannelApiService> channelApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.channelApiServiceProvider = channelApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public ChannelRepositoryImpl get() {
    // Each call returns a new ChannelRepositoryImpl. The providers are evaluated left to right,
    // and an exception in any of them stops construction.
    return newInstance(channelApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  // Static counterpart of the constructor. It calls none of the providers.
  public static ChannelRepositoryImpl_Factory create(
      Provider<ChannelApiService> channelApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new ChannelRepositoryImpl_Factory(channelApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  // Lets a caller supply resolved dependencies directly. The parameter order follows the
  // ChannelRepositoryImpl constructor and must stay aligned with it.
  public static ChannelRepositoryImpl newInstance(ChannelApiService channelApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new ChannelRepositoryImpl(channelApiService, responseManager, dynamicHeaderMapManager);
  }
}
