/*
 * Creates GRFilterCompositeAdapterManager instances from nine provider-supplied delegate adapters
 * and an AnalyticsUIInfo that the caller passes at creation time. The adapters cover feed,
 * article, editor choice, loading, empty, repost, webinar list, DocTalk and DxFeed items. Since
 * get needs the caller's analytics info, this class does not implement Dagger's Factory interface.
 * GRFilterCompositeAdapterManager_Factory_Impl wraps it to expose
 * GRFilterCompositeAdapterManager.Factory. Each get call reads every provider once and passes the
 * values, with the analytics info last, to newInstance, which constructs the manager.
 */
package com.qualetro.feature.composite.grandround.adapter.factory;

import com.qualetro.feature.composite.dxfeed.adapter.DxFeedItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapterNew;
import com.qualetro.feature.composite.grandround.adapter.GREditorChoiceDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3;
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter;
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
public final class GRFilterCompositeAdapterManager_Factory {
  private final Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider;

  private final Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider;

  private final Provider<GREditorChoiceDelegateAdapter> grEditorChoiceDelegateAdapterProvider;

  private final Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider;

  private final Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider;

  private final Provider<GRRepostAdapterV3> grRepostDelegateAdapterProvider;

  /**
   * Despite the field name, this provider supplies WebinarListItemDelegateAdapter, passed into the
   * manager's webinar single-item position.
   */
  private final Provider<WebinarListItemDelegateAdapter> grWebinarSingleItemDelegateAdapterProvider;

  /**
   * Supplies GrDocTalkDelegateAdapterV2; this and the DxFeed item provider below are the adapters
   * this manager takes beyond the filtered post-tab variant's set.
   */
  private final Provider<GrDocTalkDelegateAdapterV2> grDocTalkDelegateAdapterProvider;

  private final Provider<DxFeedItemDelegateAdapter> dxFeedItemDelegateAdapterProvider;

  /**
   * All nine providers are stored without checks and never reassigned.
   */
  public GRFilterCompositeAdapterManager_Factory(
      Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider,
      Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider,
      Provider<GREditorChoiceDelegateAdapter> grEditorChoiceDelegateAdapterProvider,
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
      Provider<GRRepostAdapterV3> grRepostDelegateAdapterProvider,
      Provider<WebinarListItemDelegateAdapter> grWebinarSingleItemDelegateAdapterProvider,
      Provider<GrDocTalkDelegateAdapterV2> grDocTalkDelegateAdapterProvider,
      Provider<DxFeedItemDelegateAdapter> dxFeedItemDelegateAdapterProvider) {
    this.grFeedDelegateAdapterProvider = grFeedDelegateAdapterProvider;
    this.grArticleDelegateAdapterProvider = grArticleDelegateAdapterProvider;
    this.grEditorChoiceDelegateAdapterProvider = grEditorChoiceDelegateAdapterProvider;
    this.loadingDelegateAdapterProvider = loadingDelegateAdapterProvider;
    this.emptyDelegateAdapterProvider = emptyDelegateAdapterProvider;
    this.grRepostDelegateAdapterProvider = grRepostDelegateAdapterProvider;
    this.grWebinarSingleItemDelegateAdapterProvider = grWebinarSingleItemDelegateAdapterProvider;
    this.grDocTalkDelegateAdapterProvider = grDocTalkDelegateAdapterProvider;
    this.dxFeedItemDelegateAdapterProvider = dxFeedItemDelegateAdapterProvider;
  }

  public GRFilterCompositeAdapterManager get(AnalyticsUIInfo parentFeedInfo) {
    // Providers are called left to right in declaration order, and then parentFeedInfo is appended
    // as the tenth argument; if any provider throws, the later ones are skipped and no manager
    // results.
    return newInstance(grFeedDelegateAdapterProvider.get(), grArticleDelegateAdapterProvider.get(), grEditorChoiceDelegateAdapterProvider.get(), loadingDelegateAdapterProvider.get(), emptyDelegateAdapterProvider.get(), grRepostDelegateAdapterProvider.get(), grWebinarSingleItemDelegateAdapterProvider.get(), grDocTalkDelegateAdapterProvider.get(), dxFeedItemDelegateAdapterProvider.get(), parentFeedInfo);
  }

  /**
   * Equivalent to the constructor; it builds the instance that
   * GRFilterCompositeAdapterManager_Factory_Impl delegates to.
   */
  public static GRFilterCompositeAdapterManager_Factory create(
      Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider,
      Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider,
      Provider<GREditorChoiceDelegateAdapter> grEditorChoiceDelegateAdapterProvider,
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
      Provider<GRRepostAdapterV3> grRepostDelegateAdapterProvider,
      Provider<WebinarListItemDelegateAdapter> grWebinarSingleItemDelegateAdapterProvider,
      Provider<GrDocTalkDelegateAdapterV2> grDocTalkDelegateAdapterProvider,
      Provider<DxFeedItemDelegateAdapter> dxFeedItemDelegateAdapterProvider) {
    return new GRFilterCompositeAdapterManager_Factory(grFeedDelegateAdapterProvider, grArticleDelegateAdapterProvider, grEditorChoiceDelegateAdapterProvider, loadingDelegateAdapterProvider, emptyDelegateAdapterProvider, grRepostDelegateAdapterProvider, grWebinarSingleItemDelegateAdapterProvider, grDocTalkDelegateAdapterProvider, dxFeedItemDelegateAdapterProvider);
  }

  public static GRFilterCompositeAdapterManager newInstance(
      GRFeedDelegateAdapterV2 grFeedDelegateAdapter,
      GRArticleDelegateAdapterNew grArticleDelegateAdapter,
      GREditorChoiceDelegateAdapter grEditorChoiceDelegateAdapter,
      LoadingDelegateAdapter loadingDelegateAdapter, EmptyDelegateAdapter emptyDelegateAdapter,
      GRRepostAdapterV3 grRepostDelegateAdapter,
      WebinarListItemDelegateAdapter grWebinarSingleItemDelegateAdapter,
      GrDocTalkDelegateAdapterV2 grDocTalkDelegateAdapter,
      DxFeedItemDelegateAdapter dxFeedItemDelegateAdapter,
      @Nullable AnalyticsUIInfo parentFeedInfo) {
    return new GRFilterCompositeAdapterManager(grFeedDelegateAdapter, grArticleDelegateAdapter, grEditorChoiceDelegateAdapter, loadingDelegateAdapter, emptyDelegateAdapter, grRepostDelegateAdapter, grWebinarSingleItemDelegateAdapter, grDocTalkDelegateAdapter, dxFeedItemDelegateAdapter, parentFeedInfo);
  }
}
