/*
 * Yields GREditorChoiceCaseAdapterClickUseCase objects from three providers for Context,
 * NavigationManager and AnalyticsManager. Construction, whether direct or through create, stores
 * them without resolving them. get pulls a value from each, context first, and gives them to
 * newInstance, which alone calls the use case constructor.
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
 * With no scope recorded and no cached field, every get produces a distinct use case object.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GREditorChoiceCaseAdapterClickUseCase_Factory implements Factory<GREditorChoiceCaseAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GREditorChoiceCaseAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GREditorChoiceCaseAdapterClickUseCase get() {
    return newInstance(contextProvider.get(), navigationProvider.get(), analyticsManagerProvider.get());
  }

  public static GREditorChoiceCaseAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider, Provider<NavigationManager> navigationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GREditorChoiceCaseAdapterClickUseCase_Factory(contextProvider, navigationProvider, analyticsManagerProvider);
  }

  /**
   * A dependency added to the use case constructor must be threaded through this method, get,
   * create and the constructor above.
   */
  public static GREditorChoiceCaseAdapterClickUseCase newInstance(Context context,
      NavigationManager navigation, AnalyticsManager analyticsManager) {
    return new GREditorChoiceCaseAdapterClickUseCase(context, navigation, analyticsManager);
  }
}
