package com.qualetro.mychat.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DCLandingHomeScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DCLandingHomeScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to the module so the module method stays the single source of the value.
  public static boolean provide() {
    return DCLandingHomeScreenVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DCLandingHomeScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DCLandingHomeScreenVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
