/*
 * Builds and holds the application-wide dependency graph. The initialize method wires one Provider
 * per binding, and most are wrapped in DoubleCheck, so the first get() creates the object and
 * later calls return that same instance. Every provider is a SwitchingProvider that carries only
 * this component and an integer id, so the id is what tells one binding from another. Fields whose
 * names start with bind are interface-typed wrappers over the matching implementation provider.
 * The component also injects the application object and creates builders for activity-retained and
 * service child components, passing each builder this component.
 */
package com.qualetro.core;
import android.content.SharedPreferences;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.qualetro.analytics.legacy.AnalyticsManagerImpl;
import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.cache.pref.di.DataModule;
import com.qualetro.data.cache.repository.AppConfigRepository;
import com.qualetro.data.cache.repository.impl.AppConfigRepositoryImpl;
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
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.DeviceConfigProvider;
import com.qualetro.data.network.client.NetworkClient;
import com.qualetro.data.network.client.NetworkTokenProvider;
import com.qualetro.data.network.client.NetworkUrlProvider;
import com.qualetro.data.network.manager.NetworkManager;
import com.qualetro.data.network.manager.ResponseManager;
import com.qualetro.data.network.mapper.HostConfigMapper;
import com.qualetro.data.network.mapper.InterceptorMapper;
import com.qualetro.data.network.mapper.impl.HostConfigMapperImplV2;
import com.qualetro.data.network.mapper.impl.NetworkHeaderMapperV1;
import com.qualetro.data.network.mapper.impl.NetworkHeaderMapperV2;
import com.qualetro.data.network.repository.MagistrateRepository;
import com.qualetro.data.network.repository.impl.MagistrateRepositoryImpl;
import com.qualetro.data.network.service.TokenService;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.cache.GradientDrawableCacheManager;
import com.qualetro.feature.core.cache.HexColorCacheManager;
import com.qualetro.feature.core.image.downloader.impl.ImageDownloaderImpl;
import com.qualetro.feature.core.image.loader.impl.ImageLoaderImpl;
import com.qualetro.feature.core.image.util.ImageResolutionManager;
import com.qualetro.feature.core.interactor.KeeperManager;
import com.qualetro.feature.core.navigation.NavigationManager;
import com.qualetro.interactor.GRInteractorImpl;
import com.qualetro.interactor.KeeperMangerImpl;
import com.qualetro.media.player.controller.PlayerController;
import com.qualetro.media.player.controller.impl.PlayerControllerImpl;
import com.qualetro.media.player.di.ExoModule;
import com.qualetro.media.player.exo.ExoPlayerImpl;
import com.qualetro.media.player.exo.MediaPlayerPoolManagerImpl;
import com.qualetro.navigation.AppNavigator;
import com.qualetro.navigation.NavigationManagerImpl;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

/**
 * Outer holder whose only member is the private singleton implementation, which callers use
 * through the SingletonC type it extends.
 */
public final class DaggerDocApplication_HiltComponents_SingletonC {

  /**
   * Singleton-scoped component whose provider fields are filled by initialize and then only read,
   * so a DoubleCheck-wrapped provider here yields one instance per component instance.
   */
  private static final class SingletonCImpl extends DocApplication_HiltComponents.SingletonC {
    /**
     * Provider fields stay null until initialize runs, and each one is assigned exactly once
     * there.
     */
    private Provider<AnalyticsManagerImpl> analyticsManagerImplProvider;

    /**
     * Holds the bare SwitchingProvider, so a get() through this field is not cached, while
     * bindAppConfigRepositoryProvider wraps the same provider and returns one cached instance.
     */
    private Provider<AppConfigRepositoryImpl> appConfigRepositoryImplProvider;

    private Provider<AnalyticsManager> bindAnalyticsManagerProvider;

    private Provider<AppConfigRepository> bindAppConfigRepositoryProvider;

    private Provider<GRInteractor> bindGRInteractorProvider;

    private Provider<HostConfigMapper> bindHostConfigMapperProvider;

    private Provider<KeeperManager> bindKeeperManagerProvider;

    private Provider<MagistrateRepository> bindMagistrateRepositoryProvider;

    private Provider<PlayerController> bindMediaPlayerControllerProvider;

    private Provider<NavigationManager> bindNavigationManagerProvider;

