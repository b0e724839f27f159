/*
 * Wires the app's singleton object graph for Hilt. A nested component holds four module instances
 * and a set of Provider fields, and its private factory methods turn those providers into concrete
 * objects. The constructor runs first: it saves the modules, then calls initialize, and only after
 * that may any factory method be called. Each factory method builds a fresh object with new on
 * every call. It pulls its inputs from the Provider fields or from other factory methods, so the
 * methods form a small dependency tree. Most API repositories follow one recipe: an API service,
 * the ResponseManager and a newly built header map manager.
 */
package com.qualetro.core;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.cache.pref.di.DataModule;
import com.qualetro.data.cache.repository.AppConfigRepository;
import com.qualetro.data.composite.grandround.di.NetworkModule;
import com.qualetro.data.composite.grandround.network.AssociationService;
import com.qualetro.data.composite.grandround.network.BookmarkApiService;
import com.qualetro.data.composite.grandround.network.ChannelApiService;
import com.qualetro.data.composite.grandround.network.CmeApiService;
import com.qualetro.data.composite.grandround.network.CommentApiService;
import com.qualetro.data.composite.grandround.network.CommunityApiService;
import com.qualetro.data.composite.grandround.network.CommunityTabApiService;
import com.qualetro.data.composite.grandround.network.CountryApiService;
import com.qualetro.data.composite.grandround.network.EventApiService;
import com.qualetro.data.composite.grandround.network.GRApiService;
import com.qualetro.data.composite.grandround.network.GRStoryService;
import com.qualetro.data.composite.grandround.network.LikeApiService;
import com.qualetro.data.composite.grandround.network.NcpApiService;
import com.qualetro.data.composite.grandround.network.PollApiService;
import com.qualetro.data.composite.grandround.network.PostsTopicListApi;
import com.qualetro.data.composite.grandround.network.UserApiService;
import com.qualetro.data.composite.grandround.network.WebinarApiService;
import com.qualetro.data.composite.grandround.repositories.impl.AssociationRepositoryImpl;
import com.qualetro.data.composite.grandround.repositories.impl.ChannelRepositoryImpl;
import com.qualetro.data.composite.grandround.repositories.impl.CmeRepositoryImpl;
import com.qualetro.data.composite.grandround.repositories.impl.CommunityRepositoryImpl;
import com.qualetro.data.composite.grandround.repositories.impl.CommunityTabRepositoryImpl;
import com.qualetro.data.composite.grandround.repositories.impl.CountryRepositoryImpl;
import com.qualetro.data.composite.grandround.repositories.impl.EventRepositoryImpl;
import com.qualetro.data.composite.grandround.repositories.impl.FeedPollRepositoryImpl;
import com.qualetro.data.composite.grandround.repositories.impl.GRRepositoryImpl;
import com.qualetro.data.composite.grandround.repositories.impl.GRStoryRepositoryImpl;
import com.qualetro.data.composite.grandround.repositories.impl.NcpRepositoryImpl;
import com.qualetro.data.composite.grandround.repositories.impl.PostsTopicListRepositoryImpl;
import com.qualetro.data.composite.grandround.repositories.impl.SocialActionsRepositoryImpl;
import com.qualetro.data.composite.grandround.repositories.impl.UserRepositoryImpl;
import com.qualetro.data.composite.grandround.repositories.impl.WebinarRepositoryImpl;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.DeviceConfigProvider;
import com.qualetro.data.network.client.NetworkTokenProvider;
import com.qualetro.data.network.client.NetworkUrlProvider;
import com.qualetro.data.network.client.impl.url.ProdNetworkUrlProviderImpl;
import com.qualetro.data.network.client.impl.url.StagingNetworkUrlProviderImpl;
import com.qualetro.data.network.client.impl.url.UatNetworkUrlProviderImpl;
import com.qualetro.data.network.header.impl.HeaderHelperV1;
import com.qualetro.data.network.header.impl.HeaderHelperV2;
import com.qualetro.data.network.manager.ResponseManager;
import com.qualetro.data.network.manager.impl.DynamicHeaderMapManagerV1;
import com.qualetro.data.network.manager.impl.DynamicHeaderMapManagerV2;
import com.qualetro.data.network.mapper.HostConfigMapper;
import com.qualetro.data.network.mapper.InterceptorMapper;
import com.qualetro.data.network.mapper.NetworkConfigMapper;
import com.qualetro.data.network.repository.MagistrateRepository;
import com.qualetro.data.network.service.TokenService;
import com.qualetro.domain.composite.app.usecase.MagistrateUseCase;
import com.qualetro.mappers.legacy.LegacyAssociationProcessSuccessDataModelMapper;
import com.qualetro.mappers.legacy.LegacyCmeDetailDataModel;
import com.qualetro.mappers.legacy.LegacyCommunityProductMapper;
import com.qualetro.mappers.legacy.LegacyDataModelMapper;
import com.qualetro.mappers.legacy.LegacyFeedCommentDataModelMapper;
import com.qualetro.mappers.legacy.LegacyFeedDataModelMapper;
import com.qualetro.mappers.legacy.LegacyListModelMapper;
import com.qualetro.mappers.legacy.LegacyMediaDataModelMapper;
import com.qualetro.mappers.legacy.LegacyNcpProductMapper;
import com.qualetro.mappers.legacy.LegacyRepostDataModelMapper;
import com.qualetro.mappers.legacy.LegacySpecialityDataModelMapper;
import com.qualetro.media.player.di.ExoModule;
import com.qualetro.navigation.AppNavigator;
import com.qualetro.workmanager.workerfactory.CustomWorkerFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import javax.inject.Provider;

