/*
 * Builds GetSuggestionsUseCase instances for Dagger: a SuggestionRepository provider is stored at
 * construction, and each get() call resolves it and forwards the repository to newInstance, which
 * runs the use case constructor.
 */
package com.qualetro.domain.composite.suggestion.usecase;

import com.qualetro.data.composite.grandround.repositories.SuggestionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSuggestionsUseCase_Factory implements Factory<GetSuggestionsUseCase> {
  private final Provider<SuggestionRepository> suggestionRepositoryProvider;

  public GetSuggestionsUseCase_Factory(Provider<SuggestionRepository> suggestionRepositoryProvider) {
    this.suggestionRepositoryProvider = suggestionRepositoryProvider;
  }

  @Override
  public GetSuggestionsUseCase get() {
    // Resolving the provider inside get() rather than in the constructor means the factory can be
    // created before any repository exists; each call yields a new use case.
    return newInstance(suggestionRepositoryProvider.get());
  }

  public static GetSuggestionsUseCase_Factory create(
      Provider<SuggestionRepository> suggestionRepositoryProvider) {
    return new GetSuggestionsUseCase_Factory(suggestionRepositoryProvider);
  }

  public static GetSuggestionsUseCase newInstance(SuggestionRepository suggestionRepository) {
    return new GetSuggestionsUseCase(suggestionRepository);
  }
}
