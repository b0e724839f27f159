/*
 * Builds HorizontalListAdapterClickUseCase objects for Dagger. get() calls the constructor with
 * the activity Context, then fills three fields through the static setters of
 * HorizontalListAdapterClickUseCase_MembersInjector. Two of those fields receive Lazy wrappers, so
 * GRInteractor and WebinarNotifyMeClickUseCase are not created until the use case first asks for
 * them. WebinarNavigationUsecase is resolved right away. The scope and qualifier annotations are
 * metadata only, and this class returns a new instance on every get().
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
public final class HorizontalListAdapterClickUseCase_Factory implements Factory<HorizontalListAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider;

  private final Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider;

  public HorizontalListAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider) {
    this.contextProvider = contextProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.webinarNotifyMeClickUseCaseProvider = webinarNotifyMeClickUseCaseProvider;
    this.webinarNavigationUsecaseProvider = webinarNavigationUsecaseProvider;
  }

  @Override
  public HorizontalListAdapterClickUseCase get() {
    // Construction must come first because the field setters below need an existing instance; the
    // Context comes from the ActivityContext-qualified binding listed in the metadata.
    HorizontalListAdapterClickUseCase instance = newInstance(contextProvider.get());
    // DoubleCheck.lazy builds a fresh Lazy on each call, so each new use case resolves its
    // GRInteractor at most once, on its own first get().
    HorizontalListAdapterClickUseCase_MembersInjector.injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    HorizontalListAdapterClickUseCase_MembersInjector.injectWebinarNotifyMeClickUseCase(instance, DoubleCheck.lazy(webinarNotifyMeClickUseCaseProvider));
    // Unlike the two fields above, this one is fetched eagerly, so any exception from building
    // WebinarNavigationUsecase is thrown here rather than at first use.
    HorizontalListAdapterClickUseCase_MembersInjector.injectWebinarNavigationUsecase(instance, webinarNavigationUsecaseProvider.get());
    return instance;
  }

  public static HorizontalListAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider) {
    return new HorizontalListAdapterClickUseCase_Factory(contextProvider, grInteractorProvider, webinarNotifyMeClickUseCaseProvider, webinarNavigationUsecaseProvider);
  }

  public static HorizontalListAdapterClickUseCase newInstance(Context context) {
    return new HorizontalListAdapterClickUseCase(context);
  }
}
