/*
 * Supplies the boolean key-set entry by delegating to KeyModule.provide. One shared instance is
 * reached through a nested holder class.
 */
package com.qualetro.feature.composite.webinar.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the key-set entry for WebinarDetailBottomSheetViewModel in the Hilt view model map.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WebinarDetailBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single shared instance rather than allocating one, which works because the factory
   * has no fields.
   */
  public static WebinarDetailBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebinarDetailBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder is first initialized, during the first create() call. JVM
   * class initialization makes that happen exactly once, even with concurrent callers.
   */
  public static final class InstanceHolder {
    public static final WebinarDetailBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebinarDetailBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
