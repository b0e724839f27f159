/*
 * Produces WebinarCommentBottomSheetAdapterManager objects from three adapters: comment items,
 * reply items and standalone reply items. The providers are stored at construction and only read
 * in get(), which fetches one adapter from each and hands all three to newInstance. newInstance is
 * the single place that calls the manager's constructor. Nothing is cached, so two get() calls
 * yield two separate managers.
 */
package com.qualetro.feature.composite.webinar.adapters.manager;

import com.qualetro.feature.composite.webinar.adapters.WebinarCommentItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarReplyItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarReplyItemStandaloneDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarCommentBottomSheetAdapterManager_Factory implements Factory<WebinarCommentBottomSheetAdapterManager> {
  private final Provider<WebinarCommentItemDelegateAdapter> webinarCommentItemDelegateAdapterProvider;

  private final Provider<WebinarReplyItemDelegateAdapter> webinarReplyItemDelegateAdapterProvider;

  private final Provider<WebinarReplyItemStandaloneDelegateAdapter> webinarReplyItemStandaloneDelegateAdapterProvider;

  /**
   * Stores the three providers without invoking them, so building the factory does not create any
   * adapter.
   */
  public WebinarCommentBottomSheetAdapterManager_Factory(
      Provider<WebinarCommentItemDelegateAdapter> webinarCommentItemDelegateAdapterProvider,
      Provider<WebinarReplyItemDelegateAdapter> webinarReplyItemDelegateAdapterProvider,
      Provider<WebinarReplyItemStandaloneDelegateAdapter> webinarReplyItemStandaloneDelegateAdapterProvider) {
    this.webinarCommentItemDelegateAdapterProvider = webinarCommentItemDelegateAdapterProvider;
    this.webinarReplyItemDelegateAdapterProvider = webinarReplyItemDelegateAdapterProvider;
    this.webinarReplyItemStandaloneDelegateAdapterProvider = webinarReplyItemStandaloneDelegateAdapterProvider;
  }

  @Override
  public WebinarCommentBottomSheetAdapterManager get() {
    // Arguments run left to right: comment adapter, then reply adapter, then standalone reply
    // adapter. An exception from any provider stops the chain, and no manager is returned.
    return newInstance(webinarCommentItemDelegateAdapterProvider.get(), webinarReplyItemDelegateAdapterProvider.get(), webinarReplyItemStandaloneDelegateAdapterProvider.get());
  }

  /**
   * Equivalent to calling the public constructor.
   */
  public static WebinarCommentBottomSheetAdapterManager_Factory create(
      Provider<WebinarCommentItemDelegateAdapter> webinarCommentItemDelegateAdapterProvider,
      Provider<WebinarReplyItemDelegateAdapter> webinarReplyItemDelegateAdapterProvider,
      Provider<WebinarReplyItemStandaloneDelegateAdapter> webinarReplyItemStandaloneDelegateAdapterProvider) {
    return new WebinarCommentBottomSheetAdapterManager_Factory(webinarCommentItemDelegateAdapterProvider, webinarReplyItemDelegateAdapterProvider, webinarReplyItemStandaloneDelegateAdapterProvider);
  }

  /**
   * Usable without providers, for example to build the manager from adapters created by hand; the
   * argument order must match the manager's constructor.
   */
  public static WebinarCommentBottomSheetAdapterManager newInstance(
      WebinarCommentItemDelegateAdapter webinarCommentItemDelegateAdapter,
      WebinarReplyItemDelegateAdapter webinarReplyItemDelegateAdapter,
      WebinarReplyItemStandaloneDelegateAdapter webinarReplyItemStandaloneDelegateAdapter) {
    return new WebinarCommentBottomSheetAdapterManager(webinarCommentItemDelegateAdapter, webinarReplyItemDelegateAdapter, webinarReplyItemStandaloneDelegateAdapter);
  }
}
