/*
 * Supplies the Boolean for KeyModule's key-set entry. Both get and provide delegate to
 * KeyModule.provide, which returns true. The factory holds no state, so create always returns the
 * one shared instance from InstanceHolder, which is built when that nested class is first loaded.
 */
package com.qualetro.feature.composite.webinar.screens.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WebinarConsentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public Boolean get() {
      return provide();
   }

   public static WebinarConsentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return WebinarConsentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return WebinarConsentBottomSheetViewModel_HiltModules.KeyModule.provide();
   }

   public static final class InstanceHolder {
      public static final WebinarConsentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebinarConsentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
