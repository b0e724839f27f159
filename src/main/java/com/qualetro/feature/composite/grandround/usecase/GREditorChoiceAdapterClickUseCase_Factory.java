/*
 * Assembles GREditorChoiceAdapterClickUseCase objects from four providers: Context,
 * NavigationManager, BookmarkUseCase and AnalyticsManager. The constructor and create store them
 * untouched. get resolves all four in that order and passes the results to newInstance, which is
 * the only caller of the use case constructor.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.domain.composite.socialactions.usecase.BookmarkUseCase;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata marks the target as unscoped, and get builds a new object on each call,
 * so no click handler object is shared between injection points.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GREditorChoiceAdapterClickUseCase_Factory implements Factory<GREditorChoiceAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GREditorChoiceAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GREditorChoiceAdapterClickUseCase get() {
    // If any provider throws, the providers after it in this list are not called and no use case
    // is created.
    return newInstance(contextProvider.get(), navigationProvider.get(), bookmarkUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  public static GREditorChoiceAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider, Provider<NavigationManager> navigationProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GREditorChoiceAdapterClickUseCase_Factory(contextProvider, navigationProvider, bookmarkUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Callers holding resolved dependencies can use this directly. Its parameter order has to track
   * the use case constructor, and any change there needs matching edits in get and create.
   */
  public static GREditorChoiceAdapterClickUseCase newInstance(Context context,
      NavigationManager navigation, BookmarkUseCase bookmarkUseCase,
      AnalyticsManager analyticsManager) {
    return new GREditorChoiceAdapterClickUseCase(context, navigation, bookmarkUseCase, analyticsManager);
  }
}