    /**
     * Caches a single factory for ExoPlayer's CacheDataSource, the data source that reads media
     * through a cache.
     */
    private Provider<CacheDataSource.Factory> cacheDataSourceProvider;

    private Provider<DeviceConfigProvider> deviceConfigProvider;

    private Provider<ExoPlayerImpl> exoPlayerImplProvider;

    private Provider<GRInteractorImpl> gRInteractorImplProvider;

    private Provider<GradientDrawableCacheManager> gradientDrawableCacheManagerProvider;

    private Provider<HexColorCacheManager> hexColorCacheManagerProvider;

    private Provider<HostConfigMapperImplV2> hostConfigMapperImplV2Provider;

    private Provider<ImageDownloaderImpl> imageDownloaderImplProvider;

    private Provider<ImageLoaderImpl> imageLoaderImplProvider;

    private Provider<ImageResolutionManager> imageResolutionManagerProvider;

    private Provider<InterceptorMapper> interceptorMapperProvider;

    private Provider<KeeperMangerImpl> keeperMangerImplProvider;

    /**
     * ExoPlayer's LoadControl sets the buffering policy, and a single cached instance is kept
     * here.
     */
    private Provider<LoadControl> loadControlProvider;

    private Provider<MagistrateRepositoryImpl> magistrateRepositoryImplProvider;

    private Provider<MediaPlayerPoolManagerImpl> mediaPlayerPoolManagerImplProvider;

    private Provider<NavigationManagerImpl> navigationManagerImplProvider;

    private Provider<NetworkClient> networkClientProvider;

    private Provider<NetworkHeaderMapperV1> networkHeaderMapperV1Provider;

    private Provider<NetworkHeaderMapperV2> networkHeaderMapperV2Provider;

    private Provider<NetworkManager> networkManagerProvider;

    private Provider<PlayerControllerImpl> playerControllerImplProvider;

    private Provider<AssociationService> provideAssociationApiServiceProvider;

    private Provider<ChannelApiService> provideChannelApiServiceProvider;

    private Provider<CmeApiService> provideCmeApiServiceProvider;

    private Provider<CommunityTabApiService> provideCommunityTabApiServiceProvider;

    private Provider<SharedPreferences> provideCoreSharedPrefProvider;

    private Provider<CountryApiService> provideCountryApiServiceProvider;

    private Provider<EventApiService> provideEventApiServiceProvider;

    private Provider<GRApiService> provideGRApiServiceProvider;

    private Provider<GRStoryService> provideGRStoryApiServiceProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<LocalizationManager> provideLocalizationManagerProvider;

    private Provider<AppNavigator> provideNavigationProvider;

    private Provider<NcpApiService> provideNcpApiServiceProvider;

    private Provider<NetworkTokenProvider> provideNetworkTokenProvider;

    private Provider<NetworkUrlProvider> provideNetworkUrlProvider;

    private Provider<PollApiService> providePollApiServiceProvider;

    private Provider<PostsTopicListApi> providePostTopicListApiServiceProvider;

    private Provider<TokenService> provideTokenApiServiceProvider;

    private Provider<UserApiService> provideUserApiServiceProvider;

    private Provider<WebinarApiService> provideWebinarApiServiceProvider;

    private Provider<BookmarkApiService> providesBookmarkApiServiceProvider;

    private Provider<CommentApiService> providesCommentApiServiceProvider;

    private Provider<CommunityApiService> providesCommunityApiServiceProvider;

    private Provider<LikeApiService> providesLikeApiServiceProvider;

    private Provider<ResponseManager> responseManagerProvider;

    private Provider<SharedPrefManager> sharedPrefManagerProvider;

