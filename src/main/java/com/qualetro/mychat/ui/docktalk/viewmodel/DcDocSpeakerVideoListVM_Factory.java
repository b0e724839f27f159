/*
 * Builds DcDocSpeakerVideoListVM instances from five dependency providers. The component calls
 * create to get a factory holding the providers. Each get() then asks every provider for a value
 * and hands the five results to newInstance, which calls the view model's constructor in a fixed
 * order. Because newInstance takes plain values, it can build a view model without any provider.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel;

import com.qualetro.domain.composite.doctalk.usecase.FetchDoctalkListUseCase;
import com.qualetro.feature.composite.doctalk.mapper.DoctalkListUIModelMapper;
import com.qualetro.feature.composite.doctalk.mapper.DoctalkListUpdateMapper;
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase;
import com.qualetro.mappers.legacy.LegacySpecialityDataModelMapper;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DcDocSpeakerVideoListVM_Factory implements Factory<DcDocSpeakerVideoListVM> {
  // The five providers are kept unresolved; none is called until get(), so each view model
  // receives whatever its bindings yield at that moment.
  private final Provider<FetchDoctalkListUseCase> fetchDoctalkListUseCaseProvider;

  private final Provider<LegacySpecialityDataModelMapper> legacySpecialityDataModelMapperProvider;

  private final Provider<DoctalkListUIModelMapper> doctalkListUIModelMapperProvider;

  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  private final Provider<DoctalkListUpdateMapper> doctalkListUpdateMapperProvider;

  public DcDocSpeakerVideoListVM_Factory(
      Provider<FetchDoctalkListUseCase> fetchDoctalkListUseCaseProvider,
      Provider<LegacySpecialityDataModelMapper> legacySpecialityDataModelMapperProvider,
      Provider<DoctalkListUIModelMapper> doctalkListUIModelMapperProvider,
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<DoctalkListUpdateMapper> doctalkListUpdateMapperProvider) {
    this.fetchDoctalkListUseCaseProvider = fetchDoctalkListUseCaseProvider;
    this.legacySpecialityDataModelMapperProvider = legacySpecialityDataModelMapperProvider;
    this.doctalkListUIModelMapperProvider = doctalkListUIModelMapperProvider;
    this.eventDispatcherHandlerUseCaseProvider = eventDispatcherHandlerUseCaseProvider;
    this.doctalkListUpdateMapperProvider = doctalkListUpdateMapperProvider;
  }

  @Override
  public DcDocSpeakerVideoListVM get() {
    // Resolves the providers left to right in constructor order and builds a new view model on
    // every call; the factory caches nothing, so two calls give two distinct instances.
    return newInstance(fetchDoctalkListUseCaseProvider.get(), legacySpecialityDataModelMapperProvider.get(), doctalkListUIModelMapperProvider.get(), eventDispatcherHandlerUseCaseProvider.get(), doctalkListUpdateMapperProvider.get());
  }

  // Static way to wire the factory; it only stores the providers and performs no lookups.
  public static DcDocSpeakerVideoListVM_Factory create(
      Provider<FetchDoctalkListUseCase> fetchDoctalkListUseCaseProvider,
      Provider<LegacySpecialityDataModelMapper> legacySpecialityDataModelMapperProvider,
      Provider<DoctalkListUIModelMapper> doctalkListUIModelMapperProvider,
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<DoctalkListUpdateMapper> doctalkListUpdateMapperProvider) {
    return new DcDocSpeakerVideoListVM_Factory(fetchDoctalkListUseCaseProvider, legacySpecialityDataModelMapperProvider, doctalkListUIModelMapperProvider, eventDispatcherHandlerUseCaseProvider, doctalkListUpdateMapperProvider);
  }

  // Argument order must match the DcDocSpeakerVideoListVM constructor: fetch use case, speciality
  // mapper, UI model mapper, event dispatcher, update mapper. The five types all differ, so
  // passing them out of order fails to compile instead of silently swapping values.
  public static DcDocSpeakerVideoListVM newInstance(FetchDoctalkListUseCase fetchDoctalkListUseCase,
      LegacySpecialityDataModelMapper legacySpecialityDataModelMapper,
      DoctalkListUIModelMapper doctalkListUIModelMapper,
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase,
      DoctalkListUpdateMapper doctalkListUpdateMapper) {
    return new DcDocSpeakerVideoListVM(fetchDoctalkListUseCase, legacySpecialityDataModelMapper, doctalkListUIModelMapper, eventDispatcherHandlerUseCase, doctalkListUpdateMapper);
  }
}
