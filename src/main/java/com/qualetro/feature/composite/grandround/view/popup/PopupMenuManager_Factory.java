/*
 * Assembles PopupMenuManager for Dagger from four providers: the item generator, the click
 * handler, a NetworkManager and a LocalizationManager. The generator and handler are the types
 * built by the sibling popup factories, and those bindings are unscoped, so one get() here can
 * also produce a fresh generator and a fresh handler. LocalizationManager reaches the manager
 * directly and also through both the generator and the handler; whether these are one object
 * depends on its own binding, not on this code. Nothing is cached here, so each get() returns a
 * new manager.
 */
package com.qualetro.feature.composite.grandround.view.popup;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.manager.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopupMenuManager_Factory implements Factory<PopupMenuManager> {
  private final Provider<PopupMenuItemGenerator> popupMenuItemGeneratorProvider;

  private final Provider<PopupMenuClickHandler> popupMenuClickHandlerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Only stores the four providers; no dependency is touched until get().
   */
  public PopupMenuManager_Factory(Provider<PopupMenuItemGenerator> popupMenuItemGeneratorProvider,
      Provider<PopupMenuClickHandler> popupMenuClickHandlerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.popupMenuItemGeneratorProvider = popupMenuItemGeneratorProvider;
    this.popupMenuClickHandlerProvider = popupMenuClickHandlerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public PopupMenuManager get() {
    // Calls the providers in field order, generator, handler, network, localization, and passes
    // the results positionally to newInstance.
    return newInstance(popupMenuItemGeneratorProvider.get(), popupMenuClickHandlerProvider.get(), networkManagerProvider.get(), localizationManagerProvider.get());
  }

  public static PopupMenuManager_Factory create(
      Provider<PopupMenuItemGenerator> popupMenuItemGeneratorProvider,
      Provider<PopupMenuClickHandler> popupMenuClickHandlerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new PopupMenuManager_Factory(popupMenuItemGeneratorProvider, popupMenuClickHandlerProvider, networkManagerProvider, localizationManagerProvider);
  }

  /**
   * Builds the manager directly from existing instances, bypassing all four providers.
   */
  public static PopupMenuManager newInstance(PopupMenuItemGenerator popupMenuItemGenerator,
      PopupMenuClickHandler popupMenuClickHandler, NetworkManager networkManager,
      LocalizationManager localizationManager) {
    return new PopupMenuManager(popupMenuItemGenerator, popupMenuClickHandler, networkManager, localizationManager);
  }
}
