/*
 * Fills the dependency fields of a WebinarActivity for Dagger. The constructor or create stores
 * seven providers, one per field. injectMembers asks each provider for a value and passes it to
 * the matching static inject method, which assigns the field directly. The static methods take the
 * activity as an argument, so each can also set one field on its own. The only state kept between
 * calls is the providers, so one injector can serve many activities.
 */
package com.qualetro.feature.composite.webinar.screens.activity;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase;
import com.qualetro.domain.composite.usecase.GlobalErrorResponseUseCase;
import com.qualetro.feature.composite.mapper.LegacyAssociationProcessSubmissionErrorDataModelMapper;
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebinarActivity_MembersInjector implements MembersInjector<WebinarActivity> {
  /**
   * Each provider below feeds exactly one activity field; the constructor, create and
   * injectMembers all depend on the same seven-argument order.
   */
  private final Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider;

  private final Provider<AssociationProcessSubmissionUseCase> associationUsecaseProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  /**
   * A second NavigationManager provider, separate from navigationManagerProvider. It fills the
   * navigation field while the other fills navigationManager, and each field gets its own get()
   * call.
   */
  private final Provider<NavigationManager> navigationProvider;

  private final Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider;

  public WebinarActivity_MembersInjector(
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider,
      Provider<AssociationProcessSubmissionUseCase> associationUsecaseProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider) {
    this.webinarNavigationUsecaseProvider = webinarNavigationUsecaseProvider;
    this.associationUsecaseProvider = associationUsecaseProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.globalErrorResponseUseCaseProvider = globalErrorResponseUseCaseProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.navigationProvider = navigationProvider;
    this.legacyAssociationErrorMapperProvider = legacyAssociationErrorMapperProvider;
  }

  /**
   * Factory used in place of the constructor. It only forwards the seven providers, so its
   * argument order must match the constructor's exactly.
   */
  public static MembersInjector<WebinarActivity> create(
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider,
      Provider<AssociationProcessSubmissionUseCase> associationUsecaseProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider) {
    return new WebinarActivity_MembersInjector(webinarNavigationUsecaseProvider, associationUsecaseProvider, navigationManagerProvider, globalErrorResponseUseCaseProvider, prefManagerProvider, navigationProvider, legacyAssociationErrorMapperProvider);
  }

  /**
   * Calls get() once per field on every injection, in declaration order. If a provider throws, the
   * fields after it are left unset on that activity.
   */
  @Override
  public void injectMembers(WebinarActivity instance) {
    injectWebinarNavigationUsecase(instance, webinarNavigationUsecaseProvider.get());
    injectAssociationUsecase(instance, associationUsecaseProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectGlobalErrorResponseUseCase(instance, globalErrorResponseUseCaseProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectLegacyAssociationErrorMapper(instance, legacyAssociationErrorMapperProvider.get());
  }

  /**
   * Writes straight into the field, so WebinarActivity.webinarNavigationUsecase must stay
   * non-private and visible from this package. The annotation records the field's full name, so a
   * rename must be matched in this string.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.activity.WebinarActivity.webinarNavigationUsecase")
  public static void injectWebinarNavigationUsecase(WebinarActivity instance,
      WebinarNavigationUsecase webinarNavigationUsecase) {
    instance.webinarNavigationUsecase = webinarNavigationUsecase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.activity.WebinarActivity.associationUsecase")
  public static void injectAssociationUsecase(WebinarActivity instance,
      AssociationProcessSubmissionUseCase associationUsecase) {
    instance.associationUsecase = associationUsecase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.activity.WebinarActivity.navigationManager")
  public static void injectNavigationManager(WebinarActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.activity.WebinarActivity.globalErrorResponseUseCase")
  public static void injectGlobalErrorResponseUseCase(WebinarActivity instance,
      GlobalErrorResponseUseCase globalErrorResponseUseCase) {
    instance.globalErrorResponseUseCase = globalErrorResponseUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.activity.WebinarActivity.prefManager")
  public static void injectPrefManager(WebinarActivity instance, SharedPrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  /**
   * Sets navigation, not navigationManager. The two fields share a type and are told apart only by
   * which provider and method feed them.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.activity.WebinarActivity.navigation")
  public static void injectNavigation(WebinarActivity instance, NavigationManager navigation) {
    instance.navigation = navigation;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.activity.WebinarActivity.legacyAssociationErrorMapper")
  public static void injectLegacyAssociationErrorMapper(WebinarActivity instance,
      LegacyAssociationProcessSubmissionErrorDataModelMapper legacyAssociationErrorMapper) {
    instance.legacyAssociationErrorMapper = legacyAssociationErrorMapper;
  }
}
