/*
 * Declares the one call that fills a NavigationActivity's injected members.
 */
package com.qualetro.navigation;

public interface NavigationActivity_GeneratedInjector {
  void injectNavigationActivity(NavigationActivity navigationActivity);
}
