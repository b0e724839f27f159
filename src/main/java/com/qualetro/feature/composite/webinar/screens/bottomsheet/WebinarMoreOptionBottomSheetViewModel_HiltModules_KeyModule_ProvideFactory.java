/*
 * Supplies KeyModule's marker value as a Factory<Boolean>. get boxes the result of provide, which
 * delegates to KeyModule.provide and so always yields true.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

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
    "KotlinInternalInJava",
    "cast"
})
public final class WebinarMoreOptionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory is stateless, so create returns the single holder instance instead of allocating a
  // new one.
  public static WebinarMoreOptionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebinarMoreOptionBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this holder class is first loaded, which happens on the first create
  // call.
  public static final class InstanceHolder {
    public static final WebinarMoreOptionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebinarMoreOptionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
