/*
 * Assembles a CmeCompositeAdapterManager from thirteen delegate adapters covering list items,
 * filters, credit points, topics, media, loading and empty states and more. The constructor and
 * create() only store one provider per adapter, so nothing is resolved until get(). get() pulls
 * one instance from each provider and forwards them all to newInstance(), which calls the
 * manager's constructor. Each get() returns a new manager; whether its adapters are shared with
 * earlier managers depends on how each provider is bound, not on this class.
 */
package com.qualetro.feature.composite.cme.view.adapters.factory;

import com.qualetro.feature.composite.cme.view.adapters.CmeAllTabOtherListDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.CmeCompletedListItemDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.CmeCreditPointDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.CmeListItemDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.CmeListSingleItemDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.CmeWantToSeeMoreByDateDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.DocumentRequiredDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.FilterDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.MediaItemDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.OtherTextDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.TopicCoveredDelegateAdapter;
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
    "rawtypes"
})
public final class CmeCompositeAdapterManager_Factory implements Factory<CmeCompositeAdapterManager> {
  // The thirteen provider fields are final, set once by the constructor, and read only in get().
  private final Provider<CmeListItemDelegateAdapter> cmeListItemDelegateAdapterProvider;

  // The type here is OtherTextDelegateAdapter, which the field name does not spell out; bindings
  // are matched by type, so trace it by the type.
  private final Provider<OtherTextDelegateAdapter> otherItemDelegateAdapterProvider;

  private final Provider<FilterDelegateAdapter> filterDelegateAdapterProvider;

  // Typed CmeAllTabOtherListDelegateAdapter; as with the field above, go by the type rather than
  // the name when tracing where the instance comes from.
  private final Provider<CmeAllTabOtherListDelegateAdapter> cmeDashboardOthersDelegateAdapterProvider;

  private final Provider<CmeListSingleItemDelegateAdapter> cmeSingleItemDelegateAdapterProvider;

  private final Provider<CmeCompletedListItemDelegateAdapter> cmeCompletedItemDelegateAdapterProvider;

  private final Provider<CmeCreditPointDelegateAdapter> cmeCreditPointDelegateAdapterProvider;

  // TopicCoveredDelegateAdapter is also a dependency of CmeDetailCompositeAdapterManager_Factory;
  // if this provider is backed by TopicCoveredDelegateAdapter_Factory, each manager built here
  // resolves its own CmeFilterItemDelegateAdapter at that moment.
  private final Provider<TopicCoveredDelegateAdapter> topicCoveredDelegateAdapterProvider;

  private final Provider<MediaItemDelegateAdapter> mediaItemDelegateAdapterProvider;

  // LoadingDelegateAdapter and, below, EmptyDelegateAdapter come from the core delegator base
  // package, unlike the other eleven dependencies, which are all imported from the CME adapters
  // package.
  private final Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider;

  private final Provider<CmeWantToSeeMoreByDateDelegateAdapter> cmeWantToSeeMoreByDateDelegateAdapterProvider;

  private final Provider<DocumentRequiredDelegateAdapter> documentRequiredDelegateAdapterProvider;

  private final Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider;

  // Stores the providers without calling them, so building the factory never creates an adapter.
  // Each parameter is a Provider of a different type, and Java generics are invariant, so passing
  // two arguments in each other's slot fails to compile instead of wiring the wrong adapter.
  public CmeCompositeAdapterManager_Factory(
      Provider<CmeListItemDelegateAdapter> cmeListItemDelegateAdapterProvider,
      Provider<OtherTextDelegateAdapter> otherItemDelegateAdapterProvider,
      Provider<FilterDelegateAdapter> filterDelegateAdapterProvider,
      Provider<CmeAllTabOtherListDelegateAdapter> cmeDashboardOthersDelegateAdapterProvider,
      Provider<CmeListSingleItemDelegateAdapter> cmeSingleItemDelegateAdapterProvider,
      Provider<CmeCompletedListItemDelegateAdapter> cmeCompletedItemDelegateAdapterProvider,
      Provider<CmeCreditPointDelegateAdapter> cmeCreditPointDelegateAdapterProvider,
      Provider<TopicCoveredDelegateAdapter> topicCoveredDelegateAdapterProvider,
      Provider<MediaItemDelegateAdapter> mediaItemDelegateAdapterProvider,
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<CmeWantToSeeMoreByDateDelegateAdapter> cmeWantToSeeMoreByDateDelegateAdapterProvider,
      Provider<DocumentRequiredDelegateAdapter> documentRequiredDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider) {
    this.cmeListItemDelegateAdapterProvider = cmeListItemDelegateAdapterProvider;
    this.otherItemDelegateAdapterProvider = otherItemDelegateAdapterProvider;
    this.filterDelegateAdapterProvider = filterDelegateAdapterProvider;
    this.cmeDashboardOthersDelegateAdapterProvider = cmeDashboardOthersDelegateAdapterProvider;
    this.cmeSingleItemDelegateAdapterProvider = cmeSingleItemDelegateAdapterProvider;
    this.cmeCompletedItemDelegateAdapterProvider = cmeCompletedItemDelegateAdapterProvider;
    this.cmeCreditPointDelegateAdapterProvider = cmeCreditPointDelegateAdapterProvider;
    this.topicCoveredDelegateAdapterProvider = topicCoveredDelegateAdapterProvider;
    this.mediaItemDelegateAdapterProvider = mediaItemDelegateAdapterProvider;
    this.loadingDelegateAdapterProvider = loadingDelegateAdapterProvider;
    this.cmeWantToSeeMoreByDateDelegateAdapterProvider = cmeWantToSeeMoreByDateDelegateAdapterProvider;
    this.documentRequiredDelegateAdapterProvider = documentRequiredDelegateAdapterProvider;
    this.emptyDelegateAdapterProvider = emptyDelegateAdapterProvider;
  }

