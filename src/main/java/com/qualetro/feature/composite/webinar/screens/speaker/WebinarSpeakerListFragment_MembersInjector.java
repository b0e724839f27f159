/*
 * Sets the three injectable fields of the speaker list fragment from their providers.
 * injectMembers fetches the adapter manager and navigation use case right away. The localization
 * manager is instead stored as a Lazy that resolves only on its first get(). Each static inject
 * method writes exactly one field, so the fields can also be set one at a time.
 */
package com.qualetro.feature.composite.webinar.screens.speaker;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarSpeakerListAdapterManager;
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebinarSpeakerListFragment_MembersInjector implements MembersInjector<WebinarSpeakerListFragment> {
    private final Provider<LocalizationManager> localizationManagerProvider;
    private final Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider;
    private final Provider<WebinarSpeakerListAdapterManager> speakerListAdapterManagerProvider;

    /**
     * Parameters come in adapter manager, navigation, localization order, unlike the field
     * declarations. create passes them through by position, so callers must keep that order.
     */
    public WebinarSpeakerListFragment_MembersInjector(Provider<WebinarSpeakerListAdapterManager> speakerListAdapterManagerProvider, Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider, Provider<LocalizationManager> localizationManagerProvider) {
        this.speakerListAdapterManagerProvider = speakerListAdapterManagerProvider;
        this.webinarNavigationUsecaseProvider = webinarNavigationUsecaseProvider;
        this.localizationManagerProvider = localizationManagerProvider;
    }

    public static MembersInjector<WebinarSpeakerListFragment> create(Provider<WebinarSpeakerListAdapterManager> provider, Provider<WebinarNavigationUsecase> provider2, Provider<LocalizationManager> provider3) {
        return new WebinarSpeakerListFragment_MembersInjector(provider, provider2, provider3);
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.speaker.WebinarSpeakerListFragment.localizationManager")
    public static void injectLocalizationManager(WebinarSpeakerListFragment webinarSpeakerListFragment, Lazy<LocalizationManager> lazy) {
        // Stores the Lazy itself, not a manager; the provider is consulted only when the fragment
        // first calls get() on it.
        webinarSpeakerListFragment.localizationManager = lazy;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.speaker.WebinarSpeakerListFragment.speakerListAdapterManager")
    public static void injectSpeakerListAdapterManager(WebinarSpeakerListFragment webinarSpeakerListFragment, WebinarSpeakerListAdapterManager webinarSpeakerListAdapterManager) {
        webinarSpeakerListFragment.speakerListAdapterManager = webinarSpeakerListAdapterManager;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.speaker.WebinarSpeakerListFragment.webinarNavigationUsecase")
    public static void injectWebinarNavigationUsecase(WebinarSpeakerListFragment webinarSpeakerListFragment, WebinarNavigationUsecase webinarNavigationUsecase) {
        webinarSpeakerListFragment.webinarNavigationUsecase = webinarNavigationUsecase;
    }

    public void injectMembers(WebinarSpeakerListFragment webinarSpeakerListFragment) {
        // The providers are asked again on every injectMembers call, so whether two fragments
        // share these objects depends on how the providers are scoped.
        injectSpeakerListAdapterManager(webinarSpeakerListFragment, this.speakerListAdapterManagerProvider.get());
        injectWebinarNavigationUsecase(webinarSpeakerListFragment, this.webinarNavigationUsecaseProvider.get());
        // DoubleCheck.lazy memoizes: the provider is hit at most once per Lazy, and every later
        // get() on this fragment returns that same localization manager.
        injectLocalizationManager(webinarSpeakerListFragment, DoubleCheck.lazy(this.localizationManagerProvider));
    }
}
