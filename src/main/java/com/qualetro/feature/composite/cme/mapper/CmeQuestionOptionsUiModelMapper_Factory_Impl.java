/*
 * Adapts a CmeQuestionOptionsUiModelMapper_Factory delegate to the
 * CmeQuestionOptionsUiModelMapper.Factory interface, so a caller supplies an OptionFormat when it
 * asks for a mapper and the delegate builds it. The static methods wrap one new adapter in an
 * InstanceFactory, a provider that returns that same adapter on every get.
 */
package com.qualetro.feature.composite.cme.mapper;

import com.qualetro.domain.composite.cme.constants.OptionFormat;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CmeQuestionOptionsUiModelMapper_Factory_Impl implements CmeQuestionOptionsUiModelMapper.Factory {
  private final CmeQuestionOptionsUiModelMapper_Factory delegateFactory;

  public CmeQuestionOptionsUiModelMapper_Factory_Impl(CmeQuestionOptionsUiModelMapper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CmeQuestionOptionsUiModelMapper create(@Nullable OptionFormat optionFormat) {
    // The format, which may be null, is passed on unchanged, so any handling of null is left to
    // the delegate's get.
    return delegateFactory.get(optionFormat);
  }

  public static javax.inject.Provider<CmeQuestionOptionsUiModelMapper.Factory> create(
      CmeQuestionOptionsUiModelMapper_Factory delegateFactory) {
    return InstanceFactory.create(new CmeQuestionOptionsUiModelMapper_Factory_Impl(delegateFactory));
  }

  // Matches the javax.inject create above but is typed as Dagger's own Provider; each call builds
  // a separate adapter.
  public static Provider<CmeQuestionOptionsUiModelMapper.Factory> createFactoryProvider(
      CmeQuestionOptionsUiModelMapper_Factory delegateFactory) {
    return InstanceFactory.create(new CmeQuestionOptionsUiModelMapper_Factory_Impl(delegateFactory));
  }
}
