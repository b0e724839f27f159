/*
 * Builds CmeListAdapterClickUseCase from seven dependencies, among them an activity-qualified
 * Context, navigation, social-action use cases and GetCmeDetailUseCase. Create or the constructor
 * stores one provider per dependency. Then get() resolves them in constructor order and
 * newInstance calls the constructor. No instance is kept here, so activity scoping depends on the
 * wrapping component.
 */
package com.qualetro.feature.composite.cme.usecase;

import android.content.Context;

import com.qualetro.domain.composite.cme.usecases.GetCmeDetailUseCase;
import com.qualetro.domain.composite.purple.usecase.BookmarkSocialActionsUseCase;
import com.qualetro.domain.composite.purple.usecase.ShareSocialActionsUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarConsentSubmitUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ActivityContext qualifier applies to the Context parameter, so the injected Context is the
 * activity's own rather than an unqualified one.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class CmeListAdapterClickUseCase_Factory implements Factory<CmeListAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigatorProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<BookmarkSocialActionsUseCase> bookmarkSocialActionsUseCaseProvider;

  private final Provider<ShareSocialActionsUseCase> shareSocialActionsUseCaseProvider;

  private final Provider<GetCmeDetailUseCase> getCmeDetailUseCaseProvider;

  /**
   * Holds a WebinarConsentSubmitUseCase provider; its value becomes the last constructor argument,
   * after GetCmeDetailUseCase.
   */
  private final Provider<WebinarConsentSubmitUseCase> registerSubmitUseCaseProvider;

  public CmeListAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigatorProvider, Provider<GRInteractor> grInteractorProvider,
      Provider<BookmarkSocialActionsUseCase> bookmarkSocialActionsUseCaseProvider,
      Provider<ShareSocialActionsUseCase> shareSocialActionsUseCaseProvider,
      Provider<GetCmeDetailUseCase> getCmeDetailUseCaseProvider,
      Provider<WebinarConsentSubmitUseCase> registerSubmitUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.bookmarkSocialActionsUseCaseProvider = bookmarkSocialActionsUseCaseProvider;
    this.shareSocialActionsUseCaseProvider = shareSocialActionsUseCaseProvider;
    this.getCmeDetailUseCaseProvider = getCmeDetailUseCaseProvider;
    this.registerSubmitUseCaseProvider = registerSubmitUseCaseProvider;
  }

  @Override
  public CmeListAdapterClickUseCase get() {
    // Nothing is cached here: each call resolves the seven providers left to right and constructs
    // a fresh use case, so any reuse must come from the component or from the providers
    // themselves.
    return newInstance(contextProvider.get(), navigatorProvider.get(), grInteractorProvider.get(), bookmarkSocialActionsUseCaseProvider.get(), shareSocialActionsUseCaseProvider.get(), getCmeDetailUseCaseProvider.get(), registerSubmitUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; the parameter order here must stay aligned with newInstance and
   * the use case constructor, because get() forwards values by position.
   */
  public static CmeListAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigatorProvider, Provider<GRInteractor> grInteractorProvider,
      Provider<BookmarkSocialActionsUseCase> bookmarkSocialActionsUseCaseProvider,
      Provider<ShareSocialActionsUseCase> shareSocialActionsUseCaseProvider,
      Provider<GetCmeDetailUseCase> getCmeDetailUseCaseProvider,
      Provider<WebinarConsentSubmitUseCase> registerSubmitUseCaseProvider) {
    return new CmeListAdapterClickUseCase_Factory(contextProvider, navigatorProvider, grInteractorProvider, bookmarkSocialActionsUseCaseProvider, shareSocialActionsUseCaseProvider, getCmeDetailUseCaseProvider, registerSubmitUseCaseProvider);
  }

  /**
   * Parameters are passed through unchanged, so the use case receives exactly the instances given,
   * in the same positions.
   */
  public static CmeListAdapterClickUseCase newInstance(Context context,
      NavigationManager navigatorManager, GRInteractor grInteractor,
      BookmarkSocialActionsUseCase bookmarkSocialActionsUseCase,
      ShareSocialActionsUseCase shareSocialActionsUseCase,
      GetCmeDetailUseCase getCmeDetailUseCase,
      WebinarConsentSubmitUseCase registerSubmitUseCase) {
    return new CmeListAdapterClickUseCase(context, navigatorManager, grInteractor, bookmarkSocialActionsUseCase, shareSocialActionsUseCase, getCmeDetailUseCase, registerSubmitUseCase);
  }
}
