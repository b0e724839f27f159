/*
 * Assembles BookmarkCompositeAdapterManager objects from ten delegate-adapter providers plus an
 * AnalyticsUIInfo that the caller supplies at creation time. It does not implement Factory, since
 * Factory.get() takes no arguments; BookmarkCompositeAdapterManager_Factory_Impl exposes it
 * through BookmarkCompositeAdapterManager.Factory instead. get() resolves every provider in field
 * order and hands the adapters and the analytics info to newInstance. newInstance then calls the
 * manager constructor positionally.
 */
package com.qualetro.feature.composite.bookmark_listing.adapter;

import com.qualetro.feature.composite.cme.view.adapters.CmeListSingleItemDelegateAdapter;
import com.qualetro.feature.composite.dxfeed.adapter.DxFeedItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapterNew;
import com.qualetro.feature.composite.grandround.adapter.GREditorChoiceDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3;
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter;
import com.qualetro.feature.core.analytics.AnalyticsUIInfo;
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkCompositeAdapterManager_Factory {
  /**
   * The adapter providers are stored as given and resolved only inside get(), so building this
   * factory creates no adapters.
   */
  private final Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider;

  private final Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider;

  /**
   * Shares its type with grCmeListSingleItemDelegateAdapterProvider. The two are separate
   * providers and each is asked for its own instance, so whether the manager gets one shared
   * adapter or two depends on how that type is bound.
   */
  private final Provider<CmeListSingleItemDelegateAdapter> grCmeSingleItemDelegateAdapterProvider;

  private final Provider<GREditorChoiceDelegateAdapter> grEditorChoiceDelegateAdapterProvider;

  private final Provider<GRRepostAdapterV3> grRepostDelegateAdapterProvider;

  /**
   * Yields a GrDocTalkDelegateAdapterV2, and the webinar field below yields a
   * WebinarListItemDelegateAdapter, whatever the field names suggest.
   */
  private final Provider<GrDocTalkDelegateAdapterV2> docTalkBookmarkDelegateAdapterProvider;

  private final Provider<WebinarListItemDelegateAdapter> webinarBookmarkDelegateAdapterProvider;

  /**
   * Second provider of CmeListSingleItemDelegateAdapter; its result fills the eighth constructor
   * slot, after the webinar adapter.
   */
  private final Provider<CmeListSingleItemDelegateAdapter> grCmeListSingleItemDelegateAdapterProvider;

  private final Provider<DxFeedItemDelegateAdapter> grDxFeedItemDelegateAdapterProvider;

  /**
   * The loading adapter is the last argument taken from a provider; analyticsUiInfo comes after
   * it.
   */
  private final Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider;

  /**
   * Takes providers in the same order as create() and the fields. The two
   * CmeListSingleItemDelegateAdapter parameters cannot be told apart by type, so swapping them
   * still compiles but changes which provider fills each slot.
   */
  public BookmarkCompositeAdapterManager_Factory(
      Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider,
      Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider,
      Provider<CmeListSingleItemDelegateAdapter> grCmeSingleItemDelegateAdapterProvider,
      Provider<GREditorChoiceDelegateAdapter> grEditorChoiceDelegateAdapterProvider,
      Provider<GRRepostAdapterV3> grRepostDelegateAdapterProvider,
      Provider<GrDocTalkDelegateAdapterV2> docTalkBookmarkDelegateAdapterProvider,
      Provider<WebinarListItemDelegateAdapter> webinarBookmarkDelegateAdapterProvider,
      Provider<CmeListSingleItemDelegateAdapter> grCmeListSingleItemDelegateAdapterProvider,
      Provider<DxFeedItemDelegateAdapter> grDxFeedItemDelegateAdapterProvider,
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider) {
    this.grFeedDelegateAdapterProvider = grFeedDelegateAdapterProvider;
    this.grArticleDelegateAdapterProvider = grArticleDelegateAdapterProvider;
    this.grCmeSingleItemDelegateAdapterProvider = grCmeSingleItemDelegateAdapterProvider;
    this.grEditorChoiceDelegateAdapterProvider = grEditorChoiceDelegateAdapterProvider;
    this.grRepostDelegateAdapterProvider = grRepostDelegateAdapterProvider;
    this.docTalkBookmarkDelegateAdapterProvider = docTalkBookmarkDelegateAdapterProvider;
    this.webinarBookmarkDelegateAdapterProvider = webinarBookmarkDelegateAdapterProvider;
    this.grCmeListSingleItemDelegateAdapterProvider = grCmeListSingleItemDelegateAdapterProvider;
    this.grDxFeedItemDelegateAdapterProvider = grDxFeedItemDelegateAdapterProvider;
    this.loadingDelegateAdapterProvider = loadingDelegateAdapterProvider;
  }

  /**
   * Calls get() on all ten providers on every call, then appends analyticsUiInfo unchanged, null
   * included, since the Impl forwards a nullable value here. For example, with unscoped bindings,
   * two calls give two managers that share no adapter.
   */
  public BookmarkCompositeAdapterManager get(AnalyticsUIInfo analyticsUiInfo) {
    return newInstance(grFeedDelegateAdapterProvider.get(), grArticleDelegateAdapterProvider.get(), grCmeSingleItemDelegateAdapterProvider.get(), grEditorChoiceDelegateAdapterProvider.get(), grRepostDelegateAdapterProvider.get(), docTalkBookmarkDelegateAdapterProvider.get(), webinarBookmarkDelegateAdapterProvider.get(), grCmeListSingleItemDelegateAdapterProvider.get(), grDxFeedItemDelegateAdapterProvider.get(), loadingDelegateAdapterProvider.get(), analyticsUiInfo);
  }

  /**
   * Returns a new factory around the given providers; no provider is resolved here.
   */
  public static BookmarkCompositeAdapterManager_Factory create(
      Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider,
      Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider,
      Provider<CmeListSingleItemDelegateAdapter> grCmeSingleItemDelegateAdapterProvider,
      Provider<GREditorChoiceDelegateAdapter> grEditorChoiceDelegateAdapterProvider,
      Provider<GRRepostAdapterV3> grRepostDelegateAdapterProvider,
      Provider<GrDocTalkDelegateAdapterV2> docTalkBookmarkDelegateAdapterProvider,
      Provider<WebinarListItemDelegateAdapter> webinarBookmarkDelegateAdapterProvider,
      Provider<CmeListSingleItemDelegateAdapter> grCmeListSingleItemDelegateAdapterProvider,
      Provider<DxFeedItemDelegateAdapter> grDxFeedItemDelegateAdapterProvider,
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider) {
    return new BookmarkCompositeAdapterManager_Factory(grFeedDelegateAdapterProvider, grArticleDelegateAdapterProvider, grCmeSingleItemDelegateAdapterProvider, grEditorChoiceDelegateAdapterProvider, grRepostDelegateAdapterProvider, docTalkBookmarkDelegateAdapterProvider, webinarBookmarkDelegateAdapterProvider, grCmeListSingleItemDelegateAdapterProvider, grDxFeedItemDelegateAdapterProvider, loadingDelegateAdapterProvider);
  }

  /**
   * Builds a manager straight from ready adapters, passing all eleven arguments in this order. The
   * order must match the constructor's, and the compiler checks it only by type.
   */
  public static BookmarkCompositeAdapterManager newInstance(
      GRFeedDelegateAdapterV2 grFeedDelegateAdapter,
      GRArticleDelegateAdapterNew grArticleDelegateAdapter,
      CmeListSingleItemDelegateAdapter grCmeSingleItemDelegateAdapter,
      GREditorChoiceDelegateAdapter grEditorChoiceDelegateAdapter,
      GRRepostAdapterV3 grRepostDelegateAdapter,
      GrDocTalkDelegateAdapterV2 docTalkBookmarkDelegateAdapter,
      WebinarListItemDelegateAdapter webinarBookmarkDelegateAdapter,
      CmeListSingleItemDelegateAdapter grCmeListSingleItemDelegateAdapter,
      DxFeedItemDelegateAdapter grDxFeedItemDelegateAdapter,
      LoadingDelegateAdapter loadingDelegateAdapter, AnalyticsUIInfo analyticsUiInfo) {
    return new BookmarkCompositeAdapterManager(grFeedDelegateAdapter, grArticleDelegateAdapter, grCmeSingleItemDelegateAdapter, grEditorChoiceDelegateAdapter, grRepostDelegateAdapter, docTalkBookmarkDelegateAdapter, webinarBookmarkDelegateAdapter, grCmeListSingleItemDelegateAdapter, grDxFeedItemDelegateAdapter, loadingDelegateAdapter, analyticsUiInfo);
  }
}
