/*
 * Dagger factory that supplies the AppNavigator declared by AppNavigationModule. Both get() and
 * the static provideNavigation() delegate to the module's shared INSTANCE.
 * checkNotNullFromProvides throws if the module returns null. The factory holds no state, so a
 * single holder instance serves every caller.
 */
package com.qualetro.di.modules;

import com.qualetro.navigation.AppNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppNavigationModule_ProvideNavigationFactory implements Factory<AppNavigator> {
  @Override
  public AppNavigator get() {
    return provideNavigation();
  }

  public static AppNavigationModule_ProvideNavigationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppNavigator provideNavigation() {
    // Calls the module again on every request, so any caching behind the Singleton metadata has to
    // come from the component.
    return Preconditions.checkNotNullFromProvides(AppNavigationModule.INSTANCE.provideNavigation());
  }

  public static final class InstanceHolder {
    public static final AppNavigationModule_ProvideNavigationFactory INSTANCE = new AppNavigationModule_ProvideNavigationFactory();

    private InstanceHolder() {}
  }
}
