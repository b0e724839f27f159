/*
 * Wires the application's shared objects into a dependency graph. A root component holds provider
 * fields, and one generic provider class turns an integer id into the construction of one object,
 * taking each constructor argument from other providers on the same component. The network objects
 * form a chain: shared preferences and the environment URL and token providers feed the HTTP
 * client, and the client feeds the API services. Media, image, navigation and analytics objects
 * are built from the application context. A builder and a component link a Service to the root
 * graph, and a fragment component declares providers for feed delegate adapters and
 * adapter-manager factories.
 */
package com.qualetro.core;
import android.app.Service;
import com.qualetro.analytics.di.legacy.HomeFeedCardAnalyticsLegacyMapper;
import com.qualetro.analytics.legacy.AnalyticsLegacyMapper;
import com.qualetro.analytics.legacy.AnalyticsManagerImpl;
import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.cache.pref.di.DataModule_ProvideCoreSharedPrefFactory;
import com.qualetro.data.cache.repository.impl.AppConfigRepositoryImpl;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvideAssociationApiServiceFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvideChannelApiServiceFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvideCmeApiServiceFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvideCommunityTabApiServiceFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvideCountryApiServiceFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvideEventApiServiceFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvideGRApiServiceFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvideGRStoryApiServiceFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvideGsonFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvideNcpApiServiceFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvidePollApiServiceFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvidePostTopicListApiServiceFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvideTokenApiServiceFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvideUserApiServiceFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvideWebinarApiServiceFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvidesBookmarkApiServiceFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvidesCommentApiServiceFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvidesCommunityApiServiceFactory;
import com.qualetro.data.composite.grandround.di.NetworkModule_ProvidesLikeApiServiceFactory;
import com.qualetro.data.network.DeviceConfigProvider;
import com.qualetro.data.network.client.NetworkClient;
import com.qualetro.data.network.client.impl.token.ProdNetworkTokenProviderImpl;
import com.qualetro.data.network.client.impl.token.StagingNetworkTokenProviderImpl;
import com.qualetro.data.network.client.impl.token.UatNetworkTokenProviderImpl;
import com.qualetro.data.network.di.NetworkModule_ProvideNetworkTokenProviderFactory;
import com.qualetro.data.network.di.NetworkModule_ProvideNetworkUrlProviderFactory;
import com.qualetro.data.network.manager.NetworkManager;
import com.qualetro.data.network.manager.ResponseManager;
import com.qualetro.data.network.mapper.InterceptorMapper;
import com.qualetro.data.network.mapper.impl.HostConfigMapperImplV2;
import com.qualetro.data.network.mapper.impl.NetworkHeaderMapperV1;
import com.qualetro.data.network.mapper.impl.NetworkHeaderMapperV2;
import com.qualetro.data.network.repository.impl.MagistrateRepositoryImpl;
import com.qualetro.di.modules.AppNavigationModule_ProvideNavigationFactory;
import com.qualetro.di.modules.ApplicationModule_ProvideLocalizationManagerFactory;
import com.qualetro.feature.composite.grandround.adapter.GRAutoCommentDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRCommunityCarouselCardDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRFeedCommentDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRFilterListDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRMediaPreviewDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrConnectionSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrEPharmaSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrPollDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceCaseDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleCaseDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.factory.CommunityPostTabCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.adapter.factory.HomeTabGRCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.adapter.game.GrGameMultipleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.game.GrGameSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostFeedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GrRepostCmeDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GrRepostDocTalkDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GrRepostFeedDeleteDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GrRepostWebinarDelegateAdapter;
import com.qualetro.feature.composite.posting.PostTopicAdapterManager;
import com.qualetro.feature.core.cache.GradientDrawableCacheManager;
import com.qualetro.feature.core.cache.HexColorCacheManager;
import com.qualetro.feature.core.image.downloader.impl.ImageDownloaderImpl;
import com.qualetro.feature.core.image.loader.impl.ImageLoaderImpl;
import com.qualetro.feature.core.image.util.ImageResolutionManager;
import com.qualetro.interactor.GRInteractorImpl;
import com.qualetro.interactor.KeeperMangerImpl;
import com.qualetro.mappers.legacy.LegacySpecialityDataModelMapper;
import com.qualetro.mappers.legacy.LegacyStoryModelMapper;
import com.qualetro.media.player.controller.impl.PlayerControllerImpl;
import com.qualetro.media.player.di.ExoModule_CacheDataSourceFactory;
import com.qualetro.media.player.di.ExoModule_LoadControlFactory;
import com.qualetro.media.player.exo.ExoPlayerImpl;
import com.qualetro.media.player.exo.MediaPlayerPoolManagerImpl;
import com.qualetro.media.player.listener.MediaPlayerEventListener;
import com.qualetro.mychat.keeper.data.KeeperRepository;
import com.qualetro.mychat.ui.filter.adapter.factory.FilterBottomSheetAdapterManager;
import com.qualetro.navigation.NavigationManagerImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds every component implementation as a private nested class, so outside code reaches them
 * only through the component types they extend.
 */
