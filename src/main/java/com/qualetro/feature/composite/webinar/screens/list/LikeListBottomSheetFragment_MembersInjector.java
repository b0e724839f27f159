/*
 * Fills the three injected fields of LikeListBottomSheetFragment from providers stored at
 * construction. injectMembers() sets them in a fixed order: first the adapter manager as a Lazy
 * wrapper, then the localization manager and the connection status use case as values fetched at
 * once. Each static inject method writes one field and can be called alone; the fields are
 * assigned directly, so they must be visible from this package.
 */
package com.qualetro.feature.composite.webinar.screens.list;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase;
import com.qualetro.feature.composite.webinar.adapters.manager.LikeListBottomSheetManager;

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
    "rawtypes"
})
public final class LikeListBottomSheetFragment_MembersInjector implements MembersInjector<LikeListBottomSheetFragment> {
  // Provider for the adapter manager; it is wrapped in a Lazy during injection rather than called.
  private final Provider<LikeListBottomSheetManager> compositeAdapterManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider;

  // Stores the three providers without calling any of them.
  public LikeListBottomSheetFragment_MembersInjector(
      Provider<LikeListBottomSheetManager> compositeAdapterManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider) {
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.updateConnectionStatusUseCaseProvider = updateConnectionStatusUseCaseProvider;
  }

  public static MembersInjector<LikeListBottomSheetFragment> create(
      Provider<LikeListBottomSheetManager> compositeAdapterManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider) {
    return new LikeListBottomSheetFragment_MembersInjector(compositeAdapterManagerProvider, localizationManagerProvider, updateConnectionStatusUseCaseProvider);
  }

  @Override
  public void injectMembers(LikeListBottomSheetFragment instance) {
    // DoubleCheck.lazy delays building the manager until the fragment first calls get() on the
    // Lazy, then caches that result so later calls return the same object.
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
    // These two are resolved now, so a failure building either surfaces during injection rather
    // than on first use.
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectUpdateConnectionStatusUseCase(instance, updateConnectionStatusUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.list.LikeListBottomSheetFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(LikeListBottomSheetFragment instance,
      Lazy<LikeListBottomSheetManager> compositeAdapterManager) {
    // Writes the field directly; calling this again replaces the earlier Lazy.
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.list.LikeListBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(LikeListBottomSheetFragment instance,
      LocalizationManager localizationManager) {
    // Direct field write with no null check, so a null localization manager is stored as is.
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.list.LikeListBottomSheetFragment.updateConnectionStatusUseCase")
  public static void injectUpdateConnectionStatusUseCase(LikeListBottomSheetFragment instance,
      UpdateConnectionStatusUseCase updateConnectionStatusUseCase) {
    instance.updateConnectionStatusUseCase = updateConnectionStatusUseCase;
  }
}
