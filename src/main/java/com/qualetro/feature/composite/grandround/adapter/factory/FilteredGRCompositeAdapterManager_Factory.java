/*
 * Creates FilteredGRCompositeAdapterManager instances from seven provider-supplied delegate
 * adapters plus an AnalyticsUIInfo that the caller passes at creation time. Because the analytics
 * info comes from the caller rather than the object graph, get takes an argument, and this class
 * does not implement Dagger's Factory interface. FilteredGRCompositeAdapterManager_Factory_Impl
 * wraps it to expose the FilteredGRCompositeAdapterManager.Factory interface. Each get call pulls
 * a value from every provider and hands them, with the analytics info last, to newInstance.
 */
package com.qualetro.feature.composite.grandround.adapter.factory;

import com.qualetro.feature.composite.grandround.adapter.AboutChannelDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapterNew;
import com.qualetro.feature.composite.grandround.adapter.GREditorChoiceDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3;
import com.qualetro.feature.core.analytics.AnalyticsUIInfo;
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter;
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FilteredGRCompositeAdapterManager_Factory {
  private final Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider;

  private final Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider;

  private final Provider<GREditorChoiceDelegateAdapter> grEditorChoiceDelegateAdapterProvider;

  private final Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider;

  private final Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider;

  /**
   * This provider yields GRRepostAdapterV3, which fills the manager's repost slot.
   */
  private final Provider<GRRepostAdapterV3> grRepostDelegateAdapterProvider;

  private final Provider<AboutChannelDelegateAdapter> aboutChannelDelegateAdapterProvider;

  /**
   * The providers are stored unchecked and never reassigned, so one factory serves every manager
   * created through it.
   */
  public FilteredGRCompositeAdapterManager_Factory(
      Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider,
      Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider,
      Provider<GREditorChoiceDelegateAdapter> grEditorChoiceDelegateAdapterProvider,
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
      Provider<GRRepostAdapterV3> grRepostDelegateAdapterProvider,
      Provider<AboutChannelDelegateAdapter> aboutChannelDelegateAdapterProvider) {
    this.grFeedDelegateAdapterProvider = grFeedDelegateAdapterProvider;
    this.grArticleDelegateAdapterProvider = grArticleDelegateAdapterProvider;
    this.grEditorChoiceDelegateAdapterProvider = grEditorChoiceDelegateAdapterProvider;
    this.loadingDelegateAdapterProvider = loadingDelegateAdapterProvider;
    this.emptyDelegateAdapterProvider = emptyDelegateAdapterProvider;
    this.grRepostDelegateAdapterProvider = grRepostDelegateAdapterProvider;
    this.aboutChannelDelegateAdapterProvider = aboutChannelDelegateAdapterProvider;
  }

  public FilteredGRCompositeAdapterManager get(AnalyticsUIInfo parentFeedInfo) {
    // Providers are called left to right in declaration order before the manager is built; an
    // exception from any of them stops creation.
    return newInstance(grFeedDelegateAdapterProvider.get(), grArticleDelegateAdapterProvider.get(), grEditorChoiceDelegateAdapterProvider.get(), loadingDelegateAdapterProvider.get(), emptyDelegateAdapterProvider.get(), grRepostDelegateAdapterProvider.get(), aboutChannelDelegateAdapterProvider.get(), parentFeedInfo);
  }

  /**
   * Equivalent to calling the constructor; the Impl class receives an instance built this way.
   */
  public static FilteredGRCompositeAdapterManager_Factory create(
      Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider,
      Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider,
      Provider<GREditorChoiceDelegateAdapter> grEditorChoiceDelegateAdapterProvider,
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
      Provider<GRRepostAdapterV3> grRepostDelegateAdapterProvider,
      Provider<AboutChannelDelegateAdapter> aboutChannelDelegateAdapterProvider) {
    return new FilteredGRCompositeAdapterManager_Factory(grFeedDelegateAdapterProvider, grArticleDelegateAdapterProvider, grEditorChoiceDelegateAdapterProvider, loadingDelegateAdapterProvider, emptyDelegateAdapterProvider, grRepostDelegateAdapterProvider, aboutChannelDelegateAdapterProvider);
  }

  /**
   * The caller-supplied parentFeedInfo comes last, after the seven adapters, matching the
   * manager's constructor; the adapter types all differ, so a misordered call does not compile.
   */
  public static FilteredGRCompositeAdapterManager newInstance(
      GRFeedDelegateAdapterV2 grFeedDelegateAdapter,
      GRArticleDelegateAdapterNew grArticleDelegateAdapter,
      GREditorChoiceDelegateAdapter grEditorChoiceDelegateAdapter,
      LoadingDelegateAdapter loadingDelegateAdapter,
      EmptyDelegateAdapter emptyDelegateAdapter,
      GRRepostAdapterV3 grRepostDelegateAdapter,
      AboutChannelDelegateAdapter aboutChannelDelegateAdapter,
      @Nullable AnalyticsUIInfo parentFeedInfo) {
    return new FilteredGRCompositeAdapterManager(grFeedDelegateAdapter, grArticleDelegateAdapter, grEditorChoiceDelegateAdapter, loadingDelegateAdapter, emptyDelegateAdapter, grRepostDelegateAdapter, aboutChannelDelegateAdapter, parentFeedInfo);
  }
}
