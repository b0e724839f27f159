/*
 * Builds WebinarSpeakerListViewModel for Dagger. get() draws a GetSpeakerListUseCase from the
 * provider and passes it to the constructor via newInstance, so each call yields a new view model.
 */
package com.qualetro.feature.composite.webinar.screens.speaker;

import com.qualetro.domain.composite.webinar.usecase.GetSpeakerListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class WebinarSpeakerListViewModel_Factory implements Factory<WebinarSpeakerListViewModel> {


    private final Provider<GetSpeakerListUseCase> getSpeakerListUseCaseProvider;

    public WebinarSpeakerListViewModel_Factory(Provider<GetSpeakerListUseCase> provider) {
        this.getSpeakerListUseCaseProvider = provider;
    }

    public static WebinarSpeakerListViewModel_Factory create(Provider<GetSpeakerListUseCase> provider) {
        return new WebinarSpeakerListViewModel_Factory(provider);
    }

    /**
     * Lets callers supply the use case directly, without a provider.
     */
    public static WebinarSpeakerListViewModel newInstance(GetSpeakerListUseCase getSpeakerListUseCase) {
        return new WebinarSpeakerListViewModel(getSpeakerListUseCase);
    }

    public WebinarSpeakerListViewModel get() {
        return newInstance(this.getSpeakerListUseCaseProvider.get());
    }
}
