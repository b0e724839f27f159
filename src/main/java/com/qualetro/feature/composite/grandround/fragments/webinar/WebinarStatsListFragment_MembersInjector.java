/*
 * Fills the dependency fields of an existing WebinarStatsListFragment from six providers held
 * since construction. injectMembers asks the four adapter providers for instances right away and
 * writes them straight into the fragment. The localization and navigation managers are handed over
 * as Lazy wrappers instead, so their providers are not consulted until the fragment first calls
 * get() on them. Each static inject method sets exactly one field by direct assignment, so those
 * fragment fields must be reachable from this package and not private.
 */
package com.qualetro.feature.composite.grandround.fragments.webinar;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.webinar.WebinarStatsDelegateAdapter;
import com.qualetro.feature.core.navigation.NavigationManager;
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter;
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebinarStatsListFragment_MembersInjector implements MembersInjector<WebinarStatsListFragment> {
  /**
   * Asked once per injectMembers call; the returned adapter is stored as is in the fragment's
   * webinarStatsDelegateAdapter field.
   */
  private final Provider<WebinarStatsDelegateAdapter> webinarStatsDelegateAdapterProvider;

  private final Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider;

  private final Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider;

  private final Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider;

  /**
   * Never called directly by injectMembers; it is wrapped with DoubleCheck.lazy so the manager is
   * only obtained when the fragment first reads it.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Only stores the providers, so building the injector creates none of the dependencies; that
   * work is deferred to injectMembers.
   */
  public WebinarStatsListFragment_MembersInjector(
      Provider<WebinarStatsDelegateAdapter> webinarStatsDelegateAdapterProvider,
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
      Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.webinarStatsDelegateAdapterProvider = webinarStatsDelegateAdapterProvider;
    this.loadingDelegateAdapterProvider = loadingDelegateAdapterProvider;
    this.emptyDelegateAdapterProvider = emptyDelegateAdapterProvider;
    this.grFeedDelegateAdapterProvider = grFeedDelegateAdapterProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Static entry point that forwards to the constructor; arguments are positional and follow the
   * same order as the fields.
   */
  public static MembersInjector<WebinarStatsListFragment> create(
      Provider<WebinarStatsDelegateAdapter> webinarStatsDelegateAdapterProvider,
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
      Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new WebinarStatsListFragment_MembersInjector(webinarStatsDelegateAdapterProvider, loadingDelegateAdapterProvider, emptyDelegateAdapterProvider, grFeedDelegateAdapterProvider, localizationManagerProvider, navigationManagerProvider);
  }

  /**
   * Assigns the field directly with no check, so a null argument is stored and overwrites any
   * previous adapter.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.webinar.WebinarStatsListFragment.emptyDelegateAdapter")
  public static void injectEmptyDelegateAdapter(WebinarStatsListFragment instance,
      EmptyDelegateAdapter emptyDelegateAdapter) {
    instance.emptyDelegateAdapter = emptyDelegateAdapter;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.webinar.WebinarStatsListFragment.grFeedDelegateAdapter")
  public static void injectGrFeedDelegateAdapter(WebinarStatsListFragment instance,
      GRFeedDelegateAdapterV2 grFeedDelegateAdapter) {
    instance.grFeedDelegateAdapter = grFeedDelegateAdapter;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.webinar.WebinarStatsListFragment.loadingDelegateAdapter")
  public static void injectLoadingDelegateAdapter(WebinarStatsListFragment instance,
      LoadingDelegateAdapter loadingDelegateAdapter) {
    instance.loadingDelegateAdapter = loadingDelegateAdapter;
  }

  /**
   * The field holds a Lazy rather than the manager itself, so callers must pass a wrapper such as
   * one from DoubleCheck.lazy, not a LocalizationManager.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.webinar.WebinarStatsListFragment.localizationManager")
  public static void injectLocalizationManager(WebinarStatsListFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.webinar.WebinarStatsListFragment.navigationManager")
  public static void injectNavigationManager(WebinarStatsListFragment instance,
      Lazy<NavigationManager> navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.webinar.WebinarStatsListFragment.webinarStatsDelegateAdapter")
  public static void injectWebinarStatsDelegateAdapter(WebinarStatsListFragment instance,
      WebinarStatsDelegateAdapter webinarStatsDelegateAdapter) {
    instance.webinarStatsDelegateAdapter = webinarStatsDelegateAdapter;
  }

  /**
   * Must run before the fragment touches any of these fields; until then the adapter fields hold
   * whatever default they had.
   */
  @Override
  public void injectMembers(WebinarStatsListFragment instance) {
    // Adapters are resolved one by one in this order; if a provider throws, the fields after it
    // stay unset on this fragment.
    injectWebinarStatsDelegateAdapter(instance, webinarStatsDelegateAdapterProvider.get());
    injectLoadingDelegateAdapter(instance, loadingDelegateAdapterProvider.get());
    injectEmptyDelegateAdapter(instance, emptyDelegateAdapterProvider.get());
    injectGrFeedDelegateAdapter(instance, grFeedDelegateAdapterProvider.get());
    // DoubleCheck.lazy builds a new wrapper on each call, so every fragment instance caches its
    // own value: the first get() locks and calls the provider, and later calls return the cached
    // object.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectNavigationManager(instance, DoubleCheck.lazy(navigationManagerProvider));
  }
}
