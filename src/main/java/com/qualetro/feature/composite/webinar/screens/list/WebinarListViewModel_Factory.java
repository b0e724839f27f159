/*
 * Builds WebinarListViewModel instances for Dagger from ten use-case providers. The constructor or
 * create() stores the providers, and each get() asks every provider for an instance and passes
 * them, in constructor order, to newInstance, which calls the view model's constructor. Nothing is
 * cached here, so every get() yields a new view model. Whether the use cases inside it are shared
 * depends on what the providers return. newInstance can also be called directly with ready-made
 * use cases, bypassing the providers.
 */
package com.qualetro.feature.composite.webinar.screens.list;

import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase;
import com.qualetro.domain.composite.grandround.usecases.GetFilteredWebinarContentUseCase;
import com.qualetro.domain.composite.grandround.usecases.GetWebinarFilterItemsUseCase;
import com.qualetro.domain.composite.grandround.usecases.WebinarDashboardUseCaseV2;
import com.qualetro.domain.composite.webinar.usecase.GetWebinarContentBySectionUseCase;
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarBookmarkUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarLikeUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarSectionWithKeyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarListViewModel_Factory implements Factory<WebinarListViewModel> {
  /**
   * The field holds a provider of WebinarDashboardUseCaseV2 but is named without the V2 suffix,
   * matching the constructor parameter name.
   */
  private final Provider<WebinarDashboardUseCaseV2> webinarDashboardUseCaseProvider;

  private final Provider<GetWebinarFilterItemsUseCase> getWebinarFilterItemsUseCaseProvider;

  private final Provider<GetFilteredWebinarContentUseCase> getFilteredWebinarContentUseCaseProvider;

  private final Provider<WebinarSectionWithKeyUseCase> webinarSectionWithKeyUseCaseProvider;

  private final Provider<GetWebinarContentBySectionUseCase> getWebinarContentBySectionUseCaseProvider;

  private final Provider<WebinarLikeUseCase> webinarLikeUseCaseProvider;

  private final Provider<WebinarBookmarkUseCase> webinarBookmarkUseCaseProvider;

  private final Provider<NotInterestedUseCase> notInterestedUseCaseProvider;

  private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

  private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

  public WebinarListViewModel_Factory(
      Provider<WebinarDashboardUseCaseV2> webinarDashboardUseCaseProvider,
      Provider<GetWebinarFilterItemsUseCase> getWebinarFilterItemsUseCaseProvider,
      Provider<GetFilteredWebinarContentUseCase> getFilteredWebinarContentUseCaseProvider,
      Provider<WebinarSectionWithKeyUseCase> webinarSectionWithKeyUseCaseProvider,
      Provider<GetWebinarContentBySectionUseCase> getWebinarContentBySectionUseCaseProvider,
      Provider<WebinarLikeUseCase> webinarLikeUseCaseProvider,
      Provider<WebinarBookmarkUseCase> webinarBookmarkUseCaseProvider,
      Provider<NotInterestedUseCase> notInterestedUseCaseProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider) {
    // Providers are stored as given; none is called until get().
    this.webinarDashboardUseCaseProvider = webinarDashboardUseCaseProvider;
    this.getWebinarFilterItemsUseCaseProvider = getWebinarFilterItemsUseCaseProvider;
    this.getFilteredWebinarContentUseCaseProvider = getFilteredWebinarContentUseCaseProvider;
    this.webinarSectionWithKeyUseCaseProvider = webinarSectionWithKeyUseCaseProvider;
    this.getWebinarContentBySectionUseCaseProvider = getWebinarContentBySectionUseCaseProvider;
    this.webinarLikeUseCaseProvider = webinarLikeUseCaseProvider;
    this.webinarBookmarkUseCaseProvider = webinarBookmarkUseCaseProvider;
    this.notInterestedUseCaseProvider = notInterestedUseCaseProvider;
    this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
    this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
  }

  /**
   * Resolves all ten dependencies on every call, evaluating the arguments left to right as Java
   * does. If, for example, the bookmark use case provider throws, the dashboard, filter, content,
   * section and like providers have already run and no view model is built.
   */
  @Override
  public WebinarListViewModel get() {
    return newInstance(webinarDashboardUseCaseProvider.get(), getWebinarFilterItemsUseCaseProvider.get(), getFilteredWebinarContentUseCaseProvider.get(), webinarSectionWithKeyUseCaseProvider.get(), getWebinarContentBySectionUseCaseProvider.get(), webinarLikeUseCaseProvider.get(), webinarBookmarkUseCaseProvider.get(), notInterestedUseCaseProvider.get(), getSpecialityListUseCaseProvider.get(), channelSubscribeUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the providers.
   */
  public static WebinarListViewModel_Factory create(
      Provider<WebinarDashboardUseCaseV2> webinarDashboardUseCaseProvider,
      Provider<GetWebinarFilterItemsUseCase> getWebinarFilterItemsUseCaseProvider,
      Provider<GetFilteredWebinarContentUseCase> getFilteredWebinarContentUseCaseProvider,
      Provider<WebinarSectionWithKeyUseCase> webinarSectionWithKeyUseCaseProvider,
      Provider<GetWebinarContentBySectionUseCase> getWebinarContentBySectionUseCaseProvider,
      Provider<WebinarLikeUseCase> webinarLikeUseCaseProvider,
      Provider<WebinarBookmarkUseCase> webinarBookmarkUseCaseProvider,
      Provider<NotInterestedUseCase> notInterestedUseCaseProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider) {
    return new WebinarListViewModel_Factory(webinarDashboardUseCaseProvider, getWebinarFilterItemsUseCaseProvider, getFilteredWebinarContentUseCaseProvider, webinarSectionWithKeyUseCaseProvider, getWebinarContentBySectionUseCaseProvider, webinarLikeUseCaseProvider, webinarBookmarkUseCaseProvider, notInterestedUseCaseProvider, getSpecialityListUseCaseProvider, channelSubscribeUseCaseProvider);
  }

  /**
   * Passes the ten use cases straight through in the same order. Since all ten parameter types
   * differ, swapping two arguments here would not compile.
   */
  public static WebinarListViewModel newInstance(WebinarDashboardUseCaseV2 webinarDashboardUseCase,
      GetWebinarFilterItemsUseCase getWebinarFilterItemsUseCase,
      GetFilteredWebinarContentUseCase getFilteredWebinarContentUseCase,
      WebinarSectionWithKeyUseCase webinarSectionWithKeyUseCase,
      GetWebinarContentBySectionUseCase getWebinarContentBySectionUseCase,
      WebinarLikeUseCase webinarLikeUseCase, WebinarBookmarkUseCase webinarBookmarkUseCase,
      NotInterestedUseCase notInterestedUseCase, GetSpecialityListUseCase getSpecialityListUseCase,
      ChannelSubscribeUseCase channelSubscribeUseCase) {
    return new WebinarListViewModel(webinarDashboardUseCase, getWebinarFilterItemsUseCase, getFilteredWebinarContentUseCase, webinarSectionWithKeyUseCase, getWebinarContentBySectionUseCase, webinarLikeUseCase, webinarBookmarkUseCase, notInterestedUseCase, getSpecialityListUseCase, channelSubscribeUseCase);
  }
}
