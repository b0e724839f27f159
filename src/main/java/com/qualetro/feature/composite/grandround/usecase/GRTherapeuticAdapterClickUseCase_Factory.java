/*
 * Builds GRTherapeuticAdapterClickUseCase from a Context and a NavigationManager supplied through
 * Dagger providers. The constructor or create() stores the providers once; get() reads both and
 * delegates to newInstance(), creating a new use case on every call.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRTherapeuticAdapterClickUseCase_Factory implements Factory<GRTherapeuticAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  public GRTherapeuticAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public GRTherapeuticAdapterClickUseCase get() {
    // Each call asks both providers again and passes on whatever they return at that moment;
    // nothing is cached in this factory.
    return newInstance(contextProvider.get(), navigationProvider.get());
  }

  public static GRTherapeuticAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider) {
    return new GRTherapeuticAdapterClickUseCase_Factory(contextProvider, navigationProvider);
  }

  /**
   * Lets callers build the use case directly from ready dependencies, skipping the providers.
   */
  public static GRTherapeuticAdapterClickUseCase newInstance(Context context,
      NavigationManager navigation) {
    return new GRTherapeuticAdapterClickUseCase(context, navigation);
  }
}
