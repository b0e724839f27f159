/*
 * Dagger factory that builds an AssociationProcessSubmissionUseCase around an
 * AssociationRepository. It stores the repository provider and, on each get(), resolves it and
 * hands the result to newInstance, which calls the constructor. Because the scope metadata is
 * empty, nothing is cached here.
 */
package com.qualetro.domain.composite.association.usecase;

import com.qualetro.data.composite.grandround.repositories.AssociationRepository;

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
    "rawtypes"
})
public final class AssociationProcessSubmissionUseCase_Factory implements Factory<AssociationProcessSubmissionUseCase> {
  private final Provider<AssociationRepository> associationRepositoryProvider;

  public AssociationProcessSubmissionUseCase_Factory(
      Provider<AssociationRepository> associationRepositoryProvider) {
    this.associationRepositoryProvider = associationRepositoryProvider;
  }

  @Override
  public AssociationProcessSubmissionUseCase get() {
    // Creates a new use case on every call, though two calls can share one repository if that
    // repository's provider is scoped.
    return newInstance(associationRepositoryProvider.get());
  }

  public static AssociationProcessSubmissionUseCase_Factory create(
      Provider<AssociationRepository> associationRepositoryProvider) {
    return new AssociationProcessSubmissionUseCase_Factory(associationRepositoryProvider);
  }

  public static AssociationProcessSubmissionUseCase newInstance(
      AssociationRepository associationRepository) {
    return new AssociationProcessSubmissionUseCase(associationRepository);
  }
}
