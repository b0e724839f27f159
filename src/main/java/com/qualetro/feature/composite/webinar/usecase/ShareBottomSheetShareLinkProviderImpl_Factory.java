/*
 * Supplies ShareBottomSheetShareLinkProviderImpl objects: get() asks the stored provider for a
 * ShareSocialActionsUseCase and constructs a new instance through newInstance, so every get()
 * yields a separate object while the factory itself holds only the provider.
 */
package com.qualetro.feature.composite.webinar.usecase;

import com.qualetro.domain.composite.purple.usecase.ShareSocialActionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShareBottomSheetShareLinkProviderImpl_Factory implements Factory<ShareBottomSheetShareLinkProviderImpl> {
  /**
   * Kept unresolved until get(); the factory never holds a ShareSocialActionsUseCase of its own.
   */
  private final Provider<ShareSocialActionsUseCase> shareSocialActionsUseCaseProvider;

  public ShareBottomSheetShareLinkProviderImpl_Factory(
      Provider<ShareSocialActionsUseCase> shareSocialActionsUseCaseProvider) {
    this.shareSocialActionsUseCaseProvider = shareSocialActionsUseCaseProvider;
  }

  /**
   * Only wraps the constructor, so both routes produce an equivalent factory around the same
   * provider.
   */
  public static ShareBottomSheetShareLinkProviderImpl_Factory create(
      Provider<ShareSocialActionsUseCase> shareSocialActionsUseCaseProvider) {
    return new ShareBottomSheetShareLinkProviderImpl_Factory(shareSocialActionsUseCaseProvider);
  }

  /**
   * Bypasses providers entirely, building from a use case the caller already has.
   */
  public static ShareBottomSheetShareLinkProviderImpl newInstance(
      ShareSocialActionsUseCase shareSocialActionsUseCase) {
    return new ShareBottomSheetShareLinkProviderImpl(shareSocialActionsUseCase);
  }

  @Override
  public ShareBottomSheetShareLinkProviderImpl get() {
    return newInstance(shareSocialActionsUseCaseProvider.get());
  }
}
