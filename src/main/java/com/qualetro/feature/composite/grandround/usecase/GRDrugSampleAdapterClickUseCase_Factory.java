/*
 * Creates GRDrugSampleAdapterClickUseCase objects from a Context provider and a NavigationManager
 * provider. create and the constructor only store the providers. get asks both for a value,
 * context first, and passes them to newInstance, the sole caller of the use case constructor, so
 * each get returns a new instance.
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
 * The activity scope is recorded here but not applied, since get never reuses an earlier object.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRDrugSampleAdapterClickUseCase_Factory implements Factory<GRDrugSampleAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  public GRDrugSampleAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public GRDrugSampleAdapterClickUseCase get() {
    return newInstance(contextProvider.get(), navigationProvider.get());
  }

  public static GRDrugSampleAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider, Provider<NavigationManager> navigationProvider) {
    return new GRDrugSampleAdapterClickUseCase_Factory(contextProvider, navigationProvider);
  }

  public static GRDrugSampleAdapterClickUseCase newInstance(Context context,
      NavigationManager navigation) {
    return new GRDrugSampleAdapterClickUseCase(context, navigation);
  }
}
