/*
 * Supplies, through Hilt's singleton component, one shared Gson with custom deserializers and one
 * Retrofit service instance per API interface. Most providers ask NetworkClient.getService for an
 * interface bound to a NetworkHost constant. Those that declare the @GRGson-qualified Gson pass it
 * as a third argument, so Dagger builds that Gson first and hands the same instance to each of
 * them. Providers without that parameter use the two-argument overload. Two providers bypass
 * NetworkClient and build bare Retrofit instances, and services marked @Named can only be injected
 * where the same name is given.
 */
package com.qualetro.data.composite.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qualetro.data.composite.cme.network.CmeApiService
import com.qualetro.data.composite.di.qualifier.GRGson
import com.qualetro.data.composite.dxfeed.network.DxFeedApiService
import com.qualetro.data.composite.grandround.network.AssociationService
import com.qualetro.data.composite.grandround.network.BookmarkApiService
import com.qualetro.data.composite.grandround.network.BookmarkListApiService
import com.qualetro.data.composite.grandround.network.ChannelApiService
import com.qualetro.data.composite.grandround.network.CommentApiService
import com.qualetro.data.composite.grandround.network.CommunityApiService
import com.qualetro.data.composite.grandround.network.CommunityTabApiService
import com.qualetro.data.composite.grandround.network.CountryApiService
import com.qualetro.data.composite.grandround.network.DoctalkApiService
import com.qualetro.data.composite.grandround.network.EventApiService
import com.qualetro.data.composite.grandround.network.FeedDeleteLegacyApiService
import com.qualetro.data.composite.grandround.network.FeedDetailApiServiceV2
import com.qualetro.data.composite.grandround.network.GRApiService
import com.qualetro.data.composite.grandround.network.GRConfigApiService
import com.qualetro.data.composite.grandround.network.GRHeroContentApiService
import com.qualetro.data.composite.grandround.network.GRStoryService
import com.qualetro.data.composite.grandround.network.LikeApiService
import com.qualetro.data.composite.grandround.network.MockAPiService
import com.qualetro.data.composite.grandround.network.NcpApiService
import com.qualetro.data.composite.grandround.network.PollApiService
import com.qualetro.data.composite.grandround.network.PostTabApiService
import com.qualetro.data.composite.grandround.network.PostsTopicListApi
import com.qualetro.data.composite.grandround.network.ProductFilterApiService
import com.qualetro.data.composite.grandround.network.SuggestionApiService
import com.qualetro.data.composite.grandround.network.UserApiService
import com.qualetro.data.composite.grandround.network.WebinarApiService
import com.qualetro.data.composite.grandround.network.WebinarStatsApiService
import com.qualetro.data.composite.grandround.network.model.response.ColorCodeResponse
import com.qualetro.data.composite.grandround.network.model.response.EventMarkGoingItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRCmeDetailCourseResponse
import com.qualetro.data.composite.grandround.network.model.response.GRFeedProductsItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRMetaResponse
import com.qualetro.data.composite.grandround.network.model.response.GRMixItemBaseDeserialized
import com.qualetro.data.composite.grandround.network.model.response.GRPostCommentResponse
import com.qualetro.data.composite.grandround.network.model.response.GRProductsBaseModelResponse
import com.qualetro.data.composite.grandround.network.model.response.GRRepostContentDeserialized
import com.qualetro.data.composite.grandround.network.model.response.doctalk.DoctalkListDataResponse
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarRecordsDataResponse
import com.qualetro.data.composite.grandround.network.serializer.ColorCodeDeserializer
import com.qualetro.data.composite.grandround.network.serializer.DoctalkListResponseTypeDeserializer
import com.qualetro.data.composite.grandround.network.serializer.FeedMetaArrayDeserializer
import com.qualetro.data.composite.grandround.network.serializer.GRCmeDetailResponseTypeDeserializer
import com.qualetro.data.composite.grandround.network.serializer.GREventMarkGoingItemResponseDeserializer
import com.qualetro.data.composite.grandround.network.serializer.GRFeedProductsItemResponseRawCaptureFactory
import com.qualetro.data.composite.grandround.network.serializer.GRPostCommentTypeDeserializer
import com.qualetro.data.composite.grandround.network.serializer.GRProductTypeDeserializer
import com.qualetro.data.composite.grandround.network.serializer.GRRepostTypeDeserializer
import com.qualetro.data.composite.grandround.network.serializer.ProductListDeserializer
import com.qualetro.data.composite.grandround.network.serializer.SuggestionResponseDeserializer
import com.qualetro.data.composite.grandround.network.serializer.WebinarRecordListResponseTypeDeserializer
import com.qualetro.data.composite.grandround.network.serializer.common.SafeBooleanDeserializer
import com.qualetro.data.composite.grandround.network.serializer.common.SafeDoubleDeserializer
import com.qualetro.data.composite.grandround.network.serializer.common.SafeFloatDeserializer
import com.qualetro.data.composite.grandround.network.serializer.common.SafeIntDeserializer
import com.qualetro.data.composite.grandround.network.serializer.common.SafeLongDeserializer
import com.qualetro.data.composite.grandround.network.serializer.common.SafeStringDeserializer
import com.qualetro.data.composite.purple.network.FeedPostApiService
import com.qualetro.data.composite.purple.network.SocialActionApiServiceV2
import com.qualetro.data.composite.redaction.network.GeoApi
import com.qualetro.data.composite.redaction.network.RedactionApiService
import com.qualetro.data.composite.redaction.network.WhatsMyIpApi
import com.qualetro.data.composite.webinar.network.CommentApiServiceV2
import com.qualetro.data.composite.webinar.network.ConsentAPIService
import com.qualetro.data.composite.webinar.network.DQLiveCommentApiService
import com.qualetro.data.composite.webinar.network.DQPollApiService
import com.qualetro.data.composite.webinar.network.NotInterestedApiService
import com.qualetro.data.composite.webinar.network.ReportApiService
import com.qualetro.data.composite.webinar.network.SocialActionServiceV2
import com.qualetro.data.composite.webinar.network.WebinarApiServiceV2
import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentResponse
import com.qualetro.data.composite.webinar.network.serializer.DCWebinarConsentResponseDeserializer
import com.qualetro.data.composite.webinar.network.serializer.DcLiveCommentResponseDeserializer
import com.qualetro.data.network.client.NetworkClient
import com.qualetro.data.network.client.NetworkHost
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.data.network.service.TokenService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Singleton
    @Provides
    @GRGson
    fun provideGson(): Gson {
        val builder = GsonBuilder()
        // The trailing question mark only matters to Kotlin. At runtime ColorCodeResponse? and
        // ColorCodeResponse are the same Java type, so this registration also covers non-null
        // declarations of that class.
        builder.registerTypeAdapter(object : com.google.gson.reflect.TypeToken<ColorCodeResponse?>() {}.type, ColorCodeDeserializer())
        builder.registerTypeAdapter(object : com.google.gson.reflect.TypeToken<GRProductsBaseModelResponse?>() {}.type, ProductListDeserializer())
        // Unlike the other lines, a factory is asked about every type Gson looks up and decides
        // for itself which ones it handles. When the builder creates Gson, later registrations are
        // consulted before earlier ones, so an adapter registered below for a type this factory
        // also accepts would take precedence.
        builder.registerTypeAdapterFactory(GRFeedProductsItemResponseRawCaptureFactory())
        // GRMixItemBaseDeserialized and GRRepostContentDeserialized are registered without the
        // nullable marker, unlike most entries. As noted for ColorCodeResponse, the resulting Java
        // type is the same either way.
        builder.registerTypeAdapter(object : com.google.gson.reflect.TypeToken<GRMixItemBaseDeserialized>() {}.type, GRProductTypeDeserializer())
        builder.registerTypeAdapter(object : com.google.gson.reflect.TypeToken<GRMetaResponse?>() {}.type, FeedMetaArrayDeserializer())
        builder.registerTypeAdapter(object : com.google.gson.reflect.TypeToken<GRRepostContentDeserialized>() {}.type, GRRepostTypeDeserializer())
        builder.registerTypeAdapter(object : com.google.gson.reflect.TypeToken<GRPostCommentResponse?>() {}.type, GRPostCommentTypeDeserializer())
        builder.registerTypeAdapter(object : com.google.gson.reflect.TypeToken<GRCmeDetailCourseResponse?>() {}.type, GRCmeDetailResponseTypeDeserializer())
        builder.registerTypeAdapter(object : com.google.gson.reflect.TypeToken<EventMarkGoingItemResponse?>() {}.type, GREventMarkGoingItemResponseDeserializer())
        builder.registerTypeAdapter(object : com.google.gson.reflect.TypeToken<WebinarRecordsDataResponse?>() {}.type, WebinarRecordListResponseTypeDeserializer())
        builder.registerTypeAdapter(object : com.google.gson.reflect.TypeToken<DoctalkListDataResponse?>() {}.type, DoctalkListResponseTypeDeserializer())
        // Matching is on the full parameterized type. A BasePurpleResponse whose argument is a
        // List of GRFeedProductsItemResponse reaches SuggestionResponseDeserializer; a
        // BasePurpleResponse with any other type argument does not.
        builder.registerTypeAdapter(object : com.google.gson.reflect.TypeToken<BasePurpleResponse<List<GRFeedProductsItemResponse>>?>() {}.type, SuggestionResponseDeserializer())
        builder.registerTypeAdapter(object : com.google.gson.reflect.TypeToken<DQLiveCommentResponse?>() {}.type,DcLiveCommentResponseDeserializer())
        // Applies only when the requested type equals this exact BaseResponse parameterization. A
        // BaseResponse declared with other type arguments elsewhere is not routed to
        // DCWebinarConsentResponseDeserializer.
        builder.registerTypeAdapter(object : com.google.gson.reflect.TypeToken<BaseResponse<Any, Any>?>() {}.type,DCWebinarConsentResponseDeserializer())
        // Int? becomes java.lang.Integer, which is the field type of a nullable Kotlin Int
        // property. Gson treats the primitive int of a non-null Int property as a different type,
        // so this registration does not match it; the same holds for the Long, Boolean, Float and
        // Double lines below.
        builder.registerTypeAdapter(object : TypeToken<Int?>() {}.type, SafeIntDeserializer())
        builder.registerTypeAdapter(object : TypeToken<Long?>() {}.type, SafeLongDeserializer())
        builder.registerTypeAdapter(object : TypeToken<String?>() {}.type, SafeStringDeserializer())
        builder.registerTypeAdapter(object : TypeToken<Boolean?>() {}.type, SafeBooleanDeserializer())
        builder.registerTypeAdapter(object : TypeToken<Float?>() {}.type, SafeFloatDeserializer())
        builder.registerTypeAdapter(object : TypeToken<Double?>() {}.type, SafeDoubleDeserializer())
        // create() takes a snapshot of the registrations, and the returned Gson cannot be changed
        // afterwards. Adding or reordering adapters therefore means editing the list above.
        return builder.create()
    }

    @Singleton
    @Provides
    fun provideProductFilterApiService(networkClient: NetworkClient): ProductFilterApiService {
        // Built without passing the @GRGson instance, so none of the adapters above are handed to
        // this service here.
        return networkClient.getService(NetworkHost.SERVER_4_1, ProductFilterApiService::class.java)
    }

    @Singleton
    @Provides
    fun providesLikeApiService(networkClient: NetworkClient,@GRGson gson: Gson): LikeApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, LikeApiService::class.java, gson)
    }

    @Singleton
    @Provides
    fun providesSocialActionsApiServiceV2(networkClient: NetworkClient): SocialActionApiServiceV2 {

        return networkClient.getService(NetworkHost.USER_STORIES, SocialActionApiServiceV2::class.java)
    }

    @Singleton
    @Provides
    fun providesCommunityApiService(networkClient: NetworkClient): CommunityApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, CommunityApiService::class.java)
    }

    @Singleton
    @Provides
    fun providePollApiService(networkClient: NetworkClient): PollApiService {
        return networkClient.getService(NetworkHost.FEED, PollApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideCountryApiService(networkClient: NetworkClient): CountryApiService {
        return networkClient.getService(NetworkHost.OTHERS, CountryApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideNcpApiService(networkClient: NetworkClient): NcpApiService {
        return networkClient.getService(NetworkHost.NCP, NcpApiService::class.java)
    }

    /**
     * TokenService is bound without a qualifier, so any class in the singleton graph can inject it
     * directly. A second unqualified TokenService provider anywhere in that graph would be
     * rejected by Dagger as a duplicate binding.
     */
    @Singleton
    @Provides
    fun provideTokenApiService(networkClient: NetworkClient): TokenService {
        return networkClient.getService(NetworkHost.ONBOARDING, TokenService::class.java)
    }

    @Singleton
    @Provides
    fun provideUserApiService(networkClient: NetworkClient): UserApiService {
        return networkClient.getService(NetworkHost.USER, UserApiService::class.java)
    }

    /**
     * Points at the MOCK host but still receives the same Gson instance as the MAGISTRATE_V2
     * services. Any adapter change in provideGson reaches this service too.
     */
    @Singleton
    @Provides
    fun providesMockApiService(networkClient: NetworkClient, @GRGson gson: Gson): MockAPiService {
        return networkClient.getService(NetworkHost.MOCK, MockAPiService::class.java, gson)
    }

    @Singleton
    @Provides
    fun providesCommentApiService(networkClient: NetworkClient,@GRGson gson: Gson): CommentApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, CommentApiService::class.java, gson)
    }

    @Singleton
    @Provides
    @Named("CommentApiServiceV2")
    fun provideCommentApiServiceV2(networkClient: NetworkClient,@GRGson gson: Gson): CommentApiServiceV2 {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, CommentApiServiceV2::class.java, gson)
    }

    @Singleton
    @Provides
    fun provideGRApiService(networkClient: NetworkClient,@GRGson gson: Gson): GRApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, GRApiService::class.java, gson)
    }

    @Singleton
    @Provides
    fun provideGRConfigApiService(networkClient: NetworkClient,@GRGson gson: Gson): GRConfigApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, GRConfigApiService::class.java, gson)
    }

    @Singleton
    @Provides
    fun provideGRHeroContentApiService(networkClient: NetworkClient,@GRGson gson: Gson): GRHeroContentApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, GRHeroContentApiService::class.java, gson)
    }

    @Singleton
    @Provides
    fun provideWhatsMyIpApi(): WhatsMyIpApi {
        return Retrofit.Builder().baseUrl("https://api.example/detect/").build()
            .create(WhatsMyIpApi::class.java)
    }

    /**
     * Built the same bare way as provideWhatsMyIpApi. No HTTP client is supplied, so build()
     * creates a fresh default OkHttpClient for this instance. Any interceptors or timeouts
     * configured for the NetworkClient services therefore do not apply here.
     */
    @Singleton
    @Provides
    fun provideGeoApi(): GeoApi {
        return Retrofit.Builder().baseUrl("https://ipwho.is/").build()
            .create(GeoApi::class.java)
    }

    @Singleton
    @Provides
    fun provideChannelApiService(networkClient: NetworkClient,@GRGson gson: Gson): ChannelApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, ChannelApiService::class.java, gson)
    }

    @Singleton
    @Provides
    fun provideCommunityTabApiService(networkClient: NetworkClient,@GRGson gson: Gson): CommunityTabApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, CommunityTabApiService::class.java, gson)
    }

    @Singleton
    @Provides
    fun providePostTabApiService(networkClient: NetworkClient,@GRGson gson: Gson): PostTabApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, PostTabApiService::class.java, gson)
    }

    /**
     * PostsTopicListApi is the only service on the POST_TOPIC_LIST host, and it is created without
     * the shared Gson.
     */
    @Singleton
    @Provides
    fun providePostTopicListApiService(networkClient: NetworkClient): PostsTopicListApi {
        return networkClient.getService(NetworkHost.POST_TOPIC_LIST, PostsTopicListApi::class.java)
    }

    @Singleton
    @Provides
    fun provideWebinarApiService(networkClient: NetworkClient,@GRGson gson: Gson): WebinarApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, WebinarApiService::class.java, gson)
    }

    @Singleton
    @Provides
    @Named("WebinarApiServiceV2")
    fun provideWebinarDetailApiService(networkClient: NetworkClient,@GRGson gson: Gson): WebinarApiServiceV2 {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2,WebinarApiServiceV2::class.java, gson)
    }

    /**
     * WebinarStatsApiService is the one webinar-related service on the WEBINAR host.
     * WebinarApiService and WebinarApiServiceV2 are bound to MAGISTRATE_V2.
     */
    @Singleton
    @Provides
    fun provideWebinarStatsApiService(networkClient: NetworkClient,@GRGson gson: Gson): WebinarStatsApiService {
        return networkClient.getService(NetworkHost.WEBINAR, WebinarStatsApiService::class.java, gson)
    }

    @Singleton
    @Provides
    fun provideAssociationApiService(networkClient: NetworkClient): AssociationService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, AssociationService::class.java)
    }

    /**
     * CmeApiService is the only service bound to MAGISTRATE rather than MAGISTRATE_V2. Switching
     * it between the two constants changes the host its requests go to.
     */
    @Singleton
    @Provides
    fun provideCmeApiService(networkClient: NetworkClient,@GRGson gson: Gson): CmeApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE, CmeApiService::class.java, gson)
    }

    @Singleton
    @Provides
    @Named("DxFeedApiService")
    fun provideDxFeedApiService(networkClient: NetworkClient,@GRGson gson: Gson): DxFeedApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, DxFeedApiService::class.java, gson)
    }

    @Singleton
    @Provides
    fun provideBookmarkApiService(networkClient: NetworkClient,@GRGson gson: Gson): BookmarkApiService {
        return networkClient.getService(NetworkHost.BOOKMARK, BookmarkApiService::class.java, gson)
    }

    @Singleton
    @Provides
    fun provideDoctalkApiService(networkClient: NetworkClient,@GRGson gson: Gson): DoctalkApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, DoctalkApiService::class.java, gson)
    }

    @Singleton
    @Provides
    fun provideEventApiService(networkClient: NetworkClient,@GRGson gson: Gson): EventApiService {
        return networkClient.getService(NetworkHost.EVENT, EventApiService::class.java, gson)
    }

    @Provides
    @Singleton
    @Named("DQLiveCommentApiService")
    fun provideDQLiveCommentApiService(
        networkClient: NetworkClient,
        @GRGson gson: Gson,
    ): DQLiveCommentApiService {
        // SOCKET_COMMENT is a separate constant from the SOCKET host used by DQPollApiService
        // below, so changing one host does not move the other service.
        return networkClient.getService(
            NetworkHost.SOCKET_COMMENT,
            DQLiveCommentApiService::class.java,
            gson,
        )
    }

    @Provides
    @Singleton
    @Named("DQPollApiService")
    fun provideDQPollApiService(
        networkClient: NetworkClient,
        @GRGson gson: Gson,
    ): DQPollApiService {
        return networkClient.getService(
            NetworkHost.SOCKET,
            DQPollApiService::class.java,
            gson,
        )
    }

    /**
     * Named like the other V2-style services. An unqualified SuggestionApiService injection has no
     * binding here.
     */
    @Singleton
    @Provides
    @Named("SuggestionApiService")
    fun provideSuggestionApiService(networkClient: NetworkClient,@GRGson gson: Gson): SuggestionApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, SuggestionApiService::class.java, gson)
    }

    @Singleton
    @Provides
    fun provideReportApiService(networkClient: NetworkClient,@GRGson gson: Gson): ReportApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, ReportApiService::class.java, gson)
    }

    @Singleton
    @Provides
    fun provideRedactionApiService(networkClient: NetworkClient,@GRGson gson: Gson): RedactionApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, RedactionApiService::class.java, gson)
    }

    /**
     * SocialActionServiceV2, from the webinar package, is a different interface from
     * SocialActionApiServiceV2, from the purple package. This one uses MAGISTRATE_V2 with the
     * shared Gson; the other uses USER_STORIES without it.
     */
    @Singleton
    @Provides
    fun provideSocialActionServiceV2(networkClient: NetworkClient,@GRGson gson: Gson): SocialActionServiceV2 {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, SocialActionServiceV2::class.java, gson)
    }

    @Singleton
    @Provides
    fun provideConsentApiService(networkClient: NetworkClient,@GRGson gson: Gson): ConsentAPIService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, ConsentAPIService::class.java, gson)
    }

    @Singleton
    @Provides
    fun provideNotInterestedApiService(networkClient: NetworkClient,@GRGson gson: Gson): NotInterestedApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, NotInterestedApiService::class.java, gson)
    }

    @Singleton
    @Provides
    @Named("FeedDetailApiServiceV2")
    fun provideFeedDetailApiServiceV2(networkClient: NetworkClient,@GRGson gson: Gson): FeedDetailApiServiceV2 {
        return networkClient.getService(NetworkHost.FEED, FeedDetailApiServiceV2::class.java, gson)
    }

    @Singleton
    @Provides
    fun provideFeedPostApiService(networkClient: NetworkClient,@GRGson gson: Gson): FeedPostApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, FeedPostApiService::class.java, gson)
    }

    /**
     * The function lacks the provide prefix used elsewhere. Dagger matches bindings only by return
     * type and qualifiers, so renaming it does not affect injection.
     */
    @Singleton
    @Provides
    fun bookMarkListApiService(networkClient: NetworkClient, @GRGson gson: Gson): BookmarkListApiService {
        return networkClient.getService(NetworkHost.MAGISTRATE_V2, BookmarkListApiService::class.java,gson)
    }

    @Singleton
    @Provides
    fun provideFeedDeleteLegacyApiService(
        networkClient: NetworkClient
    ): FeedDeleteLegacyApiService {
        return networkClient.getService(NetworkHost.FEED, FeedDeleteLegacyApiService::class.java)
    }

    /**
     * Shares the USER_STORIES host with SocialActionApiServiceV2 but, unlike that service,
     * receives the shared Gson, so the two services on this host are built with different
     * getService overloads.
     */
    @Singleton
    @Provides
    fun provideGRStoryApiService(networkClient: NetworkClient,@GRGson gson: Gson): GRStoryService {
        return networkClient.getService(NetworkHost.USER_STORIES, GRStoryService::class.java, gson)
    }
}