/**
 * Outer holder for the component; only the nested SingletonCImpl carries state or logic.
 */
public final class DaggerDocApplication_HiltComponents_SingletonC {

  // Singleton component: keeps the provider fields and builds the network URL providers,
  // headers, mappers, use cases and repositories from them.
  private static final class SingletonCImpl extends DocApplication_HiltComponents.SingletonC {
    /**
     * The module references are final, so each is fixed once the constructor has assigned it and
     * cannot be replaced later in the component's life.
     */
    private final NetworkModule networkModule;

    private final ApplicationContextModule applicationContextModule;

    private final DataModule dataModule;

    private final ExoModule exoModule;

    /**
     * Self reference set by a field initializer, which Java runs before the constructor body, so
     * it already points at this object when initialize is called.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * None of the Provider fields are final, and the constructor body does not assign them
     * directly. Every factory method below calls get() on some of them, so calling a factory
     * method while the field it reads is still null throws NullPointerException.
     */
    private Provider<SharedPreferences> provideCoreSharedPrefProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<DeviceConfigProvider> deviceConfigProvider;

    private Provider<NetworkTokenProvider> provideNetworkTokenProvider;

    private Provider<NetworkUrlProvider> provideNetworkUrlProvider;

    private Provider<TokenService> provideTokenApiServiceProvider;

    private Provider<ResponseManager> responseManagerProvider;

    private Provider<HostConfigMapper> bindHostConfigMapperProvider;

    private Provider<InterceptorMapper> interceptorMapperProvider;

    private Provider<SharedPrefManager> sharedPrefManagerProvider;

    private Provider<AppConfigRepository> bindAppConfigRepositoryProvider;

    /**
     * Repository source for magistrateUseCase, which in turn feeds customWorkerFactory, so this
     * provider is reached indirectly whenever a worker factory is built.
     */
    private Provider<MagistrateRepository> bindMagistrateRepositoryProvider;

    private Provider<LocalizationManager> provideLocalizationManagerProvider;

    private Provider<AppNavigator> provideNavigationProvider;

    /**
     * Each API service provider from here down is read by exactly one repository factory below,
     * except the like, comment and bookmark providers, which socialActionsRepositoryImpl reads
     * together.
     */
    private Provider<CountryApiService> provideCountryApiServiceProvider;

    private Provider<UserApiService> provideUserApiServiceProvider;

    private Provider<CommentApiService> providesCommentApiServiceProvider;

    private Provider<CmeApiService> provideCmeApiServiceProvider;

    private Provider<BookmarkApiService> providesBookmarkApiServiceProvider;

    private Provider<PollApiService> providePollApiServiceProvider;

    private Provider<GRApiService> provideGRApiServiceProvider;

    private Provider<GRStoryService> provideGRStoryApiServiceProvider;

    private Provider<CommunityTabApiService> provideCommunityTabApiServiceProvider;

    private Provider<LikeApiService> providesLikeApiServiceProvider;

    private Provider<PostsTopicListApi> providePostTopicListApiServiceProvider;

