/*
 * Produces GREditorChoiceUiMapper objects that depend on localization, network URL resolution, a
 * gradient drawable cache manager and an editor-choice products delegate item mapper. The
 * constructor keeps four providers in final fields. get() resolves them in field order and passes
 * the values to newInstance(), which invokes the mapper constructor. create() is the static route
 * for wiring providers, and newInstance() is the route for constructing without them. The factory
 * holds no mapper of its own, so any reuse of instances comes from how the providers are bound.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.client.NetworkUrlProvider;
import com.qualetro.feature.composite.grandround.mapper.editorchoice.EditorChoiceProductsDelegateItemMapper;
import com.qualetro.feature.core.cache.GradientDrawableCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class GREditorChoiceUiMapper_Factory implements Factory<GREditorChoiceUiMapper> {
    private final Provider<LocalizationManager> localizationManagerProvider;

    private final Provider<NetworkUrlProvider> networkUrlProvider;

    // The gradient drawable cache manager arrives through a provider like every other dependency.
    // Whether several mappers share one manager depends on that provider's binding, not on this
    // factory.
    private final Provider<GradientDrawableCacheManager> gradientDrawableCacheManagerProvider;

    private final Provider<EditorChoiceProductsDelegateItemMapper> editorChoiceProductsDelegateItemMapperProvider;

    // The four providers are stored without being called, so dependency creation waits until
    // get().
    public GREditorChoiceUiMapper_Factory(
            Provider<LocalizationManager> localizationManagerProvider,
            Provider<NetworkUrlProvider> networkUrlProvider,
            Provider<GradientDrawableCacheManager> gradientDrawableCacheManagerProvider,
            Provider<EditorChoiceProductsDelegateItemMapper> editorChoiceProductsDelegateItemMapperProvider) {
        this.localizationManagerProvider = localizationManagerProvider;
        this.networkUrlProvider = networkUrlProvider;
        this.gradientDrawableCacheManagerProvider = gradientDrawableCacheManagerProvider;
        this.editorChoiceProductsDelegateItemMapperProvider = editorChoiceProductsDelegateItemMapperProvider;
    }

    @Override
    public GREditorChoiceUiMapper get() {
        // One call resolves all four providers from left to right and yields a new mapper.
        return newInstance(localizationManagerProvider.get(), networkUrlProvider.get(), gradientDrawableCacheManagerProvider.get(), editorChoiceProductsDelegateItemMapperProvider.get());
    }

    public static GREditorChoiceUiMapper_Factory create(
            Provider<LocalizationManager> localizationManagerProvider,
            Provider<NetworkUrlProvider> networkUrlProvider,
            Provider<GradientDrawableCacheManager> gradientDrawableCacheManagerProvider,
            Provider<EditorChoiceProductsDelegateItemMapper> editorChoiceProductsDelegateItemMapperProvider) {
        // The four Provider parameters have different element types, so an argument passed in the
        // wrong position is a compile error rather than a runtime mix-up.
        return new GREditorChoiceUiMapper_Factory(localizationManagerProvider, networkUrlProvider, gradientDrawableCacheManagerProvider, editorChoiceProductsDelegateItemMapperProvider);
    }

    public static GREditorChoiceUiMapper newInstance(LocalizationManager localizationManager,
                                                     NetworkUrlProvider networkUrlProvider, GradientDrawableCacheManager gradientDrawableCacheManager,
                                                     EditorChoiceProductsDelegateItemMapper editorChoiceProductsDelegateItemMapper) {
        return new GREditorChoiceUiMapper(localizationManager, networkUrlProvider, gradientDrawableCacheManager, editorChoiceProductsDelegateItemMapper);
    }
}
