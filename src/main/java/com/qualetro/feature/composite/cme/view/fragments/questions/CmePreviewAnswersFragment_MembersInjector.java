/*
 * Sets three fields of a CmePreviewAnswersFragment from providers: a preview-answers adapter, a
 * CmePreviewAnsProgressDelegateAdapter and a localization manager. Each field receives a dagger
 * Lazy, so nothing is built during injection. Each value is created on the fragment's first get()
 * and reused afterwards. The progress adapter travels under the cmeCorrectlyAnswered names at
 * every step.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.view.adapters.questions.CmePreviewAnsProgressDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.questions.CmePreviewAnswersDelegateAdapter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CmePreviewAnswersFragment_MembersInjector implements MembersInjector<CmePreviewAnswersFragment> {
  private final Provider<CmePreviewAnswersDelegateAdapter> cmePreviewAnswersDelegateAdapterProvider;

  /**
   * Supplies CmePreviewAnsProgressDelegateAdapter instances; its value ends up in the fragment
   * field cmeCorrectlyAnsweredDelegateAdapter.
   */
  private final Provider<CmePreviewAnsProgressDelegateAdapter> cmeCorrectlyAnsweredDelegateAdapterProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmePreviewAnswersFragment_MembersInjector(
      Provider<CmePreviewAnswersDelegateAdapter> cmePreviewAnswersDelegateAdapterProvider,
      Provider<CmePreviewAnsProgressDelegateAdapter> cmeCorrectlyAnsweredDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.cmePreviewAnswersDelegateAdapterProvider = cmePreviewAnswersDelegateAdapterProvider;
    this.cmeCorrectlyAnsweredDelegateAdapterProvider = cmeCorrectlyAnsweredDelegateAdapterProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  /**
   * Static factory equal to the constructor; the second argument must provide
   * CmePreviewAnsProgressDelegateAdapter.
   */
  public static MembersInjector<CmePreviewAnswersFragment> create(
      Provider<CmePreviewAnswersDelegateAdapter> cmePreviewAnswersDelegateAdapterProvider,
      Provider<CmePreviewAnsProgressDelegateAdapter> cmeCorrectlyAnsweredDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmePreviewAnswersFragment_MembersInjector(cmePreviewAnswersDelegateAdapterProvider, cmeCorrectlyAnsweredDelegateAdapterProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(CmePreviewAnswersFragment instance) {
    // Separate fields, so the order is free. Fresh DoubleCheck wrappers on every call give each
    // fragment instance its own cached objects, and repeated injection of one fragment replaces
    // them.
    injectCmePreviewAnswersDelegateAdapter(instance, DoubleCheck.lazy(cmePreviewAnswersDelegateAdapterProvider));
    injectCmeCorrectlyAnsweredDelegateAdapter(instance, DoubleCheck.lazy(cmeCorrectlyAnsweredDelegateAdapterProvider));
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  /**
   * Writes the field named in the annotation directly, so that field must be reachable from this
   * package; a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmePreviewAnswersFragment.cmePreviewAnswersDelegateAdapter")
  public static void injectCmePreviewAnswersDelegateAdapter(
      CmePreviewAnswersFragment instance,
      Lazy<CmePreviewAnswersDelegateAdapter> cmePreviewAnswersDelegateAdapter) {
    instance.cmePreviewAnswersDelegateAdapter = cmePreviewAnswersDelegateAdapter;
  }

  /**
   * Despite the method and field names, the value assigned is a Lazy of
   * CmePreviewAnsProgressDelegateAdapter. The fragment field must have that type for this
   * assignment to compile.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmePreviewAnswersFragment.cmeCorrectlyAnsweredDelegateAdapter")
  public static void injectCmeCorrectlyAnsweredDelegateAdapter(
      CmePreviewAnswersFragment instance,
      Lazy<CmePreviewAnsProgressDelegateAdapter> cmeCorrectlyAnsweredDelegateAdapter) {
    instance.cmeCorrectlyAnsweredDelegateAdapter = cmeCorrectlyAnsweredDelegateAdapter;
  }

  /**
   * Assigns the LocalizationManager Lazy unchanged; the manager is created on the fragment's first
   * get().
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmePreviewAnswersFragment.localizationManager")
  public static void injectLocalizationManager(CmePreviewAnswersFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
