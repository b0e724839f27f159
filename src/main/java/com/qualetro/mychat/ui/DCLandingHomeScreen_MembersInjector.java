package com.qualetro.mychat.ui;

import com.qualetro.cview.DCBaseActivity_MembersInjector;
import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase;
import com.qualetro.domain.composite.usecase.GlobalActionResponseUseCase;
import com.qualetro.domain.composite.usecase.GlobalErrorResponseUseCase;
import com.qualetro.feature.core.navigation.NavigationManager;
import com.qualetro.mappers.legacy.LegacyActionDataModelMapper;
import com.qualetro.mappers.legacy.LegacyAssociationProcessSubmissionErrorDataModelMapper;
import com.qualetro.mychat.purple.impl.MagistrateManagerImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DCLandingHomeScreen_MembersInjector implements MembersInjector<DCLandingHomeScreen> {
  private final Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<MagistrateManagerImpl> magistrateManagerProvider;

  private final Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider;

  private final Provider<GlobalActionResponseUseCase> globalActionResponseUseCaseProvider;

  private final Provider<LegacyActionDataModelMapper> legacyActionDataModelMapperProvider;

  private final Provider<AssociationProcessSubmissionUseCase> associationUsecaseProvider;

  // All eight providers are required, and their order must match create().
  public DCLandingHomeScreen_MembersInjector(
      Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<MagistrateManagerImpl> magistrateManagerProvider,
      Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider,
      Provider<GlobalActionResponseUseCase> globalActionResponseUseCaseProvider,
      Provider<LegacyActionDataModelMapper> legacyActionDataModelMapperProvider,
      Provider<AssociationProcessSubmissionUseCase> associationUsecaseProvider) {
    this.globalErrorResponseUseCaseProvider = globalErrorResponseUseCaseProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.navigationProvider = navigationProvider;
    this.magistrateManagerProvider = magistrateManagerProvider;
    this.legacyAssociationErrorMapperProvider = legacyAssociationErrorMapperProvider;
    this.globalActionResponseUseCaseProvider = globalActionResponseUseCaseProvider;
    this.legacyActionDataModelMapperProvider = legacyActionDataModelMapperProvider;
    this.associationUsecaseProvider = associationUsecaseProvider;
  }

  @Override
  public void injectMembers(DCLandingHomeScreen instance) {
    // Base-class fields are set first through the DCBaseActivity injector. Each provider is
    // resolved here, at injection time, not at construction.
    DCBaseActivity_MembersInjector.injectGlobalErrorResponseUseCase(instance, globalErrorResponseUseCaseProvider.get());
    DCBaseActivity_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    DCBaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    DCBaseActivity_MembersInjector.injectMagistrateManager(instance, magistrateManagerProvider.get());
    DCBaseActivity_MembersInjector.injectLegacyAssociationErrorMapper(instance, legacyAssociationErrorMapperProvider.get());
    DCBaseActivity_MembersInjector.injectGlobalActionResponseUseCase(instance, globalActionResponseUseCaseProvider.get());
    DCBaseActivity_MembersInjector.injectLegacyActionDataModelMapper(instance, legacyActionDataModelMapperProvider.get());
    // Set last because it is the only field declared on DCLandingHomeScreen itself.
    injectAssociationUsecase(instance, associationUsecaseProvider.get());
  }

  // Returns a new injector on each call. The providers are stored, not resolved, until
  // injectMembers runs.
  public static MembersInjector<DCLandingHomeScreen> create(
      Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<MagistrateManagerImpl> magistrateManagerProvider,
      Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider,
      Provider<GlobalActionResponseUseCase> globalActionResponseUseCaseProvider,
      Provider<LegacyActionDataModelMapper> legacyActionDataModelMapperProvider,
      Provider<AssociationProcessSubmissionUseCase> associationUsecaseProvider) {
    return new DCLandingHomeScreen_MembersInjector(globalErrorResponseUseCaseProvider, prefManagerProvider, navigationProvider, magistrateManagerProvider, legacyAssociationErrorMapperProvider, globalActionResponseUseCaseProvider, legacyActionDataModelMapperProvider, associationUsecaseProvider);
  }

  // The field is assigned directly, so it must stay non-private on DCLandingHomeScreen. The
  // signature names that target field.
  @InjectedFieldSignature("com.qualetro.mychat.ui.DCLandingHomeScreen.associationUsecase")
  public static void injectAssociationUsecase(DCLandingHomeScreen instance,
      AssociationProcessSubmissionUseCase associationUsecase) {
    instance.associationUsecase = associationUsecase;
  }
}
