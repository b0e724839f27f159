/*
 * Builds CmeQuestionsItemDelegateAdapterManager instances for Dagger from one provider of the
 * question item adapter. Each get resolves that provider and passes the adapter to newInstance.
 */
package com.qualetro.feature.composite.cme.view.adapters.factory;

import com.qualetro.feature.composite.cme.view.adapters.questions.CmeQuestionItemDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeQuestionsItemDelegateAdapterManager_Factory implements Factory<CmeQuestionsItemDelegateAdapterManager> {
  private final Provider<CmeQuestionItemDelegateAdapter> cmeQuestionItemDelegateAdapterProvider;

  public CmeQuestionsItemDelegateAdapterManager_Factory(
      Provider<CmeQuestionItemDelegateAdapter> cmeQuestionItemDelegateAdapterProvider) {
    this.cmeQuestionItemDelegateAdapterProvider = cmeQuestionItemDelegateAdapterProvider;
  }

  /**
   * Each call creates a new manager and calls the provider once. The manager receives a resolved
   * adapter, not the provider itself, so any deferred creation has to come from the provider's own
   * binding.
   */
  @Override
  public CmeQuestionsItemDelegateAdapterManager get() {
    return newInstance(cmeQuestionItemDelegateAdapterProvider.get());
  }

  public static CmeQuestionsItemDelegateAdapterManager_Factory create(
      Provider<CmeQuestionItemDelegateAdapter> cmeQuestionItemDelegateAdapterProvider) {
    return new CmeQuestionsItemDelegateAdapterManager_Factory(cmeQuestionItemDelegateAdapterProvider);
  }

  public static CmeQuestionsItemDelegateAdapterManager newInstance(
      CmeQuestionItemDelegateAdapter cmeQuestionItemDelegateAdapter) {
    return new CmeQuestionsItemDelegateAdapterManager(cmeQuestionItemDelegateAdapter);
  }
}