public final class DaggerDocApplication_HiltComponents_SingletonC {

  /**
   * Root component implementation. SwitchingProvider reads its provider fields at call time, so
   * every field a case uses must be set before that case's get() runs; a field that is still null
   * makes the call throw NullPointerException.
   */
  private static final class SingletonCImpl extends DocApplication_HiltComponents.SingletonC {

    /**
     * Self-reference handed to nested providers and builders, so they all resolve dependencies
     * against this same instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One class serves every binding: each instance carries an id, and get() picks what to build
     * by switching on it. The cast to T is correct only when the id matches the type the field was
     * declared with; for example, id 13 must sit behind a Provider<ResponseManager>.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The component whose provider fields each case reads. Dependencies are looked up when get()
       * runs, not when the provider is created, so providers can be created in any order as long
       * as the fields are set before first use.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the branch in get(). The switch handles 0 through 48; any other value reaches the
       * default branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The suppression covers the (T) casts in every branch, which cannot be checked because T is
       * erased.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // get() stores nothing, so each call runs its case again. Arguments come from other
        // providers' get(), which walks the graph recursively. For example, id 0 asks the token
        // API provider (id 1), which asks the network client (id 2), which builds its config
        // mapper before returning.
        switch (id) {
          case 0:
          // The repository takes the token API service, the response manager (id 13) and shared
          // preferences (id 6), all through the component's provider fields.
          return (T) new MagistrateRepositoryImpl(singletonCImpl.provideTokenApiServiceProvider.get(), singletonCImpl.responseManagerProvider.get(), singletonCImpl.sharedPrefManagerProvider.get());

          case 1:
          // Built from the shared network client; every API service case below goes through the
          // same networkClientProvider.
          return (T) NetworkModule_ProvideTokenApiServiceFactory.provideTokenApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get());

          case 2:
          // networkConfigMapper() is a direct method call on the component, not a provider lookup,
          // so its result is produced at this point.
          return (T) new NetworkClient(singletonCImpl.networkConfigMapper());

          case 3:
          // Host configuration depends only on the URL provider from id 4.
          return (T) new HostConfigMapperImplV2(singletonCImpl.provideNetworkUrlProvider.get());

          case 4:
          // All three environment URL providers are constructed and passed in; the factory method
          // decides which one the graph receives.
          return (T) NetworkModule_ProvideNetworkUrlProviderFactory.provideNetworkUrlProvider(singletonCImpl.prodNetworkUrlProviderImpl(), singletonCImpl.stagingNetworkUrlProviderImpl(), singletonCImpl.uatNetworkUrlProviderImpl());

          case 5:
          // Reads its configuration through the shared preference manager from id 6.
          return (T) new AppConfigRepositoryImpl(singletonCImpl.sharedPrefManagerProvider.get());

          case 6:
          // Needs both the application context and the core preferences from id 7. Cases 0, 5, 8,
          // 9, 12 and 18 read this manager.
          return (T) new SharedPrefManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCoreSharedPrefProvider.get());

          case 7:
          // Core preferences come from the data module, using the application context.
          return (T) DataModule_ProvideCoreSharedPrefFactory.provideCoreSharedPref(singletonCImpl.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8:
          // Has the widest set of inputs in this switch: device config (id 9), both header mapper
          // versions (ids 10 and 12), preferences (id 6) and the token provider (id 11). One
          // request here can therefore pull in all of those cases.
          return (T) new InterceptorMapper(singletonCImpl.deviceConfigProvider.get(), singletonCImpl.networkHeaderMapperV1Provider.get(), singletonCImpl.networkHeaderMapperV2Provider.get(), singletonCImpl.sharedPrefManagerProvider.get(), singletonCImpl.provideNetworkTokenProvider.get());

          case 9:
          // Device configuration also reads from shared preferences.
          return (T) new DeviceConfigProvider(singletonCImpl.sharedPrefManagerProvider.get());

          case 10:
          return (T) new NetworkHeaderMapperV1(singletonCImpl.headerHelperV1(), singletonCImpl.provideNetworkTokenProvider.get());

          case 11:
          // Each call creates new prod, staging and UAT token provider objects and lets the
          // factory choose among them. Both header mappers and the interceptor mapper read the
          // result.
          return (T) NetworkModule_ProvideNetworkTokenProviderFactory.provideNetworkTokenProvider(new ProdNetworkTokenProviderImpl(), new StagingNetworkTokenProviderImpl(), new UatNetworkTokenProviderImpl());

          case 12:
          // Unlike the V1 mapper, V2 also takes shared preferences.
          return (T) new NetworkHeaderMapperV2(singletonCImpl.headerHelperV2(), singletonCImpl.provideNetworkTokenProvider.get(), singletonCImpl.sharedPrefManagerProvider.get());

          case 13:
          return (T) new ResponseManager();

          case 14:
          // legacyDataModelMapper() is a component method call, so the mapper is built here; id 24
          // calls the same method.
          return (T) new NavigationManagerImpl(singletonCImpl.legacyDataModelMapper());

          case 15:
          return (T) AppNavigationModule_ProvideNavigationFactory.provideNavigation();

          case 16:
          return (T) ApplicationModule_ProvideLocalizationManagerFactory.provideLocalizationManager();

          case 17:
          // Takes the application context, the resolution manager from id 18 and the keeper
          // manager from id 19.
          return (T) new ImageLoaderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.imageResolutionManagerProvider.get(), singletonCImpl.bindKeeperManagerProvider.get());

          case 18:
          // The resolution manager's only input is shared preferences.
          return (T) new ImageResolutionManager(singletonCImpl.sharedPrefManagerProvider.get());

          case 19:
          // KeeperRepository is created inline with new, not through a provider.
          return (T) new KeeperMangerImpl(new KeeperRepository());

          case 20:
          // Wraps the ExoPlayerImpl obtained from id 21.
          return (T) new PlayerControllerImpl(singletonCImpl.exoPlayerImplProvider.get());

          case 21:
          // A new MediaPlayerEventListener is created inside this case rather than looked up; the
          // cache data source and load control come from ids 22 and 23.
          return (T) new ExoPlayerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new MediaPlayerEventListener(), singletonCImpl.cacheDataSourceProvider.get(), singletonCImpl.loadControlProvider.get());

          case 22:
          // The cache data source is built by the media module from the application context.
          return (T) ExoModule_CacheDataSourceFactory.cacheDataSource(singletonCImpl.exoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23:
          // Load control comes from the media module alone.
          return (T) ExoModule_LoadControlFactory.loadControl(singletonCImpl.exoModule);

          case 24:
          // Gets five mappers: two from component method calls, two created inline, and the CME
          // detail model from another component method.
          return (T) new GRInteractorImpl(singletonCImpl.legacyRepostDataModelMapper(), singletonCImpl.legacyDataModelMapper(), new LegacySpecialityDataModelMapper(), new LegacyStoryModelMapper(), singletonCImpl.legacyCmeDetailDataModel());

          case 25:
          return (T) new GradientDrawableCacheManager();

          case 26:
          return (T) new ImageDownloaderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27:
          // Passes the provider itself, not a player, so the pool can obtain ExoPlayerImpl
          // instances when it needs them; the raw cast drops the provider's type argument.
          return (T) new MediaPlayerPoolManagerImpl((Provider) singletonCImpl.exoPlayerImplProvider);

          case 28:
          // Both legacy analytics mappers are created inline, so each construction of the manager
          // gets its own pair.
          return (T) new AnalyticsManagerImpl(new AnalyticsLegacyMapper(), new HomeFeedCardAnalyticsLegacyMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 29:
          return (T) NetworkModule_ProvideUserApiServiceFactory.provideUserApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get());

          case 30:
          // Takes only the application context, not the network client.
          return (T) new NetworkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31:
          return (T) NetworkModule_ProvideAssociationApiServiceFactory.provideAssociationApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get());

          case 32:
          // Besides the network client, this service takes the Gson instance from id 33; ids 34,
          // 35, 36, 40, 43, 46 and 47 also take it.
          return (T) NetworkModule_ProvidesLikeApiServiceFactory.providesLikeApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 33:
          // Gson comes from the network module with no other input.
          return (T) NetworkModule_ProvideGsonFactory.provideGson(singletonCImpl.networkModule);

          case 34:
          return (T) NetworkModule_ProvidesCommentApiServiceFactory.providesCommentApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 35:
          return (T) NetworkModule_ProvidesBookmarkApiServiceFactory.providesBookmarkApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 36:
          return (T) NetworkModule_ProvideCmeApiServiceFactory.provideCmeApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 37:
          return (T) NetworkModule_ProvideChannelApiServiceFactory.provideChannelApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get());

          case 38:
          return (T) NetworkModule_ProvidePollApiServiceFactory.providePollApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get());

          case 39:
          return (T) NetworkModule_ProvideWebinarApiServiceFactory.provideWebinarApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get());

          case 40:
          return (T) NetworkModule_ProvideEventApiServiceFactory.provideEventApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 41:
          return (T) NetworkModule_ProvideNcpApiServiceFactory.provideNcpApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get());

          case 42:
          return (T) NetworkModule_ProvidesCommunityApiServiceFactory.providesCommunityApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get());

          case 43:
          return (T) NetworkModule_ProvideCommunityTabApiServiceFactory.provideCommunityTabApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 44:
          // Like GradientDrawableCacheManager at id 25, this cache manager is built with no
          // dependencies.
          return (T) new HexColorCacheManager();

          case 45:
          return (T) NetworkModule_ProvideCountryApiServiceFactory.provideCountryApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get());

          case 46:
          return (T) NetworkModule_ProvideGRApiServiceFactory.provideGRApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 47:
          return (T) NetworkModule_ProvideGRStoryApiServiceFactory.provideGRStoryApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 48:
          return (T) NetworkModule_ProvidePostTopicListApiServiceFactory.providePostTopicListApiService(singletonCImpl.networkModule, singletonCImpl.networkClientProvider.get());

          // An id with no matching case means a provider was created with a number this switch
          // does not handle; throwing AssertionError with that id keeps a wrong object from
          // reaching a cast.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the service component; service(...) must be called before build().
   */
  private static final class ServiceCBuilder implements DocApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Holds the value passed to service(...) until build() reads it.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at once, so a null service fails here rather than at build time.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DocApplication_HiltComponents.ServiceC build() {
      // Throws, naming Service, when service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each build creates a new service component that shares the same root component.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service component linked to the root graph through singletonCImpl.
   */
  private static final class ServiceCImpl extends DocApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference, matching the one on the root component.
     */
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Fragment component whose fields hold providers for the feed's delegate adapters and for
   * adapter-manager factory types.
   */
  private static final class FragmentCImpl extends DocApplication_HiltComponents.FragmentC {
    /**
     * factoryProvider3, factoryProvider and factoryProvider2 are told apart only by their declared
     * types: the PostTopicAdapterManager, CommunityPostTabCompositeAdapterManager and
     * HomeTabGRCompositeAdapterManager factories, in that order.
     */
    private Provider<PostTopicAdapterManager.Factory> factoryProvider3;

