/*
 * Builds DoctalkCompositeAdapterManager instances for Dagger from three providers: a loading, an
 * empty and a GrDocTalk delegate adapter. get() resolves each provider on every call and hands the
 * results to newInstance, which passes them to the manager's constructor in that order. Nothing is
 * cached here, so whether one manager is shared depends on how this factory is bound elsewhere.
 * create builds the factory from providers, while newInstance serves callers that already hold the
 * three adapters.
 */
package com.qualetro.feature.composite.doctalk.adapter.factory;

import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapter;
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter;
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DoctalkCompositeAdapterManager_Factory implements Factory<DoctalkCompositeAdapterManager> {
  // The three provider fields are set once in the constructor and read only by get().
  private final Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider;

  private final Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider;

  private final Provider<GrDocTalkDelegateAdapter> grDocTalkDelegateAdapterProvider;

  public DoctalkCompositeAdapterManager_Factory(
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
      Provider<GrDocTalkDelegateAdapter> grDocTalkDelegateAdapterProvider) {
    this.loadingDelegateAdapterProvider = loadingDelegateAdapterProvider;
    this.emptyDelegateAdapterProvider = emptyDelegateAdapterProvider;
    this.grDocTalkDelegateAdapterProvider = grDocTalkDelegateAdapterProvider;
  }

  @Override
  public DoctalkCompositeAdapterManager get() {
    // Every call asks each provider again, in the order loading, empty, GrDocTalk. Whether the
    // adapters come back shared or fresh depends on the scope of each provider's own binding.
    return newInstance(loadingDelegateAdapterProvider.get(), emptyDelegateAdapterProvider.get(), grDocTalkDelegateAdapterProvider.get());
  }

  public static DoctalkCompositeAdapterManager_Factory create(
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
      Provider<GrDocTalkDelegateAdapter> grDocTalkDelegateAdapterProvider) {
    return new DoctalkCompositeAdapterManager_Factory(loadingDelegateAdapterProvider, emptyDelegateAdapterProvider, grDocTalkDelegateAdapterProvider);
  }

  // Skips the providers entirely. The argument order must match the manager constructor's order
  // (loading, empty, GrDocTalk) because the values are passed through unchanged.
  public static DoctalkCompositeAdapterManager newInstance(
      LoadingDelegateAdapter loadingDelegateAdapter, EmptyDelegateAdapter emptyDelegateAdapter,
      GrDocTalkDelegateAdapter grDocTalkDelegateAdapter) {
    return new DoctalkCompositeAdapterManager(loadingDelegateAdapter, emptyDelegateAdapter, grDocTalkDelegateAdapter);
  }
}
