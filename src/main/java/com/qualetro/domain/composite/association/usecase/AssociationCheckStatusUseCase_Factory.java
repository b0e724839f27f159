/*
 * Dagger factory that creates an AssociationCheckStatusUseCase from an AssociationRepository. The
 * repository provider is kept from construction and queried each time get() runs. newInstance
 * wraps the constructor so generated code can also build the use case directly. Because the scope
 * metadata is empty, the binding is unscoped.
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
public final class AssociationCheckStatusUseCase_Factory implements Factory<AssociationCheckStatusUseCase> {
  private final Provider<AssociationRepository> associationRepositoryProvider;

  public AssociationCheckStatusUseCase_Factory(
      Provider<AssociationRepository> associationRepositoryProvider) {
    this.associationRepositoryProvider = associationRepositoryProvider;
  }

  @Override
  public AssociationCheckStatusUseCase get() {
    // Each call resolves the repository again and returns a new use case, so callers should not
    // expect to get the same instance twice.
    return newInstance(associationRepositoryProvider.get());
  }

  public static AssociationCheckStatusUseCase_Factory create(
      Provider<AssociationRepository> associationRepositoryProvider) {
    return new AssociationCheckStatusUseCase_Factory(associationRepositoryProvider);
  }

  public static AssociationCheckStatusUseCase newInstance(
      AssociationRepository associationRepository) {
    return new AssociationCheckStatusUseCase(associationRepository);
  }
}