    private Provider<FilterBottomSheetAdapterManager> filterBottomSheetAdapterManagerProvider;

    /**
     * One provider per delegate adapter type. The fields are not final, so each must be assigned
     * before anything requests from it.
     */
    private Provider<GRFeedCommentDelegateAdapter> gRFeedCommentDelegateAdapterProvider;

    private Provider<GRAutoCommentDelegateAdapter> gRAutoCommentDelegateAdapterProvider;

    private Provider<GREditorChoiceArticleDelegateAdapter> gREditorChoiceArticleDelegateAdapterProvider;

    private Provider<GREditorChoiceCaseDelegateAdapter> gREditorChoiceCaseDelegateAdapterProvider;

    private Provider<GREditorChoiceSingleArticleDelegateAdapter> gREditorChoiceSingleArticleDelegateAdapterProvider;

    private Provider<GREditorChoiceSingleCaseDelegateAdapter> gREditorChoiceSingleCaseDelegateAdapterProvider;

    /**
     * The repost adapters each have their own provider, one per content kind: article, feed,
     * DocTalk, deleted feed, CME and webinar.
     */
    private Provider<GRRepostArticleDelegateAdapter> gRRepostArticleDelegateAdapterProvider;

    private Provider<GRRepostFeedDelegateAdapter> gRRepostFeedDelegateAdapterProvider;

