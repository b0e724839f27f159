/*
 * Builds the preview questions adapter for dependency injection, handing it six providers of
 * per-question-type delegate adapters rather than ready instances. The graph calls create once
 * with the providers, keeps the resulting factory, and calls get whenever it needs an adapter. get
 * forwards the stored providers unchanged to newInstance, which runs the adapter's constructor.
 * Because only providers are passed, no sub-adapter is built here, and the preview adapter decides
 * when, and how often, to ask for each one.
 */
package com.qualetro.feature.composite.cme.view.adapters.questions;

import dagger.internal.DaggerGenerated;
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
public final class CmePreviewQuestionsDelegateAdapter_Factory implements Factory<CmePreviewQuestionsDelegateAdapter> {
  // The six provider fields are set once in the constructor and never reassigned, so every adapter
  // this factory returns receives the same provider objects.
  private final Provider<CmePreviewQuestionTypeMcqDelegateAdapter> cmePreviewQuestionTypeMcqDelegateAdapterProvider;

  private final Provider<CmePreviewQuestionTypeImageDelegateAdapter> cmePreviewQuestionTypeImageDelegateAdapterProvider;

  private final Provider<CmeQuestionTypeInputFieldDelegateAdapter> cmeQuestionTypeInputFieldDelegateAdapterProvider;

  private final Provider<CmePreviewQuestionInputFieldDelegateAdapter> cmePreviewQuestionInputFieldDelegateAdapterProvider;

  private final Provider<CmeQuestionTypeImageDelegateAdapter> cmeQuestionTypeImageDelegateAdapterProvider;

  private final Provider<CmeQuestionTypeMcqDelegateAdapter> cmeQuestionTypeMcqDelegateAdapterProvider;

  // Parameter order must match the order get forwards to newInstance and newInstance passes to the
  // adapter constructor; the six provider types all differ, so a misordering fails to compile
  // rather than wiring the wrong adapter.
  public CmePreviewQuestionsDelegateAdapter_Factory(
      Provider<CmePreviewQuestionTypeMcqDelegateAdapter> cmePreviewQuestionTypeMcqDelegateAdapterProvider,
      Provider<CmePreviewQuestionTypeImageDelegateAdapter> cmePreviewQuestionTypeImageDelegateAdapterProvider,
      Provider<CmeQuestionTypeInputFieldDelegateAdapter> cmeQuestionTypeInputFieldDelegateAdapterProvider,
      Provider<CmePreviewQuestionInputFieldDelegateAdapter> cmePreviewQuestionInputFieldDelegateAdapterProvider,
      Provider<CmeQuestionTypeImageDelegateAdapter> cmeQuestionTypeImageDelegateAdapterProvider,
      Provider<CmeQuestionTypeMcqDelegateAdapter> cmeQuestionTypeMcqDelegateAdapterProvider) {
    this.cmePreviewQuestionTypeMcqDelegateAdapterProvider = cmePreviewQuestionTypeMcqDelegateAdapterProvider;
    this.cmePreviewQuestionTypeImageDelegateAdapterProvider = cmePreviewQuestionTypeImageDelegateAdapterProvider;
    this.cmeQuestionTypeInputFieldDelegateAdapterProvider = cmeQuestionTypeInputFieldDelegateAdapterProvider;
    this.cmePreviewQuestionInputFieldDelegateAdapterProvider = cmePreviewQuestionInputFieldDelegateAdapterProvider;
    this.cmeQuestionTypeImageDelegateAdapterProvider = cmeQuestionTypeImageDelegateAdapterProvider;
    this.cmeQuestionTypeMcqDelegateAdapterProvider = cmeQuestionTypeMcqDelegateAdapterProvider;
  }

  @Override
  public CmePreviewQuestionsDelegateAdapter get() {
    // Unlike a factory that calls get on each provider, this passes the providers themselves, so
    // calling get here never builds any question-type delegate adapter; each call still returns a
    // new preview adapter.
    return newInstance(cmePreviewQuestionTypeMcqDelegateAdapterProvider, cmePreviewQuestionTypeImageDelegateAdapterProvider, cmeQuestionTypeInputFieldDelegateAdapterProvider, cmePreviewQuestionInputFieldDelegateAdapterProvider, cmeQuestionTypeImageDelegateAdapterProvider, cmeQuestionTypeMcqDelegateAdapterProvider);
  }

  // Static entry point for wiring the graph; it only wraps the six providers in a new factory and
  // resolves none of them.
  public static CmePreviewQuestionsDelegateAdapter_Factory create(
      Provider<CmePreviewQuestionTypeMcqDelegateAdapter> cmePreviewQuestionTypeMcqDelegateAdapterProvider,
      Provider<CmePreviewQuestionTypeImageDelegateAdapter> cmePreviewQuestionTypeImageDelegateAdapterProvider,
      Provider<CmeQuestionTypeInputFieldDelegateAdapter> cmeQuestionTypeInputFieldDelegateAdapterProvider,
      Provider<CmePreviewQuestionInputFieldDelegateAdapter> cmePreviewQuestionInputFieldDelegateAdapterProvider,
      Provider<CmeQuestionTypeImageDelegateAdapter> cmeQuestionTypeImageDelegateAdapterProvider,
      Provider<CmeQuestionTypeMcqDelegateAdapter> cmeQuestionTypeMcqDelegateAdapterProvider) {
    return new CmePreviewQuestionsDelegateAdapter_Factory(cmePreviewQuestionTypeMcqDelegateAdapterProvider, cmePreviewQuestionTypeImageDelegateAdapterProvider, cmeQuestionTypeInputFieldDelegateAdapterProvider, cmePreviewQuestionInputFieldDelegateAdapterProvider, cmeQuestionTypeImageDelegateAdapterProvider, cmeQuestionTypeMcqDelegateAdapterProvider);
  }

  // Declares javax.inject.Provider parameters, so it also accepts plain providers; get passes its
  // dagger.internal.Provider fields here, which works because that type extends
  // javax.inject.Provider.
  public static CmePreviewQuestionsDelegateAdapter newInstance(
      javax.inject.Provider<CmePreviewQuestionTypeMcqDelegateAdapter> cmePreviewQuestionTypeMcqDelegateAdapterProvider,
      javax.inject.Provider<CmePreviewQuestionTypeImageDelegateAdapter> cmePreviewQuestionTypeImageDelegateAdapterProvider,
      javax.inject.Provider<CmeQuestionTypeInputFieldDelegateAdapter> cmeQuestionTypeInputFieldDelegateAdapterProvider,
      javax.inject.Provider<CmePreviewQuestionInputFieldDelegateAdapter> cmePreviewQuestionInputFieldDelegateAdapterProvider,
      javax.inject.Provider<CmeQuestionTypeImageDelegateAdapter> cmeQuestionTypeImageDelegateAdapterProvider,
      javax.inject.Provider<CmeQuestionTypeMcqDelegateAdapter> cmeQuestionTypeMcqDelegateAdapterProvider) {
    return new CmePreviewQuestionsDelegateAdapter(cmePreviewQuestionTypeMcqDelegateAdapterProvider, cmePreviewQuestionTypeImageDelegateAdapterProvider, cmeQuestionTypeInputFieldDelegateAdapterProvider, cmePreviewQuestionInputFieldDelegateAdapterProvider, cmeQuestionTypeImageDelegateAdapterProvider, cmeQuestionTypeMcqDelegateAdapterProvider);
  }
}
