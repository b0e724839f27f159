/*
 * Builds a DxCardDetailCompositeAdapterManager from seven delegate adapters that Dagger supplies
 * through providers. The providers are captured once, either by the constructor or by the static
 * create method. Each call to get asks every provider for a value and passes the results, in a
 * fixed order, to newInstance, which calls the manager's constructor. newInstance can also be
 * called directly with ready-made adapters, skipping the providers. Whether repeated get calls
 * share adapter objects depends on how each provider is bound, not on this class.
 */
package com.qualetro.feature.composite.grandround.adapter.factory;

import com.qualetro.feature.composite.dxfeed.adapter.DxFeedDetailHeaderDelegateAdapter;
import com.qualetro.feature.composite.dxfeed.adapter.DxFeedHtmlViewerDelegateAdapter;
import com.qualetro.feature.composite.dxfeed.adapter.DxFeedItemDelegateAdapter;
import com.qualetro.feature.composite.dxfeed.adapter.SectionTitleDelegateAdapter;
import com.qualetro.feature.composite.dxfeed.adapter.SeparatorDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.EngagementActionDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailCommentsItemDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DxCardDetailCompositeAdapterManager_Factory implements Factory<DxCardDetailCompositeAdapterManager> {
  /**
   * Each provider field is final and set only in the constructor, so a factory instance always
   * resolves the same seven providers.
   */
  private final Provider<DxFeedDetailHeaderDelegateAdapter> dxFeedDetailHeaderDelegateAdapterProvider;

  private final Provider<EngagementActionDelegateAdapter> engagementActionDelegateAdapterProvider;

  private final Provider<DxFeedHtmlViewerDelegateAdapter> dxFeedHtmlViewerDelegateAdapterProvider;

  private final Provider<SectionTitleDelegateAdapter> sectionTitleDelegateAdapterProvider;

  private final Provider<DxFeedItemDelegateAdapter> dxFeedItemDelegateAdapterProvider;

  /**
   * The field name does not match the type it supplies: this provider yields a
   * WebinarDetailCommentsItemDelegateAdapter, which fills the manager's comments slot.
   */
  private final Provider<WebinarDetailCommentsItemDelegateAdapter> commentsItemDelegateAdapterProvider;

  private final Provider<SeparatorDelegateAdapter> separatorDelegateAdapterProvider;

  /**
   * Providers are stored as given, with no null checks, so a null provider only fails later when
   * get calls it.
   */
  public DxCardDetailCompositeAdapterManager_Factory(
      Provider<DxFeedDetailHeaderDelegateAdapter> dxFeedDetailHeaderDelegateAdapterProvider,
      Provider<EngagementActionDelegateAdapter> engagementActionDelegateAdapterProvider,
      Provider<DxFeedHtmlViewerDelegateAdapter> dxFeedHtmlViewerDelegateAdapterProvider,
      Provider<SectionTitleDelegateAdapter> sectionTitleDelegateAdapterProvider,
      Provider<DxFeedItemDelegateAdapter> dxFeedItemDelegateAdapterProvider,
      Provider<WebinarDetailCommentsItemDelegateAdapter> commentsItemDelegateAdapterProvider,
      Provider<SeparatorDelegateAdapter> separatorDelegateAdapterProvider) {
    this.dxFeedDetailHeaderDelegateAdapterProvider = dxFeedDetailHeaderDelegateAdapterProvider;
    this.engagementActionDelegateAdapterProvider = engagementActionDelegateAdapterProvider;
    this.dxFeedHtmlViewerDelegateAdapterProvider = dxFeedHtmlViewerDelegateAdapterProvider;
    this.sectionTitleDelegateAdapterProvider = sectionTitleDelegateAdapterProvider;
    this.dxFeedItemDelegateAdapterProvider = dxFeedItemDelegateAdapterProvider;
    this.commentsItemDelegateAdapterProvider = commentsItemDelegateAdapterProvider;
    this.separatorDelegateAdapterProvider = separatorDelegateAdapterProvider;
  }

  @Override
  public DxCardDetailCompositeAdapterManager get() {
    // Java evaluates the arguments left to right, so providers are called in declaration order; if
    // one throws, the providers after it are not called and no manager is built.
    return newInstance(dxFeedDetailHeaderDelegateAdapterProvider.get(), engagementActionDelegateAdapterProvider.get(), dxFeedHtmlViewerDelegateAdapterProvider.get(), sectionTitleDelegateAdapterProvider.get(), dxFeedItemDelegateAdapterProvider.get(), commentsItemDelegateAdapterProvider.get(), separatorDelegateAdapterProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor, which lets callers build the factory
   * without naming the constructor.
   */
  public static DxCardDetailCompositeAdapterManager_Factory create(
      Provider<DxFeedDetailHeaderDelegateAdapter> dxFeedDetailHeaderDelegateAdapterProvider,
      Provider<EngagementActionDelegateAdapter> engagementActionDelegateAdapterProvider,
      Provider<DxFeedHtmlViewerDelegateAdapter> dxFeedHtmlViewerDelegateAdapterProvider,
      Provider<SectionTitleDelegateAdapter> sectionTitleDelegateAdapterProvider,
      Provider<DxFeedItemDelegateAdapter> dxFeedItemDelegateAdapterProvider,
      Provider<WebinarDetailCommentsItemDelegateAdapter> commentsItemDelegateAdapterProvider,
      Provider<SeparatorDelegateAdapter> separatorDelegateAdapterProvider) {
    return new DxCardDetailCompositeAdapterManager_Factory(dxFeedDetailHeaderDelegateAdapterProvider, engagementActionDelegateAdapterProvider, dxFeedHtmlViewerDelegateAdapterProvider, sectionTitleDelegateAdapterProvider, dxFeedItemDelegateAdapterProvider, commentsItemDelegateAdapterProvider, separatorDelegateAdapterProvider);
  }

  /**
   * The parameter order must match the manager's constructor; because all seven adapter types
   * differ, a misordered call fails to compile rather than swapping adapters silently.
   */
  public static DxCardDetailCompositeAdapterManager newInstance(
      DxFeedDetailHeaderDelegateAdapter dxFeedDetailHeaderDelegateAdapter,
      EngagementActionDelegateAdapter engagementActionDelegateAdapter,
      DxFeedHtmlViewerDelegateAdapter dxFeedHtmlViewerDelegateAdapter,
      SectionTitleDelegateAdapter sectionTitleDelegateAdapter,
      DxFeedItemDelegateAdapter dxFeedItemDelegateAdapter,
      WebinarDetailCommentsItemDelegateAdapter commentsItemDelegateAdapter,
      SeparatorDelegateAdapter separatorDelegateAdapter) {
    return new DxCardDetailCompositeAdapterManager(dxFeedDetailHeaderDelegateAdapter, engagementActionDelegateAdapter, dxFeedHtmlViewerDelegateAdapter, sectionTitleDelegateAdapter, dxFeedItemDelegateAdapter, commentsItemDelegateAdapter, separatorDelegateAdapter);
  }
}
