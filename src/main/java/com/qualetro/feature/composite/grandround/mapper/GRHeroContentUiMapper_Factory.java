/*
 * Creates GRHeroContentUiMapper instances for Dagger from a GetSpecialityListUseCase and a
 * FormatCountUseCase. Both providers are captured at construction and read on every get(). Their
 * values go straight to newInstance() and from there to the mapper constructor, in the same
 * argument order.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRHeroContentUiMapper_Factory implements Factory<GRHeroContentUiMapper> {
  private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

  private final Provider<FormatCountUseCase> formatCountUseCaseProvider;

  public GRHeroContentUiMapper_Factory(
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider) {
    this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
    this.formatCountUseCaseProvider = formatCountUseCaseProvider;
  }

  @Override
  public GRHeroContentUiMapper get() {
    // A fresh mapper per call; the speciality-list use case is fetched before the count formatter,
    // matching the constructor's parameter order.
    return newInstance(getSpecialityListUseCaseProvider.get(), formatCountUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor; it resolves nothing itself.
   */
  public static GRHeroContentUiMapper_Factory create(
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider) {
    return new GRHeroContentUiMapper_Factory(getSpecialityListUseCaseProvider, formatCountUseCaseProvider);
  }

  public static GRHeroContentUiMapper newInstance(
      GetSpecialityListUseCase getSpecialityListUseCase, FormatCountUseCase formatCountUseCase) {
    return new GRHeroContentUiMapper(getSpecialityListUseCase, formatCountUseCase);
  }
}
