/*
 * Fills the mainNavigator field of a Feature2StartFragment after the fragment exists, as opposed
 * to passing it through a constructor. injectMembers resolves a MainNavigator from the provider
 * and hands it to the static injectMainNavigator, which performs the field write.
 */
package com.qualetro.feature_two.fragments;

import com.qualetro.feature.core.navigation.MainNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Feature2StartFragment_MembersInjector implements MembersInjector<Feature2StartFragment> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  public Feature2StartFragment_MembersInjector(Provider<MainNavigator> mainNavigatorProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  public static MembersInjector<Feature2StartFragment> create(
      Provider<MainNavigator> mainNavigatorProvider) {
    return new Feature2StartFragment_MembersInjector(mainNavigatorProvider);
  }

  @Override
  public void injectMembers(Feature2StartFragment instance) {
    // The provider is queried on every injection, so injecting the same fragment twice may assign
    // a different navigator.
    injectMainNavigator(instance, mainNavigatorProvider.get());
  }

  public static void injectMainNavigator(Feature2StartFragment instance,
      MainNavigator mainNavigator) {
    // Writes the field directly, so mainNavigator must be visible from this package; any earlier
    // value is overwritten.
    instance.mainNavigator = mainNavigator;
  }
}
