/*
 * Builds view models and their helpers for the app through Hilt components. A ViewModelCImpl is
 * made per build() of its builder and exposes eight view model providers keyed by class name. Each
 * provider is a SwitchingProvider whose integer id picks which object to construct. Mappers and
 * use cases are built fresh on each call by factory methods, while app-wide services come from the
 * providers held by SingletonCImpl. Builders must receive every required input before build(), and
 * each component stores its parent components before creating providers that capture them.
 */
package com.qualetro.core;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.common.collect.ImmutableMap;
import com.qualetro.analytics.legacy.AnalyticsManagerImpl;
import com.qualetro.data.cache.repository.AppConfigRepository;
import com.qualetro.data.cache.repository.impl.AppConfigRepositoryImpl;
import com.qualetro.data.network.DeviceConfigProvider;
import com.qualetro.data.network.client.NetworkClient;
import com.qualetro.data.network.manager.NetworkManager;
import com.qualetro.data.network.mapper.HostConfigMapper;
import com.qualetro.data.network.mapper.InterceptorMapper;
import com.qualetro.data.network.mapper.impl.HostConfigMapperImplV2;
import com.qualetro.data.network.mapper.impl.NetworkHeaderMapperV1;
import com.qualetro.data.network.mapper.impl.NetworkHeaderMapperV2;
import com.qualetro.data.network.repository.MagistrateRepository;
import com.qualetro.data.network.repository.impl.MagistrateRepositoryImpl;
import com.qualetro.domain.composite.grandround.usecases.FetchCountryListUseCase;
import com.qualetro.domain.composite.grandround.usecases.FetchGRLayoutUseCase;
import com.qualetro.domain.composite.grandround.usecases.FetchGRStoryUseCase;
import com.qualetro.domain.composite.grandround.usecases.FetchWebinarRegisterFormUseCase;
import com.qualetro.domain.composite.posting.GetPostsTopicListUseCase;
import com.qualetro.feature.composite.community.TopicFilterViewModel;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.mapper.CountryListDataUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRBannerUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRHandlerUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRNestedDelegateItemMapper;
import com.qualetro.feature.composite.grandround.mapper.GRNestedTherapeuticUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GROnlineEventUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRProductsUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.GRUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.GrProductListDelegateItemMapper;
import com.qualetro.feature.composite.grandround.mapper.GrProductsUpdateV2Mapper;
import com.qualetro.feature.composite.grandround.mapper.MaskedUiMapper;
import com.qualetro.feature.composite.grandround.mapper.NcpImageUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.WebinarFormUiMapper;
import com.qualetro.feature.composite.grandround.mapper.game.GRGameProductUiModelMapper;
import com.qualetro.feature.composite.grandround.viewmodels.CommunityTabViewModel;
import com.qualetro.feature.composite.grandround.viewmodels.CountryViewModel;
import com.qualetro.feature.composite.grandround.viewmodels.GRViewModel;
import com.qualetro.feature.composite.grandround.viewmodels.MediaViewModel;
import com.qualetro.feature.composite.grandround.viewmodels.WebinarViewModel;
import com.qualetro.feature.composite.posting.PostTopicListViewModel;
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
import com.qualetro.media.player.exo.ExoPlayerImpl;
import com.qualetro.media.player.exo.MediaPlayerPoolManagerImpl;
import com.qualetro.mychat.ui.filter.FilterBottomSheetViewModel;
import com.qualetro.navigation.NavigationManagerImpl;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the nested component implementations; each child component keeps references to its parent
 * components so its factory methods and providers can reach the parents' bindings.
 */
public final class DaggerDocApplication_HiltComponents_SingletonC {
  /**
   * One instance exists per ViewModelCBuilder.build() call; it owns the providers listed in the
   * view model map and the per-call factory methods that assemble their dependency trees.
   */
  private static final class ViewModelCImpl extends DocApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to every SwitchingProvider, so switch cases can call this component's
     * private factory methods such as grProductListDelegateItemMapper().
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The only provider here wrapped for reuse; it is also the only one left out of
     * getHiltViewModelMap, being a dependency rather than a view model.
     */
    private Provider<GRGameProductUiModelMapper.Factory> factoryProvider;

