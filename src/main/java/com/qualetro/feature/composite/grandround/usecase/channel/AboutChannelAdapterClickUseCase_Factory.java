/*
 * Builds AboutChannelAdapterClickUseCase objects for Dagger by pulling a Context, a
 * NavigationManager and a LocalizationManager from three providers and passing them to the use
 * case's constructor. The metadata records an activity scope and marks the Context input with the
 * activity-context qualifier. The factory keeps no instance, so every get() constructs a new use
 * case; any reuse within an activity comes from the component that wraps this factory.
 */
package com.qualetro.feature.composite.grandround.usecase.channel;

import android.content.Context;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class AboutChannelAdapterClickUseCase_Factory implements Factory<AboutChannelAdapterClickUseCase> {
  /**
   * Bound under the activity-context qualifier recorded in the class metadata, so it resolves to
   * the activity's context binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public AboutChannelAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public AboutChannelAdapterClickUseCase get() {
    // The three providers are queried left to right in constructor order, and each is asked again
    // on every call.
    return newInstance(contextProvider.get(), navigationProvider.get(), localizationManagerProvider.get());
  }

  public static AboutChannelAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider, Provider<NavigationManager> navigationProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new AboutChannelAdapterClickUseCase_Factory(contextProvider, navigationProvider, localizationManagerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the use case without going
   * through providers.
   */
  public static AboutChannelAdapterClickUseCase newInstance(Context context,
      NavigationManager navigation, LocalizationManager localizationManager) {
    return new AboutChannelAdapterClickUseCase(context, navigation, localizationManager);
  }
}
