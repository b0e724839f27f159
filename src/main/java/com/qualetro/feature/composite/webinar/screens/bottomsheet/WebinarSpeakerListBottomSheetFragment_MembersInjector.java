/*
 * Fills the speaker list bottom sheet fragment's adapter manager and localization manager from
 * providers handed in at construction. injectMembers takes one instance from each provider,
 * adapter manager first, and assigns it through the static inject methods. Those methods write the
 * fields directly and can also be called alone, for example to put a different adapter manager in
 * place.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarSpeakerListBottomSheetAdapterManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebinarSpeakerListBottomSheetFragment_MembersInjector implements MembersInjector<WebinarSpeakerListBottomSheetFragment> {
  // This provider is called once per injectMembers call. Each fragment injected gets whatever
  // instance the binding yields, which may be new or shared depending on its scope.
  private final Provider<WebinarSpeakerListBottomSheetAdapterManager> adapterManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public WebinarSpeakerListBottomSheetFragment_MembersInjector(
      Provider<WebinarSpeakerListBottomSheetAdapterManager> adapterManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // The constructor only stores the providers, and nothing is resolved here. A failure to build
    // either dependency appears later, during injectMembers.
    this.adapterManagerProvider = adapterManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<WebinarSpeakerListBottomSheetFragment> create(
      Provider<WebinarSpeakerListBottomSheetAdapterManager> adapterManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new WebinarSpeakerListBottomSheetFragment_MembersInjector(adapterManagerProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(WebinarSpeakerListBottomSheetFragment instance) {
    // Both dependencies are resolved eagerly, so each one already exists once injectMembers
    // returns.
    injectAdapterManager(instance, adapterManagerProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerListBottomSheetFragment.adapterManager")
  public static void injectAdapterManager(WebinarSpeakerListBottomSheetFragment instance,
      WebinarSpeakerListBottomSheetAdapterManager adapterManager) {
    // This overwrites any value already in the field, so injecting the same fragment twice
    // replaces the adapter manager.
    instance.adapterManager = adapterManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerListBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(WebinarSpeakerListBottomSheetFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
