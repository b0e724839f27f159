/*
 * Sets three fields of a CmePreviewAnswersBottomSheetFragment: the preview-answers adapter, the
 * correctly-answered adapter and the localization manager. Each field gets a dagger Lazy over its
 * provider, so injection builds nothing. The first get() on a field creates the object under a
 * lock and caches it for that fragment instance.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.view.adapters.questions.CmeCorrectlyAnsweredDelegateAdapter;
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
public final class CmePreviewAnswersBottomSheetFragment_MembersInjector implements MembersInjector<CmePreviewAnswersBottomSheetFragment> {
  /**
   * Providers are held as given, without checks, and are only wrapped later; nothing here calls
   * them.
   */
  private final Provider<CmePreviewAnswersDelegateAdapter> cmePreviewAnswersDelegateAdapterProvider;

  private final Provider<CmeCorrectlyAnsweredDelegateAdapter> cmeCorrectlyAnsweredDelegateAdapterProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmePreviewAnswersBottomSheetFragment_MembersInjector(
      Provider<CmePreviewAnswersDelegateAdapter> cmePreviewAnswersDelegateAdapterProvider,
      Provider<CmeCorrectlyAnsweredDelegateAdapter> cmeCorrectlyAnsweredDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.cmePreviewAnswersDelegateAdapterProvider = cmePreviewAnswersDelegateAdapterProvider;
    this.cmeCorrectlyAnsweredDelegateAdapterProvider = cmeCorrectlyAnsweredDelegateAdapterProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  /**
   * Static factory equal to the constructor with the same arguments in the same order.
   */
  public static MembersInjector<CmePreviewAnswersBottomSheetFragment> create(
      Provider<CmePreviewAnswersDelegateAdapter> cmePreviewAnswersDelegateAdapterProvider,
      Provider<CmeCorrectlyAnsweredDelegateAdapter> cmeCorrectlyAnsweredDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmePreviewAnswersBottomSheetFragment_MembersInjector(cmePreviewAnswersDelegateAdapterProvider, cmeCorrectlyAnsweredDelegateAdapterProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(CmePreviewAnswersBottomSheetFragment instance) {
    // The assignments are independent, so their order does not matter. Each call makes fresh
    // DoubleCheck wrappers, so every fragment caches its own adapters and localization manager. A
    // second injection into the same fragment replaces its Lazy fields and drops any cached
    // objects.
    injectCmePreviewAnswersDelegateAdapter(instance, DoubleCheck.lazy(cmePreviewAnswersDelegateAdapterProvider));
    injectCmeCorrectlyAnsweredDelegateAdapter(instance, DoubleCheck.lazy(cmeCorrectlyAnsweredDelegateAdapterProvider));
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  /**
   * Static setter that writes the field named in the annotation directly. The field must be
   * visible from this package, and a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmePreviewAnswersBottomSheetFragment.cmePreviewAnswersDelegateAdapter")
  public static void injectCmePreviewAnswersDelegateAdapter(
      CmePreviewAnswersBottomSheetFragment instance,
      Lazy<CmePreviewAnswersDelegateAdapter> cmePreviewAnswersDelegateAdapter) {
    instance.cmePreviewAnswersDelegateAdapter = cmePreviewAnswersDelegateAdapter;
  }

  /**
   * Assigns the correctly-answered adapter Lazy; the adapter is not created until the fragment
   * first calls get() on it.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmePreviewAnswersBottomSheetFragment.cmeCorrectlyAnsweredDelegateAdapter")
  public static void injectCmeCorrectlyAnsweredDelegateAdapter(
      CmePreviewAnswersBottomSheetFragment instance,
      Lazy<CmeCorrectlyAnsweredDelegateAdapter> cmeCorrectlyAnsweredDelegateAdapter) {
    instance.cmeCorrectlyAnsweredDelegateAdapter = cmeCorrectlyAnsweredDelegateAdapter;
  }

  /**
   * Assigns the LocalizationManager Lazy unchanged; creation waits for the fragment's first get().
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmePreviewAnswersBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(CmePreviewAnswersBottomSheetFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
