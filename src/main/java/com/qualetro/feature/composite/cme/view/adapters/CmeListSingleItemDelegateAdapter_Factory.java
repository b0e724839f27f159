/*
 * Dagger factory for CmeListSingleItemDelegateAdapter, which needs nine collaborators: image
 * loading, localization, bookmark actions, a GRInteractor, a nested speciality item adapter, use
 * cases for speciality lists and channel subscription, shared preferences and a Context. create
 * stores one provider per collaborator. Each get() resolves seven of them, passes the other two
 * through as providers, and calls the constructor via newInstance. The arguments are positional,
 * so their order must match across the constructor, create, get and newInstance.
 */
package com.qualetro.feature.composite.cme.view.adapters;

import android.content.Context;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase;
import com.qualetro.domain.composite.purple.usecase.BookmarkSocialActionsUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class CmeListSingleItemDelegateAdapter_Factory implements Factory<CmeListSingleItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<BookmarkSocialActionsUseCase> bookmarkSocialActionsUseCaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  /**
   * Kept as a provider and forwarded unresolved, so the built adapter can ask for speciality item
   * adapters itself instead of receiving a single one up front.
   */
  private final Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider;

  private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

  private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * Because the factory holds only a provider, the activity Context is fetched on each get()
   * rather than captured when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public CmeListSingleItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<BookmarkSocialActionsUseCase> bookmarkSocialActionsUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider, Provider<Context> contextProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.bookmarkSocialActionsUseCaseProvider = bookmarkSocialActionsUseCaseProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.specialityItemDelegateAdapterProvider = specialityItemDelegateAdapterProvider;
    this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
    this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CmeListSingleItemDelegateAdapter get() {
    // Seven dependencies are resolved here, while imageLoaderProvider and
    // specialityItemDelegateAdapterProvider go in as providers. Moving an argument from one form
    // to the other means changing the matching newInstance and constructor parameter types as
    // well.
    return newInstance(imageLoaderProvider, localizationManagerProvider.get(), bookmarkSocialActionsUseCaseProvider.get(), grInteractorProvider.get(), specialityItemDelegateAdapterProvider, getSpecialityListUseCaseProvider.get(), channelSubscribeUseCaseProvider.get(), sharedPrefManagerProvider.get(), contextProvider.get());
  }

  public static CmeListSingleItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<BookmarkSocialActionsUseCase> bookmarkSocialActionsUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider, Provider<Context> contextProvider) {
    // create only wires providers together and resolves none of them, so it is cheap to call while
    // the graph is being built; nothing is fetched until get().
    return new CmeListSingleItemDelegateAdapter_Factory(imageLoaderProvider, localizationManagerProvider, bookmarkSocialActionsUseCaseProvider, grInteractorProvider, specialityItemDelegateAdapterProvider, getSpecialityListUseCaseProvider, channelSubscribeUseCaseProvider, sharedPrefManagerProvider, contextProvider);
  }

  public static CmeListSingleItemDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      LocalizationManager localizationManager,
      BookmarkSocialActionsUseCase bookmarkSocialActionsUseCase, GRInteractor grInteractor,
      javax.inject.Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      GetSpecialityListUseCase getSpecialityListUseCase,
      ChannelSubscribeUseCase channelSubscribeUseCase, SharedPrefManager sharedPrefManager,
      Context context) {
    return new CmeListSingleItemDelegateAdapter(imageLoaderProvider, localizationManager, bookmarkSocialActionsUseCase, grInteractor, specialityItemDelegateAdapterProvider, getSpecialityListUseCase, channelSubscribeUseCase, sharedPrefManager, context);
  }
}