    private Provider<CommunityApiService> providesCommunityApiServiceProvider;

    private Provider<WebinarApiService> provideWebinarApiServiceProvider;

    private Provider<EventApiService> provideEventApiServiceProvider;

    private Provider<NcpApiService> provideNcpApiServiceProvider;

    private Provider<AssociationService> provideAssociationApiServiceProvider;

    private Provider<ChannelApiService> provideChannelApiServiceProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DataModule dataModuleParam, ExoModule exoModuleParam, NetworkModule networkModuleParam) {
      // Modules are stored before initialize runs, so anything reached from initialize can read
      // these fields; putting the call first would leave them null during that call.
      this.networkModule = networkModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.dataModule = dataModuleParam;
      this.exoModule = exoModuleParam;
      initialize(applicationContextModuleParam, dataModuleParam, exoModuleParam, networkModuleParam);

    }

    /**
     * The three URL providers are built the same way from the app config repository and differ
     * only in the class created. Each call makes a new provider object, but all three receive
     * whatever bindAppConfigRepositoryProvider returns.
     */
    private ProdNetworkUrlProviderImpl prodNetworkUrlProviderImpl() {
      return new ProdNetworkUrlProviderImpl(bindAppConfigRepositoryProvider.get());
    }

    private StagingNetworkUrlProviderImpl stagingNetworkUrlProviderImpl() {
      return new StagingNetworkUrlProviderImpl(bindAppConfigRepositoryProvider.get());
    }

    private UatNetworkUrlProviderImpl uatNetworkUrlProviderImpl() {
      return new UatNetworkUrlProviderImpl(bindAppConfigRepositoryProvider.get());
    }

    /**
     * Both header helpers take identical arguments, the preferences manager and the device config.
     * Switching between V1 and V2 therefore needs no change to the inputs, only to the method
     * called.
     */
    private HeaderHelperV1 headerHelperV1() {
      return new HeaderHelperV1(sharedPrefManagerProvider.get(), deviceConfigProvider.get());
    }

    private HeaderHelperV2 headerHelperV2() {
      return new HeaderHelperV2(sharedPrefManagerProvider.get(), deviceConfigProvider.get());
    }

    /**
     * Combines host config mapping and interceptor mapping into one network config mapper. Both
     * parts come from providers, so how long they live is set by those bindings, not by this
     * method.
     */
    private NetworkConfigMapper networkConfigMapper() {
      return new NetworkConfigMapper(bindHostConfigMapperProvider.get(), interceptorMapperProvider.get());
    }

    /**
     * Use case built from the magistrate repository and the preferences manager; it is created
     * anew on every call rather than held in a field.
     */
    private MagistrateUseCase magistrateUseCase() {
      return new MagistrateUseCase(bindMagistrateRepositoryProvider.get(), sharedPrefManagerProvider.get());
    }

    /**
     * Each call builds its own MagistrateUseCase through magistrateUseCase(), so two worker
     * factories never share a use case object. Both still read the same repository and preferences
     * providers.
     */
    private CustomWorkerFactory customWorkerFactory() {
      return new CustomWorkerFactory(magistrateUseCase(), sharedPrefManagerProvider.get());
    }

    /**
     * Leaf mappers that need no dependencies are created with new right here, so every composite
     * mapper owns private copies of them rather than shared instances.
     */
    private LegacyListModelMapper legacyListModelMapper() {
      return new LegacyListModelMapper(new LegacyMediaDataModelMapper(), new LegacySpecialityDataModelMapper());
    }

    private LegacyRepostDataModelMapper legacyRepostDataModelMapper() {
      return new LegacyRepostDataModelMapper(new LegacyFeedDataModelMapper());
    }

    private LegacyCommunityProductMapper legacyCommunityProductMapper() {
      return new LegacyCommunityProductMapper(new LegacySpecialityDataModelMapper());
    }

    /**
     * Builds the largest mapper tree. One call creates two LegacyFeedDataModelMapper objects, one
     * passed directly and one inside the repost mapper. It also creates two
     * LegacyMediaDataModelMapper objects, direct and inside the list mapper, and two
     * LegacySpecialityDataModelMapper objects, inside the list and community product mappers.
     * Arguments are positional, so their order must match the constructor's parameter order
     * exactly.
     */
    private LegacyDataModelMapper legacyDataModelMapper() {
      return new LegacyDataModelMapper(new LegacyFeedDataModelMapper(), new LegacyMediaDataModelMapper(), legacyListModelMapper(), new LegacyFeedCommentDataModelMapper(), new LegacyNcpProductMapper(), new LegacyAssociationProcessSuccessDataModelMapper(), legacyRepostDataModelMapper(), legacyCommunityProductMapper());
    }

