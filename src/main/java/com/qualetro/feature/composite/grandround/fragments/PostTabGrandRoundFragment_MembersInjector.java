/*
 * Fills the five injected fields of PostTabGrandRoundFragment. Only the adapter manager factory is
 * taken from its provider at injection time. The shared preference manager, interactor,
 * localization manager and layout click use case are each stored as a Lazy from DoubleCheck.lazy,
 * so each is resolved on its first get and the same instance is returned after that. injectMembers
 * runs the per-field static setters in a fixed order.
 */
package com.qualetro.feature.composite.grandround.fragments;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.adapter.factory.FilteredGRCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PostTabGrandRoundFragment_MembersInjector implements MembersInjector<PostTabGrandRoundFragment> {
    /**
     * Field order here differs from the constructor's parameter order; only the constructor and
     * create fix which argument is which.
     */
    private final Provider<FilteredGRCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider;
    private final Provider<GRInteractor> grInteractorProvider;
    private final Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider;
    private final Provider<LocalizationManager> localizationManagerProvider;
    private final Provider<SharedPrefManager> sharedPrefManagerProvider;

    /**
     * Arguments are assigned by name, so the mismatch with field order has no effect, but callers
     * must pass them in this parameter order.
     */
    public PostTabGrandRoundFragment_MembersInjector(
            Provider<FilteredGRCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
            Provider<SharedPrefManager> sharedPrefManagerProvider,
            Provider<GRInteractor> grInteractorProvider,
            Provider<LocalizationManager> localizationManagerProvider,
            Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider) {
        this.compositeAdapterManagerFactoryProvider = compositeAdapterManagerFactoryProvider;
        this.sharedPrefManagerProvider = sharedPrefManagerProvider;
        this.grInteractorProvider = grInteractorProvider;
        this.localizationManagerProvider = localizationManagerProvider;
        this.grLayoutClickUseCaseProvider = grLayoutClickUseCaseProvider;
    }

    /**
     * Factory method with the constructor's argument order, returning the injector typed as
     * MembersInjector.
     */
    public static MembersInjector<PostTabGrandRoundFragment> create(
            Provider<FilteredGRCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
            Provider<SharedPrefManager> sharedPrefManagerProvider,
            Provider<GRInteractor> grInteractorProvider,
            Provider<LocalizationManager> localizationManagerProvider,
            Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider) {
        return new PostTabGrandRoundFragment_MembersInjector(compositeAdapterManagerFactoryProvider, sharedPrefManagerProvider, grInteractorProvider, localizationManagerProvider, grLayoutClickUseCaseProvider);
    }

    /**
     * The factory is stored as an instance, not a Lazy, so it is available as soon as injection
     * ends.
     */
    @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.PostTabGrandRoundFragment.compositeAdapterManagerFactory")
    public static void injectCompositeAdapterManagerFactory(PostTabGrandRoundFragment postTabGrandRoundFragment, FilteredGRCompositeAdapterManager.Factory factory) {
        postTabGrandRoundFragment.compositeAdapterManagerFactory = factory;
    }

    /**
     * Takes a Lazy, so the interactor is not created until the fragment first calls get.
     */
    @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.PostTabGrandRoundFragment.grInteractor")
    public static void injectGrInteractor(PostTabGrandRoundFragment postTabGrandRoundFragment, Lazy<GRInteractor> lazy) {
        postTabGrandRoundFragment.grInteractor = lazy;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.PostTabGrandRoundFragment.grLayoutClickUseCase")
    public static void injectGrLayoutClickUseCase(PostTabGrandRoundFragment postTabGrandRoundFragment, Lazy<GRLayoutClickUseCase> lazy) {
        postTabGrandRoundFragment.grLayoutClickUseCase = lazy;
    }

    /**
     * Like the other Lazy setters, this only stores the handle; resolution happens later, on the
     * fragment's first get.
     */
    @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.PostTabGrandRoundFragment.localizationManager")
    public static void injectLocalizationManager(PostTabGrandRoundFragment postTabGrandRoundFragment, Lazy<LocalizationManager> lazy) {
        postTabGrandRoundFragment.localizationManager = lazy;
    }

    /**
     * Same deferred pattern for the shared preference manager.
     */
    @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.PostTabGrandRoundFragment.sharedPrefManager")
    public static void injectSharedPrefManager(PostTabGrandRoundFragment postTabGrandRoundFragment, Lazy<SharedPrefManager> lazy) {
        postTabGrandRoundFragment.sharedPrefManager = lazy;
    }

    /**
     * The factory's provider is queried right away, while the four DoubleCheck.lazy wrappers put
     * off their providers until use; each wrapper also caches its first result, so repeated get
     * calls on one handle return the same object.
     */
    public void injectMembers(PostTabGrandRoundFragment postTabGrandRoundFragment) {
        injectCompositeAdapterManagerFactory(postTabGrandRoundFragment, this.compositeAdapterManagerFactoryProvider.get());
        injectSharedPrefManager(postTabGrandRoundFragment, DoubleCheck.lazy(this.sharedPrefManagerProvider));
        injectGrInteractor(postTabGrandRoundFragment, DoubleCheck.lazy(this.grInteractorProvider));
        injectLocalizationManager(postTabGrandRoundFragment, DoubleCheck.lazy(this.localizationManagerProvider));
        injectGrLayoutClickUseCase(postTabGrandRoundFragment, DoubleCheck.lazy(this.grLayoutClickUseCaseProvider));
    }
}
