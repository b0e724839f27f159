/*
 * Builds WebinarConsentBottomSheetViewModel from a consent use case, a submit use case and a
 * LocalizationManager. The factory keeps three Providers, and each get resolves all of them and
 * passes the results to newInstance, which calls the constructor. Nothing is cached, so every get
 * produces a new view model. create builds the factory from providers, while newInstance builds a
 * view model from values that are already resolved.
 */
package com.qualetro.feature.composite.webinar.screens.consent;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.webinar.usecase.WebinarConsentSubmitUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarConsentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarConsentBottomSheetViewModel_Factory implements Factory<WebinarConsentBottomSheetViewModel> {
   private final Provider<WebinarConsentUseCase> webinarConsentUseCaseProvider;
   private final Provider<WebinarConsentSubmitUseCase> webinarConsentSubmitUseCaseProvider;
   /**
    * Stored as given; like the other two providers, it is resolved again on every get.
    */
   private final Provider<LocalizationManager> localizationManagerProvider;

   public WebinarConsentBottomSheetViewModel_Factory(Provider<WebinarConsentUseCase> webinarConsentUseCaseProvider, Provider<WebinarConsentSubmitUseCase> webinarConsentSubmitUseCaseProvider, Provider<LocalizationManager> localizationManagerProvider) {
      this.webinarConsentUseCaseProvider = webinarConsentUseCaseProvider;
      this.webinarConsentSubmitUseCaseProvider = webinarConsentSubmitUseCaseProvider;
      this.localizationManagerProvider = localizationManagerProvider;
   }

   /**
    * Resolves the providers left to right, consent use case, then submit use case, then
    * localization manager, matching the constructor's parameter order.
    */
   public WebinarConsentBottomSheetViewModel get() {
      return newInstance((WebinarConsentUseCase)this.webinarConsentUseCaseProvider.get(), (WebinarConsentSubmitUseCase)this.webinarConsentSubmitUseCaseProvider.get(), (LocalizationManager)this.localizationManagerProvider.get());
   }

   public static WebinarConsentBottomSheetViewModel_Factory create(Provider<WebinarConsentUseCase> consentUseCaseProvider, Provider<WebinarConsentSubmitUseCase> submitUseCaseProvider, Provider<LocalizationManager> localizationManagerProvider) {
      return new WebinarConsentBottomSheetViewModel_Factory(consentUseCaseProvider, submitUseCaseProvider, localizationManagerProvider);
   }

   /**
    * The argument order must follow the view model constructor; the two use-case types differ, so
    * a swap fails to compile instead of binding the wrong one.
    */
   public static WebinarConsentBottomSheetViewModel newInstance(WebinarConsentUseCase consentUseCase, WebinarConsentSubmitUseCase submitUseCase, LocalizationManager localizationManager) {
      return new WebinarConsentBottomSheetViewModel(consentUseCase, submitUseCase, localizationManager);
   }
}