  @Override
  public CmeCompositeAdapterManager get() {
    // Java evaluates the arguments left to right, so the providers are called in field order: the
    // list item adapter first and the empty adapter last. If, for example, the fifth provider
    // throws, the first four adapters have already been built, the remaining eight are never
    // requested, and no manager is returned.
    return newInstance(cmeListItemDelegateAdapterProvider.get(), otherItemDelegateAdapterProvider.get(), filterDelegateAdapterProvider.get(), cmeDashboardOthersDelegateAdapterProvider.get(), cmeSingleItemDelegateAdapterProvider.get(), cmeCompletedItemDelegateAdapterProvider.get(), cmeCreditPointDelegateAdapterProvider.get(), topicCoveredDelegateAdapterProvider.get(), mediaItemDelegateAdapterProvider.get(), loadingDelegateAdapterProvider.get(), cmeWantToSeeMoreByDateDelegateAdapterProvider.get(), documentRequiredDelegateAdapterProvider.get(), emptyDelegateAdapterProvider.get());
  }

  // Forwards its thirteen providers unchanged to the constructor, so it also resolves nothing.
  public static CmeCompositeAdapterManager_Factory create(
      Provider<CmeListItemDelegateAdapter> cmeListItemDelegateAdapterProvider,
      Provider<OtherTextDelegateAdapter> otherItemDelegateAdapterProvider,
      Provider<FilterDelegateAdapter> filterDelegateAdapterProvider,
      Provider<CmeAllTabOtherListDelegateAdapter> cmeDashboardOthersDelegateAdapterProvider,
      Provider<CmeListSingleItemDelegateAdapter> cmeSingleItemDelegateAdapterProvider,
      Provider<CmeCompletedListItemDelegateAdapter> cmeCompletedItemDelegateAdapterProvider,
      Provider<CmeCreditPointDelegateAdapter> cmeCreditPointDelegateAdapterProvider,
      Provider<TopicCoveredDelegateAdapter> topicCoveredDelegateAdapterProvider,
      Provider<MediaItemDelegateAdapter> mediaItemDelegateAdapterProvider,
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<CmeWantToSeeMoreByDateDelegateAdapter> cmeWantToSeeMoreByDateDelegateAdapterProvider,
      Provider<DocumentRequiredDelegateAdapter> documentRequiredDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider) {
    return new CmeCompositeAdapterManager_Factory(cmeListItemDelegateAdapterProvider, otherItemDelegateAdapterProvider, filterDelegateAdapterProvider, cmeDashboardOthersDelegateAdapterProvider, cmeSingleItemDelegateAdapterProvider, cmeCompletedItemDelegateAdapterProvider, cmeCreditPointDelegateAdapterProvider, topicCoveredDelegateAdapterProvider, mediaItemDelegateAdapterProvider, loadingDelegateAdapterProvider, cmeWantToSeeMoreByDateDelegateAdapterProvider, documentRequiredDelegateAdapterProvider, emptyDelegateAdapterProvider);
  }

  // Builds the manager from adapters that are already resolved, with no provider involved; get()
  // is only this call fed by the providers, so any change to construction made here reaches both
  // paths.
  public static CmeCompositeAdapterManager newInstance(
      CmeListItemDelegateAdapter cmeListItemDelegateAdapter,
      OtherTextDelegateAdapter otherItemDelegateAdapter, FilterDelegateAdapter filterDelegateAdapter,
      CmeAllTabOtherListDelegateAdapter cmeDashboardOthersDelegateAdapter,
      CmeListSingleItemDelegateAdapter cmeSingleItemDelegateAdapter,
      CmeCompletedListItemDelegateAdapter cmeCompletedItemDelegateAdapter,
      CmeCreditPointDelegateAdapter cmeCreditPointDelegateAdapter,
      TopicCoveredDelegateAdapter topicCoveredDelegateAdapter,
      MediaItemDelegateAdapter mediaItemDelegateAdapter,
      LoadingDelegateAdapter loadingDelegateAdapter,
      CmeWantToSeeMoreByDateDelegateAdapter cmeWantToSeeMoreByDateDelegateAdapter,
      DocumentRequiredDelegateAdapter documentRequiredDelegateAdapter,
      EmptyDelegateAdapter emptyDelegateAdapter) {
    return new CmeCompositeAdapterManager(cmeListItemDelegateAdapter, otherItemDelegateAdapter, filterDelegateAdapter, cmeDashboardOthersDelegateAdapter, cmeSingleItemDelegateAdapter, cmeCompletedItemDelegateAdapter, cmeCreditPointDelegateAdapter, topicCoveredDelegateAdapter, mediaItemDelegateAdapter, loadingDelegateAdapter, cmeWantToSeeMoreByDateDelegateAdapter, documentRequiredDelegateAdapter, emptyDelegateAdapter);
  }
}
