/*
 * Builds WebinarCompletedListCompositeAdapterManger objects from six adapters. These are
 * WebinarCompletedItemDelegateAdapter, the empty and loading adapters from the core delegator
 * package, and CmeCreditPointDelegateAdapter, DocumentRequiredDelegateAdapter and
 * CmeWantToSeeMoreByDateDelegateAdapter from the cme view package. The factory holds one provider
 * per adapter; get() draws one value from each and routes them through newInstance to the
 * constructor. The manager is created with new each time and the factory keeps no reference to it,
 * so callers get a fresh manager per get().
 */
package com.qualetro.feature.composite.webinar.adapters.manager;

import com.qualetro.feature.composite.cme.view.adapters.CmeCreditPointDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.CmeWantToSeeMoreByDateDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.DocumentRequiredDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarCompletedItemDelegateAdapter;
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
public final class WebinarCompletedListCompositeAdapterManger_Factory implements Factory<WebinarCompletedListCompositeAdapterManger> {
  private final Provider<WebinarCompletedItemDelegateAdapter> webinarCompletedItemDelegateAdapterProvider;

  private final Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider;

  private final Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider;

  /**
   * First of three providers typed from the cme view adapters package; together they fill the last
   * three constructor slots.
   */
  private final Provider<CmeCreditPointDelegateAdapter> cmeCreditPointDelegateAdapterProvider;

  private final Provider<DocumentRequiredDelegateAdapter> documentRequiredDelegateAdapterProvider;

  private final Provider<CmeWantToSeeMoreByDateDelegateAdapter> cmeWantToSeeMoreByDateDelegateAdapterProvider;

  /**
   * The six providers are captured in the order the constructor lists them, which is also the
   * order get() reads them; nothing is resolved yet.
   */
  public WebinarCompletedListCompositeAdapterManger_Factory(
      Provider<WebinarCompletedItemDelegateAdapter> webinarCompletedItemDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<CmeCreditPointDelegateAdapter> cmeCreditPointDelegateAdapterProvider,
      Provider<DocumentRequiredDelegateAdapter> documentRequiredDelegateAdapterProvider,
      Provider<CmeWantToSeeMoreByDateDelegateAdapter> cmeWantToSeeMoreByDateDelegateAdapterProvider) {
    this.webinarCompletedItemDelegateAdapterProvider = webinarCompletedItemDelegateAdapterProvider;
    this.emptyDelegateAdapterProvider = emptyDelegateAdapterProvider;
    this.loadingDelegateAdapterProvider = loadingDelegateAdapterProvider;
    this.cmeCreditPointDelegateAdapterProvider = cmeCreditPointDelegateAdapterProvider;
    this.documentRequiredDelegateAdapterProvider = documentRequiredDelegateAdapterProvider;
    this.cmeWantToSeeMoreByDateDelegateAdapterProvider = cmeWantToSeeMoreByDateDelegateAdapterProvider;
  }

  @Override
  public WebinarCompletedListCompositeAdapterManger get() {
    // One get() per provider per call, left to right: completed item, empty, loading, credit
    // point, document required, see more by date. A failure in, say, the loading provider means
    // the credit point, document and see-more providers are never reached.
    return newInstance(webinarCompletedItemDelegateAdapterProvider.get(), emptyDelegateAdapterProvider.get(), loadingDelegateAdapterProvider.get(), cmeCreditPointDelegateAdapterProvider.get(), documentRequiredDelegateAdapterProvider.get(), cmeWantToSeeMoreByDateDelegateAdapterProvider.get());
  }

  /**
   * Same parameters and order as the public constructor; it only forwards them.
   */
  public static WebinarCompletedListCompositeAdapterManger_Factory create(
      Provider<WebinarCompletedItemDelegateAdapter> webinarCompletedItemDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<CmeCreditPointDelegateAdapter> cmeCreditPointDelegateAdapterProvider,
      Provider<DocumentRequiredDelegateAdapter> documentRequiredDelegateAdapterProvider,
      Provider<CmeWantToSeeMoreByDateDelegateAdapter> cmeWantToSeeMoreByDateDelegateAdapterProvider) {
    return new WebinarCompletedListCompositeAdapterManger_Factory(webinarCompletedItemDelegateAdapterProvider, emptyDelegateAdapterProvider, loadingDelegateAdapterProvider, cmeCreditPointDelegateAdapterProvider, documentRequiredDelegateAdapterProvider, cmeWantToSeeMoreByDateDelegateAdapterProvider);
  }

  /**
   * The types are all distinct, so the compiler rejects any call that passes them out of order.
   * Adding a constructor parameter to the manager requires a matching parameter here, in get() and
   * in create(), plus a new field.
   */
  public static WebinarCompletedListCompositeAdapterManger newInstance(
      WebinarCompletedItemDelegateAdapter webinarCompletedItemDelegateAdapter,
      EmptyDelegateAdapter emptyDelegateAdapter, LoadingDelegateAdapter loadingDelegateAdapter,
      CmeCreditPointDelegateAdapter cmeCreditPointDelegateAdapter,
      DocumentRequiredDelegateAdapter documentRequiredDelegateAdapter,
      CmeWantToSeeMoreByDateDelegateAdapter cmeWantToSeeMoreByDateDelegateAdapter) {
    return new WebinarCompletedListCompositeAdapterManger(webinarCompletedItemDelegateAdapter, emptyDelegateAdapter, loadingDelegateAdapter, cmeCreditPointDelegateAdapter, documentRequiredDelegateAdapter, cmeWantToSeeMoreByDateDelegateAdapter);
  }
}
