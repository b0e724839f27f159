/*
 * Hands KeyModule's marker value to Dagger as a Factory<Boolean> by delegating to
 * KeyModule.provide().
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommunityTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean to meet the Factory contract.
    return provide();
  }

  public static CommunityTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller shares one stateless instance. It is built when InstanceHolder is first
    // touched, and JVM class initialization runs that only once, even with concurrent callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommunityTabViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CommunityTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityTabViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
