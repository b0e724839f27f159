/*
 * Fills the eight injected fields of ChannelDetailFragment from Dagger providers. Each provider is
 * stored at construction. injectMembers asks every provider for a value in a fixed order and hands
 * it to a static setter that assigns the matching fragment field. Several field names differ from
 * their types, such as navigation for the NavigationManager and associationUsecase for the
 * submission use case. The annotation on each setter records the exact field it writes.
 */
package com.qualetro.feature.composite.channel.fragments;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase;
import com.qualetro.domain.composite.usecase.GlobalErrorResponseUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.mapper.LegacyAssociationProcessSubmissionErrorDataModelMapper;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.feature.core.navigation.NavigationManager;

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
public final class ChannelDetailFragment_MembersInjector implements MembersInjector<ChannelDetailFragment> {
  // One provider per injected field, held for the injector's whole life. Each is asked for a value
  // only inside injectMembers, so injecting the same fragment twice calls every get() again.
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  // Supplies the AssociationProcessSubmissionUseCase that is written to the fragment's
  // associationUsecase field.
  private final Provider<AssociationProcessSubmissionUseCase> associationUsecaseProvider;

  private final Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider;

  // Supplies the NavigationManager that is written to the fragment's navigation field, not to a
  // field named navigationManager.
  private final Provider<NavigationManager> navigationProvider;

  private final Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider;

  // Only stores the providers; no get() happens here, so dependencies are resolved later, in
  // injectMembers.
  public ChannelDetailFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AssociationProcessSubmissionUseCase> associationUsecaseProvider,
      Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.associationUsecaseProvider = associationUsecaseProvider;
    this.globalErrorResponseUseCaseProvider = globalErrorResponseUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.legacyAssociationErrorMapperProvider = legacyAssociationErrorMapperProvider;
  }

  // Static factory equivalent to the constructor. It passes the eight arguments on in the same
  // order, which is also the order the setters run in injectMembers.
  public static MembersInjector<ChannelDetailFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AssociationProcessSubmissionUseCase> associationUsecaseProvider,
      Provider<GlobalErrorResponseUseCase> globalErrorResponseUseCaseProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> legacyAssociationErrorMapperProvider) {
    return new ChannelDetailFragment_MembersInjector(imageLoaderProvider, localizationManagerProvider, grInteractorProvider, sharedPrefManagerProvider, associationUsecaseProvider, globalErrorResponseUseCaseProvider, navigationProvider, legacyAssociationErrorMapperProvider);
  }

  // Resolves and assigns one dependency at a time: image loader, localization, interactor, shared
  // prefs, association use case, global error use case, navigation, then error mapper. Each get()
  // runs just before its assignment. For example, if the sixth provider throws, the first five
  // fields are already set and the last three keep their defaults.
  @Override
  public void injectMembers(ChannelDetailFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectGrInteractor(instance, grInteractorProvider.get());
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
    injectAssociationUsecase(instance, associationUsecaseProvider.get());
    injectGlobalErrorResponseUseCase(instance, globalErrorResponseUseCaseProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectLegacyAssociationErrorMapper(instance, legacyAssociationErrorMapperProvider.get());
  }

  // Assigns the field directly, so the field must be visible from this package. The setter can be
  // called on its own to replace just the image loader.
  @InjectedFieldSignature("com.qualetro.feature.composite.channel.fragments.ChannelDetailFragment.imageLoader")
  public static void injectImageLoader(ChannelDetailFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.channel.fragments.ChannelDetailFragment.localizationManager")
  public static void injectLocalizationManager(ChannelDetailFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.channel.fragments.ChannelDetailFragment.grInteractor")
  public static void injectGrInteractor(ChannelDetailFragment instance, GRInteractor grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.channel.fragments.ChannelDetailFragment.sharedPrefManager")
  public static void injectSharedPrefManager(ChannelDetailFragment instance,
      SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }

  // The annotation string, not the parameter type, identifies the target field; here the
  // submission use case lands in associationUsecase.
  @InjectedFieldSignature("com.qualetro.feature.composite.channel.fragments.ChannelDetailFragment.associationUsecase")
  public static void injectAssociationUsecase(ChannelDetailFragment instance,
      AssociationProcessSubmissionUseCase associationUsecase) {
    instance.associationUsecase = associationUsecase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.channel.fragments.ChannelDetailFragment.globalErrorResponseUseCase")
  public static void injectGlobalErrorResponseUseCase(ChannelDetailFragment instance,
      GlobalErrorResponseUseCase globalErrorResponseUseCase) {
    instance.globalErrorResponseUseCase = globalErrorResponseUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.channel.fragments.ChannelDetailFragment.navigation")
  public static void injectNavigation(ChannelDetailFragment instance,
      NavigationManager navigation) {
    instance.navigation = navigation;
  }

  // Last step of injectMembers: once it returns, all eight fields have been assigned.
  @InjectedFieldSignature("com.qualetro.feature.composite.channel.fragments.ChannelDetailFragment.legacyAssociationErrorMapper")
  public static void injectLegacyAssociationErrorMapper(ChannelDetailFragment instance,
      LegacyAssociationProcessSubmissionErrorDataModelMapper legacyAssociationErrorMapper) {
    instance.legacyAssociationErrorMapper = legacyAssociationErrorMapper;
  }
}
