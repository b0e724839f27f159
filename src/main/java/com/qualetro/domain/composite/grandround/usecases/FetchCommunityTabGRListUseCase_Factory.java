/*
 * Creates FetchCommunityTabGRListUseCase objects for dependency injection from three providers:
 * LocalizationManager, CommunityTabRepository and SharedPrefManager. Each get() resolves all three
 * and passes them to newInstance in that order, which then calls the use-case constructor. create
 * takes the same three providers in the same order as the constructor.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.composite.grandround.repositories.CommunityTabRepository;
import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchCommunityTabGRListUseCase_Factory implements Factory<FetchCommunityTabGRListUseCase> {
  // None of the three providers is read in the constructor; all of them are resolved only inside
  // get().
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<CommunityTabRepository> communityTabRepositoryProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public FetchCommunityTabGRListUseCase_Factory(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CommunityTabRepository> communityTabRepositoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.communityTabRepositoryProvider = communityTabRepositoryProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public FetchCommunityTabGRListUseCase get() {
    // The arguments are passed in this order: localization manager, community tab repository,
    // shared preference manager. This matches newInstance's parameter list, and because each
    // argument has a distinct type, reordering them here would be a compile error rather than a
    // silent mix-up.
    return newInstance(localizationManagerProvider.get(), communityTabRepositoryProvider.get(), sharedPrefManagerProvider.get());
  }

  public static FetchCommunityTabGRListUseCase_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CommunityTabRepository> communityTabRepositoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new FetchCommunityTabGRListUseCase_Factory(localizationManagerProvider, communityTabRepositoryProvider, sharedPrefManagerProvider);
  }

  // This method lets callers build the use case directly from instances they already hold,
  // bypassing all three providers. The arguments go to the constructor in the same order they are
  // received.
  public static FetchCommunityTabGRListUseCase newInstance(LocalizationManager localizationManager,
      CommunityTabRepository communityTabRepository, SharedPrefManager sharedPrefManager) {
    return new FetchCommunityTabGRListUseCase(localizationManager, communityTabRepository, sharedPrefManager);
  }
}
