/*
 * Builds the network service objects that the repositories call, each through
 * NetworkClient.getService with a NetworkHost that selects the backend it talks to. Providers that
 * also take the @GRGson-qualified Gson pass it as a third argument, so those services parse
 * responses with the custom deserializers registered in provideGson. The other providers use the
 * two-argument overload and are not handed this Gson. Every provider is @Singleton, so each
 * service is created once per component and shared by all injectors. When a provider needs the
 * Gson, Dagger builds it first.
 */
package com.qualetro.data.composite.grandround.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qualetro.data.composite.grandround.di.qualifier.GRGson
import com.qualetro.data.composite.grandround.network.AssociationService
import com.qualetro.data.composite.grandround.network.BookmarkApiService
import com.qualetro.data.composite.grandround.network.ChannelApiService
import com.qualetro.data.composite.grandround.network.CmeApiService
import com.qualetro.data.composite.grandround.network.CommentApiService
import com.qualetro.data.composite.grandround.network.CommunityApiService
import com.qualetro.data.composite.grandround.network.CommunityTabApiService
import com.qualetro.data.composite.grandround.network.CountryApiService
import com.qualetro.data.composite.grandround.network.EventApiService
import com.qualetro.data.composite.grandround.network.GRApiService
import com.qualetro.data.composite.grandround.network.GRStoryService
import com.qualetro.data.composite.grandround.network.LikeApiService
import com.qualetro.data.composite.grandround.network.MockAPiService
import com.qualetro.data.composite.grandround.network.NcpApiService
import com.qualetro.data.composite.grandround.network.PollApiService
import com.qualetro.data.composite.grandround.network.PostsTopicListApi
import com.qualetro.data.composite.grandround.network.UserApiService
import com.qualetro.data.composite.grandround.network.WebinarApiService
import com.qualetro.data.composite.grandround.network.model.response.ColorCodeResponse
import com.qualetro.data.composite.grandround.network.model.response.EventMarkGoingItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRCmeDetailCourseResponse
import com.qualetro.data.composite.grandround.network.model.response.GRMetaResponse
import com.qualetro.data.composite.grandround.network.model.response.GRMixItemBaseDeserialized
import com.qualetro.data.composite.grandround.network.model.response.GRPostCommentResponse
import com.qualetro.data.composite.grandround.network.model.response.GRRepostContentDeserialized
import com.qualetro.data.composite.grandround.network.serializer.ColorCodeDeserializer
import com.qualetro.data.composite.grandround.network.serializer.FeedMetaArrayDeserializer
import com.qualetro.data.composite.grandround.network.serializer.GRCmeDetailResponseTypeDeserializer
import com.qualetro.data.composite.grandround.network.serializer.GREventMarkGoingItemResponseDeserializer
import com.qualetro.data.composite.grandround.network.serializer.GRPostCommentTypeDeserializer
import com.qualetro.data.composite.grandround.network.serializer.GRProductTypeDeserializer
import com.qualetro.data.composite.grandround.network.serializer.GRRepostTypeDeserializer
import com.qualetro.data.network.client.NetworkClient
import com.qualetro.data.network.client.NetworkHost
import com.qualetro.data.network.service.TokenService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NetworkModule() {

    @Provides
    @Singleton
    fun provideGRApiService(networkClient: NetworkClient, @GRGson gson: Gson): GRApiService {
        return networkClient.getService(NetworkHost.GR, GRApiService::class.java, gson)
    }

    @Provides
    @Singleton
    fun provideGRStoryApiService(networkClient: NetworkClient, @GRGson gson: Gson): GRStoryService {
        // Story calls go to the USER_STORIES host rather than GR, yet they use the same custom
        // Gson.
        return networkClient.getService(NetworkHost.USER_STORIES, GRStoryService::class.java, gson)
    }

    @Provides
    @Singleton
    fun providesLikeApiService(networkClient: NetworkClient, @GRGson gson: Gson): LikeApiService {
        return networkClient.getService(NetworkHost.LIKE, LikeApiService::class.java, gson)
    }

    @Provides
    @Singleton
    fun providesCommentApiService(
        networkClient: NetworkClient,
        @GRGson gson: Gson
    ): CommentApiService {
        return networkClient.getService(NetworkHost.COMMENT, CommentApiService::class.java, gson)
    }

    @Provides
    @Singleton
    fun providesBookmarkApiService(
        networkClient: NetworkClient,
        @GRGson gson: Gson
    ): BookmarkApiService {
        return networkClient.getService(NetworkHost.BOOKMARK, BookmarkApiService::class.java, gson)
    }

    @Provides
    @Singleton
    fun provideWebinarApiService(networkClient: NetworkClient): WebinarApiService {
        return networkClient.getService(NetworkHost.WEBINAR, WebinarApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideCountryApiService(networkClient: NetworkClient): CountryApiService {
        // The country and association services both target NetworkHost.OTHERS. Changing what that
        // host resolves to moves both of them.
        return networkClient.getService(NetworkHost.OTHERS, CountryApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideCmeApiService(networkClient: NetworkClient, @GRGson gson: Gson): CmeApiService {
        return networkClient.getService(NetworkHost.CME, CmeApiService::class.java, gson)
    }

    @Provides
    @Singleton
    fun provideChannelApiService(networkClient: NetworkClient): ChannelApiService {
        return networkClient.getService(NetworkHost.PHARMA, ChannelApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideNcpApiService(networkClient: NetworkClient): NcpApiService {
        return networkClient.getService(NetworkHost.NCP, NcpApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideAssociationApiService(networkClient: NetworkClient): AssociationService {
        return networkClient.getService(NetworkHost.OTHERS, AssociationService::class.java)
    }

    @Provides
    @Singleton
    fun provideUserApiService(networkClient: NetworkClient): UserApiService {
        return networkClient.getService(NetworkHost.USER, UserApiService::class.java)
    }

    @Provides
    @Singleton
    fun providePollApiService(networkClient: NetworkClient): PollApiService {
        return networkClient.getService(NetworkHost.FEED, PollApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideEventApiService(networkClient: NetworkClient, @GRGson gson: Gson): EventApiService {
        return networkClient.getService(NetworkHost.EVENT, EventApiService::class.java, gson)
    }

    @Provides
    @Singleton
    fun providesCommunityApiService(networkClient: NetworkClient): CommunityApiService {
        // CommunityApiService and CommunityTabApiService share NetworkHost.COMMUNITY but parse
        // differently, because only the tab service receives the @GRGson instance.
        return networkClient.getService(NetworkHost.COMMUNITY, CommunityApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideTokenApiService(networkClient: NetworkClient): TokenService {
        // TokenService comes from outside this feature's network package but is still provided
        // here, against the ONBOARDING host. A second provider of TokenService in the same
        // component would clash as a duplicate binding.
        return networkClient.getService(NetworkHost.ONBOARDING, TokenService::class.java)
    }

    @Provides
    @Singleton
    fun provideCommunityTabApiService(
        networkClient: NetworkClient,
        @GRGson gson: Gson
    ): CommunityTabApiService {
        return networkClient.getService(
            NetworkHost.COMMUNITY,
            CommunityTabApiService::class.java,
            gson
        )
    }

    @Provides
    @Singleton
    fun providePostTopicListApiService(networkClient: NetworkClient): PostsTopicListApi {
        return networkClient.getService(NetworkHost.POST_TOPIC_LIST, PostsTopicListApi::class.java)
    }

    @Provides
    @Singleton
    fun providesMockApiService(networkClient: NetworkClient, @GRGson gson: Gson): MockAPiService {
        // Points at NetworkHost.MOCK and uses the same custom Gson as the real services.
        return networkClient.getService(NetworkHost.MOCK, MockAPiService::class.java, gson)
    }

    @Provides
    @Singleton
    @GRGson
    fun provideGson(): Gson {
        // Each registerTypeAdapter call attaches a deserializer to exactly one response type. Gson
        // uses it wherever that type appears, as a top-level body or as a nested field, but not
        // for subclasses. Registering the same type again would overwrite the earlier adapter. For
        // these non-generic classes, the TypeToken type equals the plain class: for example,
        // TypeToken<ColorCodeResponse>().type is ColorCodeResponse::class.java.
        val gson = GsonBuilder()
            .registerTypeAdapter(
                object : TypeToken<ColorCodeResponse>() {}.type,
                ColorCodeDeserializer()
            )
            .registerTypeAdapter(
                object : TypeToken<GRMixItemBaseDeserialized>() {}.type,
                GRProductTypeDeserializer()
            )
            .registerTypeAdapter(
                object : TypeToken<GRMetaResponse>() {}.type,
                FeedMetaArrayDeserializer()
            )
            .registerTypeAdapter(
                object : TypeToken<GRRepostContentDeserialized>() {}.type,
                GRRepostTypeDeserializer()
            )
            .registerTypeAdapter(
                object : TypeToken<GRPostCommentResponse>() {}.type,
                GRPostCommentTypeDeserializer()
            )
            .registerTypeAdapter(
                object : TypeToken<GRCmeDetailCourseResponse>() {}.type,
                GRCmeDetailResponseTypeDeserializer()
            )
            .registerTypeAdapter(
                object : TypeToken<EventMarkGoingItemResponse>() {}.type,
                GREventMarkGoingItemResponseDeserializer()
            )
            .create()
        return gson
    }
}
