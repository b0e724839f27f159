/*
 * Fills six fields of a CmeVideoFragment, each through one static method that writes the field
 * directly. injectMembers hands out three forms. The image loader provider is passed through as a
 * Provider, and the player controller and localization manager are wrapped in DoubleCheck.lazy.
 * The WebViewFragmentContract, DfsRepoContract and SharedPrefManager are resolved with get()
 * during injection. The constructor and create take the providers in the same order and only store
 * them.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.feature.core.navigation.DfsRepoContract;
import com.qualetro.feature.core.navigation.WebViewFragmentContract;
import com.qualetro.media.player.controller.PlayerController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CmeVideoFragment_MembersInjector implements MembersInjector<CmeVideoFragment> {
    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<PlayerController> playerControllerProvider;

    private final Provider<WebViewFragmentContract> webViewContractProvider;

    private final Provider<DfsRepoContract> dfsRepoContractProvider;

    private final Provider<LocalizationManager> localizationManagerProvider;

    private final Provider<SharedPrefManager> sharedPrefManagerProvider;

    public CmeVideoFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<PlayerController> playerControllerProvider, Provider<WebViewFragmentContract> webViewContractProvider, Provider<DfsRepoContract> dfsRepoContractProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<SharedPrefManager> sharedPrefManagerProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.playerControllerProvider = playerControllerProvider;
        this.webViewContractProvider = webViewContractProvider;
        this.dfsRepoContractProvider = dfsRepoContractProvider;
        this.localizationManagerProvider = localizationManagerProvider;
        this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    }

    public static MembersInjector<CmeVideoFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<PlayerController> playerControllerProvider, Provider<WebViewFragmentContract> webViewContractProvider, Provider<DfsRepoContract> dfsRepoContractProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<SharedPrefManager> sharedPrefManagerProvider) {
        return new CmeVideoFragment_MembersInjector(imageLoaderProvider, playerControllerProvider, webViewContractProvider, dfsRepoContractProvider, localizationManagerProvider, sharedPrefManagerProvider);
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeVideoFragment.dfsRepoContract")
    public static void injectDfsRepoContract(CmeVideoFragment fragment, DfsRepoContract dfsRepoContract) {
        fragment.dfsRepoContract = dfsRepoContract;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeVideoFragment.imageLoader")
    public static void injectImageLoader(CmeVideoFragment fragment, javax.inject.Provider<ImageLoader> imageLoader) {
        // The field takes a javax.inject.Provider, and the dagger.internal.Provider held here is
        // passed straight in; each get() the fragment makes goes back to the binding, so whether
        // it gets the same loader every time depends on that binding's scope.
        fragment.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeVideoFragment.localizationManager")
    public static void injectLocalizationManager(CmeVideoFragment fragment, Lazy<LocalizationManager> localizationManager) {
        fragment.localizationManager = localizationManager;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeVideoFragment.playerController")
    public static void injectPlayerController(CmeVideoFragment fragment, Lazy<PlayerController> playerController) {
        // Lazy caches the first controller it builds, so every get() on this field returns one
        // PlayerController for the life of this wrapper.
        fragment.playerController = playerController;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeVideoFragment.sharedPrefManager")
    public static void injectSharedPrefManager(CmeVideoFragment fragment, SharedPrefManager sharedPrefManager) {
        // Assigned an object already resolved in injectMembers, so no lookup happens when the
        // fragment reads sharedPrefManager.
        fragment.sharedPrefManager = sharedPrefManager;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeVideoFragment.webViewContract")
    public static void injectWebViewContract(CmeVideoFragment fragment, WebViewFragmentContract webViewContract) {
        // Written once per injectMembers call; later reads of webViewContract return this same
        // object.
        fragment.webViewContract = webViewContract;
    }

    @Override
    public void injectMembers(CmeVideoFragment fragment) {
        // Not wrapped: the image loader is the only field here that can trigger a new lookup on
        // each use.
        injectImageLoader(fragment, this.imageLoaderProvider);
        injectPlayerController(fragment, DoubleCheck.lazy(this.playerControllerProvider));
        // The get() calls on this line, the next line and the shared preferences line run during
        // injection, so a failure building these objects surfaces in injectMembers rather than
        // when the fragment first uses them.
        injectWebViewContract(fragment, this.webViewContractProvider.get());
        injectDfsRepoContract(fragment, this.dfsRepoContractProvider.get());
        injectLocalizationManager(fragment, DoubleCheck.lazy(this.localizationManagerProvider));
        injectSharedPrefManager(fragment, this.sharedPrefManagerProvider.get());
    }
}
