/*
 * Builds CmePreviewAnswersDelegateAdapter for Dagger from four providers: the multiple-choice,
 * image and input-field preview question adapters, plus the LocalizationManager. None of them is
 * resolved here. get forwards the providers unchanged, so the preview answers adapter fetches each
 * dependency only when it calls get on the matching provider. No question adapter or localization
 * manager is created just by building the answers adapter.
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
public final class CmePreviewAnswersDelegateAdapter_Factory implements Factory<CmePreviewAnswersDelegateAdapter> {
  private final Provider<CmePreviewQuestionTypeMcqDelegateAdapter> cmePreviewQuestionTypeMcqDelegateAdapterProvider;

  private final Provider<CmePreviewQuestionTypeImageDelegateAdapter> cmePreviewQuestionTypeImageDelegateAdapterProvider;

  private final Provider<CmePreviewQuestionInputFieldDelegateAdapter> cmePreviewQuestionInputFieldDelegateAdapterProvider;

  /**
   * The LocalizationManager is also passed as a provider here, whereas
   * CmePreviewAnsProgressDelegateAdapter_Factory resolves it before construction. The answers
   * adapter must call get on this provider to reach the manager.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmePreviewAnswersDelegateAdapter_Factory(
      Provider<CmePreviewQuestionTypeMcqDelegateAdapter> cmePreviewQuestionTypeMcqDelegateAdapterProvider,
      Provider<CmePreviewQuestionTypeImageDelegateAdapter> cmePreviewQuestionTypeImageDelegateAdapterProvider,
      Provider<CmePreviewQuestionInputFieldDelegateAdapter> cmePreviewQuestionInputFieldDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.cmePreviewQuestionTypeMcqDelegateAdapterProvider = cmePreviewQuestionTypeMcqDelegateAdapterProvider;
    this.cmePreviewQuestionTypeImageDelegateAdapterProvider = cmePreviewQuestionTypeImageDelegateAdapterProvider;
    this.cmePreviewQuestionInputFieldDelegateAdapterProvider = cmePreviewQuestionInputFieldDelegateAdapterProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  /**
   * Forwards the four providers in the order the adapter's constructor declares them:
   * multiple-choice, image, input field, localization. Their type arguments all differ, so passing
   * them in a different order would fail to compile rather than silently mixing up the
   * dependencies.
   */
  @Override
  public CmePreviewAnswersDelegateAdapter get() {
    return newInstance(cmePreviewQuestionTypeMcqDelegateAdapterProvider, cmePreviewQuestionTypeImageDelegateAdapterProvider, cmePreviewQuestionInputFieldDelegateAdapterProvider, localizationManagerProvider);
  }

  public static CmePreviewAnswersDelegateAdapter_Factory create(
      Provider<CmePreviewQuestionTypeMcqDelegateAdapter> cmePreviewQuestionTypeMcqDelegateAdapterProvider,
      Provider<CmePreviewQuestionTypeImageDelegateAdapter> cmePreviewQuestionTypeImageDelegateAdapterProvider,
      Provider<CmePreviewQuestionInputFieldDelegateAdapter> cmePreviewQuestionInputFieldDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmePreviewAnswersDelegateAdapter_Factory(cmePreviewQuestionTypeMcqDelegateAdapterProvider, cmePreviewQuestionTypeImageDelegateAdapterProvider, cmePreviewQuestionInputFieldDelegateAdapterProvider, localizationManagerProvider);
  }

  /**
   * The parameters are typed javax.inject.Provider, so callers outside Dagger's internal API can
   * build the adapter directly with any provider implementation.
   */
  public static CmePreviewAnswersDelegateAdapter newInstance(
      javax.inject.Provider<CmePreviewQuestionTypeMcqDelegateAdapter> cmePreviewQuestionTypeMcqDelegateAdapterProvider,
      javax.inject.Provider<CmePreviewQuestionTypeImageDelegateAdapter> cmePreviewQuestionTypeImageDelegateAdapterProvider,
      javax.inject.Provider<CmePreviewQuestionInputFieldDelegateAdapter> cmePreviewQuestionInputFieldDelegateAdapterProvider,
      javax.inject.Provider<LocalizationManager> localizationManagerProvider) {
    return new CmePreviewAnswersDelegateAdapter(cmePreviewQuestionTypeMcqDelegateAdapterProvider, cmePreviewQuestionTypeImageDelegateAdapterProvider, cmePreviewQuestionInputFieldDelegateAdapterProvider, localizationManagerProvider);
  }
}
