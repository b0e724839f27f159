/*
 * Fills the dependency fields of a WebinarDetailFragment that already exists, since the fragment
 * object is not constructed by the injector. The constructor or the create method captures sixteen
 * providers once, and injectMembers then reads them for each fragment it is given. Every
 * dependency is written through its own static inject method, which assigns one field directly, so
 * those fields must be reachable from this package. Dependencies reach the fragment in three
 * shapes: an instance fetched at injection time, a Lazy that defers the fetch to first use, or the
 * provider itself.
 */
package com.qualetro.feature.composite.webinar.screens.detail;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarDetailAdapterManager;
import com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase;
import com.qualetro.feature.composite.webinar.adapters.usecase.WebinarNotifyMeClickUseCase;
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase;
import com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase;
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.feature.core.navigation.DfsRepoContract;
import com.qualetro.feature.core.navigation.NavigationManager;
import com.qualetro.feature.core.navigation.WebViewFragmentContract;
import com.qualetro.media.player.controller.PlayerController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The empty qualifier metadata records that none of the injected fields carries a qualifier, so
 * each one is matched by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class WebinarDetailFragment_MembersInjector implements MembersInjector<WebinarDetailFragment> {
    /**
     * Each field keeps a provider rather than a value, so every injectMembers call asks again.
     * Whether get() then returns a shared or a new object depends on the binding's scope, which
     * this class does not decide.
     */
    private final Provider<WebinarDetailAdapterManager> compositeAdapterManagerProvider;
    private final Provider<FormatCountUseCase> textCountFormatCountUseCaseProvider;

    private final Provider<HandleShareActionUseCase> handleShareActionUseCaseProvider;

    private final Provider<GRInteractor> grInteractorProvider;

    private final Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<SharedPrefManager> sharedPrefManagerProvider;

    private final Provider<LocalizationManager> localizationManagerProvider;

    private final Provider<WebViewFragmentContract> webViewContractProvider;

    private final Provider<DfsRepoContract> dfsRepoContractProvider;

    private final Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider;

    private final Provider<HorizontalListAdapterClickUseCase> horizontalListAdapterClickUseCaseProvider;
    private final Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider;
    private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

    private final Provider<NavigationManager> navigationProvider;

    private final Provider<PlayerController> playerControllerProvider;

    /**
     * Parameter order differs from field declaration order, and each argument is assigned to the
     * field of the same name. All sixteen parameter types differ, so a caller that swaps two
     * arguments fails to compile instead of wiring the wrong dependency.
     */
    public WebinarDetailFragment_MembersInjector(Provider<LocalizationManager> localizationManagerProvider, Provider<PlayerController> playerControllerProvider, Provider<WebinarDetailAdapterManager> compositeAdapterManagerProvider, Provider<HorizontalListAdapterClickUseCase> horizontalListAdapterClickUseCaseProvider, Provider<HandleShareActionUseCase> handleShareActionUseCaseProvider, Provider<GRInteractor> grInteractorProvider, Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider, Provider<SharedPrefManager> sharedPrefManagerProvider, Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider, Provider<NavigationManager> navigationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FormatCountUseCase> textCountFormatCountUseCaseProvider, Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider, Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider, Provider<WebViewFragmentContract> webViewContractProvider,Provider<DfsRepoContract> dfsRepoContractProvider) {
        this.localizationManagerProvider = localizationManagerProvider;
        this.playerControllerProvider = playerControllerProvider;
        this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
        this.horizontalListAdapterClickUseCaseProvider = horizontalListAdapterClickUseCaseProvider;
        this.handleShareActionUseCaseProvider = handleShareActionUseCaseProvider;
        this.grInteractorProvider = grInteractorProvider;
        this.maskHandlerUseCaseProvider = maskHandlerUseCaseProvider;
        this.sharedPrefManagerProvider = sharedPrefManagerProvider;
        this.webinarNavigationUsecaseProvider = webinarNavigationUsecaseProvider;
        this.navigationProvider = navigationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.textCountFormatCountUseCaseProvider = textCountFormatCountUseCaseProvider;
        this.webinarNotifyMeClickUseCaseProvider =webinarNotifyMeClickUseCaseProvider;
        this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
        this.webViewContractProvider = webViewContractProvider;
        this.dfsRepoContractProvider = dfsRepoContractProvider;
    }

    /**
     * Forwards every provider to the constructor in the same order. Adding a dependency means
     * extending both parameter lists and this call.
     */
    public static MembersInjector<WebinarDetailFragment> create(Provider<LocalizationManager> localizationManagerProvider, Provider<PlayerController> playerControllerProvider, Provider<WebinarDetailAdapterManager> compositeAdapterManagerProvider, Provider<HorizontalListAdapterClickUseCase> horizontalListAdapterClickUseCaseProvider, Provider<HandleShareActionUseCase> handleShareActionUseCaseProvider, Provider<GRInteractor> grInteractorProvider, Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider, Provider<SharedPrefManager> sharedPrefManagerProvider, Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider, Provider<NavigationManager> navigationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FormatCountUseCase> textCountFormatCountUseCaseProvider, Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider, Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider, Provider<WebViewFragmentContract> webViewContractProvider,Provider<DfsRepoContract> dfsRepoContractProvider) {
        return new WebinarDetailFragment_MembersInjector(localizationManagerProvider, playerControllerProvider, compositeAdapterManagerProvider, horizontalListAdapterClickUseCaseProvider, handleShareActionUseCaseProvider, grInteractorProvider, maskHandlerUseCaseProvider, sharedPrefManagerProvider, webinarNavigationUsecaseProvider, navigationProvider, imageLoaderProvider, textCountFormatCountUseCaseProvider, webinarNotifyMeClickUseCaseProvider,channelSubscribeUseCaseProvider, webViewContractProvider, dfsRepoContractProvider);
    }

    /**
     * Must run before the fragment reads any of these fields. Steps run top to bottom, and the
     * eager get() calls construct their objects at this moment. If one provider throws, the fields
     * assigned before it stay set and the later ones are left untouched. Calling this again on the
     * same fragment replaces every field, including the Lazy wrappers.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(WebinarDetailFragment instance) {

        // DoubleCheck.lazy wraps the provider so that construction happens only on the first get()
        // of the Lazy, and that value is reused afterwards. The first computation is guarded by
        // double-checked locking, so concurrent first calls still see one value.
        injectLocalizationManager(instance, DoubleCheck.lazy(this.localizationManagerProvider));
        // PlayerController is fetched immediately, so it is constructed during injection and any
        // failure in building it surfaces here rather than on first use.
        injectPlayerController(instance, this.playerControllerProvider.get());
        injectCompositeAdapterManager(instance, DoubleCheck.lazy(this.compositeAdapterManagerProvider));
        injectHorizontalListAdapterClickUseCase(instance, DoubleCheck.lazy(this.horizontalListAdapterClickUseCaseProvider));
        injectHandleShareActionUseCase(instance, DoubleCheck.lazy(this.handleShareActionUseCaseProvider));
        injectGrInteractor(instance, DoubleCheck.lazy(this.grInteractorProvider));
        injectMaskHandlerUseCase(instance, DoubleCheck.lazy(this.maskHandlerUseCaseProvider));
        // SharedPrefManager, WebinarNavigationUsecase and NavigationManager are also resolved at
        // once, so these fields hold plain instances from the moment injection returns.
        injectSharedPrefManager(instance, this.sharedPrefManagerProvider.get());
        injectWebinarNavigationUsecase(instance, this.webinarNavigationUsecaseProvider.get());
        injectNavigation(instance, this.navigationProvider.get());
        // ImageLoader is the one dependency handed over as the provider itself, and nothing is
        // memoized here, so each get() the fragment makes goes back to the binding. The
        // dagger.internal.Provider field is accepted where a javax.inject.Provider is expected
        // because it extends that interface.
        injectImageLoader(instance, this.imageLoaderProvider);
        injectTextCountFormatCountUseCase(instance, this.textCountFormatCountUseCaseProvider.get());
        // WebinarNotifyMeClickUseCase uses the deferred form again, while the three calls below
        // fetch eagerly. Moving a dependency between the two forms means changing the fragment
        // field's type and its inject method together.
        injectWebinarNotifyMeClickUseCase(instance, DoubleCheck.lazy(this.webinarNotifyMeClickUseCaseProvider));
        injectChannelSubscribeUseCase(instance, this.channelSubscribeUseCaseProvider.get());
        injectWebViewContract(instance, this.webViewContractProvider.get());
        injectDfsRepoContract(instance, this.dfsRepoContractProvider.get());
    }

    /**
     * Each static inject method assigns one fragment field, and the annotation names that field in
     * full. Because the methods are public and static, a single field can be set without building
     * the injector.
     */
    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment.channelSubscribeUseCase")
    public static void injectChannelSubscribeUseCase(WebinarDetailFragment instance, ChannelSubscribeUseCase channelSubscribeUseCase) {
        instance.channelSubscribeUseCase = channelSubscribeUseCase;
    }

    /**
     * Stores the Lazy itself, so the fragment field has type Lazy<WebinarDetailAdapterManager>.
     * Code there must call get() to reach the manager, and the first call triggers construction.
     */
    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment.compositeAdapterManager")
    public static void injectCompositeAdapterManager(WebinarDetailFragment instance, Lazy<WebinarDetailAdapterManager> compositeAdapterManager) {
        instance.compositeAdapterManager = compositeAdapterManager;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment.textCountFormatCountUseCase")
    public static void injectTextCountFormatCountUseCase(WebinarDetailFragment instance, FormatCountUseCase textCountFormatCountUseCase) {
        instance.textCountFormatCountUseCase = textCountFormatCountUseCase;
    }

    /**
     * Same pattern written on one line: the Lazy wrapper is assigned without being resolved.
     */
    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment.webinarNotifyMeClickUseCase")
    public static void injectWebinarNotifyMeClickUseCase(WebinarDetailFragment instance, Lazy<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCase) {instance.webinarNotifyMeClickUseCase = webinarNotifyMeClickUseCase;
    }

    /**
     * The parameter is typed as javax.inject.Provider, so the fragment's imageLoader field has to
     * be declared with that interface type.
     */
    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment.imageLoader")
    public static void injectImageLoader(WebinarDetailFragment instance, javax.inject.Provider<ImageLoader> imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment.localizationManager")
    public static void injectLocalizationManager(WebinarDetailFragment instance, Lazy<LocalizationManager> localizationManager) {
        instance.localizationManager = localizationManager;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment.horizontalListAdapterClickUseCase")
    public static void injectHorizontalListAdapterClickUseCase(WebinarDetailFragment instance, Lazy<HorizontalListAdapterClickUseCase> horizontalListAdapterClickUseCase) {
        instance.horizontalListAdapterClickUseCase = horizontalListAdapterClickUseCase;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment.webinarNavigationUsecase")
    public static void injectWebinarNavigationUsecase(WebinarDetailFragment instance, WebinarNavigationUsecase webinarNavigationUsecase) {
        instance.webinarNavigationUsecase = webinarNavigationUsecase;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment.handleShareActionUseCase")
    public static void injectHandleShareActionUseCase(WebinarDetailFragment instance, Lazy<HandleShareActionUseCase> handleShareActionUseCase) {
        instance.handleShareActionUseCase = handleShareActionUseCase;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment.grInteractor")
    public static void injectGrInteractor(WebinarDetailFragment instance, Lazy<GRInteractor> grInteractor) {
        instance.grInteractor = grInteractor;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment.maskHandlerUseCase")
    public static void injectMaskHandlerUseCase(WebinarDetailFragment instance, Lazy<MaskHandlerUseCase> maskHandlerUseCase) {
        instance.maskHandlerUseCase = maskHandlerUseCase;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment.sharedPrefManager")
    public static void injectSharedPrefManager(WebinarDetailFragment instance, SharedPrefManager sharedPrefManager) {
        instance.sharedPrefManager = sharedPrefManager;
    }

    /**
     * Unlike the Lazy-taking methods, this stores an object that already exists. Calling it
     * directly with another controller replaces the one the fragment uses.
     */
    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment.playerController")
    public static void injectPlayerController(WebinarDetailFragment instance, PlayerController playerController) {
        instance.playerController = playerController;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment.navigation")
    public static void injectNavigation(WebinarDetailFragment instance, NavigationManager navigation) {
        instance.navigation = navigation;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment.webViewContract")
    public static void injectWebViewContract(WebinarDetailFragment instance, WebViewFragmentContract webViewContract) {
        instance.webViewContract = webViewContract;
    }

    /**
     * The order of these setters in the class has no bearing on the order injectMembers calls
     * them.
     */
    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment.dfsRepoContract")
    public static void injectDfsRepoContract(WebinarDetailFragment instance, DfsRepoContract dfsRepoContract) {
        instance.dfsRepoContract = dfsRepoContract;
    }

}
