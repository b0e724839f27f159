/*
 * Builds WebinarListItemAdapterClickUseCase objects for Dagger. get() constructs one from the
 * activity Context, then uses the static setters of
 * WebinarListItemAdapterClickUseCase_MembersInjector to set its GRInteractor field to a Lazy and
 * its WebinarNavigationUsecase field to an already-resolved object. It follows the same steps as
 * the horizontal list factory, without the notify-me dependency.
 */
package com.qualetro.feature.composite.webinar.adapters.usecase;

import android.content.Context;

import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(
    value = "dagger.hilt.android.scopes.ActivityScoped"
)
@QualifierMetadata(
    value = "dagger.hilt.android.qualifiers.ActivityContext"
)
@DaggerGenerated
public final class WebinarListItemAdapterClickUseCase_Factory implements Factory<WebinarListItemAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider;

  public WebinarListItemAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider) {
    this.contextProvider = contextProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.webinarNavigationUsecaseProvider = webinarNavigationUsecaseProvider;
  }

  @Override
  public WebinarListItemAdapterClickUseCase get() {
    // The constructor takes only the Context and the other two dependencies are set afterward, so
    // the constructor must not use them.
    WebinarListItemAdapterClickUseCase instance = newInstance(contextProvider.get());
    // Wrapping in DoubleCheck.lazy defers building GRInteractor until the use case first calls
    // get(), and later calls return that same object.
    WebinarListItemAdapterClickUseCase_MembersInjector.injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    WebinarListItemAdapterClickUseCase_MembersInjector.injectWebinarNavigationUsecase(instance, webinarNavigationUsecaseProvider.get());
    return instance;
  }

  public static WebinarListItemAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider, Provider<GRInteractor> grInteractorProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider) {
    return new WebinarListItemAdapterClickUseCase_Factory(contextProvider, grInteractorProvider, webinarNavigationUsecaseProvider);
  }

  public static WebinarListItemAdapterClickUseCase newInstance(Context context) {
    return new WebinarListItemAdapterClickUseCase(context);
  }
}
