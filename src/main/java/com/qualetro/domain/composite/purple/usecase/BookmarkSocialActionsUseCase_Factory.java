/*
 * Builds BookmarkSocialActionsUseCase for Dagger from a SocialActionsRepositoryV2: get() resolves
 * the repository through the stored provider, then newInstance passes it to the constructor.
 */
package com.qualetro.domain.composite.purple.usecase;

import com.qualetro.data.composite.purple.repository.SocialActionsRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkSocialActionsUseCase_Factory implements Factory<BookmarkSocialActionsUseCase> {
  /**
   * This is the only dependency. A null provider is stored as is and fails with a
   * NullPointerException on the first get().
   */
  private final Provider<SocialActionsRepositoryV2> socialActionsRepositoryV2Provider;

  public BookmarkSocialActionsUseCase_Factory(
      Provider<SocialActionsRepositoryV2> socialActionsRepositoryV2Provider) {
    this.socialActionsRepositoryV2Provider = socialActionsRepositoryV2Provider;
  }

  @Override
  public BookmarkSocialActionsUseCase get() {
    // Returns a new use case on every call, while sharing of the repository is decided by the
    // provider.
    return newInstance(socialActionsRepositoryV2Provider.get());
  }

  public static BookmarkSocialActionsUseCase_Factory create(
      Provider<SocialActionsRepositoryV2> socialActionsRepositoryV2Provider) {
    return new BookmarkSocialActionsUseCase_Factory(socialActionsRepositoryV2Provider);
  }

  public static BookmarkSocialActionsUseCase newInstance(
      SocialActionsRepositoryV2 socialActionsRepositoryV2) {
    return new BookmarkSocialActionsUseCase(socialActionsRepositoryV2);
  }
}
