/*
 * Injects the NavigationManager field of GenericProductDashboardFragment. injectMembers fetches a
 * manager from the stored provider and passes it to the static injectNavigationManager, which
 * writes the fragment's navigationManager field directly.
 */
package com.qualetro.feature.composite.dashboard;

import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GenericProductDashboardFragment_MembersInjector implements MembersInjector<GenericProductDashboardFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public GenericProductDashboardFragment_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<GenericProductDashboardFragment> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new GenericProductDashboardFragment_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(GenericProductDashboardFragment instance) {
    // The provider is asked again on every call, so whether fragments share one manager depends on
    // how NavigationManager is bound.
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.dashboard.GenericProductDashboardFragment.navigationManager")
  public static void injectNavigationManager(GenericProductDashboardFragment instance,
      NavigationManager navigationManager) {
    // This plain field write requires navigationManager to be non-private and visible from this
    // package.
    instance.navigationManager = navigationManager;
  }
}
