/*
 * Builds a WebinarViewModel for Dagger from six dependency providers: three repositories, two use
 * cases and a form mapper. The constructor only stores the providers. Each get() resolves every
 * provider once and passes the results to newInstance, which calls the view model's constructor.
 * The static create method wires the providers in, and newInstance accepts already resolved
 * dependencies for direct use.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import com.qualetro.data.composite.grandround.repositories.ChannelRepository;
import com.qualetro.data.composite.grandround.repositories.SocialActionsRepository;
import com.qualetro.data.composite.grandround.repositories.WebinarRepository;
import com.qualetro.domain.composite.grandround.usecases.FetchWebinarRegisterFormUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarConsentSubmitUseCase;
import com.qualetro.feature.composite.grandround.mapper.WebinarFormUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarViewModel_Factory implements Factory<WebinarViewModel> {
  /**
   * Each provider is queried again on every get(), so any sharing of instances comes from the
   * provider's scope, not from this factory.
   */
  private final Provider<SocialActionsRepository> socialActionsRepositoryProvider;

  private final Provider<WebinarRepository> webinarRepositoryProvider;

  /**
   * Provides the FetchWebinarRegisterFormUseCase that newInstance receives as
   * fetchWebinarRegisterFormUseCase; the field and parameter names differ but the type is the
   * same.
   */
  private final Provider<FetchWebinarRegisterFormUseCase> webinarRegisterFormUseCaseProvider;

  /**
   * Supplies the WebinarFormUiMapper that reaches the view model as formMapper.
   */
  private final Provider<WebinarFormUiMapper> formMapperProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<WebinarConsentSubmitUseCase> webinarConsentSubmitUseCaseProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public WebinarViewModel_Factory(
      Provider<SocialActionsRepository> socialActionsRepositoryProvider,
      Provider<WebinarRepository> webinarRepositoryProvider,
      Provider<FetchWebinarRegisterFormUseCase> webinarRegisterFormUseCaseProvider,
      Provider<WebinarFormUiMapper> formMapperProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<WebinarConsentSubmitUseCase> webinarConsentSubmitUseCaseProvider) {
    this.socialActionsRepositoryProvider = socialActionsRepositoryProvider;
    this.webinarRepositoryProvider = webinarRepositoryProvider;
    this.webinarRegisterFormUseCaseProvider = webinarRegisterFormUseCaseProvider;
    this.formMapperProvider = formMapperProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.webinarConsentSubmitUseCaseProvider = webinarConsentSubmitUseCaseProvider;
  }

  @Override
  public WebinarViewModel get() {
    // Returns a new view model on every call. The argument order matches the constructor's
    // parameters, and since each of the six types is distinct, a wrong order fails to compile.
    return newInstance(socialActionsRepositoryProvider.get(), webinarRepositoryProvider.get(), webinarRegisterFormUseCaseProvider.get(), formMapperProvider.get(), channelRepositoryProvider.get(), webinarConsentSubmitUseCaseProvider.get());
  }

  /**
   * Same as the public constructor; it is the static entry point used to create the factory.
   */
  public static WebinarViewModel_Factory create(
      Provider<SocialActionsRepository> socialActionsRepositoryProvider,
      Provider<WebinarRepository> webinarRepositoryProvider,
      Provider<FetchWebinarRegisterFormUseCase> webinarRegisterFormUseCaseProvider,
      Provider<WebinarFormUiMapper> formMapperProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<WebinarConsentSubmitUseCase> webinarConsentSubmitUseCaseProvider) {
    return new WebinarViewModel_Factory(socialActionsRepositoryProvider, webinarRepositoryProvider, webinarRegisterFormUseCaseProvider, formMapperProvider, channelRepositoryProvider, webinarConsentSubmitUseCaseProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build the view model without going through
   * providers.
   */
  public static WebinarViewModel newInstance(SocialActionsRepository socialActionsRepository,
      WebinarRepository webinarRepository,
      FetchWebinarRegisterFormUseCase fetchWebinarRegisterFormUseCase,
      WebinarFormUiMapper formMapper, ChannelRepository channelRepository,
      WebinarConsentSubmitUseCase webinarConsentSubmitUseCase) {
    return new WebinarViewModel(socialActionsRepository, webinarRepository, fetchWebinarRegisterFormUseCase, formMapper, channelRepository, webinarConsentSubmitUseCase);
  }
}
