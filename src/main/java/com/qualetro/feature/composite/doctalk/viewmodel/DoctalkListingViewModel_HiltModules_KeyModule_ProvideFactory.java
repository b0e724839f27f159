/*
 * Supplies the true marker for the view model key set through one shared factory instance. get
 * boxes the result of provide, and provide delegates to KeyModule.provide, so both paths return
 * true.
 */
package com.qualetro.feature.composite.doctalk.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class DoctalkListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DoctalkListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DoctalkListingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it. The factory has no
   * state, so that one instance serves every caller.
   */
  public static final class InstanceHolder {
    public static final DoctalkListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoctalkListingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
