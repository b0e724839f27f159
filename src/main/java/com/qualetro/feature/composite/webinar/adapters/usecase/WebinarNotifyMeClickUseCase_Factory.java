/*
 * Creates WebinarNotifyMeClickUseCase purely through its constructor, passing the activity
 * Context, a WebinarConsentSubmitUseCase and a GRInteractor; no fields are injected afterward.
 * HorizontalListAdapterClickUseCase receives this use case as a Lazy, so for that holder this
 * factory's get() runs only at first use.
 */
package com.qualetro.feature.composite.webinar.adapters.usecase;

import android.content.Context;

import com.qualetro.domain.composite.webinar.usecase.WebinarConsentSubmitUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(
    value = "dagger.hilt.android.scopes.ActivityScoped"
)
@QualifierMetadata(
    value = "dagger.hilt.android.qualifiers.ActivityContext"
)
@DaggerGenerated
public final class WebinarNotifyMeClickUseCase_Factory implements Factory<WebinarNotifyMeClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<WebinarConsentSubmitUseCase> consentSubmitUseCaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  public WebinarNotifyMeClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<WebinarConsentSubmitUseCase> consentSubmitUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider) {
    this.contextProvider = contextProvider;
    this.consentSubmitUseCaseProvider = consentSubmitUseCaseProvider;
    this.grInteractorProvider = grInteractorProvider;
  }

  @Override
  public WebinarNotifyMeClickUseCase get() {
    // All three providers are asked eagerly, in argument order, so GRInteractor is not wrapped in
    // Lazy here as it is in the click use cases. Each call builds a new use case around whatever
    // those providers return.
    return newInstance(contextProvider.get(), consentSubmitUseCaseProvider.get(), grInteractorProvider.get());
  }

  public static WebinarNotifyMeClickUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<WebinarConsentSubmitUseCase> consentSubmitUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider) {
    return new WebinarNotifyMeClickUseCase_Factory(contextProvider, consentSubmitUseCaseProvider, grInteractorProvider);
  }

  public static WebinarNotifyMeClickUseCase newInstance(Context context,
      WebinarConsentSubmitUseCase consentSubmitUseCase, GRInteractor grInteractor) {
    return new WebinarNotifyMeClickUseCase(context, consentSubmitUseCase, grInteractor);
  }
}
