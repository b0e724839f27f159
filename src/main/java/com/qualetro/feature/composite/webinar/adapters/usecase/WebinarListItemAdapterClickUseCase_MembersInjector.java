/*
 * Fills the grInteractor and webinarNavigationUsecase fields of an existing
 * WebinarListItemAdapterClickUseCase; its static setters are the ones
 * WebinarListItemAdapterClickUseCase_Factory.get() calls after construction.
 */
package com.qualetro.feature.composite.webinar.adapters.usecase;

import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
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
public final class WebinarListItemAdapterClickUseCase_MembersInjector implements MembersInjector<WebinarListItemAdapterClickUseCase> {
  /**
   * Kept as a Provider and wrapped only at injection time, so every injected instance gets its own
   * Lazy.
   */
  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider;

  public WebinarListItemAdapterClickUseCase_MembersInjector(
      Provider<GRInteractor> grInteractorProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider) {
    this.grInteractorProvider = grInteractorProvider;
    this.webinarNavigationUsecaseProvider = webinarNavigationUsecaseProvider;
  }

  public static MembersInjector<WebinarListItemAdapterClickUseCase> create(
      Provider<GRInteractor> grInteractorProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider) {
    return new WebinarListItemAdapterClickUseCase_MembersInjector(grInteractorProvider, webinarNavigationUsecaseProvider);
  }

  @Override
  public void injectMembers(WebinarListItemAdapterClickUseCase instance) {
    // The order matches the factory: the Lazy first, then the eagerly fetched navigation use case.
    // Neither setter reads the other field, so the order does not change the result.
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    injectWebinarNavigationUsecase(instance, webinarNavigationUsecaseProvider.get());
  }

  /**
   * Both setters assign straight to the target's fields, which must therefore stay visible from
   * this package; the annotation names each field in full for Dagger.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.adapters.usecase.WebinarListItemAdapterClickUseCase.grInteractor")
  public static void injectGrInteractor(WebinarListItemAdapterClickUseCase instance,
      Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.adapters.usecase.WebinarListItemAdapterClickUseCase.webinarNavigationUsecase")
  public static void injectWebinarNavigationUsecase(WebinarListItemAdapterClickUseCase instance,
      WebinarNavigationUsecase webinarNavigationUsecase) {
    instance.webinarNavigationUsecase = webinarNavigationUsecase;
  }
}
