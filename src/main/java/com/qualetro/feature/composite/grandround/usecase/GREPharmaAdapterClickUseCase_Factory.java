/*
 * Produces GREPharmaAdapterClickUseCase objects from two providers, one for Context and one for
 * NavigationManager. Nothing is resolved at construction. Each get pulls one value from each
 * provider and hands both to newInstance, which alone calls the use case constructor, so repeated
 * calls yield separate objects.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Although the metadata names the activity scope, this class keeps no instance, so per-activity
 * sharing must be arranged by whoever holds the factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GREPharmaAdapterClickUseCase_Factory implements Factory<GREPharmaAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  public GREPharmaAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public GREPharmaAdapterClickUseCase get() {
    return newInstance(contextProvider.get(), navigationProvider.get());
  }

  public static GREPharmaAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider) {
    return new GREPharmaAdapterClickUseCase_Factory(contextProvider, navigationProvider);
  }

  public static GREPharmaAdapterClickUseCase newInstance(Context context,
      NavigationManager navigation) {
    return new GREPharmaAdapterClickUseCase(context, navigation);
  }
}
