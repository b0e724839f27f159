/*
 * Injects SpeakerActivity's single field, its WebinarNavigationUsecase, taken from the provider
 * given to create or the constructor. The static inject method can also set the field directly
 * from an existing instance.
 */
package com.qualetro.feature.composite.webinar.screens.activity;

import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpeakerActivity_MembersInjector implements MembersInjector<SpeakerActivity> {
  // Queried once per injectMembers call, never at construction.
  private final Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider;

  public SpeakerActivity_MembersInjector(
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider) {
    this.webinarNavigationUsecaseProvider = webinarNavigationUsecaseProvider;
  }

  public static MembersInjector<SpeakerActivity> create(
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider) {
    return new SpeakerActivity_MembersInjector(webinarNavigationUsecaseProvider);
  }

  @Override
  public void injectMembers(SpeakerActivity instance) {
    // Eager resolution: get() runs during injection rather than on first use.
    injectWebinarNavigationUsecase(instance, webinarNavigationUsecaseProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.activity.SpeakerActivity.webinarNavigationUsecase")
  public static void injectWebinarNavigationUsecase(SpeakerActivity instance,
      WebinarNavigationUsecase webinarNavigationUsecase) {
    // Direct assignment, so the field must be visible to this class, not private.
    instance.webinarNavigationUsecase = webinarNavigationUsecase;
  }
}
