/*
 * Supplies GRTherapeuticUiMapper instances to Dagger, combining a LocalizationManager with a
 * GrTherapeuticDrugsUiMapper. The drugs mapper arrives through a provider, and
 * GrTherapeuticDrugsUiMapper_Factory in this package can build that type with no inputs. get()
 * resolves both providers and passes them to newInstance(), which invokes the mapper's
 * constructor.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRTherapeuticUiMapper_Factory implements Factory<GRTherapeuticUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GrTherapeuticDrugsUiMapper> grTherapeuticDrugsUiMapperProvider;

  public GRTherapeuticUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<GrTherapeuticDrugsUiMapper> grTherapeuticDrugsUiMapperProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.grTherapeuticDrugsUiMapperProvider = grTherapeuticDrugsUiMapperProvider;
  }

  @Override
  public GRTherapeuticUiMapper get() {
    // Each call asks the drugs provider anew; if that provider is
    // GrTherapeuticDrugsUiMapper_Factory, every therapeutic mapper receives its own drugs mapper,
    // because that factory's get() always constructs a new one.
    return newInstance(localizationManagerProvider.get(), grTherapeuticDrugsUiMapperProvider.get());
  }

  public static GRTherapeuticUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GrTherapeuticDrugsUiMapper> grTherapeuticDrugsUiMapperProvider) {
    return new GRTherapeuticUiMapper_Factory(localizationManagerProvider, grTherapeuticDrugsUiMapperProvider);
  }

  public static GRTherapeuticUiMapper newInstance(LocalizationManager localizationManager,
      GrTherapeuticDrugsUiMapper grTherapeuticDrugsUiMapper) {
    // Usable without Dagger when both dependencies are already built.
    return new GRTherapeuticUiMapper(localizationManager, grTherapeuticDrugsUiMapper);
  }
}