    /**
     * Each view model provider below is a bare SwitchingProvider, so every get() constructs a
     * brand new view model with freshly built mappers.
     */
    private Provider<CommunityTabViewModel> communityTabViewModelProvider;

    private Provider<CountryViewModel> countryViewModelProvider;

    private Provider<FilterBottomSheetViewModel> filterBottomSheetViewModelProvider;

    private Provider<GRViewModel> gRViewModelProvider;

    private Provider<MediaViewModel> mediaViewModelProvider;

    private Provider<PostTopicListViewModel> postTopicListViewModelProvider;

    private Provider<TopicFilterViewModel> topicFilterViewModelProvider;

    private Provider<WebinarViewModel> webinarViewModelProvider;

    /**
     * Parent references are assigned before initialize runs because initialize passes
     * singletonCImpl and activityRetainedCImpl into each SwitchingProvider; reversing the order
     * would hand them nulls.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Returns a new mapper each call; only the localization manager is shared, taken from the
     * singleton provider, while GRHandlerUiMapper has no dependencies and is built inline.
     */
    private GROnlineEventUiMapper gROnlineEventUiMapper() {
      return new GROnlineEventUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), gRChannelUiMapper(), new GRHandlerUiMapper());
    }

    /**
     * Assembles the full set of per-item mappers, each from its own factory method, in the
     * constructor's parameter order; every call rebuilds the whole set, so callers that invoke
     * this repeatedly get separate mapper instances.
     */
    private GRProductsUiModelMapper gRProductsUiModelMapper() {
      return new GRProductsUiModelMapper(gRFeedUiMapper(), gRAddPostUiMapper(), gRNudgeType1UiMapper(), gRNudgeType2UiMapper(), gRNudgeCommunityCarouselUiMapper(), new GRBannerUiMapper(), gRQuickActionItemUiMapper(), gRPharmaUiMapper(), gRConnectionUiMapper(), gRWebinarUiMapper(), gRDocTalkUiMapper(), gRArticleUiMapper(), gRCmeUiMapper(), gRTherapeuticUiMapper(), gRCommunityUiMapper(), gRDrugSampleUiMapper(), gRNcpGameUiMapper(), gRHealthCardMapper(), gRHealthCardFestiveMapper(), gRHealthCardEditableMapper(), gRHealthCardDefaultMapper(), gREventUiMapper(), gRHCFUiMapper(), gRFeedItemProgressUiMapper(), gREditorChoiceUiMapper(), gRSurveyUiMapper(), gRRepostFeedUiMapper(), gRStoryUiMapper(), gROnlineEventUiMapper());
    }

    /**
     * Wraps a freshly built products mapper; this is the top of the tree that
     * grProductListDelegateItemMapper consumes.
     */
    private GRUiModelMapper gRUiModelMapper() {
      return new GRUiModelMapper(gRProductsUiModelMapper());
    }

    private GRNestedTherapeuticUiMapper gRNestedTherapeuticUiMapper() {
      return new GRNestedTherapeuticUiMapper(singletonCImpl.provideLocalizationManagerProvider.get());
    }

    /**
     * Receives a new nested therapeutic mapper plus the shared localization manager, so nested
     * items and top-level items format text through the same localization instance.
     */
    private GRNestedDelegateItemMapper gRNestedDelegateItemMapper() {
      return new GRNestedDelegateItemMapper(gRNestedTherapeuticUiMapper(), singletonCImpl.provideLocalizationManagerProvider.get());
    }

    /**
     * Each call rebuilds gRUiModelMapper and therefore the whole products mapper tree; cases 0 and
     * 4 in SwitchingProvider each call it once per view model they create.
     */
    private GrProductListDelegateItemMapper grProductListDelegateItemMapper() {
      return new GrProductListDelegateItemMapper(gRUiModelMapper(), gRNestedDelegateItemMapper());
    }

    /**
     * The interactor comes from the singleton provider, so this mapper and the view models built
     * in cases 0 and 4 share that interactor instance.
     */
    private GrProductsUpdateV2Mapper grProductsUpdateV2Mapper() {
      return new GrProductsUpdateV2Mapper(singletonCImpl.bindGRInteractorProvider.get());
    }

    /**
     * Repositories for the use cases below are obtained through singleton factory methods rather
     * than through providers; each use case gets whatever those methods return at call time.
     */
    private FetchCountryListUseCase fetchCountryListUseCase() {
      return new FetchCountryListUseCase(singletonCImpl.countryRepositoryImpl());
    }

    private CountryListDataUiMapper countryListDataUiMapper() {
      return new CountryListDataUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.sharedPrefManagerProvider.get());
    }

    /**
     * Combines the repository with the shared preferences manager from the singleton provider; a
     * new use case is created each time GRViewModel is built.
     */
    private FetchGRLayoutUseCase fetchGRLayoutUseCase() {
      return new FetchGRLayoutUseCase(singletonCImpl.gRRepositoryImpl(), singletonCImpl.sharedPrefManagerProvider.get());
    }

    private FetchGRStoryUseCase fetchGRStoryUseCase() {
      return new FetchGRStoryUseCase(singletonCImpl.gRStoryRepositoryImpl());
    }

    /**
     * Called separately by cases 6 and 7, so PostTopicListViewModel and TopicFilterViewModel each
     * hold their own use case instance.
     */
    private GetPostsTopicListUseCase getPostsTopicListUseCase() {
      return new GetPostsTopicListUseCase(singletonCImpl.postsTopicListRepositoryImpl());
    }

    private FetchWebinarRegisterFormUseCase fetchWebinarRegisterFormUseCase() {
      return new FetchWebinarRegisterFormUseCase(singletonCImpl.webinarRepositoryImpl());
    }

    /**
     * Uses the same localization and shared preferences instances as countryListDataUiMapper, both
     * taken from singleton providers.
     */
    private WebinarFormUiMapper webinarFormUiMapper() {
      return new WebinarFormUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.sharedPrefManagerProvider.get());
    }

    /**
     * The ids passed here must match the case labels in SwitchingProvider.get; for example
     * gRViewModelProvider uses id 4, and case 4 constructs GRViewModel, so a mismatched id would
     * build the wrong type and fail at the unchecked cast site.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // SingleCheck caches the first Factory created by case 1, so later get() calls on this
      // component return that same Factory object.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<GRGameProductUiModelMapper.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      this.communityTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.countryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.filterBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.gRViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.mediaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.postTopicListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.topicFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.webinarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    }

    /**
     * Hilt's view model factory looks up providers by fully qualified class name, so these string
     * keys must equal each class's real name; moving or renaming a view model class without
     * updating its key leaves it unfound.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Expected size 8 matches the eight entries put; ImmutableMap.build throws
      // IllegalArgumentException on a duplicate key. The raw Provider casts are needed because a
      // Provider of a subtype is not a Provider<ViewModel> under Java generics.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(8).put("com.qualetro.feature.composite.grandround.viewmodels.CommunityTabViewModel", ((Provider) communityTabViewModelProvider)).put("com.qualetro.feature.composite.grandround.viewmodels.CountryViewModel", ((Provider) countryViewModelProvider)).put("com.qualetro.mychat.ui.filter.FilterBottomSheetViewModel", ((Provider) filterBottomSheetViewModelProvider)).put("com.qualetro.feature.composite.grandround.viewmodels.GRViewModel", ((Provider) gRViewModelProvider)).put("com.qualetro.feature.composite.grandround.viewmodels.MediaViewModel", ((Provider) mediaViewModelProvider)).put("com.qualetro.feature.composite.posting.PostTopicListViewModel", ((Provider) postTopicListViewModelProvider)).put("com.qualetro.feature.composite.community.TopicFilterViewModel", ((Provider) topicFilterViewModelProvider)).put("com.qualetro.feature.composite.grandround.viewmodels.WebinarViewModel", ((Provider) webinarViewModelProvider)).build();
    }

    /**
     * A single provider class serves every binding of this component; the id chooses the case, and
     * the three component references give the cases access to singleton, retained and view model
     * level bindings.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case builds a new object per call; ids outside 0 to 8 reach the default branch.
        switch (id) {
          case 0: // com.qualetro.feature.composite.grandround.viewmodels.CommunityTabViewModel 
          // Mappers and use cases come from fresh viewModelCImpl factory calls, while the
          // interactor, preferences manager and analytics manager are shared instances from
          // singleton providers.
          return (T) new CommunityTabViewModel(viewModelCImpl.eventDispatcherHandlerUseCase(), viewModelCImpl.fetchCommunityTabGRListUseCase(), viewModelCImpl.grProductListDelegateItemMapper(), viewModelCImpl.grProductsUpdateV2Mapper(), singletonCImpl.bindGRInteractorProvider.get(), singletonCImpl.sharedPrefManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get());

          case 1: // com.qualetro.feature.composite.grandround.mapper.game.GRGameProductUiModelMapper.Factory 
          // Returns a factory instead of a mapper because isSingleItem is only known when create
          // is called; each create call pairs that flag with injected dependencies and returns a
          // new mapper.
          return (T) new GRGameProductUiModelMapper.Factory() {
            @Override
            public GRGameProductUiModelMapper create(boolean isSingleItem) {
              // SwitchingProvider.this is required to reach the enclosing provider's fields from
              // inside the anonymous class; the context comes from the application context module
              // held by the singleton component.
              return new GRGameProductUiModelMapper(ApplicationContextModule_ProvideContextFactory.provideContext(SwitchingProvider.this.singletonCImpl.applicationContextModule), isSingleItem, SwitchingProvider.this.singletonCImpl.provideLocalizationManagerProvider.get(), SwitchingProvider.this.viewModelCImpl.ncpTemplateUiModelMapper(), new NcpImageUiModelMapper(), SwitchingProvider.this.singletonCImpl.gradientDrawableCacheManagerProvider.get(), new MaskedUiMapper());
            }
          };

          case 2: // com.qualetro.feature.composite.grandround.viewmodels.CountryViewModel 
          return (T) new CountryViewModel(viewModelCImpl.fetchCountryListUseCase(), singletonCImpl.sharedPrefManagerProvider.get(), viewModelCImpl.countryListDataUiMapper());

          case 3: // com.qualetro.mychat.ui.filter.FilterBottomSheetViewModel 
          // Has no constructor dependencies, so this case needs nothing from any component.
          return (T) new FilterBottomSheetViewModel();

          case 4: // com.qualetro.feature.composite.grandround.viewmodels.GRViewModel 
          // Draws the same shared interactor, preferences manager and analytics manager as case 0,
          // while its mappers and use cases are built new for this instance.
          return (T) new GRViewModel(viewModelCImpl.eventDispatcherHandlerUseCase(), viewModelCImpl.fetchGRLayoutUseCase(), viewModelCImpl.fetchGRStoryUseCase(), viewModelCImpl.grProductListDelegateItemMapper(), viewModelCImpl.gRStoryUiMapper(), viewModelCImpl.grProductsUpdateV2Mapper(), viewModelCImpl.gRNudgeType1UiMapper(), singletonCImpl.bindGRInteractorProvider.get(), singletonCImpl.sharedPrefManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get());

          case 5: // com.qualetro.feature.composite.grandround.viewmodels.MediaViewModel 
          // The player controller comes from a singleton provider, so every MediaViewModel built
          // here receives the object that provider returns.
          return (T) new MediaViewModel(singletonCImpl.bindMediaPlayerControllerProvider.get());

          case 6: // com.qualetro.feature.composite.posting.PostTopicListViewModel 
          return (T) new PostTopicListViewModel(viewModelCImpl.getPostsTopicListUseCase());

          case 7: // com.qualetro.feature.composite.community.TopicFilterViewModel 
          return (T) new TopicFilterViewModel(viewModelCImpl.getPostsTopicListUseCase());

          case 8: // com.qualetro.feature.composite.grandround.viewmodels.WebinarViewModel 
          // Three repositories come straight from singleton factory methods; the webinar
          // repository is requested here and again inside fetchWebinarRegisterFormUseCase, one
          // call each.
          return (T) new WebinarViewModel(singletonCImpl.socialActionsRepositoryImpl(), singletonCImpl.webinarRepositoryImpl(), viewModelCImpl.fetchWebinarRegisterFormUseCase(), viewModelCImpl.webinarFormUiMapper(), singletonCImpl.channelRepositoryImpl());

          // Reached only when an id outside 0 to 8 is passed to the constructor; the
          // AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Both setters must be called before build; the fields start null, and build rejects the builder
   * if either is still unset.
   */
  private static final class ViewModelCBuilder implements DocApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Preconditions.checkNotNull throws NullPointerException on a null handle, so a null never
      // reaches the stored field.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null rejection as savedStateHandle; the setter returns this so calls can be chained
      // before build.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public DocApplication_HiltComponents.ViewModelC build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
      // never called; for example, calling build after only savedStateHandle fails on the second
      // check.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Per-view component that keeps references to its singleton, retained and activity parents; it
   * declares no providers of its own.
   */
  private static final class ViewCImpl extends DocApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * The view is the only required input; build fails if view was never set.
   */
  private static final class ViewCBuilder implements DocApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects a null view with NullPointerException at set time, before build is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DocApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view was never set, so a ViewCImpl is only created with
      // all parents and a non-null view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * App-wide component whose provider fields are read by the child components, for example the
   * interactor, analytics and player controller providers used by ViewModelCImpl.
   */
  private static final class SingletonCImpl extends DocApplication_HiltComponents.SingletonC {
    private Provider<NetworkClient> networkClientProvider;

    private Provider<NetworkHeaderMapperV1> networkHeaderMapperV1Provider;

    private Provider<NetworkHeaderMapperV2> networkHeaderMapperV2Provider;

    private Provider<HostConfigMapperImplV2> hostConfigMapperImplV2Provider;

    private Provider<DeviceConfigProvider> deviceConfigProvider;

    private Provider<InterceptorMapper> interceptorMapperProvider;

    private Provider<NetworkManager> networkManagerProvider;

    private Provider<KeeperMangerImpl> keeperMangerImplProvider;

    /**
     * Declared beside keeperMangerImplProvider; several bindings here come in pairs of an
     * implementation-typed provider and an interface-typed bind provider.
     */
    private Provider<KeeperManager> bindKeeperManagerProvider;

    private Provider<LoadControl> loadControlProvider;

    private Provider<AnalyticsManagerImpl> analyticsManagerImplProvider;

    /**
     * Read by SwitchingProvider cases 0 and 4, so both community tab and GR view models receive
     * the analytics manager from this provider.
     */
    private Provider<AnalyticsManager> bindAnalyticsManagerProvider;

    private Provider<ImageResolutionManager> imageResolutionManagerProvider;

    private Provider<ImageLoaderImpl> imageLoaderImplProvider;

    /**
     * Typed as the ExoPlayer cache data source factory, one of the media providers grouped with
     * the load control, player pool and player implementation.
     */
    private Provider<CacheDataSource.Factory> cacheDataSourceProvider;

    private Provider<MediaPlayerPoolManagerImpl> mediaPlayerPoolManagerImplProvider;

    private Provider<ExoPlayerImpl> exoPlayerImplProvider;

    private Provider<PlayerControllerImpl> playerControllerImplProvider;

    /**
     * Read by case 4's sibling case 5 to build MediaViewModel; the view model only sees the
     * PlayerController interface type.
     */
    private Provider<PlayerController> bindMediaPlayerControllerProvider;

    private Provider<HostConfigMapper> bindHostConfigMapperProvider;

    /**
     * Read inside the GRGameProductUiModelMapper factory's create method, so every created mapper
     * gets the drawable cache manager from this provider.
     */
    private Provider<GradientDrawableCacheManager> gradientDrawableCacheManagerProvider;

    private Provider<HexColorCacheManager> hexColorCacheManagerProvider;

    private Provider<AppConfigRepositoryImpl> appConfigRepositoryImplProvider;

    private Provider<AppConfigRepository> bindAppConfigRepositoryProvider;

    private Provider<NavigationManagerImpl> navigationManagerImplProvider;

    private Provider<NavigationManager> bindNavigationManagerProvider;

    private Provider<MagistrateRepositoryImpl> magistrateRepositoryImplProvider;

    private Provider<MagistrateRepository> bindMagistrateRepositoryProvider;

    private Provider<GRInteractorImpl> gRInteractorImplProvider;

    /**
     * Read by grProductsUpdateV2Mapper and by cases 0 and 4; callers get the GRInteractor
     * interface, not GRInteractorImpl.
     */
    private Provider<GRInteractor> bindGRInteractorProvider;

    private Provider<ImageDownloaderImpl> imageDownloaderImplProvider;
  }
}
