/*
 * Gives CmeQuestionsPagerAdapterFragment lazy handles to its delegate adapter manager and its
 * question-type image use case. The providers passed to create or the constructor are stored
 * untouched. injectMembers wraps each one in DoubleCheck.lazy and passes it to a static setter
 * that writes the fragment's field, so neither object is built until the fragment first calls
 * get().
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

import com.qualetro.feature.composite.cme.usecase.CmeQuestionTypeImageUseCase;
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeQuestionsDelegateAdapterManager;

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
public final class CmeQuestionsPagerAdapterFragment_MembersInjector implements MembersInjector<CmeQuestionsPagerAdapterFragment> {
  // Held for the injector's lifetime and reused for every fragment it injects; each injection
  // wraps them afresh.
  private final Provider<CmeQuestionsDelegateAdapterManager> cmeQuestionsDelegateAdapterManagerProvider;

  private final Provider<CmeQuestionTypeImageUseCase> cmeQuestionTypeImageUseCaseProvider;

  public CmeQuestionsPagerAdapterFragment_MembersInjector(
      Provider<CmeQuestionsDelegateAdapterManager> cmeQuestionsDelegateAdapterManagerProvider,
      Provider<CmeQuestionTypeImageUseCase> cmeQuestionTypeImageUseCaseProvider) {
    this.cmeQuestionsDelegateAdapterManagerProvider = cmeQuestionsDelegateAdapterManagerProvider;
    this.cmeQuestionTypeImageUseCaseProvider = cmeQuestionTypeImageUseCaseProvider;
  }

  public static MembersInjector<CmeQuestionsPagerAdapterFragment> create(
      Provider<CmeQuestionsDelegateAdapterManager> cmeQuestionsDelegateAdapterManagerProvider,
      Provider<CmeQuestionTypeImageUseCase> cmeQuestionTypeImageUseCaseProvider) {
    return new CmeQuestionsPagerAdapterFragment_MembersInjector(cmeQuestionsDelegateAdapterManagerProvider, cmeQuestionTypeImageUseCaseProvider);
  }

  @Override
  public void injectMembers(CmeQuestionsPagerAdapterFragment instance) {
    // Wrapping in DoubleCheck.lazy calls no provider, so building the manager or the use case
    // cannot fail during attach. Any such error appears at the fragment's first get() instead.
    injectCmeQuestionsDelegateAdapterManager(instance, DoubleCheck.lazy(cmeQuestionsDelegateAdapterManagerProvider));
    injectCmeQuestionTypeImageUseCase(instance, DoubleCheck.lazy(cmeQuestionTypeImageUseCaseProvider));
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeQuestionsPagerAdapterFragment.cmeQuestionsDelegateAdapterManager")
  public static void injectCmeQuestionsDelegateAdapterManager(
      CmeQuestionsPagerAdapterFragment instance,
      Lazy<CmeQuestionsDelegateAdapterManager> cmeQuestionsDelegateAdapterManager) {
    // Overwrites the field unconditionally, so injecting the same fragment twice replaces the
    // earlier Lazy and drops any value it had cached.
    instance.cmeQuestionsDelegateAdapterManager = cmeQuestionsDelegateAdapterManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeQuestionsPagerAdapterFragment.cmeQuestionTypeImageUseCase")
  public static void injectCmeQuestionTypeImageUseCase(
      CmeQuestionsPagerAdapterFragment instance,
      Lazy<CmeQuestionTypeImageUseCase> cmeQuestionTypeImageUseCase) {
    instance.cmeQuestionTypeImageUseCase = cmeQuestionTypeImageUseCase;
  }
}
