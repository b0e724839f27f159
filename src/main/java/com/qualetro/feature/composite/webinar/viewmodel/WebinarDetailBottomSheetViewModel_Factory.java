/*
 * Builds WebinarDetailBottomSheetViewModel instances from a use case that fetches users by codes
 * and from the localization manager. Both providers are stored, and get() resolves them in
 * constructor order before passing the values to newInstance. create and newInstance offer static
 * ways to build the factory or the view model directly.
 */
package com.qualetro.feature.composite.webinar.viewmodel;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.profile.usecases.GetUsersByCodesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarDetailBottomSheetViewModel_Factory implements Factory<WebinarDetailBottomSheetViewModel> {
  private final Provider<GetUsersByCodesUseCase> getUsersByCodesUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public WebinarDetailBottomSheetViewModel_Factory(
      Provider<GetUsersByCodesUseCase> getUsersByCodesUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.getUsersByCodesUseCaseProvider = getUsersByCodesUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public WebinarDetailBottomSheetViewModel get() {
    // Resolves both providers on every call and returns a new view model each time. An exception
    // from either provider propagates and no instance is built.
    return newInstance(getUsersByCodesUseCaseProvider.get(), localizationManagerProvider.get());
  }

  public static WebinarDetailBottomSheetViewModel_Factory create(
      Provider<GetUsersByCodesUseCase> getUsersByCodesUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new WebinarDetailBottomSheetViewModel_Factory(getUsersByCodesUseCaseProvider, localizationManagerProvider);
  }

  /**
   * Constructs the view model from resolved dependencies. get() routes through this method, so the
   * argument order is defined in one place.
   */
  public static WebinarDetailBottomSheetViewModel newInstance(
      GetUsersByCodesUseCase gubcuc, LocalizationManager localizationManager) {
    return new WebinarDetailBottomSheetViewModel(gubcuc, localizationManager);
  }
}
