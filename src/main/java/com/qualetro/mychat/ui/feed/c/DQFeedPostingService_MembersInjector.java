/*
 * Dagger members injector for DQFeedPostingService that keeps one provider for
 * FeedMediaUploadUseCase and one for PerformFeedPostUseCase and copies what they return into the
 * service's fields. The static inject methods assign the fields directly, so those fields must
 * stay non-private and keep exactly the injected types.
 */
package com.qualetro.mychat.ui.feed.c;

import com.qualetro.domain.composite.purple.usecase.PerformFeedPostUseCase;
import com.qualetro.mychat.usecase.FeedMediaUploadUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DQFeedPostingService_MembersInjector implements MembersInjector<DQFeedPostingService> {
  private final Provider<FeedMediaUploadUseCase> feedMediaUploadUseCaseProvider;

  private final Provider<PerformFeedPostUseCase> performFeedPostUseCaseProvider;

  public DQFeedPostingService_MembersInjector(
      Provider<FeedMediaUploadUseCase> feedMediaUploadUseCaseProvider,
      Provider<PerformFeedPostUseCase> performFeedPostUseCaseProvider) {
    this.feedMediaUploadUseCaseProvider = feedMediaUploadUseCaseProvider;
    this.performFeedPostUseCaseProvider = performFeedPostUseCaseProvider;
  }

  public static MembersInjector<DQFeedPostingService> create(
      Provider<FeedMediaUploadUseCase> feedMediaUploadUseCaseProvider,
      Provider<PerformFeedPostUseCase> performFeedPostUseCaseProvider) {
    return new DQFeedPostingService_MembersInjector(feedMediaUploadUseCaseProvider, performFeedPostUseCaseProvider);
  }

  @Override
  public void injectMembers(DQFeedPostingService instance) {
    // Unlike the DC injector, each provider's get() is called at once, so both use cases are built
    // at injection time, during the service's onCreate. A failure while building either one
    // surfaces there.
    injectFeedMediaUploadUseCase(instance, feedMediaUploadUseCaseProvider.get());
    injectPerformFeedPostUseCase(instance, performFeedPostUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.feed.c.DQFeedPostingService.feedMediaUploadUseCase")
  public static void injectFeedMediaUploadUseCase(DQFeedPostingService instance,
      FeedMediaUploadUseCase feedMediaUploadUseCase) {
    instance.feedMediaUploadUseCase = feedMediaUploadUseCase;
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.feed.c.DQFeedPostingService.performFeedPostUseCase")
  public static void injectPerformFeedPostUseCase(DQFeedPostingService instance,
      PerformFeedPostUseCase performFeedPostUseCase) {
    instance.performFeedPostUseCase = performFeedPostUseCase;
  }
}
