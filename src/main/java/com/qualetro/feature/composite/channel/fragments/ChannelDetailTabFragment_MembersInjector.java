/*
 * Fills the four injected fields of ChannelDetailTabFragment. Three of them, the interactor, the
 * localization manager and the layout click use case, are handed over as Lazy wrappers built with
 * DoubleCheck.lazy, so their real objects are created only when the fragment first calls get().
 * The adapter manager factory is resolved at once. The static setters assign each field named by
 * its annotation.
 */
package com.qualetro.feature.composite.channel.fragments;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.adapter.factory.HomeTabGRCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class ChannelDetailTabFragment_MembersInjector implements MembersInjector<ChannelDetailTabFragment> {
  private final Provider<GRInteractor> grInteractorProvider;

  // The only dependency in this injector that is taken eagerly: its provider's get() runs during
  // injectMembers.
  private final Provider<HomeTabGRCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider;

  // Stores the four providers unchanged; neither the eager value nor the lazy ones are obtained
  // here.
  public ChannelDetailTabFragment_MembersInjector(Provider<GRInteractor> grInteractorProvider,
      Provider<HomeTabGRCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider) {
    this.grInteractorProvider = grInteractorProvider;
    this.compositeAdapterManagerFactoryProvider = compositeAdapterManagerFactoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.grLayoutClickUseCaseProvider = grLayoutClickUseCaseProvider;
  }

  // Static factory equivalent to the constructor, returned as the MembersInjector interface.
  public static MembersInjector<ChannelDetailTabFragment> create(
      Provider<GRInteractor> grInteractorProvider,
      Provider<HomeTabGRCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider) {
    return new ChannelDetailTabFragment_MembersInjector(grInteractorProvider, compositeAdapterManagerFactoryProvider, localizationManagerProvider, grLayoutClickUseCaseProvider);
  }

  // DoubleCheck.lazy wraps a provider so that the first get() calls it and later get() calls
  // return the cached object. For example, if the fragment never reads grLayoutClickUseCase, that
  // use case is never built; if it reads it twice, the provider runs once. Each call to
  // injectMembers makes new wrappers, so each injection starts with an empty cache.
  @Override
  public void injectMembers(ChannelDetailTabFragment instance) {
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    injectCompositeAdapterManagerFactory(instance, compositeAdapterManagerFactoryProvider.get());
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectGrLayoutClickUseCase(instance, DoubleCheck.lazy(grLayoutClickUseCaseProvider));
  }

  // Takes a Lazy, not the interactor itself, so the fragment's field must be typed
  // Lazy<GRInteractor>.
  @InjectedFieldSignature("com.qualetro.feature.composite.channel.fragments.ChannelDetailTabFragment.grInteractor")
  public static void injectGrInteractor(ChannelDetailTabFragment instance,
      Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.channel.fragments.ChannelDetailTabFragment.compositeAdapterManagerFactory")
  public static void injectCompositeAdapterManagerFactory(ChannelDetailTabFragment instance,
      HomeTabGRCompositeAdapterManager.Factory compositeAdapterManagerFactory) {
    instance.compositeAdapterManagerFactory = compositeAdapterManagerFactory;
  }

  // The fragment receives a Lazy handle, so localization is resolved on its first get() rather
  // than at attach time.
  @InjectedFieldSignature("com.qualetro.feature.composite.channel.fragments.ChannelDetailTabFragment.localizationManager")
  public static void injectLocalizationManager(ChannelDetailTabFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.channel.fragments.ChannelDetailTabFragment.grLayoutClickUseCase")
  public static void injectGrLayoutClickUseCase(ChannelDetailTabFragment instance,
      Lazy<GRLayoutClickUseCase> grLayoutClickUseCase) {
    instance.grLayoutClickUseCase = grLayoutClickUseCase;
  }
}