    private Provider<GrRepostDocTalkDelegateAdapter> grRepostDocTalkDelegateAdapterProvider;

    private Provider<GrRepostFeedDeleteDelegateAdapter> grRepostFeedDeleteDelegateAdapterProvider;

    private Provider<GrRepostCmeDelegateAdapter> grRepostCmeDelegateAdapterProvider;

    private Provider<GrRepostWebinarDelegateAdapter> grRepostWebinarDelegateAdapterProvider;

    private Provider<GrPollDelegateAdapter> grPollDelegateAdapterProvider;

    private Provider<GrConnectionSingleItemDelegateAdapter> grConnectionSingleItemDelegateAdapterProvider;

    private Provider<GRMediaPreviewDelegateAdapter> gRMediaPreviewDelegateAdapterProvider;

    private Provider<GrEPharmaSingleItemDelegateAdapter> grEPharmaSingleItemDelegateAdapterProvider;

    private Provider<GRCommunityCarouselCardDelegateAdapter> gRCommunityCarouselCardDelegateAdapterProvider;

    private Provider<GRFilterListDelegateAdapter> gRFilterListDelegateAdapterProvider;

    /**
     * Game items use two adapters, one for multiple items and one for a single item, each with its
     * own provider.
     */
    private Provider<GrGameMultipleItemDelegateAdapter> grGameMultipleItemDelegateAdapterProvider;

    private Provider<GrGameSingleItemDelegateAdapter> grGameSingleItemDelegateAdapterProvider;

    /**
     * Together with factoryProvider2 below, supplies the factory for a composite adapter manager,
     * not an adapter itself.
     */
    private Provider<CommunityPostTabCompositeAdapterManager.Factory> factoryProvider;

    private Provider<HomeTabGRCompositeAdapterManager.Factory> factoryProvider2;

  }
}
