/*
 * Makes GREditorChoiceArticleAdapterClickUseCase objects from providers for Context,
 * NavigationManager and AnalyticsManager. The providers stay unresolved until get, which reads
 * each once in that order and forwards the values to newInstance. newInstance is the single place
 * the use case constructor is called.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, which matches get returning a new object on every call rather than caching
 * one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GREditorChoiceArticleAdapterClickUseCase_Factory implements Factory<GREditorChoiceArticleAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GREditorChoiceArticleAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GREditorChoiceArticleAdapterClickUseCase get() {
    return newInstance(contextProvider.get(), navigationProvider.get(), analyticsManagerProvider.get());
  }

  public static GREditorChoiceArticleAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider, Provider<NavigationManager> navigationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GREditorChoiceArticleAdapterClickUseCase_Factory(contextProvider, navigationProvider, analyticsManagerProvider);
  }

  /**
   * Lets code with ready dependencies bypass the providers. Keep its argument order aligned with
   * the use case constructor.
   */
  public static GREditorChoiceArticleAdapterClickUseCase newInstance(Context context,
      NavigationManager navigation, AnalyticsManager analyticsManager) {
    return new GREditorChoiceArticleAdapterClickUseCase(context, navigation, analyticsManager);
  }
}
