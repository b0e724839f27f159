/*
 * Supplies GRWebinarProductUiMapper instances to Dagger, injecting a GetSpecialityListUseCase from
 * the domain layer. GRRepostUiModelMapper_Factory accepts a provider of this mapper type, so it
 * can consume this factory. get() resolves the use case and calls newInstance(), which invokes the
 * constructor.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRWebinarProductUiMapper_Factory implements Factory<GRWebinarProductUiMapper> {
  private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

  public GRWebinarProductUiMapper_Factory(
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider) {
    this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
  }

  @Override
  public GRWebinarProductUiMapper get() {
    // A new mapper per call; the use case itself may be shared or new, depending on its provider's
    // binding.
    return newInstance(getSpecialityListUseCaseProvider.get());
  }

  public static GRWebinarProductUiMapper_Factory create(
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider) {
    return new GRWebinarProductUiMapper_Factory(getSpecialityListUseCaseProvider);
  }

  public static GRWebinarProductUiMapper newInstance(
      GetSpecialityListUseCase getSpecialityListUseCase) {
    return new GRWebinarProductUiMapper(getSpecialityListUseCase);
  }
}
