/*
 * Builds GRInteractorImpl objects for the injection graph from seven dependencies: five legacy
 * mapper types, a KeeperRepository and a DCBranchUtils. The factory holds one provider per
 * dependency, create() only stores them, and get() resolves every provider on each call before
 * handing the results to newInstance(), which calls the constructor. Parameters are positional and
 * appear in the same order in the constructor, create(), newInstance() and the constructor call,
 * so reordering one means reordering all four.
 */
package com.qualetro.interactor;

import com.qualetro.mappers.legacy.LegacyCmeDetailDataModel;
import com.qualetro.mappers.legacy.LegacyDataModelMapper;
import com.qualetro.mappers.legacy.LegacyRepostDataModelMapper;
import com.qualetro.mappers.legacy.LegacySpecialityDataModelMapper;
import com.qualetro.mappers.legacy.LegacyStoryModelMapper;
import com.qualetro.mychat.keeper.data.KeeperRepository;
import com.qualetro.util.DCBranchUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRInteractorImpl_Factory implements Factory<GRInteractorImpl> {
  private final Provider<LegacyRepostDataModelMapper> legacyRepostDataModelMapperProvider;

  private final Provider<LegacyDataModelMapper> legacyDataModelMapperProvider;

  private final Provider<LegacySpecialityDataModelMapper> legacySpecialityDataModelMapperProvider;

  private final Provider<LegacyStoryModelMapper> legacyStoryMapperProvider;

  /**
   * Typed as LegacyCmeDetailDataModel; its value is what reaches the constructor's fifth
   * parameter.
   */
  private final Provider<LegacyCmeDetailDataModel> legacyCmeDetailModelMapperProvider;

  /**
   * Supplies the KeeperRepository passed as the constructor's sixth argument.
   */
  private final Provider<KeeperRepository> legacyKeeperRepositoryProvider;

  private final Provider<DCBranchUtils> dcBranchUtilsProvider;

  public GRInteractorImpl_Factory(
      Provider<LegacyRepostDataModelMapper> legacyRepostDataModelMapperProvider,
      Provider<LegacyDataModelMapper> legacyDataModelMapperProvider,
      Provider<LegacySpecialityDataModelMapper> legacySpecialityDataModelMapperProvider,
      Provider<LegacyStoryModelMapper> legacyStoryMapperProvider,
      Provider<LegacyCmeDetailDataModel> legacyCmeDetailModelMapperProvider,
      Provider<KeeperRepository> legacyKeeperRepositoryProvider,
      Provider<DCBranchUtils> dcBranchUtilsProvider) {
    this.legacyRepostDataModelMapperProvider = legacyRepostDataModelMapperProvider;
    this.legacyDataModelMapperProvider = legacyDataModelMapperProvider;
    this.legacySpecialityDataModelMapperProvider = legacySpecialityDataModelMapperProvider;
    this.legacyStoryMapperProvider = legacyStoryMapperProvider;
    this.legacyCmeDetailModelMapperProvider = legacyCmeDetailModelMapperProvider;
    this.legacyKeeperRepositoryProvider = legacyKeeperRepositoryProvider;
    this.dcBranchUtilsProvider = dcBranchUtilsProvider;
  }

  @Override
  public GRInteractorImpl get() {
    // Providers are queried left to right in declaration order; a provider that throws stops
    // construction and the remaining providers are not queried. No result is cached, so two calls
    // yield two separate interactors, each with whatever instances the providers hand back.
    return newInstance(legacyRepostDataModelMapperProvider.get(), legacyDataModelMapperProvider.get(), legacySpecialityDataModelMapperProvider.get(), legacyStoryMapperProvider.get(), legacyCmeDetailModelMapperProvider.get(), legacyKeeperRepositoryProvider.get(), dcBranchUtilsProvider.get());
  }

  public static GRInteractorImpl_Factory create(
      Provider<LegacyRepostDataModelMapper> legacyRepostDataModelMapperProvider,
      Provider<LegacyDataModelMapper> legacyDataModelMapperProvider,
      Provider<LegacySpecialityDataModelMapper> legacySpecialityDataModelMapperProvider,
      Provider<LegacyStoryModelMapper> legacyStoryMapperProvider,
      Provider<LegacyCmeDetailDataModel> legacyCmeDetailModelMapperProvider,
      Provider<KeeperRepository> legacyKeeperRepositoryProvider,
      Provider<DCBranchUtils> dcBranchUtilsProvider) {
    // Only stores the providers; none is queried until get() runs, so creating the factory
    // constructs no dependencies.
    return new GRInteractorImpl_Factory(legacyRepostDataModelMapperProvider, legacyDataModelMapperProvider, legacySpecialityDataModelMapperProvider, legacyStoryMapperProvider, legacyCmeDetailModelMapperProvider, legacyKeeperRepositoryProvider, dcBranchUtilsProvider);
  }

  public static GRInteractorImpl newInstance(LegacyRepostDataModelMapper legacyRepostDataModelMapper,
      LegacyDataModelMapper legacyDataModelMapper,
      LegacySpecialityDataModelMapper legacySpecialityDataModelMapper,
      LegacyStoryModelMapper legacyStoryMapper, LegacyCmeDetailDataModel legacyCmeDetailModelMapper,
      KeeperRepository legacyKeeperRepository, DCBranchUtils dcBranchUtils) {
    // Lets callers that already hold all seven dependencies construct the interactor without
    // providers.
    return new GRInteractorImpl(legacyRepostDataModelMapper, legacyDataModelMapper, legacySpecialityDataModelMapper, legacyStoryMapper, legacyCmeDetailModelMapper, legacyKeeperRepository, dcBranchUtils);
  }
}
