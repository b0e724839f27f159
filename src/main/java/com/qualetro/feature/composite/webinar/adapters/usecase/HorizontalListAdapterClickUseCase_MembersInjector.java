/*
 * Sets the three injected fields of an existing HorizontalListAdapterClickUseCase. Its static
 * setters are the ones HorizontalListAdapterClickUseCase_Factory.get() calls after construction,
 * and injectMembers repeats that same sequence: two Lazy wrappers, then one eagerly fetched
 * WebinarNavigationUsecase. The factory and this class must be kept in step when the target's
 * fields change.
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
public final class HorizontalListAdapterClickUseCase_MembersInjector implements MembersInjector<HorizontalListAdapterClickUseCase> {
  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider;

  private final Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider;

  public HorizontalListAdapterClickUseCase_MembersInjector(
      Provider<GRInteractor> grInteractorProvider,
      Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider) {
    this.grInteractorProvider = grInteractorProvider;
    this.webinarNotifyMeClickUseCaseProvider = webinarNotifyMeClickUseCaseProvider;
    this.webinarNavigationUsecaseProvider = webinarNavigationUsecaseProvider;
  }

  public static MembersInjector<HorizontalListAdapterClickUseCase> create(
      Provider<GRInteractor> grInteractorProvider,
      Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider) {
    return new HorizontalListAdapterClickUseCase_MembersInjector(grInteractorProvider, webinarNotifyMeClickUseCaseProvider, webinarNavigationUsecaseProvider);
  }

  /**
   * Each call wraps the providers anew, so injecting the same instance twice replaces its Lazy
   * fields with fresh ones that have not yet resolved anything.
   */
  @Override
  public void injectMembers(HorizontalListAdapterClickUseCase instance) {
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    injectWebinarNotifyMeClickUseCase(instance, DoubleCheck.lazy(webinarNotifyMeClickUseCaseProvider));
    injectWebinarNavigationUsecase(instance, webinarNavigationUsecaseProvider.get());
  }

  /**
   * The annotation records the fully qualified target field for Dagger; the assignment compiles
   * only while that field is visible from this package, so making it private breaks injection.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase.grInteractor")
  public static void injectGrInteractor(HorizontalListAdapterClickUseCase instance,
      Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }

  /**
   * Storing the Lazy rather than its value keeps WebinarNotifyMeClickUseCase, and everything its
   * own constructor needs, from being built until the holder calls get() on it.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase.webinarNotifyMeClickUseCase")
  public static void injectWebinarNotifyMeClickUseCase(HorizontalListAdapterClickUseCase instance,
      Lazy<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCase) {
    instance.webinarNotifyMeClickUseCase = webinarNotifyMeClickUseCase;
  }

  /**
   * Takes the resolved object directly, so the cost of creating this dependency is paid during
   * injection.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase.webinarNavigationUsecase")
  public static void injectWebinarNavigationUsecase(HorizontalListAdapterClickUseCase instance,
      WebinarNavigationUsecase webinarNavigationUsecase) {
    instance.webinarNavigationUsecase = webinarNavigationUsecase;
  }
}
