/*
 * Builds ChannelDetailPageUiMapper for the dependency graph: get asks the stored provider for an
 * AboutChannelUiMapper on each call and passes it to newInstance, so each call returns a new
 * mapper and nothing is cached here.
 */
package com.qualetro.feature.composite.channel.mapper;

import com.qualetro.feature.composite.grandround.mapper.channel.AboutChannelUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelDetailPageUiMapper_Factory implements Factory<ChannelDetailPageUiMapper> {
  private final Provider<AboutChannelUiMapper> aboutChannelUiMapperProvider;

  public ChannelDetailPageUiMapper_Factory(
      Provider<AboutChannelUiMapper> aboutChannelUiMapperProvider) {
    this.aboutChannelUiMapperProvider = aboutChannelUiMapperProvider;
  }

  @Override
  public ChannelDetailPageUiMapper get() {
    return newInstance(aboutChannelUiMapperProvider.get());
  }

  public static ChannelDetailPageUiMapper_Factory create(
      Provider<AboutChannelUiMapper> aboutChannelUiMapperProvider) {
    return new ChannelDetailPageUiMapper_Factory(aboutChannelUiMapperProvider);
  }

  /**
   * Lets a caller that already holds an AboutChannelUiMapper build the mapper without going
   * through a provider.
   */
  public static ChannelDetailPageUiMapper newInstance(AboutChannelUiMapper aboutChannelUiMapper) {
    return new ChannelDetailPageUiMapper(aboutChannelUiMapper);
  }
}
