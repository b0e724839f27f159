/*
 * Wraps KeyModule.provide() in a Factory<Boolean> for the key-set entry; get() boxes the result of
 * the static provide(), which forwards to the module, and create() returns one shared instance
 * because the factory has no fields.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmePreviewAnswersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CmePreviewAnswersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CmePreviewAnswersViewModel_HiltModules.KeyModule.provide();
  }

  // The holder delays building INSTANCE until its class is first initialized, for example by
  // create(), and JVM class initialization runs that only once.
  public static final class InstanceHolder {
    public static final CmePreviewAnswersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmePreviewAnswersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
