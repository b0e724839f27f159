/*
 * Fills three fields of an existing SelectPostTopicFragment from providers: the GR interactor, the
 * adapter-manager factory and the localization manager. injectMembers calls each provider once, in
 * that order, and writes each result straight into the fragment's field. Those fields therefore
 * cannot be private, and a second call overwrites them. The static inject methods let a single
 * field be set without any provider.
 */
package com.qualetro.feature.composite.posting;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectPostTopicFragment_MembersInjector implements MembersInjector<SelectPostTopicFragment> {
  private final Provider<GRInteractor> grInteractorProvider;

  /**
   * Supplies the factory rather than a ready manager, because building a manager also takes an
   * AnalyticsUIInfo argument at creation time.
   */
  private final Provider<PostTopicAdapterManager.Factory> compositeAdapterManagerFactoryProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public SelectPostTopicFragment_MembersInjector(Provider<GRInteractor> grInteractorProvider,
      Provider<PostTopicAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.grInteractorProvider = grInteractorProvider;
    this.compositeAdapterManagerFactoryProvider = compositeAdapterManagerFactoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<SelectPostTopicFragment> create(
      Provider<GRInteractor> grInteractorProvider,
      Provider<PostTopicAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new SelectPostTopicFragment_MembersInjector(grInteractorProvider, compositeAdapterManagerFactoryProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(SelectPostTopicFragment instance) {
    // Every provider is read on each call. Whether the fragment receives a new or a shared object
    // depends on each binding's scope.
    injectGrInteractor(instance, grInteractorProvider.get());
    injectCompositeAdapterManagerFactory(instance, compositeAdapterManagerFactoryProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  /**
   * The annotation ties this setter to the named field by its full name.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.posting.SelectPostTopicFragment.grInteractor")
  public static void injectGrInteractor(SelectPostTopicFragment instance,
      GRInteractor grInteractor) {
    // A plain assignment with no null check, so a null argument leaves the field null.
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.posting.SelectPostTopicFragment.compositeAdapterManagerFactory")
  public static void injectCompositeAdapterManagerFactory(SelectPostTopicFragment instance,
      PostTopicAdapterManager.Factory compositeAdapterManagerFactory) {
    instance.compositeAdapterManagerFactory = compositeAdapterManagerFactory;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.posting.SelectPostTopicFragment.localizationManager")
  public static void injectLocalizationManager(SelectPostTopicFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
