/*
 * Maps each repository interface in the composite data layer to one implementation class, so Hilt
 * can inject the interface anywhere in the singleton graph. Dagger reads these abstract @Binds
 * methods at compile time. At runtime, a request for an interface is served by the mapped
 * implementation, and Dagger resolves that implementation's own constructor dependencies in turn.
 * Nothing here creates objects or holds state, and the order of the methods has no effect. The one
 * qualified binding is the named webinar detail binding, which shares its implementation with the
 * unqualified WebinarRepositoryV2 binding.
 */
package com.qualetro.data.composite.di

import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.data.composite.cme.repository.impl.CmeRepositoryImpl
import com.qualetro.data.composite.dxfeed.repository.DxFeedRepository
import com.qualetro.data.composite.dxfeed.repository.impl.DxFeedRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.AssociationRepository
import com.qualetro.data.composite.grandround.repositories.BookmarkListRepository
import com.qualetro.data.composite.grandround.repositories.BookmarkRepository
import com.qualetro.data.composite.grandround.repositories.ChannelRepository
import com.qualetro.data.composite.grandround.repositories.CommunityRepository
import com.qualetro.data.composite.grandround.repositories.CommunityTabRepository
import com.qualetro.data.composite.grandround.repositories.CountryRepository
import com.qualetro.data.composite.grandround.repositories.DoctalkRepository
import com.qualetro.data.composite.grandround.repositories.EventRepository
import com.qualetro.data.composite.grandround.repositories.FeedDetailRepository
import com.qualetro.data.composite.grandround.repositories.FeedPollRepository
import com.qualetro.data.composite.grandround.repositories.GRConfigRepository
import com.qualetro.data.composite.grandround.repositories.GRHeroContentRepository
import com.qualetro.data.composite.grandround.repositories.GRRepository
import com.qualetro.data.composite.grandround.repositories.NcpRepository
import com.qualetro.data.composite.grandround.repositories.PostsTopicListRepository
import com.qualetro.data.composite.grandround.repositories.ProductFilterListRepository
import com.qualetro.data.composite.grandround.repositories.ProfilePostsRepository
import com.qualetro.data.composite.grandround.repositories.SocialActionsRepository
import com.qualetro.data.composite.grandround.repositories.StoryRepository
import com.qualetro.data.composite.grandround.repositories.SuggestionRepository
import com.qualetro.data.composite.grandround.repositories.UserRepository
import com.qualetro.data.composite.grandround.repositories.WebinarRepository
import com.qualetro.data.composite.grandround.repositories.WebinarStatsRepository
import com.qualetro.data.composite.grandround.repositories.impl.AssociationRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.BookmarkListRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.BookmarkRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.ChannelRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.CommunityRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.CommunityTabRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.CountryRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.DoctalkRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.EventRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.FeedDetailRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.FeedPollRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.GRConfigRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.GRHeroContentRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.GRRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.GRStoryRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.NcpRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.PostsTopicListRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.ProductFilterListRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.ProfilePostsRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.SocialActionsRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.SuggestionRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.UserRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.WebinarRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.WebinarStatsRepositoryImpl
import com.qualetro.data.composite.purple.repository.FeedPostRepository
import com.qualetro.data.composite.purple.repository.SocialActionsRepositoryV2
import com.qualetro.data.composite.purple.repository.impl.FeedPostRepositoryImpl
import com.qualetro.data.composite.purple.repository.impl.SocialActionsRepositoryV2Impl
import com.qualetro.data.composite.redaction.repository.RedactionCountryRepository
import com.qualetro.data.composite.redaction.repository.RedactionRepository
import com.qualetro.data.composite.redaction.repository.impl.RedactionCountryRepositoryImpl
import com.qualetro.data.composite.redaction.repository.impl.RedactionRepositoryImpl
import com.qualetro.data.composite.webinar.repositories.SocialActionRepository
import com.qualetro.data.composite.webinar.repositories.impl.SocialActionRepositoryImpl
import com.qualetro.data.composite.webinar.repository.ConsentRepository
import com.qualetro.data.composite.webinar.repository.NotInterestedRepository
import com.qualetro.data.composite.webinar.repository.ReportRepository
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.data.composite.webinar.repository.impl.ConsentRepositoryImpl
import com.qualetro.data.composite.webinar.repository.impl.NotInterestedRepositoryImpl
import com.qualetro.data.composite.webinar.repository.impl.ReportRepositoryImpl
import com.qualetro.data.composite.webinar.repository.impl.WebinarRepositoryV2ImplV2

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
abstract class BindModule {

    @Binds
    abstract fun bindWebinarRepository(appRepositoryImpl: WebinarRepositoryImpl): WebinarRepository

    @Binds
    abstract fun bindUserRepository(appRepositoryImpl: UserRepositoryImpl): UserRepository

    @Binds
    abstract fun bindChannelRepository(appRepositoryImpl: ChannelRepositoryImpl): ChannelRepository

    @Binds
    abstract fun bindSuggestionRepository(appRepositoryImpl: SuggestionRepositoryImpl): SuggestionRepository

    @Binds
    abstract fun bindEventRepository(appRepositoryImpl: EventRepositoryImpl): EventRepository

    @Binds
    abstract fun bindGrConfigRepository(appRepositoryImpl: GRConfigRepositoryImpl): GRConfigRepository

    @Binds
    abstract fun bindWebinarStatsRepository(appRepositoryImpl: WebinarStatsRepositoryImpl): WebinarStatsRepository

