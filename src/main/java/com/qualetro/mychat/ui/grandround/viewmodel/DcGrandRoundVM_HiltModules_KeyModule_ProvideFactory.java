/*
 * Factory for the key-set entry of KeyModule. get returns the boolean from KeyModule.provide, and
 * create always hands out one shared instance. That works because the factory has no state and no
 * dependencies.
 */
package com.qualetro.mychat.ui.grandround.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DcGrandRoundVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DcGrandRoundVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method so that the graph and any direct callers get the same value.
   */
  public static boolean provide() {
    return DcGrandRoundVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that creates the single instance on first access to create, through the JVM's
   * class initialization.
   */
  public static final class InstanceHolder {
    public static final DcGrandRoundVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DcGrandRoundVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
