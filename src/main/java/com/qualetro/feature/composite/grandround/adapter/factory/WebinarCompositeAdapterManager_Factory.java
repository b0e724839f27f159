/*
 * Supplies WebinarCompositeAdapterManager to Dagger from the loading, empty, webinar speciality
 * and feed delegate adapters. The four providers are stored at construction. On each get they are
 * resolved together and passed in that order to newInstance, which calls the manager's
 * constructor.
 */
package com.qualetro.feature.composite.grandround.adapter.factory;

import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.webinar.WebinarSpecialityDelegateAdapter;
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
public final class WebinarCompositeAdapterManager_Factory implements Factory<WebinarCompositeAdapterManager> {
  /**
   * Held as a provider so the factory can exist before any loading adapter has been created.
   */
  private final Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider;

  private final Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider;

  private final Provider<WebinarSpecialityDelegateAdapter> webinarSpecialityDelegateAdapterProvider;

  private final Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider;

  public WebinarCompositeAdapterManager_Factory(
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
      Provider<WebinarSpecialityDelegateAdapter> webinarSpecialityDelegateAdapterProvider,
      Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider) {
    this.loadingDelegateAdapterProvider = loadingDelegateAdapterProvider;
    this.emptyDelegateAdapterProvider = emptyDelegateAdapterProvider;
    this.webinarSpecialityDelegateAdapterProvider = webinarSpecialityDelegateAdapterProvider;
    this.grFeedDelegateAdapterProvider = grFeedDelegateAdapterProvider;
  }

  @Override
  public WebinarCompositeAdapterManager get() {
    // Arguments are evaluated left to right, so the loading adapter is resolved first and the feed
    // adapter last. If one of them fails, the later ones are never requested and no manager is
    // built.
    return newInstance(loadingDelegateAdapterProvider.get(), emptyDelegateAdapterProvider.get(), webinarSpecialityDelegateAdapterProvider.get(), grFeedDelegateAdapterProvider.get());
  }

  public static WebinarCompositeAdapterManager_Factory create(
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
      Provider<WebinarSpecialityDelegateAdapter> webinarSpecialityDelegateAdapterProvider,
      Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new WebinarCompositeAdapterManager_Factory(loadingDelegateAdapterProvider, emptyDelegateAdapterProvider, webinarSpecialityDelegateAdapterProvider, grFeedDelegateAdapterProvider);
  }

  public static WebinarCompositeAdapterManager newInstance(
      LoadingDelegateAdapter loadingDelegateAdapter, EmptyDelegateAdapter emptyDelegateAdapter,
      WebinarSpecialityDelegateAdapter webinarSpecialityDelegateAdapter,
      GRFeedDelegateAdapterV2 grFeedDelegateAdapter) {
    // Builds the manager straight from ready instances, in the order loading, empty, speciality,
    // feed, with no providers involved.
    return new WebinarCompositeAdapterManager(loadingDelegateAdapter, emptyDelegateAdapter, webinarSpecialityDelegateAdapter, grFeedDelegateAdapter);
  }
}
