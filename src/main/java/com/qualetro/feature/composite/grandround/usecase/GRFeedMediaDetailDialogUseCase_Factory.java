/*
 * Builds GRFeedMediaDetailDialogUseCase objects from a Context handle and a GRFeedUiMapper handle.
 * The handles are captured up front by the constructor or create(). Each get() resolves them in
 * the constructor's parameter order and delegates to newInstance(). The activity scope and context
 * qualifier are recorded as metadata only, and the factory itself never reuses an instance.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.feature.composite.grandround.mapper.GRFeedUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GRFeedMediaDetailDialogUseCase_Factory implements Factory<GRFeedMediaDetailDialogUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GRFeedUiMapper> grFeedUiMapperProvider;

  public GRFeedMediaDetailDialogUseCase_Factory(Provider<Context> contextProvider,
      Provider<GRFeedUiMapper> grFeedUiMapperProvider) {
    // No provider is invoked here; resolution is deferred until get().
    this.contextProvider = contextProvider;
    this.grFeedUiMapperProvider = grFeedUiMapperProvider;
  }

  @Override
  public GRFeedMediaDetailDialogUseCase get() {
    // The context is resolved before the mapper, so a failure in the context provider stops the
    // mapper from being requested at all.
    return newInstance(contextProvider.get(), grFeedUiMapperProvider.get());
  }

  public static GRFeedMediaDetailDialogUseCase_Factory create(Provider<Context> contextProvider,
      Provider<GRFeedUiMapper> grFeedUiMapperProvider) {
    return new GRFeedMediaDetailDialogUseCase_Factory(contextProvider, grFeedUiMapperProvider);
  }

  public static GRFeedMediaDetailDialogUseCase newInstance(Context context,
      GRFeedUiMapper grFeedUiMapper) {
    // Builds the use case without going through any provider, passing both values unchanged.
    return new GRFeedMediaDetailDialogUseCase(context, grFeedUiMapper);
  }
}
