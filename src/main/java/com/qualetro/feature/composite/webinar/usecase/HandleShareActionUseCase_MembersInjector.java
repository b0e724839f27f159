/*
 * Fills the grInteractor field of an already constructed HandleShareActionUseCase: injectMembers
 * wraps the stored provider in a Lazy and hands it to the static injectGrInteractor, which the
 * factory in this package also calls directly after construction.
 */
package com.qualetro.feature.composite.webinar.usecase;

import com.qualetro.feature.composite.grandround.interactor.GRInteractor;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HandleShareActionUseCase_MembersInjector implements MembersInjector<HandleShareActionUseCase> {
  private final Provider<GRInteractor> grInteractorProvider;

  public HandleShareActionUseCase_MembersInjector(Provider<GRInteractor> grInteractorProvider) {
    this.grInteractorProvider = grInteractorProvider;
  }

  public static MembersInjector<HandleShareActionUseCase> create(
      Provider<GRInteractor> grInteractorProvider) {
    return new HandleShareActionUseCase_MembersInjector(grInteractorProvider);
  }

  @Override
  public void injectMembers(HandleShareActionUseCase instance) {
    // A new Lazy is made per call, so two injected instances share one GRInteractor only if the
    // provider itself is scoped.
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
  }

  /**
   * Writes the field directly, so it has to stay visible within this package; the annotation
   * records which field is set.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase.grInteractor")
  public static void injectGrInteractor(HandleShareActionUseCase instance, Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }
}
