/*
 * Builds WebinarSpeakerDetailViewModel instances from six use-case providers. The constructor or
 * create stores the providers. Each get() asks every provider for a value and passes the results,
 * in a fixed order, to newInstance, which calls the view-model constructor. Nothing is cached, so
 * each get() yields a separate view model, and its use cases are new or shared according to their
 * own bindings.
 */
package com.qualetro.feature.composite.webinar.screens.detail;

import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.domain.composite.webinar.usecase.GetSpeakerDetailUseCase;
import com.qualetro.domain.composite.webinar.usecase.GetWebinarContentBySectionUseCase;
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarLikeUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarSectionWithKeyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata marks the factory as unscoped, which matches get() building a new
 * object on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarSpeakerDetailViewModel_Factory implements Factory<WebinarSpeakerDetailViewModel> {
    /**
     * Providers are held instead of values so that the use cases are requested when a view model
     * is created, not when the factory is built.
     */
    private final Provider<GetSpeakerDetailUseCase> getSpeakerDetailUseCaseProvider;

    private final Provider<WebinarSectionWithKeyUseCase> webinarSectionWithKeyUseCaseProvider;

    private final Provider<GetWebinarContentBySectionUseCase> getWebinarContentBySectionUseCaseProvider;

    private final Provider<NotInterestedUseCase> notInterestedUseCaseProvider;

    private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

    private final Provider<WebinarLikeUseCase> webinarLikeUseCaseProvider;

    public WebinarSpeakerDetailViewModel_Factory(Provider<GetSpeakerDetailUseCase> getSpeakerDetailUseCaseProvider, Provider<WebinarSectionWithKeyUseCase> webinarSectionWithKeyUseCaseProvider, Provider<GetWebinarContentBySectionUseCase> getWebinarContentBySectionUseCaseProvider, Provider<NotInterestedUseCase> notInterestedUseCaseProvider, Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider, Provider<WebinarLikeUseCase> webinarLikeUseCaseProvider) {
        this.getSpeakerDetailUseCaseProvider = getSpeakerDetailUseCaseProvider;
        this.webinarSectionWithKeyUseCaseProvider = webinarSectionWithKeyUseCaseProvider;
        this.getWebinarContentBySectionUseCaseProvider = getWebinarContentBySectionUseCaseProvider;
        this.notInterestedUseCaseProvider = notInterestedUseCaseProvider;
        this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
        this.webinarLikeUseCaseProvider = webinarLikeUseCaseProvider;
    }

    @Override
    public WebinarSpeakerDetailViewModel get() {
        // Use cases are fetched left to right. If one provider throws, the ones before it have
        // already been obtained but no view model is made. The argument order must match
        // newInstance's parameters.
        return newInstance(getSpeakerDetailUseCaseProvider.get(), webinarSectionWithKeyUseCaseProvider.get(), getWebinarContentBySectionUseCaseProvider.get(), notInterestedUseCaseProvider.get(), getSpecialityListUseCaseProvider.get(), webinarLikeUseCaseProvider.get());
    }

    /**
     * Returns a new factory on each call. Unlike the key-set factory, this one carries state, so
     * there is no shared instance.
     */
    public static WebinarSpeakerDetailViewModel_Factory create(Provider<GetSpeakerDetailUseCase> getSpeakerDetailUseCaseProvider, Provider<WebinarSectionWithKeyUseCase> webinarSectionWithKeyUseCaseProvider, Provider<GetWebinarContentBySectionUseCase> getWebinarContentBySectionUseCaseProvider, Provider<NotInterestedUseCase> notInterestedUseCaseProvider, Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider, Provider<WebinarLikeUseCase> webinarLikeUseCaseProvider) {
        return new WebinarSpeakerDetailViewModel_Factory(getSpeakerDetailUseCaseProvider, webinarSectionWithKeyUseCaseProvider, getWebinarContentBySectionUseCaseProvider, notInterestedUseCaseProvider, getSpecialityListUseCaseProvider, webinarLikeUseCaseProvider);
    }

    /**
     * Lets a caller that already holds the six use cases skip the providers. It performs no checks
     * and passes each argument straight to the constructor.
     */
    public static WebinarSpeakerDetailViewModel newInstance(GetSpeakerDetailUseCase getSpeakerDetailUseCase, WebinarSectionWithKeyUseCase webinarSectionWithKeyUseCase, GetWebinarContentBySectionUseCase getWebinarContentBySectionUseCase, NotInterestedUseCase notInterestedUseCase, GetSpecialityListUseCase getSpecialityListUseCase, WebinarLikeUseCase webinarLikeUseCase) {
        return new WebinarSpeakerDetailViewModel(getSpeakerDetailUseCase, webinarSectionWithKeyUseCase, getWebinarContentBySectionUseCase, notInterestedUseCase, getSpecialityListUseCase, webinarLikeUseCase);
    }
}