    /**
     * SocialActionsRepository, SocialActionsRepositoryV2 and the webinar SocialActionRepository
     * below are three separate interfaces, so their bindings do not clash. Each consumer receives
     * the implementation for exactly the type it asks for.
     */
    @Binds
    abstract fun bindSocialActionRepository(appRepositoryImpl: SocialActionsRepositoryImpl): SocialActionsRepository

    @Binds
    abstract fun bindSocialActionRepositoryV2(appRepositoryImpl: SocialActionsRepositoryV2Impl): SocialActionsRepositoryV2

    @Binds
    abstract fun bindNcpRepository(appRepositoryImpl: NcpRepositoryImpl): NcpRepository

    @Binds
    abstract fun bindAssociationRepository(appRepositoryImpl: AssociationRepositoryImpl): AssociationRepository

    @Binds
    abstract fun bindGrRepository(appRepositoryImpl: GRRepositoryImpl): GRRepository

    @Binds
    abstract fun bindCommunityRepository(appRepositoryImpl: CommunityRepositoryImpl): CommunityRepository

    @Binds
    abstract fun bindDoctalkRepository(appRepositoryImpl: DoctalkRepositoryImpl): DoctalkRepository

    /**
     * The method name speaks of a poll repository, but the key Dagger uses is the return type
     * FeedPollRepository, which is what consumers must request.
     */
    @Binds
    abstract fun bindPollRepository(appRepositoryImpl: FeedPollRepositoryImpl): FeedPollRepository

    @Binds
    abstract fun bindCommunityTabRepository(appRepositoryImpl: CommunityTabRepositoryImpl): CommunityTabRepository

    @Binds
    abstract fun bindFeedDetailRepository(appRepositoryImpl: FeedDetailRepositoryImpl): FeedDetailRepository

    @Binds
    abstract fun bindCmeRepository(appRepositoryImpl: CmeRepositoryImpl): CmeRepository

    /**
     * BookmarkListRepository here and BookmarkRepository further down are separate interfaces,
     * each with its own implementation class.
     */
    @Binds
    abstract fun bindBookmarkListingRepository(appRepositoryImpl: BookmarkListRepositoryImpl): BookmarkListRepository

    @Binds
    abstract fun bindGrHeroContentRepository(appRepositoryImpl: GRHeroContentRepositoryImpl): GRHeroContentRepository

    /**
     * Binds StoryRepository to GRStoryRepositoryImpl. The implementation name does not follow the
     * interface name, so start here when tracing which class serves story requests.
     */
    @Binds
    abstract fun bindGrStoryRepository(appRepositoryImpl: GRStoryRepositoryImpl): StoryRepository

    @Binds
    abstract fun bindReportRepository(appRepositoryImpl: ReportRepositoryImpl): ReportRepository

    @Binds
    abstract fun bindNotInterestedRepository(appRepositoryImpl: NotInterestedRepositoryImpl): NotInterestedRepository

    @Binds
    abstract fun bindConsentRepository(appRepositoryImpl: ConsentRepositoryImpl): ConsentRepository

    @Binds
    abstract fun bindBookmarkRepository(appRepositoryImpl: BookmarkRepositoryImpl): BookmarkRepository

    @Binds
    abstract fun bindWebinarSocialActionRepository(appRepositoryImpl: SocialActionRepositoryImpl): SocialActionRepository

    /**
     * Unqualified binding: any injection point that asks for WebinarRepositoryV2 without a
     * qualifier gets WebinarRepositoryV2ImplV2 through this method.
     */
    @Binds
    abstract fun bindWebinarRepositoryV2(appRepositoryImpl: WebinarRepositoryV2ImplV2): WebinarRepositoryV2

    @Binds
    @Named("webinarDetailRepository")
    abstract fun bindWebinarDetailRepository(
        appRepositoryImpl: WebinarRepositoryV2ImplV2
    ): WebinarRepositoryV2

    /**
     * Despite the method name, this binds ProfilePostsRepository, and consumers inject that
     * interface.
     */
    @Binds
    abstract fun bindPostTabRepository(appRepositoryImpl: ProfilePostsRepositoryImpl): ProfilePostsRepository


    @Binds
    abstract fun bindPostTopicListRepository(appRepositoryImpl: PostsTopicListRepositoryImpl): PostsTopicListRepository

    /**
     * FeedPostRepository and DxFeedRepository live in other packages than the grandround types.
     * Each key may still have only one unqualified binding across the whole graph, so binding
     * either one again in another module would be a duplicate-binding error.
     */
    @Binds
    abstract fun bindFeedPostRepository(appRepositoryImpl: FeedPostRepositoryImpl): FeedPostRepository

    @Binds
    abstract fun bindDxFeedRepository(appRepositoryImpl: DxFeedRepositoryImpl): DxFeedRepository

    /**
     * Method names need not match the bound types: this one binds ProductFilterListRepository, and
     * renaming it changes nothing for consumers.
     */
    @Binds
    abstract fun bindProductFilterDialogRepo(appRepositoryImpl: ProductFilterListRepositoryImpl): ProductFilterListRepository

    @Binds
    abstract fun bindRedactionRepository(appRepositoryImpl: RedactionRepositoryImpl): RedactionRepository

    @Binds
    abstract fun bindCountryRepository(appRepositoryImpl: CountryRepositoryImpl): CountryRepository

    /**
     * RedactionCountryRepository and the grandround CountryRepository above are distinct
     * interfaces, so each keeps its own implementation without needing a qualifier.
     */
    @Binds
    abstract fun bindRedactionCountryRepository(appRepositoryImpl: RedactionCountryRepositoryImpl): RedactionCountryRepository
}
