/*
 * Builds CmeQuestionsDelegateAdapterManager instances for Dagger from three providers, one each
 * for the image, multiple-choice and input-field question adapters. The constructor or create
 * stores the providers. Each call to get resolves all three providers and passes the adapters to
 * newInstance, which calls the manager's constructor directly. Callers that already hold the three
 * adapters can call newInstance and skip the providers.
 */
package com.qualetro.feature.composite.cme.view.adapters.factory;

import com.qualetro.feature.composite.cme.view.adapters.questions.CmeQuestionTypeImageDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.questions.CmeQuestionTypeInputFieldDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.questions.CmeQuestionTypeMcqDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeQuestionsDelegateAdapterManager_Factory implements Factory<CmeQuestionsDelegateAdapterManager> {
  /**
   * Supplies the image-question adapter. Whether each get returns a fresh adapter or a shared one
   * depends on how that binding is scoped, not on this class.
   */
  private final Provider<CmeQuestionTypeImageDelegateAdapter> cmeQuestionTypeImageDelegateAdapterProvider;

  private final Provider<CmeQuestionTypeMcqDelegateAdapter> cmeQuestionTypeMcqDelegateAdapterProvider;

  private final Provider<CmeQuestionTypeInputFieldDelegateAdapter> cmeQuestionTypeInputFieldDelegateAdapterProvider;

  public CmeQuestionsDelegateAdapterManager_Factory(
      Provider<CmeQuestionTypeImageDelegateAdapter> cmeQuestionTypeImageDelegateAdapterProvider,
      Provider<CmeQuestionTypeMcqDelegateAdapter> cmeQuestionTypeMcqDelegateAdapterProvider,
      Provider<CmeQuestionTypeInputFieldDelegateAdapter> cmeQuestionTypeInputFieldDelegateAdapterProvider) {
    this.cmeQuestionTypeImageDelegateAdapterProvider = cmeQuestionTypeImageDelegateAdapterProvider;
    this.cmeQuestionTypeMcqDelegateAdapterProvider = cmeQuestionTypeMcqDelegateAdapterProvider;
    this.cmeQuestionTypeInputFieldDelegateAdapterProvider = cmeQuestionTypeInputFieldDelegateAdapterProvider;
  }

  /**
   * Resolves the providers eagerly, in the order image, multiple-choice, input field. A new
   * manager is built on every call, with all three adapters already created. If any provider
   * throws, construction stops before the manager exists.
   */
  @Override
  public CmeQuestionsDelegateAdapterManager get() {
    return newInstance(cmeQuestionTypeImageDelegateAdapterProvider.get(), cmeQuestionTypeMcqDelegateAdapterProvider.get(), cmeQuestionTypeInputFieldDelegateAdapterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on each call rather
   * than a shared one, because every factory holds its own providers.
   */
  public static CmeQuestionsDelegateAdapterManager_Factory create(
      Provider<CmeQuestionTypeImageDelegateAdapter> cmeQuestionTypeImageDelegateAdapterProvider,
      Provider<CmeQuestionTypeMcqDelegateAdapter> cmeQuestionTypeMcqDelegateAdapterProvider,
      Provider<CmeQuestionTypeInputFieldDelegateAdapter> cmeQuestionTypeInputFieldDelegateAdapterProvider) {
    return new CmeQuestionsDelegateAdapterManager_Factory(cmeQuestionTypeImageDelegateAdapterProvider, cmeQuestionTypeMcqDelegateAdapterProvider, cmeQuestionTypeInputFieldDelegateAdapterProvider);
  }

  /**
   * Builds the manager from adapters that are already resolved. It passes them to the constructor
   * in the same order: image, multiple-choice, input field.
   */
  public static CmeQuestionsDelegateAdapterManager newInstance(
      CmeQuestionTypeImageDelegateAdapter cmeQuestionTypeImageDelegateAdapter,
      CmeQuestionTypeMcqDelegateAdapter cmeQuestionTypeMcqDelegateAdapter,
      CmeQuestionTypeInputFieldDelegateAdapter cmeQuestionTypeInputFieldDelegateAdapter) {
    return new CmeQuestionsDelegateAdapterManager(cmeQuestionTypeImageDelegateAdapter, cmeQuestionTypeMcqDelegateAdapter, cmeQuestionTypeInputFieldDelegateAdapter);
  }
}
