/*
 * Supplies CmeDetailMediaAdapterClickUseCase from an activity-qualified Context, a
 * NavigationManager and a GRInteractor. Create or the constructor stores the three providers,
 * get() reads one value from each in that order, and newInstance passes them to the use case
 * constructor.
 */
package com.qualetro.feature.composite.cme.usecase;

import android.content.Context;

import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class CmeDetailMediaAdapterClickUseCase_Factory implements Factory<CmeDetailMediaAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  public CmeDetailMediaAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider, Provider<GRInteractor> grInteractorProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.grInteractorProvider = grInteractorProvider;
  }

  @Override
  public CmeDetailMediaAdapterClickUseCase get() {
    // Every call builds a new use case; the activity scope in the metadata is not applied here but
    // by the component holding this factory.
    return newInstance(contextProvider.get(), navigationProvider.get(), grInteractorProvider.get());
  }

  public static CmeDetailMediaAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider, Provider<NavigationManager> navigationProvider,
      Provider<GRInteractor> grInteractorProvider) {
    return new CmeDetailMediaAdapterClickUseCase_Factory(contextProvider, navigationProvider, grInteractorProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the use case directly, bypassing the
   * providers.
   */
  public static CmeDetailMediaAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager, GRInteractor grInteractor) {
    return new CmeDetailMediaAdapterClickUseCase(context, navigationManager, grInteractor);
  }
}
