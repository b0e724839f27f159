/*
 * Builds GRGameProductUiModelMapper instances that need one value known only at call time, the
 * isBookmark flag, alongside six dependencies the object graph supplies. Unlike the other
 * factories here, it does not implement Factory, because its get takes an argument.
 * GRGameProductUiModelMapper_Factory_Impl wraps it and forwards create(isBookmark) to get. The
 * stored providers are resolved afresh on every get, so each mapper receives whatever instances
 * those bindings return at that moment.
 */
package com.qualetro.feature.composite.grandround.mapper.game;

import android.content.Context;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.mapper.MaskedUiMapper;
import com.qualetro.feature.composite.grandround.mapper.NcpImageUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.NcpTemplateUiModelMapper;
import com.qualetro.feature.core.cache.GradientDrawableCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GRGameProductUiModelMapper_Factory {
  /**
   * Per the qualifier metadata on the class, this Context is bound under the ApplicationContext
   * qualifier, so the mapper receives the application-level Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider;

  private final Provider<NcpImageUiModelMapper> ncpImageUiModelMapperProvider;

  private final Provider<GradientDrawableCacheManager> gradientDrawableCacheProvider;

  private final Provider<MaskedUiMapper> maskedUiMapperProvider;

  public GRGameProductUiModelMapper_Factory(Provider<Context> contextProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider,
      Provider<NcpImageUiModelMapper> ncpImageUiModelMapperProvider,
      Provider<GradientDrawableCacheManager> gradientDrawableCacheProvider,
      Provider<MaskedUiMapper> maskedUiMapperProvider) {
    this.contextProvider = contextProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.ncpTemplateUiModelMapperProvider = ncpTemplateUiModelMapperProvider;
    this.ncpImageUiModelMapperProvider = ncpImageUiModelMapperProvider;
    this.gradientDrawableCacheProvider = gradientDrawableCacheProvider;
    this.maskedUiMapperProvider = maskedUiMapperProvider;
  }

  /**
   * isBookmark passes straight through from the caller while the other six arguments come from the
   * providers; the flag sits second in the argument list, matching the position newInstance and
   * the mapper constructor expect, and a new mapper is built on each call.
   */
  public GRGameProductUiModelMapper get(boolean isBookmark) {
    return newInstance(contextProvider.get(), isBookmark, localizationManagerProvider.get(), ncpTemplateUiModelMapperProvider.get(), ncpImageUiModelMapperProvider.get(), gradientDrawableCacheProvider.get(), maskedUiMapperProvider.get());
  }

  public static GRGameProductUiModelMapper_Factory create(Provider<Context> contextProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider,
      Provider<NcpImageUiModelMapper> ncpImageUiModelMapperProvider,
      Provider<GradientDrawableCacheManager> gradientDrawableCacheProvider,
      Provider<MaskedUiMapper> maskedUiMapperProvider) {
    return new GRGameProductUiModelMapper_Factory(contextProvider, localizationManagerProvider, ncpTemplateUiModelMapperProvider, ncpImageUiModelMapperProvider, gradientDrawableCacheProvider, maskedUiMapperProvider);
  }

  public static GRGameProductUiModelMapper newInstance(Context context, boolean isBookmark,
      LocalizationManager localizationManager, NcpTemplateUiModelMapper ncpTemplateUiModelMapper,
      NcpImageUiModelMapper ncpImageUiModelMapper,
      GradientDrawableCacheManager gradientDrawableCache, MaskedUiMapper maskedUiMapper) {
    // Callers that already hold every dependency can use this to skip the providers entirely.
    return new GRGameProductUiModelMapper(context, isBookmark, localizationManager, ncpTemplateUiModelMapper, ncpImageUiModelMapper, gradientDrawableCache, maskedUiMapper);
  }
}