    /**
     * Named reference to this instance, passed to every SwitchingProvider and child-component
     * builder so they call back into this same component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The raw Provider casts below are needed because Java generics are invariant: a Provider of
     * an implementation type is not a Provider of its interface type, so the unchecked and
     * rawtypes warnings are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DataModule dataModuleParam, final ExoModule exoModuleParam,
        final NetworkModule networkModuleParam) {
      // None of the bound objects is built here, because SwitchingProvider only stores its two
      // fields and DoubleCheck defers work until the first get(). This provider has no DoubleCheck
      // wrapper, so nothing is remembered at this level and each get() goes back through id 7.
      this.provideCoreSharedPrefProvider = new SwitchingProvider<SharedPreferences>(singletonCImpl, 7);
      // DoubleCheck.provider calls the wrapped provider on the first get(), stores the result and
      // returns it afterwards. It locks so that concurrent first calls still produce one instance.
      this.sharedPrefManagerProvider = DoubleCheck.provider(new SwitchingProvider<SharedPrefManager>(singletonCImpl, 6));
      // The assignment inside the cast stores the raw provider in appConfigRepositoryImplProvider
      // and, in the same statement, stores the cached interface-typed wrapper in
      // bindAppConfigRepositoryProvider, so both fields share the one SwitchingProvider with id 5.
      this.bindAppConfigRepositoryProvider = DoubleCheck.provider((Provider) (appConfigRepositoryImplProvider = new SwitchingProvider<AppConfigRepositoryImpl>(singletonCImpl, 5)));
      // Field order and id order are independent: ids 4, 3, 9, 11, 10, 12 and 8 appear here in
      // that sequence. Since the id is a provider's only distinguishing state, a new binding needs
      // an id not used elsewhere in this method.
      this.provideNetworkUrlProvider = DoubleCheck.provider(new SwitchingProvider<NetworkUrlProvider>(singletonCImpl, 4));
      this.bindHostConfigMapperProvider = DoubleCheck.provider((Provider) (hostConfigMapperImplV2Provider = new SwitchingProvider<HostConfigMapperImplV2>(singletonCImpl, 3)));
      this.deviceConfigProvider = DoubleCheck.provider(new SwitchingProvider<DeviceConfigProvider>(singletonCImpl, 9));
      this.provideNetworkTokenProvider = DoubleCheck.provider(new SwitchingProvider<NetworkTokenProvider>(singletonCImpl, 11));
      this.networkHeaderMapperV1Provider = DoubleCheck.provider(new SwitchingProvider<NetworkHeaderMapperV1>(singletonCImpl, 10));
      this.networkHeaderMapperV2Provider = DoubleCheck.provider(new SwitchingProvider<NetworkHeaderMapperV2>(singletonCImpl, 12));
      this.interceptorMapperProvider = DoubleCheck.provider(new SwitchingProvider<InterceptorMapper>(singletonCImpl, 8));
      // The network client is registered under id 2, after the interceptor, header mapper, token
      // and device config providers.
      this.networkClientProvider = DoubleCheck.provider(new SwitchingProvider<NetworkClient>(singletonCImpl, 2));
      this.provideTokenApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<TokenService>(singletonCImpl, 1));
      this.responseManagerProvider = DoubleCheck.provider(new SwitchingProvider<ResponseManager>(singletonCImpl, 13));
      // The repository takes id 0, the lowest, yet it is set after ids 1 to 13. Only the id, not
      // the line position, ties a provider to its binding, and the bind field again shares the raw
      // provider kept in magistrateRepositoryImplProvider.
      this.bindMagistrateRepositoryProvider = DoubleCheck.provider((Provider) (magistrateRepositoryImplProvider = new SwitchingProvider<MagistrateRepositoryImpl>(singletonCImpl, 0)));
      this.bindNavigationManagerProvider = DoubleCheck.provider((Provider) (navigationManagerImplProvider = new SwitchingProvider<NavigationManagerImpl>(singletonCImpl, 14)));
      this.provideNavigationProvider = DoubleCheck.provider(new SwitchingProvider<AppNavigator>(singletonCImpl, 15));
      this.provideLocalizationManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocalizationManager>(singletonCImpl, 16));
      this.imageResolutionManagerProvider = DoubleCheck.provider(new SwitchingProvider<ImageResolutionManager>(singletonCImpl, 18));
      this.bindKeeperManagerProvider = DoubleCheck.provider((Provider) (keeperMangerImplProvider = new SwitchingProvider<KeeperMangerImpl>(singletonCImpl, 19)));
      // ImageLoaderImpl has neither a DoubleCheck nor a bind wrapper, so each get() on this field
      // reaches the switch again with id 17 and no instance is remembered in this component.
      this.imageLoaderImplProvider = new SwitchingProvider<ImageLoaderImpl>(singletonCImpl, 17);
      this.cacheDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource.Factory>(singletonCImpl, 22));
      this.loadControlProvider = DoubleCheck.provider(new SwitchingProvider<LoadControl>(singletonCImpl, 23));
      // The ExoPlayerImpl provider is unwrapped like the image loader, so repeated get() calls are
      // not served from a cache here. The playback pieces around it, ids 22 and 23, are cached.
      this.exoPlayerImplProvider = new SwitchingProvider<ExoPlayerImpl>(singletonCImpl, 21);
      // The player controller follows the bind pattern: playerControllerImplProvider keeps the
      // uncached provider with id 20, and the interface field caches one PlayerController.
      this.bindMediaPlayerControllerProvider = DoubleCheck.provider((Provider) (playerControllerImplProvider = new SwitchingProvider<PlayerControllerImpl>(singletonCImpl, 20)));
      this.bindGRInteractorProvider = DoubleCheck.provider((Provider) (gRInteractorImplProvider = new SwitchingProvider<GRInteractorImpl>(singletonCImpl, 24)));
      this.gradientDrawableCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<GradientDrawableCacheManager>(singletonCImpl, 25));
      // The image downloader is another unwrapped provider, id 26, with no cached instance kept in
      // this component.
      this.imageDownloaderImplProvider = new SwitchingProvider<ImageDownloaderImpl>(singletonCImpl, 26);
      this.mediaPlayerPoolManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<MediaPlayerPoolManagerImpl>(singletonCImpl, 27));
      // Analytics follows the same bind pattern with id 28, so code asking for AnalyticsManager
      // receives one cached AnalyticsManagerImpl.
      this.bindAnalyticsManagerProvider = DoubleCheck.provider((Provider) (analyticsManagerImplProvider = new SwitchingProvider<AnalyticsManagerImpl>(singletonCImpl, 28)));
      this.provideUserApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserApiService>(singletonCImpl, 29));
      this.networkManagerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkManager>(singletonCImpl, 30));
      this.provideAssociationApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AssociationService>(singletonCImpl, 31));
      // Gson takes id 33 and is set before the like service with id 32, which shows again that
      // line order carries no meaning for ids.
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 33));
      this.providesLikeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<LikeApiService>(singletonCImpl, 32));
      this.providesCommentApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommentApiService>(singletonCImpl, 34));
      this.providesBookmarkApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BookmarkApiService>(singletonCImpl, 35));
      this.provideCmeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CmeApiService>(singletonCImpl, 36));
      this.provideChannelApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ChannelApiService>(singletonCImpl, 37));
      this.providePollApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PollApiService>(singletonCImpl, 38));
      this.provideWebinarApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<WebinarApiService>(singletonCImpl, 39));
      this.provideEventApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<EventApiService>(singletonCImpl, 40));
      this.provideNcpApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<NcpApiService>(singletonCImpl, 41));
      this.providesCommunityApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommunityApiService>(singletonCImpl, 42));
      this.provideCommunityTabApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommunityTabApiService>(singletonCImpl, 43));
      this.hexColorCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<HexColorCacheManager>(singletonCImpl, 44));
      this.provideCountryApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CountryApiService>(singletonCImpl, 45));
      this.provideGRApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<GRApiService>(singletonCImpl, 46));
      this.provideGRStoryApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<GRStoryService>(singletonCImpl, 47));
      // This is the last binding, id 48. Ids 0 through 48 each appear exactly once in this method,
      // for 49 providers in all.
      this.providePostTopicListApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PostsTopicListApi>(singletonCImpl, 48));
    }

    /**
     * Entry point for field injection into the application object. It delegates to the private
     * helper and discards the instance that helper returns.
     */
    @Override
    public void injectDocApplication(DocApplication docApplication) {
      injectDocApplication2(docApplication);
    }

    /**
     * Returns an empty immutable set, so this component contributes no value to this Boolean set
     * binding.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder that is given this component, so every activity-retained
     * component built from it holds a reference back to the singleton component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new service component builder that is given this component, in the same
     * way as the activity-retained builder.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the application's worker factory through the members injector and returns the same
     * instance it received. customWorkerFactory() is called on every injection, so injecting twice
     * asks for a factory twice.
     */
    private DocApplication injectDocApplication2(DocApplication instance) {
      DocApplication_MembersInjector.injectWorkerFactory(instance, customWorkerFactory());
      return instance;
    }

    /**
     * Lightweight Provider whose only state is the owning component and an id. All providers share
     * that component, so the id is the only thing that can make one instance build something
     * different from another.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction. The values used run from 0 to 48, one for each provider created in
       * initialize.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
