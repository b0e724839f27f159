/*
 * Builds ShareSocialActionsUseCase for Dagger from a SocialActionsRepositoryV2. The factory stores
 * only the provider, resolves it inside get(), then constructs the use case via newInstance.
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
public final class ShareSocialActionsUseCase_Factory implements Factory<ShareSocialActionsUseCase> {
  /**
   * Uses the same repository type as the bookmark factory in this package, so both use cases
   * depend on whatever SocialActionsRepositoryV2 the provider supplies.
   */
  private final Provider<SocialActionsRepositoryV2> socialActionsRepositoryV2Provider;

  public ShareSocialActionsUseCase_Factory(
      Provider<SocialActionsRepositoryV2> socialActionsRepositoryV2Provider) {
    this.socialActionsRepositoryV2Provider = socialActionsRepositoryV2Provider;
  }

  @Override
  public ShareSocialActionsUseCase get() {
    return newInstance(socialActionsRepositoryV2Provider.get());
  }

  public static ShareSocialActionsUseCase_Factory create(
      Provider<SocialActionsRepositoryV2> socialActionsRepositoryV2Provider) {
    return new ShareSocialActionsUseCase_Factory(socialActionsRepositoryV2Provider);
  }

  /**
   * Called by get(), and also usable on its own when a repository is already at hand.
   */
  public static ShareSocialActionsUseCase newInstance(
      SocialActionsRepositoryV2 socialActionsRepositoryV2) {
    return new ShareSocialActionsUseCase(socialActionsRepositoryV2);
  }
}
