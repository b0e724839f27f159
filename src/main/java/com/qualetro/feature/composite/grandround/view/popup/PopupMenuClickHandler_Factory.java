/*
 * Builds PopupMenuClickHandler from a single LocalizationManager provider, and because the scope
 * and qualifier metadata are empty the binding is unscoped and unqualified, so each get() yields a
 * new handler.
 */
package com.qualetro.feature.composite.grandround.view.popup;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopupMenuClickHandler_Factory implements Factory<PopupMenuClickHandler> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public PopupMenuClickHandler_Factory(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public PopupMenuClickHandler get() {
    // Resolves the localization manager on each call rather than once at construction.
    return newInstance(localizationManagerProvider.get());
  }

  public static PopupMenuClickHandler_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new PopupMenuClickHandler_Factory(localizationManagerProvider);
  }

  public static PopupMenuClickHandler newInstance(LocalizationManager localizationManager) {
    return new PopupMenuClickHandler(localizationManager);
  }
}
