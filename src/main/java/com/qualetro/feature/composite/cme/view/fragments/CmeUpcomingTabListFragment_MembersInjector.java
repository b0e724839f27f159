/*
 * Fills six fields of a CmeUpcomingTabListFragment from providers passed to create or the
 * constructor. Four of them, the localization manager, adapter manager, click use case and mask
 * handler, are wrapped in DoubleCheck.lazy, so each object is built on the fragment's first get()
 * and then reused. The interactor and navigation manager are fetched with get() at injection time.
 * injectMembers runs the static inject methods in a fixed order, and each writes one field
 * directly, so the targets must stay visible from this package.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.usecase.CmeListAdapterClickUseCase;
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CmeUpcomingTabListFragment_MembersInjector implements MembersInjector<CmeUpcomingTabListFragment> {
    private final Provider<CmeCompositeAdapterManager> compositeAdapterManagerProvider;

    private final Provider<GRInteractor> grInteractorProvider;

    private final Provider<LocalizationManager> localizationManagerProvider;

    private final Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider;

    private final Provider<NavigationManager> navigationProvider;

    private final Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

    /**
     * Parameters come in a different order from the field declarations: localization, adapter
     * manager, interactor, navigation, click use case, mask handler; create takes the same order,
     * and injectMembers follows it too.
     */
    public CmeUpcomingTabListFragment_MembersInjector(Provider<LocalizationManager> localizationManagerProvider, Provider<CmeCompositeAdapterManager> compositeAdapterManagerProvider, Provider<GRInteractor> grInteractorProvider, Provider<NavigationManager> navigationProvider, Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider, Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider) {
        this.localizationManagerProvider = localizationManagerProvider;
        this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
        this.grInteractorProvider = grInteractorProvider;
        this.navigationProvider = navigationProvider;
        this.cmeListAdapterClickUseCaseProvider = cmeListAdapterClickUseCaseProvider;
        this.maskHandlerUseCaseProvider = maskHandlerUseCaseProvider;
    }

    public static MembersInjector<CmeUpcomingTabListFragment> create(Provider<LocalizationManager> localizationManagerProvider, Provider<CmeCompositeAdapterManager> compositeAdapterManagerProvider, Provider<GRInteractor> grInteractorProvider, Provider<NavigationManager> navigationProvider, Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider, Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider) {
        return new CmeUpcomingTabListFragment_MembersInjector(localizationManagerProvider, compositeAdapterManagerProvider, grInteractorProvider, navigationProvider, cmeListAdapterClickUseCaseProvider, maskHandlerUseCaseProvider);
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeUpcomingTabListFragment.cmeListAdapterClickUseCase")
    public static void injectCmeListAdapterClickUseCase(CmeUpcomingTabListFragment fragment, Lazy<CmeListAdapterClickUseCase> cmeListAdapterClickUseCase) {
        // Holds the Lazy, so the click use case is not built until the fragment first calls get()
        // on this field.
        fragment.cmeListAdapterClickUseCase = cmeListAdapterClickUseCase;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeUpcomingTabListFragment.compositeAdapterManager")
    public static void injectCompositeAdapterManager(CmeUpcomingTabListFragment fragment, Lazy<CmeCompositeAdapterManager> compositeAdapterManager) {
        fragment.compositeAdapterManager = compositeAdapterManager;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeUpcomingTabListFragment.grInteractor")
    public static void injectGrInteractor(CmeUpcomingTabListFragment fragment, GRInteractor grInteractor) {
        // Receives the resolved interactor, not a Lazy, so this fragment's grInteractor field is
        // the plain object, unlike the Lazy field of the same name that
        // CmeQuestionFragment_MembersInjector fills.
        fragment.grInteractor = grInteractor;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeUpcomingTabListFragment.localizationManager")
    public static void injectLocalizationManager(CmeUpcomingTabListFragment fragment, Lazy<LocalizationManager> localizationManager) {
        fragment.localizationManager = localizationManager;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeUpcomingTabListFragment.maskHandlerUseCase")
    public static void injectMaskHandlerUseCase(CmeUpcomingTabListFragment fragment, Lazy<MaskHandlerUseCase> maskHandlerUseCase) {
        fragment.maskHandlerUseCase = maskHandlerUseCase;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeUpcomingTabListFragment.navigation")
    public static void injectNavigation(CmeUpcomingTabListFragment fragment, NavigationManager navigation) {
        // The field written is named navigation, matching the signature string above, while its
        // provider field here is navigationProvider.
        fragment.navigation = navigation;
    }

    @Override
    public void injectMembers(CmeUpcomingTabListFragment fragment) {
        // Lazy-wrapped fields cost nothing at this point; the object behind each is created on
        // first get() and reused by that same Lazy afterwards.
        injectLocalizationManager(fragment, DoubleCheck.lazy(this.localizationManagerProvider));
        injectCompositeAdapterManager(fragment, DoubleCheck.lazy(this.compositeAdapterManagerProvider));
        // The get() calls for the interactor and navigation manager resolve during injection, so
        // both objects exist before injectMembers returns.
        injectGrInteractor(fragment, this.grInteractorProvider.get());
        injectNavigation(fragment, this.navigationProvider.get());
        injectCmeListAdapterClickUseCase(fragment, DoubleCheck.lazy(this.cmeListAdapterClickUseCaseProvider));
        // Each injectMembers call creates fresh Lazy wrappers, so injecting the same fragment
        // again replaces the fields with new wrappers that resolve again on first get().
        injectMaskHandlerUseCase(fragment, DoubleCheck.lazy(this.maskHandlerUseCaseProvider));
    }
}
