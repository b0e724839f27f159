/*
 * Fills the injected fields of a DCPostingFeed activity from eight providers captured at
 * construction. Seven of them feed fields declared on the base activity and go through that base
 * class's static injectors. The eighth feeds redactionUseCase, which DCPostingFeed declares
 * itself. Each provider is queried on every injectMembers call, so whether an activity gets a
 * shared or a new object depends on how that binding is scoped, not on this class.
 */
package com.qualetro.mychat.ui.post;

import com.qualetro.cview.DCBaseActivity_MembersInjector;
import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.domain.composite.redaction.usecase.RedactionUseCase;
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
public final class DCPostingFeed_MembersInjector implements MembersInjector<DCPostingFeed> {
  /**
   * One provider per injected field. All are final and set only in the constructor, so one
   * injector instance can serve any number of activities.
   */
  private final Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<MagistrateManagerImpl> magistrateManagerProvider;

  private final Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider;

  private final Provider<GlobalActionResponseUseCase> globalActionResponseUseCaseProvider;

  private final Provider<LegacyActionDataModelMapper> legacyActionDataModelMapperProvider;

  private final Provider<RedactionUseCase> redactionUseCaseProvider;

  /**
   * Takes the providers by position and stores each in the field of the same name; callers
   * normally reach this through create.
   */
  public DCPostingFeed_MembersInjector(
      Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<MagistrateManagerImpl> magistrateManagerProvider,
      Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider,
      Provider<GlobalActionResponseUseCase> globalActionResponseUseCaseProvider,
      Provider<LegacyActionDataModelMapper> legacyActionDataModelMapperProvider,
      Provider<RedactionUseCase> redactionUseCaseProvider) {
    this.globalErrorResponseUseCaseProvider = globalErrorResponseUseCaseProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.navigationProvider = navigationProvider;
    this.magistrateManagerProvider = magistrateManagerProvider;
    this.legacyAssociationErrorMapperProvider = legacyAssociationErrorMapperProvider;
    this.globalActionResponseUseCaseProvider = globalActionResponseUseCaseProvider;
    this.legacyActionDataModelMapperProvider = legacyActionDataModelMapperProvider;
    this.redactionUseCaseProvider = redactionUseCaseProvider;
  }

  /**
   * Returns a new injector on each call and passes the eight providers on unchanged and in the
   * same order as the constructor expects them.
   */
  public static MembersInjector<DCPostingFeed> create(
      Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<MagistrateManagerImpl> magistrateManagerProvider,
      Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider,
      Provider<GlobalActionResponseUseCase> globalActionResponseUseCaseProvider,
      Provider<LegacyActionDataModelMapper> legacyActionDataModelMapperProvider,
      Provider<RedactionUseCase> redactionUseCaseProvider) {
    return new DCPostingFeed_MembersInjector(globalErrorResponseUseCaseProvider, prefManagerProvider, navigationProvider, magistrateManagerProvider, legacyAssociationErrorMapperProvider, globalActionResponseUseCaseProvider, legacyActionDataModelMapperProvider, redactionUseCaseProvider);
  }

  /**
   * Base-class fields are assigned first and the subclass's own field last. Each get call happens
   * just before its assignment, so a provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(DCPostingFeed instance) {
    // Delegating to the base activity's injector keeps one place that knows how to write each
    // base-class field.
    DCBaseActivity_MembersInjector.injectGlobalErrorResponseUseCase(instance, globalErrorResponseUseCaseProvider.get());
    DCBaseActivity_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    DCBaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    DCBaseActivity_MembersInjector.injectMagistrateManager(instance, magistrateManagerProvider.get());
    DCBaseActivity_MembersInjector.injectLegacyAssociationErrorMapper(instance, legacyAssociationErrorMapperProvider.get());
    DCBaseActivity_MembersInjector.injectGlobalActionResponseUseCase(instance, globalActionResponseUseCaseProvider.get());
    DCBaseActivity_MembersInjector.injectLegacyActionDataModelMapper(instance, legacyActionDataModelMapperProvider.get());
    // redactionUseCase belongs to DCPostingFeed rather than the base activity, so it uses this
    // class's own static injector.
    injectRedactionUseCase(instance, redactionUseCaseProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. Being public and static lets other
   * injectors set the field without building an instance of this class.
   */
  @InjectedFieldSignature("com.qualetro.mychat.ui.post.DCPostingFeed.redactionUseCase")
  public static void injectRedactionUseCase(DCPostingFeed instance,
      RedactionUseCase redactionUseCase) {
    // A direct field write, so the field must stay non-private and visible from this package for
    // this line to compile.
    instance.redactionUseCase = redactionUseCase;
  }
}
