package com.qualetro.feature.composite.dxfeed.moreoption;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.purple.usecase.BookmarkSocialActionsUseCase;
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase;
import com.qualetro.feature.composite.feed.usecase.DeleteFeedPostUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DQMoreOptionBottomSheetFragment_MembersInjector implements MembersInjector<DQMoreOptionBottomSheetFragment> {
    private final Provider<BookmarkSocialActionsUseCase> bookmarkApiUseCaseProvider;

    private final Provider<NotInterestedUseCase> notInterestedUseCaseProvider;

    private final Provider<LocalizationManager> localizationManagerProvider;

    private final Provider<DeleteFeedPostUseCase> deleteFeedPostUseCaseProvider;

    public DQMoreOptionBottomSheetFragment_MembersInjector(
            Provider<BookmarkSocialActionsUseCase> bookmarkApiUseCaseProvider,
            Provider<NotInterestedUseCase> notInterestedUseCaseProvider,
            Provider<LocalizationManager> localizationManagerProvider,
            Provider<DeleteFeedPostUseCase> deleteFeedPostUseCaseProvider) {
        this.bookmarkApiUseCaseProvider = bookmarkApiUseCaseProvider;
        this.notInterestedUseCaseProvider = notInterestedUseCaseProvider;
        this.localizationManagerProvider = localizationManagerProvider;
        this.deleteFeedPostUseCaseProvider = deleteFeedPostUseCaseProvider;
    }

    public static MembersInjector<DQMoreOptionBottomSheetFragment> create(
            Provider<BookmarkSocialActionsUseCase> bookmarkApiUseCaseProvider,
            Provider<NotInterestedUseCase> notInterestedUseCaseProvider,
            Provider<LocalizationManager> localizationManagerProvider,
            Provider<DeleteFeedPostUseCase> deleteFeedPostUseCaseProvider) {
        // Each call returns a new injector that holds the same four providers.
        return new DQMoreOptionBottomSheetFragment_MembersInjector(bookmarkApiUseCaseProvider, notInterestedUseCaseProvider, localizationManagerProvider, deleteFeedPostUseCaseProvider);
    }

    @Override
    public void injectMembers(DQMoreOptionBottomSheetFragment instance) {
        // Every provider is resolved here at injection time, with no Lazy wrapper. If one get()
        // throws, the fields after it stay unassigned.
        injectBookmarkApiUseCase(instance, bookmarkApiUseCaseProvider.get());
        injectNotInterestedUseCase(instance, notInterestedUseCaseProvider.get());
        injectLocalizationManager(instance, localizationManagerProvider.get());
        injectDeleteFeedPostUseCase(instance, deleteFeedPostUseCaseProvider.get());
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionBottomSheetFragment.bookmarkApiUseCase")
    public static void injectBookmarkApiUseCase(DQMoreOptionBottomSheetFragment instance,
                                                BookmarkSocialActionsUseCase bookmarkApiUseCase) {
        // The static setters let a single field be set without building an injector from all four
        // providers.
        instance.bookmarkApiUseCase = bookmarkApiUseCase;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionBottomSheetFragment.notInterestedUseCase")
    public static void injectNotInterestedUseCase(DQMoreOptionBottomSheetFragment instance,
                                                  NotInterestedUseCase notInterestedUseCase) {
        instance.notInterestedUseCase = notInterestedUseCase;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionBottomSheetFragment.localizationManager")
    public static void injectLocalizationManager(DQMoreOptionBottomSheetFragment instance,
                                                 LocalizationManager localizationManager) {
        instance.localizationManager = localizationManager;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionBottomSheetFragment.deleteFeedPostUseCase")
    public static void injectDeleteFeedPostUseCase(DQMoreOptionBottomSheetFragment instance,
                                                   DeleteFeedPostUseCase deleteFeedPostUseCase) {
        instance.deleteFeedPostUseCase = deleteFeedPostUseCase;
    }
}