    /**
     * Passes the speciality mapper first and the media mapper second, the same order
     * legacyListModelMapper uses.
     */
    private LegacyCmeDetailDataModel legacyCmeDetailDataModel() {
      return new LegacyCmeDetailDataModel(new LegacySpecialityDataModelMapper(), new LegacyMediaDataModelMapper());
    }

    /**
     * Every repository factory below calls its header map manager method once per construction, so
     * each repository gets its own manager instance built from the shared preferences provider.
     */
    private DynamicHeaderMapManagerV1 dynamicHeaderMapManagerV1() {
      return new DynamicHeaderMapManagerV1(sharedPrefManagerProvider.get());
    }

    /**
     * Here the ResponseManager comes before the API service, while the other repositories in this
     * class take the service first. Check parameter order carefully when editing either signature.
     */
    private UserRepositoryImpl userRepositoryImpl() {
      return new UserRepositoryImpl(responseManagerProvider.get(), provideUserApiServiceProvider.get(), dynamicHeaderMapManagerV1());
    }

    private AssociationRepositoryImpl associationRepositoryImpl() {
      return new AssociationRepositoryImpl(provideAssociationApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerV1());
    }

    /**
     * The only repository here built from three API services: like, comment and bookmark. It still
     * gets the single shared ResponseManager and one new V1 header manager.
     */
    private SocialActionsRepositoryImpl socialActionsRepositoryImpl() {
      return new SocialActionsRepositoryImpl(providesLikeApiServiceProvider.get(), providesCommentApiServiceProvider.get(), providesBookmarkApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerV1());
    }

    private CmeRepositoryImpl cmeRepositoryImpl() {
      return new CmeRepositoryImpl(provideCmeApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerV1());
    }

    private ChannelRepositoryImpl channelRepositoryImpl() {
      return new ChannelRepositoryImpl(provideChannelApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerV1());
    }

    private FeedPollRepositoryImpl feedPollRepositoryImpl() {
      return new FeedPollRepositoryImpl(providePollApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerV1());
    }

    private WebinarRepositoryImpl webinarRepositoryImpl() {
      return new WebinarRepositoryImpl(provideWebinarApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerV1());
    }

    private EventRepositoryImpl eventRepositoryImpl() {
      return new EventRepositoryImpl(provideEventApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerV1());
    }

    private NcpRepositoryImpl ncpRepositoryImpl() {
      return new NcpRepositoryImpl(provideNcpApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerV1());
    }

    private CommunityRepositoryImpl communityRepositoryImpl() {
      return new CommunityRepositoryImpl(providesCommunityApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerV1());
    }

    private CommunityTabRepositoryImpl communityTabRepositoryImpl() {
      return new CommunityTabRepositoryImpl(provideCommunityTabApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerV1());
    }

    private CountryRepositoryImpl countryRepositoryImpl() {
      return new CountryRepositoryImpl(provideCountryApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerV1());
    }

    private GRRepositoryImpl gRRepositoryImpl() {
      return new GRRepositoryImpl(provideGRApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerV1());
    }

    /**
     * Same input as the V1 manager, the preferences manager, but a different header policy class.
     * Only gRStoryRepositoryImpl reads it.
     */
    private DynamicHeaderMapManagerV2 dynamicHeaderMapManagerV2() {
      return new DynamicHeaderMapManagerV2(sharedPrefManagerProvider.get());
    }

    /**
     * The single repository in this component wired with the V2 header map manager; every other
     * repository factory passes dynamicHeaderMapManagerV1().
     */
    private GRStoryRepositoryImpl gRStoryRepositoryImpl() {
      return new GRStoryRepositoryImpl(provideGRStoryApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerV2());
    }

    private PostsTopicListRepositoryImpl postsTopicListRepositoryImpl() {
      // Uses V1 headers like most repositories here, even though it comes after the V2 method;
      // changing this to V2 would change which header manager its requests rely on.
      return new PostsTopicListRepositoryImpl(providePostTopicListApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerV1());
    }

  }
}
