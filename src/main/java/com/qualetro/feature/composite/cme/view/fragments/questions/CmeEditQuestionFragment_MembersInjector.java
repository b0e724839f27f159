/*
 * Sets three fields of a CmeEditQuestionFragment: its preview-questions adapter, its question-type
 * image use case and its localization manager. Each field receives a dagger Lazy over the matching
 * provider rather than a ready object. Nothing is built while injecting; each dependency is
 * created on that fragment's first get() of its field and cached from then on.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.usecase.CmeQuestionTypeImageUseCase;
import com.qualetro.feature.composite.cme.view.adapters.questions.CmePreviewQuestionsDelegateAdapter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CmeEditQuestionFragment_MembersInjector implements MembersInjector<CmeEditQuestionFragment> {
  /**
   * The three providers are stored exactly as passed, with no null checks, and are only read when
   * injectMembers wraps them.
   */
  private final Provider<CmePreviewQuestionsDelegateAdapter> cmePreviewQuestionsDelegateAdapterProvider;

  private final Provider<CmeQuestionTypeImageUseCase> cmeQuestionTypeImageUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeEditQuestionFragment_MembersInjector(
      Provider<CmePreviewQuestionsDelegateAdapter> cmePreviewQuestionsDelegateAdapterProvider,
      Provider<CmeQuestionTypeImageUseCase> cmeQuestionTypeImageUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.cmePreviewQuestionsDelegateAdapterProvider = cmePreviewQuestionsDelegateAdapterProvider;
    this.cmeQuestionTypeImageUseCaseProvider = cmeQuestionTypeImageUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same three providers in the same
   * order.
   */
  public static MembersInjector<CmeEditQuestionFragment> create(
      Provider<CmePreviewQuestionsDelegateAdapter> cmePreviewQuestionsDelegateAdapterProvider,
      Provider<CmeQuestionTypeImageUseCase> cmeQuestionTypeImageUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeEditQuestionFragment_MembersInjector(cmePreviewQuestionsDelegateAdapterProvider, cmeQuestionTypeImageUseCaseProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(CmeEditQuestionFragment instance) {
    // The three assignments touch separate fields, so their order has no effect. Every call wraps
    // each provider in a new DoubleCheck, so two fragments never share a cached adapter, use case
    // or localization manager, though they share the providers.
    injectCmePreviewQuestionsDelegateAdapter(instance, DoubleCheck.lazy(cmePreviewQuestionsDelegateAdapterProvider));
    injectCmeQuestionTypeImageUseCase(instance, DoubleCheck.lazy(cmeQuestionTypeImageUseCaseProvider));
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  /**
   * Being static, this can set the single field without an injector instance. The annotation names
   * the target field, which must be reachable from this package; a null instance throws
   * NullPointerException.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeEditQuestionFragment.cmePreviewQuestionsDelegateAdapter")
  public static void injectCmePreviewQuestionsDelegateAdapter(CmeEditQuestionFragment instance,
      Lazy<CmePreviewQuestionsDelegateAdapter> cmePreviewQuestionsDelegateAdapter) {
    instance.cmePreviewQuestionsDelegateAdapter = cmePreviewQuestionsDelegateAdapter;
  }

  /**
   * Same pattern as the adapter setter: assigns the Lazy as given, so the use case stays unbuilt
   * until the fragment calls get().
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeEditQuestionFragment.cmeQuestionTypeImageUseCase")
  public static void injectCmeQuestionTypeImageUseCase(CmeEditQuestionFragment instance,
      Lazy<CmeQuestionTypeImageUseCase> cmeQuestionTypeImageUseCase) {
    instance.cmeQuestionTypeImageUseCase = cmeQuestionTypeImageUseCase;
  }

  /**
   * Assigns the Lazy directly; the fragment's first get() creates the LocalizationManager and
   * later calls reuse it.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeEditQuestionFragment.localizationManager")
  public static void injectLocalizationManager(CmeEditQuestionFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
