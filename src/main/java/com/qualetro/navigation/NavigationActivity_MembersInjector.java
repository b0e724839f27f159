/*
 * Sets a NavigationActivity's navigator field for Dagger member injection, taking the value from
 * the stored provider on each injectMembers call.
 */
package com.qualetro.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  private final Provider<AppNavigator> navigatorProvider;

  public NavigationActivity_MembersInjector(Provider<AppNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NavigationActivity> create(Provider<AppNavigator> navigatorProvider) {
    return new NavigationActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(NavigationActivity instance, AppNavigator navigator) {
    // Writes the field directly, so navigator must not be private, and any value already there is
    // overwritten.
    instance.navigator = navigator;
  }
}
