/*
 * Fills the three injected fields of CmeQuestionsBottomSheetFragment from providers supplied at
 * construction. The constructor and create only store the providers. injectMembers wraps each one
 * in DoubleCheck.lazy and hands the Lazy to a static setter, so nothing is resolved until the
 * fragment first calls get() on a field. The setters assign the fragment's fields directly, so
 * those fields cannot be private.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.view.adapters.questions.CmePreviewQuestionsDelegateAdapter;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;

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
public final class CmeQuestionsBottomSheetFragment_MembersInjector implements MembersInjector<CmeQuestionsBottomSheetFragment> {
  // Providers are kept instead of resolved values so that each injectMembers call can build fresh
  // Lazy wrappers for the instance being injected.
  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<CmePreviewQuestionsDelegateAdapter> cmePreviewQuestionsDelegateAdapterProvider;

  public CmeQuestionsBottomSheetFragment_MembersInjector(
      Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CmePreviewQuestionsDelegateAdapter> cmePreviewQuestionsDelegateAdapterProvider) {
    this.grInteractorProvider = grInteractorProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.cmePreviewQuestionsDelegateAdapterProvider = cmePreviewQuestionsDelegateAdapterProvider;
  }

  public static MembersInjector<CmeQuestionsBottomSheetFragment> create(
      Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CmePreviewQuestionsDelegateAdapter> cmePreviewQuestionsDelegateAdapterProvider) {
    return new CmeQuestionsBottomSheetFragment_MembersInjector(grInteractorProvider, localizationManagerProvider, cmePreviewQuestionsDelegateAdapterProvider);
  }

  @Override
  public void injectMembers(CmeQuestionsBottomSheetFragment instance) {
    // Each call creates a new DoubleCheck, so one fragment resolves each dependency at most once
    // and then reuses the cached value. Two fragments injected by this same injector each hold
    // their own Lazy, and whether they share one object depends on the provider's scoping.
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectCmePreviewQuestionsDelegateAdapter(instance, DoubleCheck.lazy(cmePreviewQuestionsDelegateAdapterProvider));
  }

  // The annotation records the full name of the target field. The body writes the Lazy straight
  // into that field, replacing any earlier value.
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeQuestionsBottomSheetFragment.grInteractor")
  public static void injectGrInteractor(CmeQuestionsBottomSheetFragment instance,
      Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeQuestionsBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(CmeQuestionsBottomSheetFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeQuestionsBottomSheetFragment.cmePreviewQuestionsDelegateAdapter")
  public static void injectCmePreviewQuestionsDelegateAdapter(
      CmeQuestionsBottomSheetFragment instance,
      Lazy<CmePreviewQuestionsDelegateAdapter> cmePreviewQuestionsDelegateAdapter) {
    instance.cmePreviewQuestionsDelegateAdapter = cmePreviewQuestionsDelegateAdapter;
  }
}
