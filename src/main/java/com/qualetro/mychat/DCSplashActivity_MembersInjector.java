/*
 * Fills the injected fields of a DCSplashActivity from ten Dagger providers. injectMembers first
 * sets the seven fields inherited from DCBaseActivity through that class's own injector, then the
 * three declared on the splash activity. Most values are resolved at once with get. The migration
 * use case and the second SharedPrefManager are wrapped with DoubleCheck.lazy instead, so each is
 * built only when its Lazy is first read and is kept from then on.
 */
package com.qualetro.mychat;

import com.qualetro.cview.DCBaseActivity_MembersInjector;
import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.domain.composite.usecase.GlobalActionResponseUseCase;
import com.qualetro.domain.composite.usecase.GlobalErrorResponseUseCase;
import com.qualetro.domain.core.SharedPrefMigrationUseCase;
import com.qualetro.feature.core.navigation.NavigationManager;
import com.qualetro.mappers.legacy.LegacyActionDataModelMapper;
import com.qualetro.mappers.legacy.LegacyAssociationProcessSubmissionErrorDataModelMapper;
import com.qualetro.mychat.purple.impl.MagistrateManagerImpl;
import com.qualetro.util.DCBranchUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DCSplashActivity_MembersInjector implements MembersInjector<DCSplashActivity> {
  private final Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider;

  /**
   * Feeds the base class field eagerly; sharedPrefProvider supplies the same type lazily, and
   * whether the two yield one object depends on how SharedPrefManager is bound.
   */
  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<MagistrateManagerImpl> magistrateManagerProvider;

  private final Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider;

  private final Provider<GlobalActionResponseUseCase> globalActionResponseUseCaseProvider;

  private final Provider<LegacyActionDataModelMapper> legacyActionDataModelMapperProvider;

  private final Provider<SharedPrefMigrationUseCase> sharedPrefMigrationUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefProvider;

  private final Provider<DCBranchUtils> branchUtilsProvider;

  /**
   * Only stores the providers and resolves nothing, so building the injector creates no
   * dependencies until injectMembers runs.
   */
  public DCSplashActivity_MembersInjector(
      Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<NavigationManager> navigationProvider,
      Provider<MagistrateManagerImpl> magistrateManagerProvider,
      Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider,
      Provider<GlobalActionResponseUseCase> globalActionResponseUseCaseProvider,
      Provider<LegacyActionDataModelMapper> legacyActionDataModelMapperProvider,
      Provider<SharedPrefMigrationUseCase> sharedPrefMigrationUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefProvider, Provider<DCBranchUtils> branchUtilsProvider) {
    this.globalErrorResponseUseCaseProvider = globalErrorResponseUseCaseProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.navigationProvider = navigationProvider;
    this.magistrateManagerProvider = magistrateManagerProvider;
    this.legacyAssociationErrorMapperProvider = legacyAssociationErrorMapperProvider;
    this.globalActionResponseUseCaseProvider = globalActionResponseUseCaseProvider;
    this.legacyActionDataModelMapperProvider = legacyActionDataModelMapperProvider;
    this.sharedPrefMigrationUseCaseProvider = sharedPrefMigrationUseCaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.branchUtilsProvider = branchUtilsProvider;
  }

  /**
   * Returns the same injector as the constructor, typed as MembersInjector. Argument order must
   * match exactly: the two Provider<SharedPrefManager> parameters share a type, so swapping them
   * would still compile but change which field is filled lazily.
   */
  public static MembersInjector<DCSplashActivity> create(
      Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<NavigationManager> navigationProvider,
      Provider<MagistrateManagerImpl> magistrateManagerProvider,
      Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider,
      Provider<GlobalActionResponseUseCase> globalActionResponseUseCaseProvider,
      Provider<LegacyActionDataModelMapper> legacyActionDataModelMapperProvider,
      Provider<SharedPrefMigrationUseCase> sharedPrefMigrationUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefProvider, Provider<DCBranchUtils> branchUtilsProvider) {
    return new DCSplashActivity_MembersInjector(globalErrorResponseUseCaseProvider, prefManagerProvider, navigationProvider, magistrateManagerProvider, legacyAssociationErrorMapperProvider, globalActionResponseUseCaseProvider, legacyActionDataModelMapperProvider, sharedPrefMigrationUseCaseProvider, sharedPrefProvider, branchUtilsProvider);
  }

  /**
   * Writes the field directly, so DCSplashActivity.branchUtils must be visible from this package;
   * the annotation records which field the method sets.
   */
  @InjectedFieldSignature("com.qualetro.mychat.DCSplashActivity.branchUtils")
  public static void injectBranchUtils(DCSplashActivity instance, DCBranchUtils branchUtils) {
    instance.branchUtils = branchUtils;
  }

  /**
   * Stores the Lazy wrapper, not a manager, so the activity obtains the SharedPrefManager by
   * calling get on the field.
   */
  @InjectedFieldSignature("com.qualetro.mychat.DCSplashActivity.sharedPref")
  public static void injectSharedPref(DCSplashActivity instance,
      Lazy<SharedPrefManager> sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @InjectedFieldSignature("com.qualetro.mychat.DCSplashActivity.sharedPrefMigrationUseCase")
  public static void injectSharedPrefMigrationUseCase(DCSplashActivity instance,
      Lazy<SharedPrefMigrationUseCase> sharedPrefMigrationUseCase) {
    instance.sharedPrefMigrationUseCase = sharedPrefMigrationUseCase;
  }

  @Override
  public void injectMembers(DCSplashActivity instance) {
    DCBaseActivity_MembersInjector.injectGlobalErrorResponseUseCase(instance, globalErrorResponseUseCaseProvider.get());
    DCBaseActivity_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    DCBaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    DCBaseActivity_MembersInjector.injectMagistrateManager(instance, magistrateManagerProvider.get());
    DCBaseActivity_MembersInjector.injectLegacyAssociationErrorMapper(instance, legacyAssociationErrorMapperProvider.get());
    DCBaseActivity_MembersInjector.injectGlobalActionResponseUseCase(instance, globalActionResponseUseCaseProvider.get());
    DCBaseActivity_MembersInjector.injectLegacyActionDataModelMapper(instance, legacyActionDataModelMapperProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get and caches the
    // result under a lock, so repeated reads in the activity see one instance.
    injectSharedPrefMigrationUseCase(instance, DoubleCheck.lazy(sharedPrefMigrationUseCaseProvider));
    injectSharedPref(instance, DoubleCheck.lazy(sharedPrefProvider));
    // Resolved eagerly like the base class fields, so a DCBranchUtils is built during injection
    // even if the activity never uses it.
    injectBranchUtils(instance, branchUtilsProvider.get());
  }
}
