/*
 * Tells Dagger which concrete class to supply whenever one of the repository interfaces is
 * injected, so callers depend only on the interface. Each abstract @Binds method pairs one
 * implementation parameter with the interface it returns. Dagger generates the wiring from these
 * declarations, and no method body ever runs.
 */
package com.qualetro.data.composite.grandround.di

import com.qualetro.data.composite.grandround.repositories.AssociationRepository
import com.qualetro.data.composite.grandround.repositories.ChannelRepository
import com.qualetro.data.composite.grandround.repositories.CmeRepository
import com.qualetro.data.composite.grandround.repositories.CommunityRepository
import com.qualetro.data.composite.grandround.repositories.CommunityTabRepository
import com.qualetro.data.composite.grandround.repositories.CountryRepository
import com.qualetro.data.composite.grandround.repositories.EventRepository
import com.qualetro.data.composite.grandround.repositories.FeedPollRepository
import com.qualetro.data.composite.grandround.repositories.GRRepository
import com.qualetro.data.composite.grandround.repositories.NcpRepository
import com.qualetro.data.composite.grandround.repositories.PostsTopicListRepository
import com.qualetro.data.composite.grandround.repositories.SocialActionsRepository
import com.qualetro.data.composite.grandround.repositories.StoryRepository
import com.qualetro.data.composite.grandround.repositories.UserRepository
import com.qualetro.data.composite.grandround.repositories.WebinarRepository
import com.qualetro.data.composite.grandround.repositories.impl.AssociationRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.ChannelRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.CmeRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.CommunityRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.CommunityTabRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.CountryRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.EventRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.FeedPollRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.GRRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.GRStoryRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.NcpRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.PostsTopicListRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.SocialActionsRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.UserRepositoryImpl
import com.qualetro.data.composite.grandround.repositories.impl.WebinarRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class BindModule {
    @Binds
    abstract fun bindUserRepository(impl: UserRepositoryImpl): UserRepository

    @Binds
    abstract fun bindGrRepository(impl: GRRepositoryImpl): GRRepository

    /**
     * Unlike the pairs around it, the implementation here is GRStoryRepositoryImpl rather than a
     * class named after StoryRepository. Anything injecting StoryRepository receives that class.
     */
    @Binds
    abstract fun bindGrStoryRepository(impl: GRStoryRepositoryImpl): StoryRepository

    /**
     * Dagger ignores the method name and uses only the parameter and return types. Renaming
     * bindPollRepository therefore changes nothing for code that injects FeedPollRepository.
     */
    @Binds
    abstract fun bindPollRepository(impl: FeedPollRepositoryImpl): FeedPollRepository

    @Binds
    abstract fun bindPostTopicListRepository(impl: PostsTopicListRepositoryImpl): PostsTopicListRepository

    @Binds
    abstract fun bindCommunityRepository(impl: CommunityRepositoryImpl): CommunityRepository

    @Binds
    abstract fun bindEventRepository(impl: EventRepositoryImpl): EventRepository

    @Binds
    abstract fun bindWebinarRepository(impl: WebinarRepositoryImpl): WebinarRepository

    @Binds
    abstract fun bindCountryRepository(impl: CountryRepositoryImpl): CountryRepository

    @Binds
    abstract fun bindCmeRepository(impl: CmeRepositoryImpl): CmeRepository

    @Binds
    abstract fun bindSocialActionRepository(impl: SocialActionsRepositoryImpl): SocialActionsRepository

    @Binds
    abstract fun bindCommunityTabRepository(impl: CommunityTabRepositoryImpl): CommunityTabRepository

    @Binds
    abstract fun bindChannelRepository(impl: ChannelRepositoryImpl): ChannelRepository

    @Binds
    abstract fun bindNcpRepository(impl: NcpRepositoryImpl): NcpRepository

    /**
     * Adding a repository means adding its interface, its implementation and a line like this. If
     * an interface is injected somewhere but has no binding here or elsewhere in the component,
     * the build fails.
     */
    @Binds
    abstract fun bindAssociationRepository(impl: AssociationRepositoryImpl): AssociationRepository
}
