/*
 * Builds GetWebinarSuggestionsUseCase objects from a WebinarRepositoryV2 supplied by a provider.
 * get() resolves the provider and passes the result to newInstance(), which runs the constructor;
 * create() is the static way to obtain a factory for a provider.
 */
package com.qualetro.domain.composite.webinar.usecase;

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetWebinarSuggestionsUseCase_Factory implements Factory<GetWebinarSuggestionsUseCase> {
  /**
   * Asked for a repository on every get(), so repository sharing follows the provider's own
   * binding.
   */
  private final Provider<WebinarRepositoryV2> webinarRepositoryProvider;

  public GetWebinarSuggestionsUseCase_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryProvider) {
    this.webinarRepositoryProvider = webinarRepositoryProvider;
  }

  @Override
  public GetWebinarSuggestionsUseCase get() {
    // Produces a fresh use case each time, because nothing here is cached.
    return newInstance(webinarRepositoryProvider.get());
  }

  public static GetWebinarSuggestionsUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryProvider) {
    return new GetWebinarSuggestionsUseCase_Factory(webinarRepositoryProvider);
  }

  public static GetWebinarSuggestionsUseCase newInstance(WebinarRepositoryV2 webinarRepository) {
    return new GetWebinarSuggestionsUseCase(webinarRepository);
  }
}
