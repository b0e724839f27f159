/*
 * Supplies the question item delegate adapter with an adapter manager, an image use case and a
 * localization manager. get resolves the manager and the localization manager from their providers
 * at the moment of each call. The image use case is handed over only as a lazy handle, so it is
 * not created until the adapter first asks for it.
 */
package com.qualetro.feature.composite.cme.view.adapters.questions;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.usecase.CmeQuestionTypeImageUseCase;
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeQuestionsDelegateAdapterManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmeQuestionItemDelegateAdapter_Factory implements Factory<CmeQuestionItemDelegateAdapter> {
  private final Provider<CmeQuestionsDelegateAdapterManager> cmeQuestionsDelegateAdapterManagerProvider;

  private final Provider<CmeQuestionTypeImageUseCase> cmeQuestionTypeImageUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeQuestionItemDelegateAdapter_Factory(
      Provider<CmeQuestionsDelegateAdapterManager> cmeQuestionsDelegateAdapterManagerProvider,
      Provider<CmeQuestionTypeImageUseCase> cmeQuestionTypeImageUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.cmeQuestionsDelegateAdapterManagerProvider = cmeQuestionsDelegateAdapterManagerProvider;
    this.cmeQuestionTypeImageUseCaseProvider = cmeQuestionTypeImageUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeQuestionItemDelegateAdapter get() {
    // DoubleCheck.lazy gives a handle that asks the provider only on its first get and returns the
    // cached use case from then on, locking that first call so concurrent callers see one
    // instance.
    return newInstance(cmeQuestionsDelegateAdapterManagerProvider.get(), DoubleCheck.lazy(cmeQuestionTypeImageUseCaseProvider), localizationManagerProvider.get());
  }

  public static CmeQuestionItemDelegateAdapter_Factory create(
      Provider<CmeQuestionsDelegateAdapterManager> cmeQuestionsDelegateAdapterManagerProvider,
      Provider<CmeQuestionTypeImageUseCase> cmeQuestionTypeImageUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeQuestionItemDelegateAdapter_Factory(cmeQuestionsDelegateAdapterManagerProvider, cmeQuestionTypeImageUseCaseProvider, localizationManagerProvider);
  }

  // Accepts the already-resolved manager and localization manager plus the Lazy use case, in the
  // same order as the adapter constructor.
  public static CmeQuestionItemDelegateAdapter newInstance(
      CmeQuestionsDelegateAdapterManager cmeQuestionsDelegateAdapterManager,
      Lazy<CmeQuestionTypeImageUseCase> cmeQuestionTypeImageUseCase,
      LocalizationManager localizationManager) {
    return new CmeQuestionItemDelegateAdapter(cmeQuestionsDelegateAdapterManager, cmeQuestionTypeImageUseCase, localizationManager);
  }
}
