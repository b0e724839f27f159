/*
 * Injects six dependencies into a DQPostFragment: a repost adapter factory, two use cases, a
 * SharedPrefManager, an ImageLoader and a LocalizationManager. The constructor or create stores
 * one provider per dependency. Each injectMembers call asks each provider for one value and writes
 * it through its static setter, in the order the fields are declared here. No field depends on
 * another, so the order only shows when a provider throws: every field set before that point keeps
 * its new value, and the rest keep their old ones.
 */
package com.qualetro.mychat.ui.newpost.fragment;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.redaction.usecase.RedactionUseCase;
import com.qualetro.domain.composite.redaction.usecase.RefineCheckListUseCase;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.mychat.ui.newpost.adapters.DQRepostAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DQPostFragment_MembersInjector implements MembersInjector<DQPostFragment> {
  /**
   * The injected value is the nested Factory type, not a DQRepostAdapter instance.
   */
  private final Provider<DQRepostAdapter.Factory> dqRepostAdapterFactoryProvider;

  private final Provider<RedactionUseCase> redactionUseCaseProvider;

  private final Provider<RefineCheckListUseCase> refineCheckListUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Parameters must keep this order because create forwards them by position. The six types all
   * differ, so a misordered call fails to compile.
   */
  public DQPostFragment_MembersInjector(
      Provider<DQRepostAdapter.Factory> dqRepostAdapterFactoryProvider,
      Provider<RedactionUseCase> redactionUseCaseProvider,
      Provider<RefineCheckListUseCase> refineCheckListUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.dqRepostAdapterFactoryProvider = dqRepostAdapterFactoryProvider;
    this.redactionUseCaseProvider = redactionUseCaseProvider;
    this.refineCheckListUseCaseProvider = refineCheckListUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<DQPostFragment> create(
      Provider<DQRepostAdapter.Factory> dqRepostAdapterFactoryProvider,
      Provider<RedactionUseCase> redactionUseCaseProvider,
      Provider<RefineCheckListUseCase> refineCheckListUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // Returns a new injector on every call. Nothing is cached here, so two calls give two
    // injectors over the same providers.
    return new DQPostFragment_MembersInjector(dqRepostAdapterFactoryProvider, redactionUseCaseProvider, refineCheckListUseCaseProvider, sharedPrefManagerProvider, imageLoaderProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(DQPostFragment instance) {
    // With six providers, one injectMembers call makes six get calls, one per field, before
    // returning.
    injectDqRepostAdapterFactory(instance, dqRepostAdapterFactoryProvider.get());
    injectRedactionUseCase(instance, redactionUseCaseProvider.get());
    injectRefineCheckListUseCase(instance, refineCheckListUseCaseProvider.get());
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // This is the last assignment, so if any earlier provider throws, localizationManager is left
    // unchanged.
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.newpost.fragment.DQPostFragment.dqRepostAdapterFactory")
  public static void injectDqRepostAdapterFactory(DQPostFragment instance,
      DQRepostAdapter.Factory dqRepostAdapterFactory) {
    // Field writes like this one need the target fields to be non-private and visible from this
    // package.
    instance.dqRepostAdapterFactory = dqRepostAdapterFactory;
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.newpost.fragment.DQPostFragment.redactionUseCase")
  public static void injectRedactionUseCase(DQPostFragment instance,
      RedactionUseCase redactionUseCase) {
    // Each setter is static, so code that already holds the dependency can set one field without
    // touching the other five.
    instance.redactionUseCase = redactionUseCase;
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.newpost.fragment.DQPostFragment.refineCheckListUseCase")
  public static void injectRefineCheckListUseCase(DQPostFragment instance,
      RefineCheckListUseCase refineCheckListUseCase) {
    instance.refineCheckListUseCase = refineCheckListUseCase;
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.newpost.fragment.DQPostFragment.sharedPrefManager")
  public static void injectSharedPrefManager(DQPostFragment instance,
      SharedPrefManager sharedPrefManager) {
    // This class adds no null check here or in injectMembers, so whatever the provider returns is
    // stored.
    instance.sharedPrefManager = sharedPrefManager;
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.newpost.fragment.DQPostFragment.imageLoader")
  public static void injectImageLoader(DQPostFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.newpost.fragment.DQPostFragment.localizationManager")
  public static void injectLocalizationManager(DQPostFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
