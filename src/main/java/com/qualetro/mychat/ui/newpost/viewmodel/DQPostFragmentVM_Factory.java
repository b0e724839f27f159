/*
 * Builds DQPostFragmentVM instances from providers of its two dependencies, a use case for feed
 * post group options and a LocalizationManager. create stores the providers, get asks each
 * provider for a value and passes both to newInstance, and newInstance calls the constructor
 * directly, so callers that already hold both dependencies can use it without providers.
 */
package com.qualetro.mychat.ui.newpost.viewmodel;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.purple.usecase.GetFeedPostGroupOptionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DQPostFragmentVM_Factory implements Factory<DQPostFragmentVM> {
    private final Provider<GetFeedPostGroupOptionsUseCase> getFeedPostGroupOptionsUseCaseProvider;
    private final Provider<LocalizationManager> localizationManagerProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public DQPostFragmentVM_Factory(Provider<GetFeedPostGroupOptionsUseCase> provider, Provider<LocalizationManager> provider2) {
        this.getFeedPostGroupOptionsUseCaseProvider = provider;
        this.localizationManagerProvider = provider2;
    }

    public static DQPostFragmentVM_Factory create(Provider<GetFeedPostGroupOptionsUseCase> provider, Provider<LocalizationManager> provider2) {
        return new DQPostFragmentVM_Factory(provider, provider2);
    }

    /**
     * Argument order matches the view model constructor: the use case first, then the localization
     * manager.
     */
    public static DQPostFragmentVM newInstance(GetFeedPostGroupOptionsUseCase getFeedPostGroupOptionsUseCase, LocalizationManager localizationManager) {
        return new DQPostFragmentVM(getFeedPostGroupOptionsUseCase, localizationManager);
    }

    @Override
    public DQPostFragmentVM get() {
        // Both providers are asked again on every call, so each new view model gets whatever
        // instances the providers' own scopes hand out.
        return newInstance(this.getFeedPostGroupOptionsUseCaseProvider.get(), this.localizationManagerProvider.get());
    }
}
