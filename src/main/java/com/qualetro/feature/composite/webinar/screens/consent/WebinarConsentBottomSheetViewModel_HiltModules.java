/*
 * Registers WebinarConsentBottomSheetViewModel with Hilt under its class key in two maps.
 * BindsModule, in ViewModelComponent, puts the view model into the map that Hilt's factory builds
 * instances from. KeyModule, in ActivityRetainedComponent, adds the class to the key set that
 * marks it as a Hilt view model.
 */
package com.qualetro.feature.composite.webinar.screens.consent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
   topLevelClass = WebinarConsentBottomSheetViewModel.class
)
public final class WebinarConsentBottomSheetViewModel_HiltModules {
   /**
    * The outer class only groups the two modules and cannot be instantiated.
    */
   private WebinarConsentBottomSheetViewModel_HiltModules() {
   }

   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(WebinarConsentBottomSheetViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(WebinarConsentBottomSheetViewModel viewModel);
   }

   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @LazyClassKey(WebinarConsentBottomSheetViewModel.class)
      @IntoMap
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         // The value only marks presence; the class key carries the meaning.
         return true;
      }
   }
}
