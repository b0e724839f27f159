/*
 * Fills three fields of WebinarConsentBottomSheetFragment: the adapter manager, navigation and
 * localization manager. Each Provider is held unresolved and is asked for a value only when
 * injectMembers runs, which then passes each value to a matching static setter. The static setters
 * write the field directly and can be used on their own, for example to set a single dependency by
 * hand.
 */
package com.qualetro.feature.composite.webinar.screens.consent;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.webinar.screens.consent.adapter.WebinarConsentAdapterManager;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebinarConsentBottomSheetFragment_MembersInjector implements MembersInjector<WebinarConsentBottomSheetFragment> {
   /**
    * Resolved with get once for every injectMembers call; the instance returned depends on how the
    * provider is bound.
    */
   private final Provider<WebinarConsentAdapterManager> webinarConsentAdapterManagerProvider;
   private final Provider<NavigationManager> navigationProvider;
   private final Provider<LocalizationManager> localizationManagerProvider;

   public WebinarConsentBottomSheetFragment_MembersInjector(Provider<WebinarConsentAdapterManager> webinarConsentAdapterManagerProvider, Provider<NavigationManager> navigationProvider, Provider<LocalizationManager> localizationManagerProvider) {
      this.webinarConsentAdapterManagerProvider = webinarConsentAdapterManagerProvider;
      this.navigationProvider = navigationProvider;
      this.localizationManagerProvider = localizationManagerProvider;
   }

   public static MembersInjector<WebinarConsentBottomSheetFragment> create(Provider<WebinarConsentAdapterManager> adapterManagerProvider, Provider<NavigationManager> navigationProvider, Provider<LocalizationManager> localizationManagerProvider) {
      return new WebinarConsentBottomSheetFragment_MembersInjector(adapterManagerProvider, navigationProvider, localizationManagerProvider);
   }

   /**
    * Values are fetched and set in this order: adapter manager, navigation, then localization, so
    * if one provider throws, the fields after it stay unset.
    */
   public void injectMembers(WebinarConsentBottomSheetFragment fragment) {
      injectWebinarConsentAdapterManager(fragment, (WebinarConsentAdapterManager)this.webinarConsentAdapterManagerProvider.get());
      injectNavigation(fragment, (NavigationManager)this.navigationProvider.get());
      injectLocalizationManager(fragment, (LocalizationManager)this.localizationManagerProvider.get());
   }

   @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentBottomSheetFragment.localizationManager")
   public static void injectLocalizationManager(WebinarConsentBottomSheetFragment fragment, LocalizationManager localizationManager) {
      // A plain field write; injectMembers runs it last, after the adapter manager and navigation
      // setters.
      fragment.localizationManager = localizationManager;
   }

   @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentBottomSheetFragment.navigation")
   public static void injectNavigation(WebinarConsentBottomSheetFragment fragment, NavigationManager navigation) {
      fragment.navigation = navigation;
   }

   @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentBottomSheetFragment.webinarConsentAdapterManager")
   public static void injectWebinarConsentAdapterManager(WebinarConsentBottomSheetFragment fragment, WebinarConsentAdapterManager webinarConsentAdapterManager) {
      fragment.webinarConsentAdapterManager = webinarConsentAdapterManager;
   }
}
