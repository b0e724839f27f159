/*
 * Builds CmePreviewAnsProgressDelegateAdapter for Dagger, injecting a LocalizationManager obtained
 * from its provider.
 */
package com.qualetro.feature.composite.cme.view.adapters.questions;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmePreviewAnsProgressDelegateAdapter_Factory implements Factory<CmePreviewAnsProgressDelegateAdapter> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmePreviewAnsProgressDelegateAdapter_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  /**
   * Calls the provider on every get, resolving it before the adapter is constructed. Each new
   * adapter receives whatever LocalizationManager the binding returns at that moment.
   */
  @Override
  public CmePreviewAnsProgressDelegateAdapter get() {
    return newInstance(localizationManagerProvider.get());
  }

  public static CmePreviewAnsProgressDelegateAdapter_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmePreviewAnsProgressDelegateAdapter_Factory(localizationManagerProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers that already hold a
   * LocalizationManager.
   */
  public static CmePreviewAnsProgressDelegateAdapter newInstance(
      LocalizationManager localizationManager) {
    return new CmePreviewAnsProgressDelegateAdapter(localizationManager);
  }
}
