/*
 * Fills the seven injectable fields of a DCBaseActivity from Dagger providers. The constructor, or
 * create, captures one Provider per dependency. injectMembers then calls get on each provider and
 * passes the result to a matching static setter, which writes straight into the activity's field.
 * The static setters can also be called one at a time, and the InjectedFieldSignature annotation
 * on each names the field it writes.
 */
package com.qualetro.cview;

import com.qualetro.data.cache.pref.SharedPrefManager;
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
    "rawtypes"
})
public final class DCBaseActivity_MembersInjector implements MembersInjector<DCBaseActivity> {
  // Providers are held instead of values, so each injectMembers call asks for objects again;
  // whether the same instance comes back depends on how each binding is scoped.
  private final Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<MagistrateManagerImpl> magistrateManagerProvider;

  private final Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider;

  private final Provider<GlobalActionResponseUseCase> globalActionResponseUseCaseProvider;

  private final Provider<LegacyActionDataModelMapper> legacyActionDataModelMapperProvider;

  public DCBaseActivity_MembersInjector(
      Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<NavigationManager> navigationProvider,
      Provider<MagistrateManagerImpl> magistrateManagerProvider,
      Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider,
      Provider<GlobalActionResponseUseCase> globalActionResponseUseCaseProvider,
      Provider<LegacyActionDataModelMapper> legacyActionDataModelMapperProvider) {
    this.globalErrorResponseUseCaseProvider = globalErrorResponseUseCaseProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.navigationProvider = navigationProvider;
    this.magistrateManagerProvider = magistrateManagerProvider;
    this.legacyAssociationErrorMapperProvider = legacyAssociationErrorMapperProvider;
    this.globalActionResponseUseCaseProvider = globalActionResponseUseCaseProvider;
    this.legacyActionDataModelMapperProvider = legacyActionDataModelMapperProvider;
  }

  // Static factory with the same effect as calling the constructor with the same seven providers
  // in the same order.
  public static MembersInjector<DCBaseActivity> create(
      Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<NavigationManager> navigationProvider,
      Provider<MagistrateManagerImpl> magistrateManagerProvider,
      Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider,
      Provider<GlobalActionResponseUseCase> globalActionResponseUseCaseProvider,
      Provider<LegacyActionDataModelMapper> legacyActionDataModelMapperProvider) {
    return new DCBaseActivity_MembersInjector(globalErrorResponseUseCaseProvider, prefManagerProvider, navigationProvider, magistrateManagerProvider, legacyAssociationErrorMapperProvider, globalActionResponseUseCaseProvider, legacyActionDataModelMapperProvider);
  }

  @Override
  public void injectMembers(DCBaseActivity instance) {
    // The providers are read in this fixed order. If one get call throws, the fields after it stay
    // unset on the activity.
    injectGlobalErrorResponseUseCase(instance, globalErrorResponseUseCaseProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectMagistrateManager(instance, magistrateManagerProvider.get());
    injectLegacyAssociationErrorMapper(instance, legacyAssociationErrorMapperProvider.get());
    injectGlobalActionResponseUseCase(instance, globalActionResponseUseCaseProvider.get());
    injectLegacyActionDataModelMapper(instance, legacyActionDataModelMapperProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.cview.DCBaseActivity.globalErrorResponseUseCase")
  public static void injectGlobalErrorResponseUseCase(DCBaseActivity instance,
      GlobalErrorResponseUseCase globalErrorResponseUseCase) {
    // Assigns the field directly, so DCBaseActivity must keep this field non-private and reachable
    // from this package.
    instance.globalErrorResponseUseCase = globalErrorResponseUseCase;
  }

  @InjectedFieldSignature("com.qualetro.cview.DCBaseActivity.prefManager")
  public static void injectPrefManager(DCBaseActivity instance, SharedPrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  @InjectedFieldSignature("com.qualetro.cview.DCBaseActivity.navigation")
  public static void injectNavigation(DCBaseActivity instance, NavigationManager navigation) {
    instance.navigation = navigation;
  }

  @InjectedFieldSignature("com.qualetro.cview.DCBaseActivity.magistrateManager")
  public static void injectMagistrateManager(DCBaseActivity instance,
      MagistrateManagerImpl magistrateManager) {
    // The parameter is the concrete MagistrateManagerImpl class, so the graph must bind that exact
    // type, not an interface.
    instance.magistrateManager = magistrateManager;
  }

  @InjectedFieldSignature("com.qualetro.cview.DCBaseActivity.legacyAssociationErrorMapper")
  public static void injectLegacyAssociationErrorMapper(DCBaseActivity instance,
      LegacyAssociationProcessSubmissionErrorDataModelMapper legacyAssociationErrorMapper) {
    // Sets the mapper used for association submission errors; it is written like the others, with
    // no null check.
    instance.legacyAssociationErrorMapper = legacyAssociationErrorMapper;
  }

  @InjectedFieldSignature("com.qualetro.cview.DCBaseActivity.globalActionResponseUseCase")
  public static void injectGlobalActionResponseUseCase(DCBaseActivity instance,
      GlobalActionResponseUseCase globalActionResponseUseCase) {
    instance.globalActionResponseUseCase = globalActionResponseUseCase;
  }

  @InjectedFieldSignature("com.qualetro.cview.DCBaseActivity.legacyActionDataModelMapper")
  public static void injectLegacyActionDataModelMapper(DCBaseActivity instance,
      LegacyActionDataModelMapper legacyActionDataModelMapper) {
    // Last of the seven writes, matching the final step of injectMembers.
    instance.legacyActionDataModelMapper = legacyActionDataModelMapper;
  }
}
