/*
 * Dagger factory that supplies the LocalizationManager declared by ApplicationModule. get()
 * forwards to the static provideLocalizationManager(), which asks the module's shared INSTANCE and
 * rejects a null result through checkNotNullFromProvides. The factory has no fields, so create()
 * always returns the same lazily built holder instance.
 */
package com.qualetro.di.modules;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideLocalizationManagerFactory implements Factory<LocalizationManager> {
  @Override
  public LocalizationManager get() {
    return provideLocalizationManager();
  }

  public static ApplicationModule_ProvideLocalizationManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalizationManager provideLocalizationManager() {
    // Runs on every call, so any reuse of one LocalizationManager depends on the component
    // honouring the Singleton scope.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideLocalizationManager());
  }

  public static final class InstanceHolder {
    public static final ApplicationModule_ProvideLocalizationManagerFactory INSTANCE = new ApplicationModule_ProvideLocalizationManagerFactory();

    private InstanceHolder() {}
  }
}
