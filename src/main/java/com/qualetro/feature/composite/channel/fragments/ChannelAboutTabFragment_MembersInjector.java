/*
 * Fills the three injected fields of ChannelAboutTabFragment from Dagger providers. The
 * constructor or create stores one provider per dependency. injectMembers then asks each provider
 * for a value and passes it to a static setter, which assigns the fragment field named in that
 * setter's annotation. The static setters can also be called on their own to set a single field.
 */
package com.qualetro.feature.composite.channel.fragments;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.usecase.channel.AboutChannelAdapterClickUseCase;
import com.qualetro.feature.core.navigation.NavigationManager;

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
    "KotlinInternalInJava"
})
public final class ChannelAboutTabFragment_MembersInjector implements MembersInjector<ChannelAboutTabFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<AboutChannelAdapterClickUseCase> aboutChannelAdapterClickUseCaseProvider;

  // Only stores the providers; no dependency is obtained until injectMembers runs.
  public ChannelAboutTabFragment_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AboutChannelAdapterClickUseCase> aboutChannelAdapterClickUseCaseProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.aboutChannelAdapterClickUseCaseProvider = aboutChannelAdapterClickUseCaseProvider;
  }

  // Static factory with the same effect as the constructor, returned as the MembersInjector
  // interface.
  public static MembersInjector<ChannelAboutTabFragment> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AboutChannelAdapterClickUseCase> aboutChannelAdapterClickUseCaseProvider) {
    return new ChannelAboutTabFragment_MembersInjector(navigationManagerProvider, localizationManagerProvider, aboutChannelAdapterClickUseCaseProvider);
  }

  // Calls each provider's get() in a fixed order: navigation, localization, then the click use
  // case. If a get() throws, the fields already set keep their values and the later fields stay
  // unset.
  @Override
  public void injectMembers(ChannelAboutTabFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectAboutChannelAdapterClickUseCase(instance, aboutChannelAdapterClickUseCaseProvider.get());
  }

  // Writes straight into the fragment field, so that field cannot be private. The annotation
  // string names the exact field this setter targets.
  @InjectedFieldSignature("com.qualetro.feature.composite.channel.fragments.ChannelAboutTabFragment.navigationManager")
  public static void injectNavigationManager(ChannelAboutTabFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.channel.fragments.ChannelAboutTabFragment.localizationManager")
  public static void injectLocalizationManager(ChannelAboutTabFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.channel.fragments.ChannelAboutTabFragment.aboutChannelAdapterClickUseCase")
  public static void injectAboutChannelAdapterClickUseCase(ChannelAboutTabFragment instance,
      AboutChannelAdapterClickUseCase aboutChannelAdapterClickUseCase) {
    instance.aboutChannelAdapterClickUseCase = aboutChannelAdapterClickUseCase;
  }
}
